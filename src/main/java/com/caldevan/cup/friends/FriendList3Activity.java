/*
 * Shows a friends' circle screen with two tabs: an unranked friend list with comment threads, and
 * a ranked list that pages through three readings (cup TDS, water volume, probe TDS) with left and
 * right arrows. Each server call builds a JSON body and runs it on a new thread through
 * HttpRunnable. A HandlerEx subclass then parses the reply and redraws rows with addData or
 * sortData. Shared fields carry state between clicks and replies: sortType decides at reply time
 * which list is drawn, num1–num4 remember which row's panel is open or fully loaded, and id with
 * replyEdit mark the comment being replied to. onResume also refreshes two badges, one for pending
 * friend requests and one for new comments.
 */
package com.caldevan.cup.friends;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.adapter.FindFriendAdapter;
import com.caldevan.cup.adapter.FriendSort2Adapter;
import com.caldevan.cup.adapter.FriendSort3Adapter;
import com.caldevan.cup.comment.CommentActivity;
import com.caldevan.cup.model.SortNumber;
import com.caldevan.cup.parse.SearchFriendParse;
import com.caldevan.entity.Friend;
import com.caldevan.entity.FriendsComment;
import com.caldevan.entity.TopFiveCommentses;
import com.caldevan.entity.UserInfo;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：好友圈页面2
 *
 */
public class FriendList3Activity extends BaseActivity {
	private Button btnNav0, btnNav1, btn_top_back;
	private RelativeLayout rl_sort;
	private TextView tv_top_title, tv_top_other, tv_top_number, tv_top_number2,
			text_pinglun;
	private ScrollView scrollView1, scrollView2;
	private ListView lv, lv2;
	private LinearLayout ll_friend_list_warn, sc_layoutLayout, sc_layout2;
	private ImageView image_left, image_right;
	private TextView text_sorttitle;
	/**
	 * Gates the pending-request badge. The friend-list reply updates the badge only while this is
	 * true, and sets it false after a non-empty list. onResume and parse failures set it back to
	 * true.
	 */
	boolean isFirstRequestFriend = true;
	private View vHeader;
	private FindFriendAdapter findFriendAdapter;
	private FriendSort2Adapter adapter;
	private FriendSort3Adapter adapter3;
	/**
	 * Friend list from the last friend-list reply. It is scanned for pending statuses and handed
	 * to FriendAddActivity.
	 */
	private List<Friend> verFriendlist = new ArrayList<Friend>();
	/**
	 * Number of friends in verFriendlist whose status matches the waiting-for-verification string;
	 * it is shown on tv_top_number.
	 */
	private int verFriendSize;
	/**
	 * Comments from the latest comment-list reply. HandleCommentList and HandleCommentList2 both
	 * overwrite it.
	 */
	private ArrayList<TopFiveCommentses> comments = new ArrayList<TopFiveCommentses>();
	/**
	 * Rows from the last sorted-list reply. Both list builders read it by row index, and
	 * HandleCommentList2 edits one entry's comments in place before redrawing.
	 */
	private List<FriendsComment> response;// 好友列表
	/**
	 * Any value other than "1", "2" or "3", such as the initial "-1", makes the sorted-list reply
	 * draw the unranked list and then set this to "1". ComparatorImpl also reads it at compare
	 * time.
	 */
	private String sortType = "-1";// 好友圈分辨排序类型(1,杯身数据 ，2饮水量数据 3探头数据)
	/**
	 * Ranked-list row index mapped to its comment panel, so a row click can open its own panel and
	 * close every other one.
	 */
	private Map<Integer, LinearLayout> lMap = new HashMap<Integer, LinearLayout>();// 评论list
	/**
	 * The same map for the unranked rows built by addData.
	 */
	private Map<Integer, LinearLayout> lMap2 = new HashMap<Integer, LinearLayout>();
	private List<Integer> list = new ArrayList<Integer>();
	/**
	 * Current page of the arrow selector, kept in 1..3. It equals the sortType it selects: 1 cup
	 * TDS, 2 water volume, 3 probe TDS. It starts at 1.
	 */
	private int num = 1;
	/**
	 * Ranked-list row whose comment panel sortData shows open after a redraw; -1 opens none. A
	 * send or see-more click sets it, and a tab or arrow change clears it.
	 */
	private int num1 = -1;
	/**
	 * Unranked-list counterpart of num1, read by addData.
	 */
	private int num2 = -1;
	/**
	 * Unranked-list row whose full comment thread is loaded. Its see-more link reads "success" and
	 * is disabled, while -1 re-enables every link.
	 */
	private int num3 = -1;
	/**
	 * Ranked-list counterpart of num3, read by sortData.
	 */
	private int num4 = -1;
	/**
	 * Index into a row's top-five comment list chosen as the reply target. At -1 the next send
	 * comments on the friend instead of replying.
	 */
	private int id = -1;
	/**
	 * Comment box of the row where id was set. A send from any other box ignores id.
	 */
	private EditText replyEdit;
	/**
	 * Friend id whose full thread was last requested. HandleCommentList2 matches it against
	 * response to know which row to update.
	 */
	private String friendid = "";
	/**
	 * Chooses the redraw after a full thread arrives: true redraws with addData, false with
	 * sortData.
	 */
	private boolean isadd = true;
	/**
	 * Signed-in user's id, read from preferences in onResume. It is sent as the friend id when
	 * loading the user's own comments and when posting a reply.
	 */
	String string = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Dispatches every registered click by view id. The tab buttons use their enabled state as
		// the selected flag, so clicking the tab already shown does nothing.
		switch (v.getId()) {
		case R.id.btn_nav_0:
			if (btnNav0.isEnabled()) {
				btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_on);
				btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_off);
				btnNav0.setEnabled(false);
				btnNav1.setEnabled(true);
				// The arrow sort bar is hidden on this tab and shown only on the other one.
				rl_sort.setVisibility(View.GONE);
				btnNav0.setTextColor(c.getResources().getColor(
						R.color.selectedcolor));
				btnNav1.setTextColor(c.getResources().getColor(R.color.white));
				scrollView1.setVisibility(View.VISIBLE);
				scrollView2.setVisibility(View.GONE);
			}
			break;
		case R.id.btn_nav_1:
			if (btnNav1.isEnabled()) {
				btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_on);
				btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_off);
				btnNav1.setEnabled(false);
				btnNav0.setEnabled(true);
				// 显示第二个排序 和标题
				rl_sort.setVisibility(View.VISIBLE);
				btnNav0.setTextColor(c.getResources().getColor(R.color.white));
				btnNav1.setTextColor(c.getResources().getColor(
						R.color.selectedcolor));
				scrollView1.setVisibility(View.GONE);
				scrollView2.setVisibility(View.VISIBLE);
				// Clears the open panel and loaded-thread markers before the reload, so the redraw
				// starts collapsed with every see-more link enabled.
				num1 = -1;
				num4 = -1;
				// 每次切换到这个界面都要刷新一次临时数据
				if (sortType.equals("3") || sortType.equals("1")
						|| sortType.equals("2")) {
					try {
						GetSortFriendList(sortType);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						// A sortType outside 1–3 restarts the selector at page 1, for example "-1"
						// left by a see-more or send on the unranked list.
						sortType = "1";
						num = 1;
						GetSortFriendList(sortType);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
			break;
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.image_left:
			// Steps back one page with wrap-around: 1 goes to 3, then 2, then 1.
			num--;
			if (num < 1) {
				num = 3;
			}
			// Each page scrolls the list to the top and clears the open-panel and loaded-thread
			// markers before requesting the newly sorted list.
			switch (num) {
			case 1:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortCupTDS();
				break;
			case 2:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortWaterVolume();
				break;
			case 3:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortProbeTDS();
				break;

			default:
				break;
			}
			break;
		case R.id.image_right:
			// Steps forward with wrap-around: 3 goes back to 1.
			num++;
			if (num > 3) {
				num = 1;
			}
			switch (num) {
			case 1:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortCupTDS();
				break;
			case 2:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortWaterVolume();
				break;
			case 3:
				scrollView2.scrollTo(0, 0);
				num1 = -1;
				num4 = -1;
				SortProbeTDS();
				break;

			default:
				break;
			}
			break;
		case R.id.tv_top_other:
			// The cast requires verFriendlist to be an ArrayList of Parcelable items at run time.
			// Before any reply it is the empty ArrayList created with the field.
			Intent i = new Intent(c, FriendAddActivity.class);
			i.putParcelableArrayListExtra("verFriendlist",
					(ArrayList<? extends Parcelable>) verFriendlist);
			startActivity(i);
			break;
		case R.id.text_pinglun:
			// 跳转验证 到做评论界面
			Intent intent = new Intent(this, CommentActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void initView() {
		btnNav0 = (Button) findViewById(R.id.btn_nav_0);
		btnNav1 = (Button) findViewById(R.id.btn_nav_1);
		btn_top_back = (Button) findViewById(R.id.btn_top_back);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_top_other = (TextView) findViewById(R.id.tv_top_other);
		tv_top_number = (TextView) findViewById(R.id.tv_top_number);
		tv_top_number2 = (TextView) findViewById(R.id.tv_top_number2);
		text_pinglun = (TextView) findViewById(R.id.text_pinglun);
		sc_layoutLayout = (LinearLayout) findViewById(R.id.sc_layout);// 添加好友圈第一列表的view
		sc_layout2 = (LinearLayout) findViewById(R.id.sc_layout2);// 添加好友圈第二列表的view
		rl_sort = (RelativeLayout) findViewById(R.id.rl_sort);
		ll_friend_list_warn = (LinearLayout) findViewById(R.id.ll_friend_list_warn);// 未添加好友警告
		// The empty-list warning starts hidden; only the sorted-list reply shows it.
		ll_friend_list_warn.setVisibility(View.GONE);
		scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
		scrollView2 = (ScrollView) findViewById(R.id.scrollView2);
		image_left = (ImageView) findViewById(R.id.image_left);
		image_right = (ImageView) findViewById(R.id.image_right);
		text_sorttitle = (TextView) findViewById(R.id.text_sorttitle);

	}

	@Override
	public void setListener() {
		// Registers this activity for each clickable header view. tv_top_title and tv_top_number
		// have no case in onClick, so their clicks reach the default branch.
		btnNav0.setOnClickListener(this);
		btnNav1.setOnClickListener(this);
		text_pinglun.setOnClickListener(this);
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		tv_top_number.setOnClickListener(this);
		image_left.setOnClickListener(this);
		image_right.setOnClickListener(this);

	}

	@Override
	public void initData() {
		for (int i = 1; i < 11; i++) {
			list.add(i);
		}
		((TextView) findViewById(R.id.tv_top_title))
				.setText(getString(R.string.menu_text_1));
		// 默认杯体监测
		btnNav0.setEnabled(false);
		btnNav1.setEnabled(true);

		// 默认好友圈第一
		try {
			// Requests with an empty DeviceType. Because sortType still holds "-1" here, the reply
			// draws the unranked list and then moves sortType to "1".
			GetSortFriendList("");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Once the pending-request badge has been shown, later resumes clear it and the answer
		// counts it again instead of keeping the old number.
		if (!isFirstRequestFriend) {
			tv_top_number.setText("");
			tv_top_number.setBackgroundColor(Color.TRANSPARENT);
			isFirstRequestFriend = true;
		}
		try {
			// The pending-request list is requested first. If it throws before UserId is read,
			// string keeps its previous value and the catch reopens the badge gate.
			GetVerFriendList();
			string = PreferenceUtil.getInstance().getString(
					getApplicationContext(), "UserId");
			// Loads comments addressed to the signed-in user by passing the user's own id as
			// FriendId; the reply sets the new-comment badge.
			GetCommentList4(string);
		} catch (Exception e) {
			e.printStackTrace();
			isFirstRequestFriend = true;
		}

	}

	/**
	 * Sets sortType before the request because the reply checks sortType when it arrives, not the
	 * DeviceType that was sent.
	 */
	public void SortCupTDS() {
		try {
			sortType = "1";
			GetSortFriendList(sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as SortCupTDS with sortType "3".
	 */
	public void SortProbeTDS() {
		try {
			sortType = "3";
			GetSortFriendList(sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as SortCupTDS with sortType "2".
	 */
	public void SortWaterVolume() {
		try {
			sortType = "2";
			GetSortFriendList(sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 联网查询智能排名列表
	 * 
	 * @throws Exception
	 */
	private void GetSortFriendList(String DeviceType) throws Exception {
		// Outside "CN" the Mobile field carries the stored email instead of the phone number.
		// DeviceType carries the sort code, or "" for the unranked load.
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:" + userInfo.Mobile);
		LogUtil.i("UserTalkCode:" + userInfo.UserTalkCode);

		JSONObject json = new JSONObject();
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", userInfo.Mobile);
		} else {
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1009");
		json.put("DeviceType", DeviceType);
		json.put("VERSION", UILApplication.getVer());

		// Runs on its own thread. HandleGetSortFriendList receives the reply and redraws according
		// to sortType at that moment.
		new Thread(new HttpRunnable(json.toString(),
				new HandleGetSortFriendList(c, true))).start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isFirstRequestFriend = false;
	}

	/**
	 * 查询好友列表
	 * 
	 * @throws Exception
	 */

	private void GetVerFriendList() throws Exception {
		// Uses the same Mobile/email rule as the sorted-list request but sends no DeviceType.
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:" + userInfo.Mobile);
		LogUtil.i("UserTalkCode:" + userInfo.UserTalkCode);
		JSONObject json = new JSONObject();
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", userInfo.Mobile);
		} else {
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1013");
		json.put("VERSION", UILApplication.getVer());

		// Passes false for isShowProgress, unlike the other requests in this class.
		new Thread(new HttpRunnable(json.toString(), new HandleGeVerFriendList(
				c, false))).start();

	}

	/**
	 * Handles the friend-list reply. It stores the list and, on the first reply since the gate
	 * opened, counts pending requests into the tv_top_number badge.
	 */
	private class HandleGeVerFriendList extends HandlerEx {

		public HandleGeVerFriendList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Only messages whose what is 2 are read; any other message goes through
			// super.dispatchMessage alone.
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					int ret = json.getInt("IsSucessed");
					// An IsSucessed of 1 or more counts as success. Any other value leaves the
					// list and the badge untouched.
					if (ret >= 1) {
						String responseResult = json
								.optString("ResponseResult");
						verFriendlist = SearchFriendParse
								.FriendList(responseResult);
						int size = verFriendlist.size();

						for (int i = 0; i < size; i++) {
							System.out.println(verFriendlist.toString());
						}
						// Example: three friends, two with the waiting status, give verFriendSize
						// 2 and the badge "2". A list with none of them only removes the badge
						// background.
						if (isFirstRequestFriend) {
							if (size != 0) {
								isFirstRequestFriend = false;
								verFriendSize = 0;
								for (int i = 0; i < size; i++) {

									// Status is compared with a localized string resource, so a
									// match needs the server's status text to equal that
									// resource's text exactly.
									if (c.getResources().getString(
											R.string.tv_add_friend_text_waited_pass_2)
											.equals(verFriendlist.get(i)
													.getStatus())) {
										/* 等待其他好友验证 */
										verFriendSize++;
									}

								}
								if (verFriendSize != 0) {
									tv_top_number
											.setBackgroundResource(R.drawable.text_addfriend_bg);
									tv_top_number.setText(verFriendSize + "");

								} else {
									tv_top_number.setBackgroundResource(0);
								}
							} else {
								tv_top_number.setBackgroundResource(0);
							}

						}
					}

				} catch (Exception e) {

					e.printStackTrace();
					// A failure reopens the gate so the next reply counts again.
					isFirstRequestFriend = true;
				}
				break;

			}

		}
	}

	/**
	 * Handles the sorted-list reply. Gson turns ResponseResult into FriendsComment rows stored in
	 * response, and then the rows are drawn or the empty-list warning is shown.
	 */
	private class HandleGetSortFriendList extends HandlerEx {

		public HandleGetSortFriendList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					// Failure or an empty list shows the warning and leaves the rows drawn earlier
					// in place.
					if (json.getInt("IsSucessed") >= 1) {
						String responseResult = json
								.optString("ResponseResult");
						Gson gson = new Gson();
						response = gson.fromJson(responseResult,
								new TypeToken<List<FriendsComment>>() {
								}.getType());
						if (response.size() > 0) {
							ll_friend_list_warn.setVisibility(View.GONE);
							// Ranked mode redraws the ranked list. Any other sortType draws the
							// unranked list and then switches sortType and the selector to "1", so
							// the next reload ranks by cup TDS.
							if (sortType.equals("3") || sortType.equals("1")
									|| sortType.equals("2")) {
								sortData(response, sortType);
							} else {
								addData(response);
								sortType = "1";
								num = 1;
							}
						} else { // 列表为空
							ll_friend_list_warn.setVisibility(View.VISIBLE);
						}
					} else {
						ll_friend_list_warn.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
				break;

			}

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.frendslist3;
	}

	/**
	 * 设置第二列表
	 */
	private void addData(List<FriendsComment> ufriends) {
		// Old rows are removed first, so every redraw starts empty.
		sc_layout2.removeAllViews();
		for (int i = 0; i < ufriends.size(); i++) {
			/** 每条记录 */
			final View view = LayoutInflater.from(getApplicationContext())
					.inflate(R.layout.item_rangking3, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.img_item_rangking_head); // 头像
			TextView text_name = (TextView) view
					.findViewById(R.id.tv_item_ranking_name);// 用户名称
			TextView view1 = (TextView) view
					.findViewById(R.id.tv_item_rangking_commentnum);// 评论标题

			TextView img_item_rangking_praisenum = (TextView) view
					.findViewById(R.id.img_item_rangking_praisenum);// 评论人数
			TextView tv_item_ranking_tds = (TextView) view
					.findViewById(R.id.tv_item_ranking_tds);// 茶垢值
			TextView text_probe_tds = (TextView) view
					.findViewById(R.id.text_probe_tds);// 探头值
			TextView text_drinking_num = (TextView) view
					.findViewById(R.id.text_drinking_num);// 饮水量
			Button btn_send = (Button) view.findViewById(R.id.btn_send);// 评论按钮
			EditText edit_message = (EditText) view
					.findViewById(R.id.edit_message);// 评论框1
			LinearLayout comments_ll = (LinearLayout) view
					.findViewById(R.id.comments_ll);// 评论
			LinearLayout comments_ll2 = (LinearLayout) view
					.findViewById(R.id.comments_ll2);// 评论list
			LinearLayout comments_ll3 = (LinearLayout) view
					.findViewById(R.id.comments_ll3);// 查看更多评论
			RelativeLayout rl_item = (RelativeLayout) view
					.findViewById(R.id.rl_item);
			TextView text_more = (TextView) view.findViewById(R.id.text_more);

			// 头像
			if (!Tools.isNull(ufriends.get(i).getFriendsData().getImgPath())) {
				String imageUrl = Scheme.FILE.wrap(ufriends.get(i)
						.getFriendsData().getImgPath());
				imageLoader.displayImage(imageUrl, imageView,
						UILApplication.options);
			}
			// Readings arrive as strings. Blank and the literal "null" show as zero, and any other
			// value must be a decimal integer because it goes through Integer.parseInt. Volumes
			// under 100 get a trailing space, so "85ml " against "120ml".
			if (!ufriends.get(i).getFriendsData().getWaterVolume()
					.equals("")
					&& !ufriends.get(i).getFriendsData().getWaterVolume()
							.equals("null")) {

				if (Integer.parseInt(ufriends.get(i).getFriendsData()
						.getWaterVolume()) < 100) {
					text_drinking_num
							.setText(ufriends.get(i).getFriendsData()
									.getWaterVolume() + "ml ");
				} else {
					text_drinking_num
							.setText(ufriends.get(i).getFriendsData()
									.getWaterVolume() + "ml");
				}
			} else {
				text_drinking_num.setText("0ml  ");
			}
			edit_message.setHint(getString(R.string.reply) + ":"
					+ ufriends.get(i).getFriendsData().getNickName());
			if (!ufriends.get(i).getFriendsData().getProbeTDS().equals("")
					&& !ufriends.get(i).getFriendsData().getProbeTDS()
							.equals("null")) {
				text_probe_tds.setText(ufriends.get(i).getFriendsData()
						.getProbeTDS()
						+ "");
			} else {
				text_probe_tds.setText("0");
			}
			// Cup TDS under 10 gets two trailing spaces: "7" shows as "7  ", while "12" shows as
			// "12".
			if (!ufriends.get(i).getFriendsData().getCupTDS().equals("")
					&& !ufriends.get(i).getFriendsData().getCupTDS()
							.equals("null")) {
				if (Integer.parseInt(ufriends.get(i).getFriendsData()
						.getCupTDS()) < 10) {
					tv_item_ranking_tds.setText(ufriends.get(i).getFriendsData()
							.getCupTDS() + "  ");
				} else {
					tv_item_ranking_tds
							.setText(ufriends.get(i).getFriendsData()
									.getCupTDS() + "");
				}
			} else {
				tv_item_ranking_tds.setText("0  ");
			}

			text_name.setText(ufriends.get(i).getFriendsData().getNickName());

			if (!ufriends.get(i).getFriendsData().getComments().equals("")
					&& !ufriends.get(i).getFriendsData().getComments()
							.equals("null")) {
				if (Integer.parseInt(ufriends.get(i).getFriendsData().getComments()) < 10) {
					img_item_rangking_praisenum.setText(ufriends.get(i).getFriendsData()
							.getComments()+getString(R.string.comments));
				} else {
					img_item_rangking_praisenum.setText(ufriends.get(i).getFriendsData()
							.getComments()+getString(R.string.comments));
				}
			} else {
				img_item_rangking_praisenum.setText("0"+getString(R.string.comments));
			}

			// More than five comments shows the see-more row: 6 shows it, 5 hides it. The row in
			// num3 shows "success" and is disabled, and num3 at -1 resets each shown link to its
			// text.
			if (!ufriends.get(i).getFriendsData().getComments().equals("")
					&& !ufriends.get(i).getFriendsData().getComments()
							.equals("null")
					&& Integer.parseInt(ufriends.get(i).getFriendsData().getComments()) > 5) {
				comments_ll3.setVisibility(View.VISIBLE);
				if (num3 == i) {
					text_more.setText("success");
					comments_ll3.setEnabled(false);
				}
				if (num3 == -1) {
					comments_ll3.setEnabled(true);
					text_more
							.setText(getString(R.string.see_more_comments));
				}
			} else {
				comments_ll3.setVisibility(View.GONE);
			}
			// The row index goes in the tag and is read back on click.
			comments_ll3.setTag(i);
			comments_ll3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int position = ((Integer) v.getTag());
					// Setting sortType to "-1" and isadd to true makes HandleCommentList2 redraw
					// this unranked list. num2 and num3 keep the row open and marked as loaded.
					sortType = "-1";
					num2 = position;
					num3 = position;
					isadd = true;
					try {
						// friendid must be set before the request, because the reply uses it to
						// choose the row to update.
						friendid = ufriends.get(position).getFriendsData()
								.getFriendId();
						GetCommentList2(ufriends.get(position).getFriendsData()
								.getFriendId(), "");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// 评论列表
			lMap2.put(i, comments_ll);
			// Reopens the panel of the row last used for a send or see-more, so it stays visible
			// across the redraw.
			if (num2 == i) {
				comments_ll.setVisibility(View.VISIBLE);
			}
			// Tags form a chain: rl_item holds comments_ll, which holds comments_ll2, which holds
			// the EditText, which holds the row index. btn_send holds the EditText directly, and
			// the click handlers below walk this chain to find their row.
			edit_message.setTag(i);
			btn_send.setTag(edit_message);
			comments_ll2.setTag(edit_message);
			comments_ll.setTag(comments_ll2);
			rl_item.setTag(comments_ll);

			comments_ll2.removeAllViews();
			// Draws each of the friend's top comments. After a full-thread load this list holds
			// every fetched comment.
			for (int j = 0; j < ufriends.get(i).getTopFiveCommentses().size(); j++) {
				/** 好友大家都在说view */

				View view2 = LayoutInflater.from(getApplicationContext())
						.inflate(R.layout.comment_item, null);
				TextView text_commname = (TextView) view2
						.findViewById(R.id.text_commname);
				TextView text_commconentt = (TextView) view2
						.findViewById(R.id.text_commconentt);

				TextView text_time = (TextView) view2
						.findViewById(R.id.text_time);
				// A non-blank reply name renders as "user reply(name):"; otherwise the line reads
				// "user: ".
				if (ufriends.get(i).getTopFiveCommentses().get(j)
						.getReplyFriendName() != null) {

					if (!ufriends.get(i).getTopFiveCommentses().get(j)
							.getReplyFriendName().equals("")
							&& !ufriends.get(i).getTopFiveCommentses().get(j)
									.getReplyFriendName().equals("null")) {

						/**
						 * 单个评论好友名字
						 */
						text_commname.setText(ufriends.get(i)
								.getTopFiveCommentses().get(j)
								.getCommUserName()
								+ getString(R.string.reply)
								+ "("
								+ ufriends.get(i).getTopFiveCommentses().get(j)
										.getReplyFriendName() + "):");
					} else {
						text_commname.setText(ufriends.get(i)
								.getTopFiveCommentses().get(j).getCommUserName()
								+ ": ");
					}
				} else {
					text_commname
							.setText(ufriends.get(i).getTopFiveCommentses()
									.get(j).getCommUserName() + ": ");
				}

				/**
				 * 单个评论内容
				 */
				text_commconentt.setText(ufriends.get(i).getTopFiveCommentses()
						.get(j).getCommContent());

				// getStandardDate turns the timestamp into a relative age. If parsing fails,
				// text_time keeps its inflated text.
				try {
					text_time.setText(getStandardDate(ufriends.get(i)
							.getTopFiveCommentses().get(j).getCommTime()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				comments_ll2.addView(view2);
				text_commname.setTag(j);
				// Tapping a commenter's name makes that comment the reply target: id takes its
				// index and replyEdit takes this row's box, so only a send from this same box
				// replies.
				text_commname.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						int commentIndex = ((Integer) v.getTag());
						id = commentIndex;
						replyEdit = edit_message;
						int position = (Integer) edit_message.getTag();
						edit_message.setHint(getString(R.string.reply)
								+ "："
								+ ufriends.get(position).getTopFiveCommentses()
										.get(id).getCommUserName());
					}
				});
			}

			// Sets sortType to "-1" and num2 to this row, so the success handler reloads the
			// unranked list with this row's panel open.
			btn_send.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					EditText edit_message = (EditText) v.getTag();
					int position = ((Integer) edit_message.getTag());

					num2 = position;
					sortType = "-1";
					// With id at -1, or id set in another row, the send comments on the friend.
					// Otherwise it replies to the selected comment, using that comment's readings,
					// user id and device type.
					if (id == -1 || replyEdit != edit_message) {
						try {
							// 评论好友
							SendCommentList(ufriends.get(position).getFriendsData()
									.getFriendId(), ufriends.get(position)
									.getFriendsData().getCupTDS(), ufriends
									.get(position).getFriendsData().getProbeTDS(),
									ufriends.get(position).getFriendsData()
											.getWaterVolume(), edit_message
											.getText().toString(), "", "");
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						try {
							// 回复好友
							SendCommentList(string, ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommCupTDS(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommProbeTDS(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommWaterVolume(), edit_message
									.getText().toString(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommUserId(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommDeviceType());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
			// A row click clears any reply target, resets the hint to the friend's name, toggles
			// this row's panel and closes every other open one.
			rl_item.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					id = -1;
					LinearLayout linearLayout = (LinearLayout) v.getTag();
					LinearLayout linearLayout2 = (LinearLayout) linearLayout
							.getTag();
					EditText editText = (EditText) linearLayout2.getTag();
					int position = ((Integer) editText.getTag());
					editText.setHint(getString(R.string.reply) + "："
							+ ufriends.get(position).getFriendsData().getNickName());
					// key == position compares an Integer with an int, so the key is unboxed and
					// the values are compared.
					for (Integer key : lMap2.keySet()) {
						if (key == position) {

							if (lMap2.get(key).getVisibility() == View.VISIBLE) {
								lMap2.get(key).setVisibility(View.GONE);
							} else {
								lMap2.get(key).setVisibility(View.VISIBLE);
							}
						} else {
							if (lMap2.get(key).getVisibility() == View.VISIBLE) {
								lMap2.get(key).setVisibility(View.GONE);
							}
						}
					}

				}
			});
			sc_layout2.addView(view);

		}

	}

	/**
	 * 设置好友圈第一列表数据
	 */
	private void sortData(List<FriendsComment> ufriends, String sorttype) {

		sc_layoutLayout.removeAllViews();
		for (int i = 0; i < ufriends.size(); i++) {
			/** 每条记录 */
			final View view = LayoutInflater.from(getApplicationContext())
					.inflate(R.layout.item_rangking2, null);
			ImageView img_sort_number = (ImageView) view
					.findViewById(R.id.imgv_item_rangking_num);// 排序数字图片
			ImageView imageView = (ImageView) view
					.findViewById(R.id.img_item_rangking_head); // 头像
			TextView text_name = (TextView) view
					.findViewById(R.id.tv_item_ranking_name);// 用户名称
			TextView tv_item_rangking_commentnum = (TextView) view
					.findViewById(R.id.tv_item_rangking_commentnum);

			TextView img_item_rangking_praisenum = (TextView) view
					.findViewById(R.id.img_item_rangking_praisenum);// 点赞人数
			TextView tv_item_ranking_tds = (TextView) view
					.findViewById(R.id.tv_item_ranking_tds);// 茶垢值
			TextView textView1 = (TextView) view.findViewById(R.id.textView1);
			ImageView img_item_rangking_praise = (ImageView) view
					.findViewById(R.id.img_item_rangking_praise);// 点赞按钮
			Button btn_send = (Button) view.findViewById(R.id.btn_send);// 评论按钮
			EditText edit_message = (EditText) view
					.findViewById(R.id.edit_message);// 评论框
			img_sort_number.setImageResource(SortNumber.getSortNubmberResid(i));
			LinearLayout comments_ll = (LinearLayout) view
					.findViewById(R.id.comments_ll);// 评论view
			LinearLayout comments_ll2 = (LinearLayout) view
					.findViewById(R.id.comments_ll2);// 评论list
			LinearLayout comments_ll3 = (LinearLayout) view
					.findViewById(R.id.comments_ll3);// 查看更多评论
			RelativeLayout rl_item = (RelativeLayout) view
					.findViewById(R.id.rl_item);
			TextView text_more = (TextView) view.findViewById(R.id.text_more);
			// Likes follow the same blank/"null" rule as the other counts: such a value shows "0"
			// followed by the like string.
			if (!ufriends.get(i).getFriendsData().getSupports().equals("")
					&& !ufriends.get(i).getFriendsData().getSupports()
							.equals("null")) {
				if (Integer.parseInt(ufriends.get(i).getFriendsData().getSupports()) < 10) {
						img_item_rangking_praisenum.setText(ufriends.get(i).getFriendsData()
							.getSupports()+getString(R.string.like));
				} else {
						img_item_rangking_praisenum.setText(ufriends.get(i).getFriendsData()
							.getSupports()+getString(R.string.like));
				}
			} else {
					img_item_rangking_praisenum.setText("0"+getString(R.string.like));
			}
			if (!ufriends.get(i).getFriendsData().getComments().equals("")
					&& !ufriends.get(i).getFriendsData().getComments()
							.equals("null")) {
				if (Integer.parseInt(ufriends.get(i).getFriendsData().getComments()) < 10) {
					tv_item_rangking_commentnum.setText(ufriends.get(i).getFriendsData()
							.getComments()+getString(R.string.comments));
				} else {
					tv_item_rangking_commentnum.setText(ufriends.get(i).getFriendsData()
							.getComments()+getString(R.string.comments));
				}
			} else {
				tv_item_rangking_commentnum.setText("0"+getString(R.string.comments));
			}
			text_name.setText(ufriends.get(i).getFriendsData().getNickName());

			// See-more appears above five comments, and num4 marks the loaded row as num3 does in
			// addData.
			if (!ufriends.get(i).getFriendsData().getComments().equals("")
					&& !ufriends.get(i).getFriendsData().getComments()
							.equals("null")
					&& Integer.parseInt(ufriends.get(i).getFriendsData().getComments()) > 5) {
				comments_ll3.setVisibility(View.VISIBLE);
				if (num4 == i) {
					text_more.setText("success");
					comments_ll3.setEnabled(false);
				}
				if (num4 == -1) {
					comments_ll3.setEnabled(true);
					text_more
							.setText(getString(R.string.see_more_comments));
				}
			} else {
				comments_ll3.setVisibility(View.GONE);
			}
			edit_message
					.setHint(getString(R.string.reply) + "："
							+ ufriends.get(i).getFriendsData().getNickName());

			comments_ll3.setTag(i);
			comments_ll3.setTag(i);
			comments_ll3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int position = ((Integer) v.getTag());
					// isadd false and the current sortType as DeviceType make the full thread
					// redraw this ranked list with the row open.
					isadd = false;
					num1 = position;
					num4 = position;
					try {
						friendid = ufriends.get(position).getFriendsData()
								.getFriendId();
						GetCommentList2(ufriends.get(position).getFriendsData()
								.getFriendId(), sortType);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// 头像
			if (!Tools.isNull(ufriends.get(i).getFriendsData().getImgPath())) {
				String imageUrl = Scheme.FILE.wrap(ufriends.get(i)
						.getFriendsData().getImgPath());
				imageLoader.displayImage(imageUrl, imageView,
						UILApplication.options);
			}

			// 茶垢值
			if ("1".equals(sorttype)) {
				textView1.setText(getString(R.string.testing_data)+":");
				if (!ufriends.get(i).getFriendsData().getCupTDS()
						.equals("null")
						&& !ufriends.get(i).getFriendsData().getCupTDS()
								.equals("")) {
					tv_item_ranking_tds.setText(ufriends.get(i)
							.getFriendsData().getCupTDS()
							+ "");
				} else {
					tv_item_ranking_tds.setText("0");
				}
				text_sorttitle.setText(getString(R.string.rank_cup_intake_data));
			}
			// 探头值
			if ("3".equals(sorttype)) {
				textView1.setText(getString(R.string.caldevan_detectorTDS)+":");
				if (!ufriends.get(i).getFriendsData().getProbeTDS()
						.equals("null")
						&& !ufriends.get(i).getFriendsData().getProbeTDS()
								.equals("")) {
					tv_item_ranking_tds.setText(ufriends.get(i)
							.getFriendsData().getProbeTDS()
							+ "");
				} else {
					tv_item_ranking_tds.setText("0");
				}
				text_sorttitle.setText(getString(R.string.rank_tds_intake_data));

			}
			// 饮水量
			if ("2".equals(sorttype)) {
				textView1.setText(getString(R.string.water_intake_data)+":");
				if (!ufriends.get(i).getFriendsData().getWaterVolume()
						.equals("null")
						&& !ufriends.get(i).getFriendsData().getWaterVolume()
								.equals("")) {
					tv_item_ranking_tds.setText(ufriends.get(i)
							.getFriendsData().getWaterVolume()
							+ "ml");
				} else {
					tv_item_ranking_tds.setText("0ml");
				}
				text_sorttitle.setText(getString(R.string.rank_water_intake_data));
			}

			// Uses the same panel map and reopen rule as addData, with lMap and num1.
			lMap.put(i, comments_ll);
			if (num1 == i) {
				comments_ll.setVisibility(View.VISIBLE);
			}
			edit_message.setTag(i);
			btn_send.setTag(edit_message);
			comments_ll2.setTag(edit_message);
			comments_ll.setTag(comments_ll2);
			rl_item.setTag(comments_ll);

			comments_ll2.removeAllViews();
			// Ranked sends keep sortType, so the success handler reloads this ranking. sortType
			// also goes out as the device type for both comments and replies.
			btn_send.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					EditText edit_message = (EditText) v.getTag();
					int position = ((Integer) edit_message.getTag());

					// num1 holds this row so its panel reopens after the reload.
					num1 = position;
					if (id == -1 || replyEdit != edit_message) {
						try {
							SendCommentList(ufriends.get(position).getFriendsData()
									.getFriendId(), ufriends.get(position)
									.getFriendsData().getCupTDS(), ufriends
									.get(position).getFriendsData().getProbeTDS(),
									ufriends.get(position).getFriendsData()
											.getWaterVolume(), edit_message
											.getText().toString(), "", sortType);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {

						try {
							// 回复
							SendCommentList(string, ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommCupTDS(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommProbeTDS(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommWaterVolume(), edit_message
									.getText().toString(), ufriends.get(position)
									.getTopFiveCommentses().get(id)
									.getCommUserId(), sortType);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
			// The like count and the like icon both send a like for the row's friend.
			img_item_rangking_praisenum.setTag(i);
			img_item_rangking_praisenum
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							int position = ((Integer) v.getTag());
							try {
								SendPraise(ufriends.get(position).getFriendsData()
										.getFriendId());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
			img_item_rangking_praise.setTag(i);
			img_item_rangking_praise
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							int position = ((Integer) v.getTag());
							try {
								SendPraise(ufriends.get(position).getFriendsData()
										.getFriendId());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
			for (int j = 0; j < ufriends.get(i).getTopFiveCommentses().size(); j++) {
				/** 好友大家都在说view */

				View view2 = LayoutInflater.from(getApplicationContext())
						.inflate(R.layout.comment_item, null);
				final TextView text_commname = (TextView) view2
						.findViewById(R.id.text_commname);
				TextView text_commconentt = (TextView) view2
						.findViewById(R.id.text_commconentt);
				TextView text_time = (TextView) view2
						.findViewById(R.id.text_time);

				if (ufriends.get(i).getTopFiveCommentses().get(j)
						.getReplyFriendName() != null) {

					if (!ufriends.get(i).getTopFiveCommentses().get(j)
							.getReplyFriendName().equals("")
							&& !ufriends.get(i).getTopFiveCommentses().get(j)
									.getReplyFriendName().equals("null")) {

						/**
						 * 单个评论好友名字
						 */
						text_commname.setText(ufriends.get(i)
								.getTopFiveCommentses().get(j)
								.getCommUserName()
								+ getString(R.string.reply)
								+ "("
								+ ufriends.get(i).getTopFiveCommentses().get(j)
										.getReplyFriendName() + "):");

					} else {
						text_commname.setText(ufriends.get(i)
								.getTopFiveCommentses().get(j).getCommUserName()
								+ ": ");
					}
				} else {
					text_commname
							.setText(ufriends.get(i).getTopFiveCommentses()
									.get(j).getCommUserName() + ": ");
				}
				text_commname.setTag(j);
				// Selects the reply target in the same way as the name click in addData.
				text_commname.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						int commentIndex = ((Integer) v.getTag());
						id = commentIndex;
						replyEdit = edit_message;
						int position = (Integer) edit_message.getTag();
						edit_message.setHint(getString(R.string.reply)
								+ "："
								+ ufriends.get(position).getTopFiveCommentses()
										.get(id).getCommUserName());
					}
				});
				/**
				 * 单个评论内容
				 */
				text_commconentt.setText(ufriends.get(i).getTopFiveCommentses()
						.get(j).getCommContent());

				try {
					text_time.setText(getStandardDate(ufriends.get(i)
							.getTopFiveCommentses().get(j).getCommTime()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				comments_ll2.addView(view2);
			}
			// Toggles panels in the same way as addData, through lMap.
			rl_item.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					id = -1;
					LinearLayout linearLayout = (LinearLayout) v.getTag();
					LinearLayout linearLayout2 = (LinearLayout) linearLayout
							.getTag();
					EditText editText = (EditText) linearLayout2.getTag();
					int position = ((Integer) editText.getTag());
					editText.setHint(getString(R.string.reply) + "："
							+ ufriends.get(position).getFriendsData().getNickName());
					for (Integer key : lMap.keySet()) {
						if (key == position) {

							if (lMap.get(key).getVisibility() == View.VISIBLE) {
								lMap.get(key).setVisibility(View.GONE);
							} else {
								lMap.get(key).setVisibility(View.VISIBLE);
							}
						} else {
							if (lMap.get(key).getVisibility() == View.VISIBLE) {
								lMap.get(key).setVisibility(View.GONE);
							}
						}
					}

				}
			});
			sc_layoutLayout.addView(view);

		}

	}

	/**
	 * Orders rows by the reading for the current sortType, largest first: friend1 smaller returns
	 * 1, equal returns 0, anything else returns -1. With sortType "2", volumes 300 and 500 return
	 * 1, so 500 sorts ahead. A null row, a sortType outside 1–3 or a value that fails parseInt
	 * also ends at -1.
	 */
	class ComparatorImpl implements Comparator<FriendsComment> {
		@Override
		public int compare(FriendsComment friend1, FriendsComment friend2) {
			if (friend1 != null && friend2 != null) {
				if ("1".equals(sortType)) {
					try {
						if (Integer.parseInt(friend1.getFriendsData().getCupTDS()) < Integer
								.parseInt(friend2.getFriendsData().getCupTDS())) {
							return 1;
						} else if (Integer.parseInt(friend1.getFriendsData()
								.getCupTDS()) == Integer.parseInt(friend2
								.getFriendsData().getCupTDS())) {
							return 0;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
				if ("2".equals(sortType)) {
					try {
						if (Integer.parseInt(friend1.getFriendsData()
								.getWaterVolume()) < Integer.parseInt(friend2
								.getFriendsData().getWaterVolume())) {
							return 1;
						} else if (Integer.parseInt(friend1.getFriendsData()
								.getWaterVolume()) == Integer.parseInt(friend2
								.getFriendsData().getWaterVolume())) {
							return 0;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
				if ("3".equals(sortType)) {
					try {
						if (Integer.parseInt(friend1.getFriendsData()
								.getProbeTDS()) < Integer.parseInt(friend2
								.getFriendsData().getProbeTDS())) {
							return 1;
						} else if (Integer.parseInt(friend1.getFriendsData()
								.getProbeTDS()) == Integer.parseInt(friend2
								.getFriendsData().getProbeTDS())) {
							return 0;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
			return -1;
		}
	}

	/**
	 * 说明：点赞
	 * 
	 * @param friendId
	 * @throws Exception
	 */
	private void SendPraise(String friendId) throws Exception {
		LogUtil.i("phone:"
				+ PreferenceUtil.getInstance().getUserInfo(c).getUserId());
		LogUtil.i("UserTalkCode:"
				+ PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		JSONObject json = new JSONObject();
		json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c)
				.getMobile());
		json.put("UserTalkCode",
				PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		json.put("FriendId", friendId);
		json.put("RP_CODE", "WCS1022");
		json.put("VERSION", UILApplication.getVer());
		new Thread(new HttpRunnable(json.toString(), new HandlePrise(c, true)))
				.start();

	}

	/**
	 * Handles the like reply, where only IsSucessed equal to 1 counts. It shows a toast, then
	 * either clears num4 in ranked mode without reloading, or clears num3 and reloads the unranked
	 * list.
	 */
	private class HandlePrise extends HandlerEx {

		public HandlePrise(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject jobj = new JSONObject(result);
					int ret = jobj.getInt("IsSucessed");
					if (ret == 1) {
						Toast.makeText(getApplicationContext(), "点赞成功", Toast.LENGTH_SHORT)
								.show();
						try {
							if (sortType.equals("3") || sortType.equals("1")
									|| sortType.equals("2")) {
								num4 = -1;
							} else {
								num3 = -1;
								GetSortFriendList("");
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {

					e.printStackTrace();
				}
				break;

			}

		}
	}

	/**
	 * 发送评论或回复
	 * 
	 * @param friendId
	 * @param cupTDS
	 * @param probeTDS
	 * @param waterVolume
	 * @param commentContent
	 * @param replyFriendId
	 * @param deviceType
	 * @throws Exception
	 */
	private void SendCommentList(String friendId, String cupTDS,
			String probeTDS, String waterVolume, String commentContent,
			String replyFriendId, String deviceType) throws Exception {
		LogUtil.i("phone:"
				+ PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		LogUtil.i("UserTalkCode:"
				+ PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		JSONObject json = new JSONObject();
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		} else {
			json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c).Email);
		}
		json.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		json.put("RP_CODE", "WCS1020");
		json.put("VERSION", UILApplication.getVer());
		json.put("FriendId", friendId);
		json.put("CupTDS", cupTDS);
		json.put("ProbeTDS", probeTDS);
		json.put("WaterVolume", waterVolume);
		json.put("DeviceType", deviceType);
		json.put("CommentContent", commentContent);
		json.put("ReplyFriendId", replyFriendId);

		new Thread(new HttpRunnable(json.toString(), new SendHandleCommentList(
				c, true))).start();

	}

	/**
	 * On success it reloads the list the send came from. Ranked modes clear num4 and reload the
	 * same ranking; otherwise num3 is cleared and the unranked list reloads. The open panel comes
	 * back through num1 or num2.
	 */
	private class SendHandleCommentList extends HandlerEx {

		public SendHandleCommentList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					if (json.optInt("IsSucessed") >= 1) {

						try {
							if (sortType.equals("3") || sortType.equals("1")
									|| sortType.equals("2")) {
								num4 = -1;
								GetSortFriendList(sortType);
							} else {
								num3 = -1;
								GetSortFriendList("");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			}

		}
	}

	/**
	 * 拿评论列表
	 * 
	 * @throws Exception
	 */
	private void GetCommentList4(String friendid) throws Exception {

		LogUtil.i("phone:"
				+ PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		LogUtil.i("UserTalkCode:"
				+ PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		JSONObject json = new JSONObject();

		json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		json.put("UserTalkCode",
				PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		json.put("RP_CODE", "WCS1021");
		json.put("FriendId", friendid);
		json.put("VERSION", UILApplication.getVer());

		new Thread(new HttpRunnable(json.toString(), new HandleCommentList(c,
				true))).start();

	}

	/***************************** 好友列表取得评论列表 *****************************************/
	private class HandleCommentList extends HandlerEx {

		public HandleCommentList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					if (json.optInt("IsSucessed") >= 1) {

						String responseResult = json
								.optString("ResponseResult");
						Gson gson = new Gson();

						comments = gson
								.fromJson(
										responseResult,
										new TypeToken<ArrayList<TopFiveCommentses>>() {
										}.getType());

						if (comments.size() > 0) {
							int nums = PreferenceUtil.getInstance().getInteger(
									getApplicationContext(),
									"comment");
							if (comments.size() - nums > 0) {
								tv_top_number2
										.setBackgroundResource(R.drawable.text_addfriend_bg);
								tv_top_number2.setText(comments.size() - nums
										+ "");
							} else {
								tv_top_number2.setText("");
								tv_top_number2
										.setBackgroundColor(Color.TRANSPARENT);
							}

						} else {
							tv_top_number2.setText("");
							tv_top_number2.setBackgroundColor(Color.TRANSPARENT);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			}

		}
	}

	public static String getStandardDate(String timeStr) throws ParseException {

		StringBuffer sb = new StringBuffer();
		// Timestamps must match yyyy/M/dd HH:mm:ss in the device's default time zone. Any other
		// form throws ParseException, which callers catch.
		SimpleDateFormat df = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
		Date date = df.parse(timeStr);
		long time = System.currentTimeMillis() - date.getTime();
		// time / 1000 is long division, so ceil has no effect and mill is whole seconds rounded
		// down. minute, hour and day divide by a float and round up, so 90 000 ms gives mill 90,
		// minute 2, hour 1 and day 1.
		long mill = (long) Math.ceil(time / 1000);
		long minute = (long) Math.ceil(time / 60 / 1000.0f);
		long hour = (long) Math.ceil(time / 60 / 60 / 1000.0f);
		long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);
		// The largest unit whose rounded-up value exceeds 1 wins. So 90 s reads "2分钟前" and 30 s
		// reads "30秒前". At 23.5 h hour rounds to 24 and reads "1天前", while 30 h gives day 2 and
		// "2天前".
		if ((day - 1) > 0) {
			sb.append(day + "天");
		} else if ((hour - 1) > 0) {
			if (hour >= 24) {
				sb.append("1天");
			} else {
				sb.append(hour + "小时");
			}
		} else if ((minute - 1) > 0) {
			// minute reaches 60 when the age is just under an hour, for example 59.5 minutes with
			// hour still at 1, and the result reads as one hour.
			if (minute == 60) {
				sb.append("1小时");
			} else {
				sb.append(minute + "分钟");
			}
		} else if ((mill - 1) > 0) {
			// mill equals 60 here only for ages from 60 000 to 60 059 ms, where minute still
			// rounds to 1.
			if (mill == 60) {
				sb.append("1分钟");
			} else {
				sb.append(mill + "秒");
			}

		} else {
			// Ages up to 1 999 ms, and timestamps in the future, end here.
			sb.append("刚刚");
		}
		// Every result except "刚刚" gets the "前" suffix.
		if (!sb.toString().equals("刚刚")) {
			sb.append("前");
		}
		return sb.toString();
	}

	/**
	 * 拿评论列表
	 * 
	 * @throws Exception
	 */
	private void GetCommentList2(String friendid, String devicetype)
			throws Exception {

		LogUtil.i("phone:"
				+ PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		LogUtil.i("UserTalkCode:"
				+ PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		JSONObject json = new JSONObject();

		json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(c).Mobile);
		json.put("UserTalkCode",
				PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
		json.put("RP_CODE", "WCS1021");
		json.put("DeviceType", devicetype);
		json.put("FriendId", friendid);
		json.put("VERSION", UILApplication.getVer());
		System.out.println("string------------------->" + json.toString());

		new Thread(new HttpRunnable(json.toString(),
				new HandleCommentList2(c, true))).start();

	}

	/***************************** 好友列表取得评论列表 *****************************************/
	private class HandleCommentList2 extends HandlerEx {

		public HandleCommentList2(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				System.out.println("result-------------->" + result);
				try {
					JSONObject json = new JSONObject(result);
					if (json.optInt("IsSucessed") >= 1) {

						String responseResult = json
								.optString("ResponseResult");
						Gson gson = new Gson();

						comments = gson
								.fromJson(
										responseResult,
										new TypeToken<ArrayList<TopFiveCommentses>>() {
										}.getType());

						// Each row whose friend id equals friendid has its top-five list cleared
						// and refilled with every fetched comment, in reply order.
						for (int i = 0; i < response.size(); i++) {
							if (friendid.equals(response.get(i)
									.getFriendsData().getFriendId())) {
								response.get(i).getTopFiveCommentses().clear();
								for (int j = 0; j < comments.size(); j++) {
									response.get(i).getTopFiveCommentses()
											.add(comments.get(j));
								}
							}
						}
						if (isadd) {
							addData(response);
						} else {
							sortData(response, sortType);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

}
