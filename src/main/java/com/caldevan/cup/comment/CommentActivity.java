/*
 * Shows comments tied to TDS and water-volume readings, grouped by day, and lets the user add a
 * comment or reply to one. initData sends a list request on a background thread. Its handler
 * parses the JSON reply with Gson, puts the comments into one bucket per day for the last 31 days,
 * and hands the buckets to the adapter, which draws one row per day. Each row holds that day's
 * comments, the first comment's readings and an input box. Tapping a commenter's name picks a
 * reply target; the send button posts through SendCommentList, whose success handler clears the
 * target and fetches the list again.
 */
package com.caldevan.cup.comment;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.TopFiveCommentses;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity {

	private Button btn_top_back;
	private ListView lv;
	private FriendSort4Adapter adapter4;
	/**
	 * Day buckets shown by the adapter. The adapter keeps this same instance, so the list handler
	 * clears and refills it in place before calling setDataChange.
	 */
	private List<List<TopFiveCommentses>> topFiveCommentseslist = new ArrayList<List<TopFiveCommentses>>();
	/**
	 * Flat list last parsed from the server, before grouping into days.
	 */
	private List<TopFiveCommentses> comments = new ArrayList<TopFiveCommentses>();
	private String sortType = "1";
	/**
	 * Maps a row position to that row's input box. getView fills it, and a name tap reads it to
	 * put the reply hint on the matching row.
	 */
	private Map<Integer, EditText> mapsMap = new HashMap<Integer, EditText>();
	/**
	 * The stored "UserId", loaded in initView; both send branches pass it as friendId, so it must
	 * be read before any send.
	 */
	String string = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void initView() {
		string = PreferenceUtil.getInstance().getString(getApplicationContext(), "UserId");
		btn_top_back = (Button) findViewById(R.id.btn_top_back);// 返回按钮
		// The adapter wraps topFiveCommentseslist, which is still empty here; rows appear only
		// once the list response arrives.
		adapter4 = new FriendSort4Adapter(c, topFiveCommentseslist, sortType, imageLoader);

		lv = (ListView) findViewById(R.id.lv_friend_comments);
		// Image loading pauses while the list scrolls or flings.
		lv.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
		lv.setAdapter(adapter4);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Toast.makeText(getApplicationContext(), "11", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
	}

	@Override
	public void initData() {
		try {
			// A failure while building the request is only printed, and the list stays empty.
			GetCommentList3();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void GetCommentList3() throws Exception {
		LogUtil.i("phone:" + PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		JSONObject json = new JSONObject();
		json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		json.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		json.put("RP_CODE", "WCS1021");
		// FriendId is the stored "UserId", the same value sent as friendId when posting.
		json.put("FriendId", PreferenceUtil.getInstance().getString(getApplicationContext(), "UserId"));
		json.put("VERSION", UILApplication.getVer());
		// The request runs off the UI thread, and HandleCommentList receives its result.
		new Thread(new HttpRunnable(json.toString(), new HandleCommentList(c, true))).start();
	}

	@Override
	public int getLayoutId() {
		return R.layout.comments;
	}

	/**
	 * Receives the list response and rebuilds the day buckets from it.
	 */
	private class HandleCommentList extends HandlerEx {

		public HandleCommentList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(android.os.Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Only what 2 is handled; msg.obj then holds the response body as a String.
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					// Any IsSucessed value of 1 or more counts as success. Otherwise, or on bad
					// JSON, the current rows stay as they are.
					if (json.optInt("IsSucessed") >= 1) {

						String responseResult = json.optString("ResponseResult");
						Gson gson = new Gson();
						comments = gson.fromJson(responseResult, new TypeToken<List<TopFiveCommentses>>() {
						}.getType());
						// The total count, taken before grouping, is stored under "comment".
						PreferenceUtil.getInstance().putInteger(getApplicationContext(), "comment",
								comments.size());
						topFiveCommentseslist.clear();
						try {
							// group the comments by day over the last 31 days
							List<String> lStrings = getStatetime();
							for (int i = 0; i < lStrings.size(); i++) {
								List<TopFiveCommentses> tFiveCommentses = new ArrayList<TopFiveCommentses>();
								for (int j = 0; j < comments.size(); j++) {
									// A comment joins a day when its CommTime contains that day's
									// key, so CommTime is expected in the same form: "yyyy/7/05
									// 10:00:00" matches the key "yyyy/7/05". Comments older than
									// 31 days match no key and are not shown.
									if (comments.get(j).getCommTime().contains(lStrings.get(i))) {
										tFiveCommentses.add(comments.get(j));
									}
								}
								System.out.println("tFiveCommentses.s------------------>" + tFiveCommentses.size());

								// Days without comments get no row, so adapter positions index
								// only non-empty days, newest first.
								if (tFiveCommentses.size() > 0)
									topFiveCommentseslist.add(tFiveCommentses);
							}
							adapter4.setDataChange(topFiveCommentseslist);
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds the 31 day keys, from today back to 30 days ago, newest first. The month is unpadded
	 * and the day is padded to two digits. Each pass takes a fresh Calendar at the current time
	 * and steps back i days.
	 */
	public static List<String> getStatetime() throws ParseException {
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < 31; i++) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd"); // 设置时间格式
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, -i);
			Date monday = c.getTime();
			String preMonday = sdf.format(monday);
			list.add(preMonday);
		}
		return list;

	}

	/**
	 * List adapter with one row per day bucket. It reads the activity's mapsMap and string fields,
	 * and after a successful post it calls the activity's GetCommentList3.
	 */
	public class FriendSort4Adapter extends BaseAdapter {

		private ViewHold viewhold;
		private List<List<TopFiveCommentses>> comments;

		/**
		 * This is the reply target: the index of a comment within the tapped row. -1 means a plain
		 * comment on the day. It applies only to the row held in idPosition.
		 */
		private int id = -1;
		private int idPosition = -1;
		private Context mContext;
		private ImageLoader imageLoader;
		private View mLastView;

		private Map<Integer, LinearLayout> map = new HashMap<Integer, LinearLayout>();

		private String sortType = "1";
		private int mLastVisibility;

		private int mLastPosition;

		private List<Integer> list = new ArrayList<Integer>();
		public FriendSort4Adapter(Context c, List<List<TopFiveCommentses>> comments2, String sortType, ImageLoader imageLoader) {
			this.mContext = c;
			this.imageLoader = imageLoader;
			mLastPosition = -1;
			for (int i = 1; i < 11; i++) {
				list.add(i);
			}
			setDataChange(comments2);

		}

		/**
		 * Keeps a reference to the given list rather than a copy, then redraws. A null argument
		 * leaves the current list in place.
		 */
		public void setDataChange(List<List<TopFiveCommentses>> comments2) {
			if (comments2 != null) {
				comments = comments2;
			} else {
				new ArrayList<List<TopFiveCommentses>>();
			}
			notifyDataSetChanged();
		}

		/**
		 * Removes one day row by position and redraws.
		 */
		public void delFriend(int position) {
			comments.remove(position);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return comments == null ? 0 : comments.size();
		}

		@Override
		public Object getItem(int arg0) {
			// Rows are read by position straight from comments, so no item object is returned.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Rows are recycled. A new row is inflated and its widgets are cached in a ViewHold
			// tag; otherwise the cached holder is reused.
			if (convertView == null) {
				viewhold = new ViewHold();
				convertView = View.inflate(mContext, R.layout.item_rangking4, null);

				viewhold.comments_ll = (LinearLayout) convertView.findViewById(R.id.comments_ll);
				viewhold.comments_ll2 = (LinearLayout) convertView.findViewById(R.id.comments_ll2);
				viewhold.tv_item_rangking_commentnum = (TextView) convertView.findViewById(R.id.tv_item_rangking_commentnum);
				viewhold.btn_send = (Button) convertView.findViewById(R.id.btn_send);
				viewhold.edit_message = (EditText) convertView.findViewById(R.id.edit_message);

				viewhold.text_time = (TextView) convertView.findViewById(R.id.text_time);
				viewhold.text_prode = (TextView) convertView.findViewById(R.id.text_prode);
				viewhold.tv_item_ranking_tds = (TextView) convertView.findViewById(R.id.tv_item_ranking_tds);

				viewhold.text_vownum = (TextView) convertView.findViewById(R.id.text_vownum);
				viewhold.img_item_rangking_headr = (ImageView) convertView.findViewById(R.id.img_item_head);
				viewhold.tv_item_ranking_name = (TextView) convertView.findViewById(R.id.tv_item_ranking_name);
				convertView.setTag(viewhold);
			} else {
				viewhold = (ViewHold) convertView.getTag();
			}
			// A recycled row still holds the old day's comment views, so they are cleared before
			// this day's comments are added.
			viewhold.comments_ll2.removeAllViews();
			for (int i = 0; i < comments.get(position).size(); i++) {
				View view2 = LayoutInflater.from(mContext).inflate(R.layout.comment_item, null);
				TextView text_commname = (TextView) view2.findViewById(R.id.text_commname);
				TextView text_commconentt = (TextView) view2.findViewById(R.id.text_commconentt);
				TextView text_time = (TextView) view2.findViewById(R.id.text_time);
				// A reply name that is null, empty or the text "null" shows as a plain "name: "
				// label. Otherwise the label reads the name, the reply string and the target's
				// name in brackets.
				if (comments.get(position).get(i).getReplyFriendName() != null) {
					if (comments.get(position).get(i).getReplyFriendName().equals("")
							|| comments.get(position).get(i).getReplyFriendName().equals("null")) {
						text_commname.setText(comments.get(position).get(i).getCommUserName() + ": ");
					} else {
						text_commname.setText(comments.get(position).get(i).getCommUserName()
								+ getString(R.string.reply) + "(" + comments.get(position).get(i).getReplyFriendName()
								+ "):");
					}
				} else {
					text_commname.setText(comments.get(position).get(i).getCommUserName() + ": ");
				}

				text_commconentt.setText(comments.get(position).get(i).getCommContent());
				try {
					text_time.setText(getStandardDate(comments.get(position).get(i).getCommTime()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// The tag keeps the comment's index within the day for the tap handler below.
				text_commname.setTag(i);
				text_commname.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// This only sets the target and the hint. Sending reads it later, and
						// only from the row whose name was tapped.
						id = (Integer) arg0.getTag();
						idPosition = position;
						// Only the input box registered for this row gets the "reply: name" hint.
						for (Integer key : mapsMap.keySet()) {
							if (key == position) {
								mapsMap.get(key).setHint(
										getString(R.string.reply) + "："
												+ comments.get(key).get(id).getCommUserName());
							}
						}
					}
				});
				viewhold.comments_ll2.addView(view2);
			}

			// The header shows the signed-in user's own picture and nickname from stored user
			// info, not the commenter's. The picture is loaded as a local file path.
			if (!Tools.isNull(PreferenceUtil.getInstance().getUserInfo(mContext).getImgPath())) {
				String imageUrl = ImageDownloader.Scheme.FILE.wrap(PreferenceUtil.getInstance().getUserInfo(mContext).getImgPath());
				imageLoader.displayImage(imageUrl, viewhold.img_item_rangking_headr, UILApplication.options);
			}

			viewhold.tv_item_ranking_name.setText(PreferenceUtil.getInstance().getUserInfo(mContext).getNickName());

			if (comments.get(position).size() > 0) {
				// Header values come from the day's first comment: the date part of CommTime
				// before the first space, the two TDS readings, and the volume with "ml" added.
				viewhold.text_time.setText(comments.get(position).get(0).getCommTime().split(" ")[0]);
				viewhold.text_prode.setText(comments.get(position).get(0).getCommProbeTDS() + "");
				viewhold.tv_item_ranking_tds.setText(comments.get(position).get(0).getCommCupTDS() + "");
				viewhold.text_vownum.setText(comments.get(position).get(0).getCommWaterVolume() + "ml");
			}
			// Clearing the text on each bind keeps a recycled box from showing another row's
			// draft.
			viewhold.edit_message.setText("");

			viewhold.edit_message.setTag(position);
			mapsMap.put(position, viewhold.edit_message);
			// The button finds its row through the EditText tag, which holds the position. This
			// matters because viewhold is a shared field that every bind overwrites.
			viewhold.btn_send.setTag(viewhold.edit_message);
			viewhold.btn_send.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					System.out.println("id------------->" + id);
					// A reply is sent only when a target is set and belongs to this same row.
					// Otherwise the text goes out as a plain comment on the day, with the first
					// comment's readings and an empty ReplyFriendId.
					if (id == -1 || idPosition != (Integer) ((EditText) arg0.getTag()).getTag()) {
						EditText editText = (EditText) arg0.getTag();
						int a = (Integer) editText.getTag();

						try {
							SendCommentList(string, comments.get(a).get(0).getCommCupTDS(), comments.get(a).get(0).getCommProbeTDS(), comments.get(a).get(0).getCommWaterVolume(),
									editText.getText().toString(), "");
						} catch (Exception e) {
							e.printStackTrace();
							System.out.println("id2------------->" + id);
						}

					} else {
						// Reply branch: the target comment's readings are sent, with its
						// CommUserId as the reply id.
						EditText editText = (EditText) arg0.getTag();
						int a = (Integer) editText.getTag();
						try {
							SendCommentList(string, comments.get(a).get(id).getCommCupTDS(), comments.get(a).get(id).getCommProbeTDS(),
									comments.get(a).get(id).getCommWaterVolume(), editText.getText().toString(),
									comments.get(a).get(id).getCommUserId());
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
			});

			return convertView;
		}

		/**
		 * Turns a CommTime string into a relative age. time/1000 and each /60 step use
		 * whole-number division before the float divide, and each unit is then rounded up.
		 * Example: 90 s ago gives time 90000, mill 90, minute ceil(1.5)=2, and hour and day 1, so
		 * the minute branch yields "2分钟前".
		 */
		public String getStandardDate(String timeStr) throws ParseException {

			StringBuffer sb = new StringBuffer();
			SimpleDateFormat df = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
			Date date = df.parse(timeStr);
			long time = System.currentTimeMillis() - date.getTime();

			long mill = (long) Math.ceil(time / 1000);// 秒前

			long minute = (long) Math.ceil(time / 60 / 1000f);// 分钟前
			long hour = (long) Math.ceil(time / 60 / 60 / 1000f);// 小时

			long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000f);// 天前

			// Each test checks that the unit minus one is above zero, so a unit is used only when
			// its rounded-up count is at least 2. A time in the future, or one under 2 s, reads
			// "刚刚" with no "前" suffix.
			if (day - 1 > 0) {
				sb.append(day + "天");
			} else if (hour - 1 > 0) {
				// For ages just over 23 hours up to one day, hour reaches 24 while day is still 1;
				// that case reads as one day.
				if (hour >= 24) {
					sb.append("1天");
				} else {
					sb.append(hour + "小时");
				}

			} else if (minute - 1 > 0) {
				// minute equals 60 only for ages just under an hour, since hour is then 1; it is
				// shown as one hour. The 60-second case below works the same way.
				if (minute == 60) {
					sb.append("1小时");
				} else {
					sb.append(minute + "分钟");
				}
			} else if (mill - 1 > 0) {
				if (mill == 60) {
					sb.append("1分钟");
				} else {
					sb.append(mill + "秒");
				}
			} else {
				sb.append("刚刚");
			}
			if (!sb.toString().equals("刚刚")) {
				sb.append("前");
			}
			return sb.toString();
		}

		class ViewHold {
			LinearLayout comments_ll;
			ImageView img_item_rangking_headr;
			TextView tv_item_ranking_name;
			LinearLayout comments_ll2;
			TextView tv_item_rangking_commentnum;
			Button btn_send;
			EditText edit_message;
			TextView text_time;
			TextView text_prode;
			TextView text_vownum;
			TextView tv_item_ranking_tds;
		}

		/**
		 * Builds the post request. DeviceType is fixed at 1, and ReplyFriendId is empty for a
		 * plain comment.
		 */
		private void SendCommentList(String friendId, String cupTDS, String probeTDS, String waterVolume, String content, String replyFriendId) throws Exception {
			LogUtil.i("phone:" + PreferenceUtil.getInstance().getUserInfo(mContext).Mobile);
			JSONObject json = new JSONObject();
			// The Mobile field carries the phone number when the country type is "CN", and the
			// email otherwise.
			if ("CN".equals(SystemUtil.getCountryType())) {
				json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mContext).Mobile);
			} else {
				json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mContext).Email);
			}
			json.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(mContext).UserTalkCode);
			json.put("RP_CODE", "WCS1020");
			json.put("VERSION", UILApplication.getVer());
			json.put("FriendId", friendId);
			json.put("CupTDS", cupTDS);
			json.put("ProbeTDS", probeTDS);
			json.put("WaterVolume", waterVolume);
			json.put("DeviceType", 1);
			json.put("CommentContent", content);
			json.put("ReplyFriendId", replyFriendId);

			// print the request without the session code
			JSONObject logJson = new JSONObject(json.toString());
			logJson.remove("UserTalkCode");
			System.out.println("string------------------->" + logJson.toString());
			// Sends off the UI thread, and SendHandleCommentList handles the result.
			new Thread(new HttpRunnable(json.toString(), new SendHandleCommentList(mContext, true))).start();
		}

		/**
		 * Receives the post result and, on success, refreshes the list.
		 */
		private class SendHandleCommentList extends HandlerEx {

			public SendHandleCommentList(Context context, boolean isShowProgress) {
				super(context, isShowProgress);
			}

			@Override
			public void dispatchMessage(android.os.Message msg) {
				super.dispatchMessage(msg);
				switch (msg.what) {
				case 2:
					String result = (String) msg.obj;
					try {
						JSONObject responseResult = new JSONObject(result);
						if (responseResult.optInt("IsSucessed") >= 1) {
							try {
								// Clearing the reply target makes the next send a plain comment.
								// The list is then fetched again so the new comment appears in its
								// day row.
								id = -1;
								GetCommentList3();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
			}

		}
	}

}
