/*
 * Feeds a list view in which each row shows one group of comments. Each row shows the current
 * user's avatar and nickname from stored preferences, the first comment's date, probe TDS, cup TDS
 * and water volume, and every comment in the group as its own inflated item with a relative time
 * from getStandardDate. The adapter holds a list of comment lists; setDataChange replaces it and
 * delFriend shrinks it, and each is followed by notifyDataSetChanged so the list redraws. Rows are
 * recycled through a ViewHold stored as the view's tag. SendCommentList posts a comment request on
 * a background thread, and the reply comes back through SendHandleCommentList.
 */
package com.caldevan.cup.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendSort4Adapter extends BaseAdapter {
	private Context mContext;
	private ImageLoader imageLoader;
	/**
	 * Holder of the row most recently bound by getView; it is overwritten on every call, so it
	 * only refers to the right row inside a single getView.
	 */
	private ViewHold viewhold;
	private Map<Integer,LinearLayout> map = new HashMap<Integer, LinearLayout>(); 
	private String sortType = "1";
	private List<List<TopFiveCommentses>> comments;
	private List<Integer> list = new ArrayList<Integer>();
    private int mLastPosition;  
    private View mLastView;  
    private int mLastVisibility;
	public FriendSort4Adapter(Context c, List<List<TopFiveCommentses>> comments2, String sort,ImageLoader imageLoader) {
		mContext = c;
		this.imageLoader = imageLoader;
		mLastPosition = -1;  
		// Fills list with the integers 1 through 10.
		for(int i=1;i<11;i++){
			list.add(i);
		}
		setDataChange(comments2);
	}

	/**
	 * A non-null argument becomes the data by reference, without a copy; with null the previous
	 * data stays in place, and a redraw is requested in both cases.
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
	 * Removes the group at that position from the held list, which is the same object the caller
	 * passed in, then redraws; an out-of-range position makes List.remove throw.
	 */
	public void delFriend(int position) {
		comments.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Zero rows until a non-null list has been set.
		return comments == null ? 0 : comments.size();
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A fresh row inflates item_rangking4 and caches its child views in a ViewHold tag; a
		// recycled row just takes the cached holder back.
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
			viewhold.tv_item_ranking_name = (TextView) convertView
					.findViewById(R.id.tv_item_ranking_name);
			convertView.setTag(viewhold);
		} else {
			viewhold = (ViewHold) convertView.getTag();
		}
		// A recycled row still holds the comment views of the group it showed before, so they are
		// cleared before this group's comments are added.
		viewhold.comments_ll2.removeAllViews();
		for (int i = 0; i < comments.get(position).size(); i++) {
			View view2	= LayoutInflater.from(mContext).inflate(R.layout.comment_item, null);
			TextView text_commname = (TextView) view2.findViewById(R.id.text_commname);
			TextView text_commconentt = (TextView) view2.findViewById(R.id.text_commconentt);
			TextView text_time = (TextView) view2.findViewById(R.id.text_time);
			text_commname.setText(comments.get(position).get(i).getCommUserName()+": ");
			text_commconentt.setText(comments.get(position).get(i).getCommContent());
				// An unparsable comment time is only logged, and that item's time text stays as
				// inflated.
				try {
				text_time.setText(getStandardDate(comments.get(position).get(i).getCommTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			viewhold.comments_ll2.addView(view2);
		}
		//显示头像
		if (!Tools.isNull(PreferenceUtil.getInstance()
				.getUserInfo(mContext).getImgPath())) {
			// Avatar and nickname come from the stored user info, not from the comments, so every
			// row shows the same current user; the path is wrapped as a file URI for the image
			// loader.
			String imageUrl = ImageDownloader.Scheme.FILE.wrap(PreferenceUtil
					.getInstance().getUserInfo(mContext).getImgPath());
			imageLoader.displayImage(imageUrl, viewhold.img_item_rangking_headr,
					UILApplication.options);
		}
		
		viewhold.tv_item_ranking_name.setText(PreferenceUtil.getInstance()
				.getUserInfo(mContext).getNickName());
		// Summary fields come from the first comment of the group; an empty group skips them.
		if (comments.get(position).size() > 0) {
			// Keeps the text before the first space, which is the date part of a "yyyy/M/dd
			// HH:mm:ss" time.
			viewhold.text_time.setText(comments.get(position).get(0).getCommTime().split(" ")[0]);
			viewhold.text_prode.setText(comments.get(position).get(0).getCommProbeTDS()+"");
			viewhold.tv_item_ranking_tds.setText(comments.get(position).get(0).getCommCupTDS()+"");
			viewhold.text_vownum.setText(comments.get(position).get(0).getCommWaterVolume()+"ml");
		}
		// The draft text is cleared because the EditText may come from a recycled row.
		viewhold.edit_message.setText("");
		// The EditText is tagged with the row position and the button with this row's EditText,
		// and both tags are reset on each bind, so the listener reads the current row's input even
		// after recycling.
		viewhold.edit_message.setTag(position);
		viewhold.btn_send.setTag(viewhold.edit_message);
		viewhold.btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText e = (EditText) v.getTag();
				// Shows the typed text followed by the row position; for example, "hi" typed in
				// row 3 shows "hi3".
				Toast.makeText(mContext, e.getText().toString()+(Integer)e.getTag(), Toast.LENGTH_SHORT).show();
				
			}
		});

		return convertView;
	}

	class ViewHold {
		LinearLayout comments_ll;
		LinearLayout comments_ll2;
		TextView tv_item_rangking_commentnum;
		ImageView img_item_rangking_headr;
		TextView tv_item_ranking_tds,text_prode,text_time;
		TextView text_vownum,tv_item_ranking_name;
		
		EditText edit_message;
		Button btn_send;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}
	/**
	 * 把时间转换为相对于现在的描述（如"5分钟前"）
	 */
	public static String getStandardDate(String str) throws ParseException {
		StringBuffer sb = new StringBuffer();
		// The input must match "yyyy/M/dd HH:mm:ss" in the default time zone; otherwise parse
		// throws ParseException to the caller.
		SimpleDateFormat df=new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
		long t=df.parse(str).getTime();

		// Elapsed milliseconds since the given time; each unit below is derived from this value on
		// its own.
		long time = System.currentTimeMillis() - ( t);
		// Each count is rounded up, but the integer divisions before the float step truncate:
		// 90000 ms gives mill 90, minute ceil(1.5)=2, hour ceil(0.025)=1 and day 1.
		long mill = (long) Math.ceil(time / 1000);			//秒前
		long minute = (long) Math.ceil(time / 60 / 1000.0f);// 分钟前
		long hour = (long) Math.ceil(time / 60 / 60 / 1000.0f);// 小时
		long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);// 天前

		// The largest unit above 1 wins, so 90000 ms yields "2分钟前" and 10800000 ms (hour 3, day
		// ceil(0.125)=1) yields "3小时前"; up to one second, or a time in the future, leaves every
		// unit at 1 or less and yields "刚刚".
		if (day - 1 > 0) {
			sb.append(day + "天");
		} else if (hour - 1 > 0) {
			// Between 23 and 24 hours, hour rounds up to 24 while day is still 1, so this case
			// shows one day.
			if (hour >= 24) {
				sb.append("1天");// 1天前
			} else {
				sb.append(hour + "小时");
			}
		} else if (minute - 1 > 0) {
			// minute reaches 60 when just under an hour has passed, and that is shown as one hour.
			if (minute == 60) {
				sb.append("1小时");
			} else {
				sb.append(minute + "分钟");// 0-59分钟

			}
		} else if (mill - 1 > 0) {
			if (mill == 60) {
				sb.append("1分钟");// 1分钟
			} else {
				sb.append(mill + "秒");//0-60s
			}
		} else {
			sb.append("刚刚");
		}
		// Every result except "刚刚" gets the "前" suffix.
		if( !sb.toString().equals("刚刚")){
			sb.append("前");
		}
		return sb.toString();
	}
	//发送评论
	private void SendCommentList(String friendId,String cupTDS,String probeTDS,String waterVolume, String content) throws Exception {

		LogUtil.i("phone:" + PreferenceUtil.getInstance().getUserInfo(mContext).Mobile);
		LogUtil.i("UserTalkCode:"
				+ PreferenceUtil.getInstance().getUserInfo(mContext).UserTalkCode);
		// Builds the WCS1020 request; the Mobile key holds the phone number when the country type
		// is CN and the email otherwise, alongside the talk code, app version, the comment's
		// measurements and its text.
		JSONObject json = new JSONObject();
		if("CN".equals(SystemUtil.getCountryType()))
			json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mContext).Mobile);
		else
			json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mContext).Email);
		json.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(mContext).UserTalkCode);
		json.put("RP_CODE", "WCS1020");
		json.put("VERSION", UILApplication.getVer());
		json.put("FriendId", friendId);
		json.put("CupTDS", cupTDS);
		json.put("ProbeTDS", probeTDS);
		json.put("WaterVolume", waterVolume);
		json.put("DeviceType", 1);
		json.put("CommentContent", content);
		System.out.println("string------------------->"+json.toString());
		// The HTTP call runs on a new thread, and its reply is delivered to a
		// SendHandleCommentList built with isShowProgress true.
		new Thread(new HttpRunnable(json.toString(), new SendHandleCommentList(mContext,true))).start();
	}
	private class SendHandleCommentList extends HandlerEx {
		public SendHandleCommentList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}
		@Override
		public void dispatchMessage(Message msg) {
			// The base handler runs first; a what of 2 carries the response body as a String,
			// which is parsed for its IsSucessed field, and a malformed body is only logged.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				JSONObject json;
				try {
					json = new JSONObject(result);
					json.optInt("IsSucessed");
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
