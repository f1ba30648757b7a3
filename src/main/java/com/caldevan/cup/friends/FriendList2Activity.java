/*
 * Shows a friend ranking in two list views and a badge that counts pending friend requests.
 * Tapping the two nav buttons switches between the views. Both list adapters are built on the one
 * friends list. initData sends the WCS1009 ranking request through JSONExecute, and its handler
 * only prints the reply. Each onResume sends WCS1013 on a new thread. HandleGeVerFriendList parses
 * that reply into verFriendlist, which the top-other control hands to FriendAddActivity.
 * isFirstRequestFriend ties onResume to that handler so the badge is recounted once per resume.
 * SortTDS and SortWaterVolume reorder friends with ComparatorImpl according to sortType.
 */
package com.caldevan.cup.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.adapter.FindFriendAdapter;
import com.caldevan.cup.adapter.FriendSort2Adapter;
import com.caldevan.cup.adapter.FriendSort3Adapter;
import com.caldevan.cup.comment.CommentActivity;
import com.caldevan.cup.parse.SearchFriendParse;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.UserInfo;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendList2Activity extends BaseActivity {
	/**
	 * True while the next successful WCS1013 reply should recount the badge. The reply handler
	 * clears it after counting a non-empty list, and onResume or either catch block sets it again.
	 */
	boolean isFirstRequestFriend = true;
	private Button btnNav0;

	/**
	 * The same instance goes to both adapters in initView, so sorting it in place reorders the
	 * data that both were given.
	 */
	private List<Friend> friends = new ArrayList<Friend>();
	/**
	 * Replaced, not changed in place, by each successful WCS1013 reply. The tv_top_other click
	 * sends whichever list is current at tap time.
	 */
	private List<Friend> verFriendlist = new ArrayList<Friend>();
	private TextView tv_top_number;
	private ListView lv;
	private ListView lv2;
	private RelativeLayout rl_sort;

	private LinearLayout ll_friend_list_warn;

	private FindFriendAdapter findFriendAdapter;
	private FriendSort2Adapter adapter;
	private FriendSort3Adapter adapter3;

	private TextView tv_top_other;

	private Button btnNav1;
	private TextView text_pinglun;

	/**
	 * ComparatorImpl reads this at compare time, so it has to be set before Collections.sort runs,
	 * as both sort methods do.
	 */
	private String sortType = "1";// 默认按TDS排序

	private Button btn_top_back;

	private TextView tv_top_title;

	private View vHeader;

	/**
	 * Number of entries whose status equals the waiting text resource. It is reset to 0 before
	 * each count.
	 */
	private int verFriendSize;

	@Override
	public int getLayoutId() {

		return R.layout.frendslist2;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	 

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		// A nav button's enabled flag means the tab is not selected. Disabling the chosen button
		// makes repeat taps do nothing. Tab 0 shows lv with adapter3 and hides the sort bar, and
		// tab 1 shows lv2 with adapter and the sort bar.
		case R.id.btn_nav_0:
			if (btnNav0.isEnabled()) {
				btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_on);
				btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_off);
				btnNav0.setEnabled(false);
				btnNav1.setEnabled(true);
				rl_sort.setVisibility(View.GONE);
				btnNav0.setTextColor(c.getResources().getColor(R.color.selectedcolor));
				btnNav1.setTextColor(c.getResources().getColor(R.color.white));
				adapter3.notifyDataSetChanged();
				lv2.setVisibility(View.GONE);
				lv.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.btn_nav_1:
			if (btnNav1.isEnabled()) {
				btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_on);
				btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_off);
				btnNav1.setEnabled(false);
				btnNav0.setEnabled(true);
				rl_sort.setVisibility(View.VISIBLE);
				btnNav0.setTextColor(c.getResources().getColor(R.color.white));
				btnNav1.setTextColor(c.getResources().getColor(R.color.selectedcolor));
				adapter.notifyDataSetChanged();
				lv.setVisibility(View.GONE);
				lv2.setVisibility(View.VISIBLE);

			}

			break;

		case R.id.btn_top_back: // 返回
			finish();
			break;
		case R.id.tv_top_other: // 到添加好友列表
			i = new Intent(c, FriendAddActivity.class);
			// putParcelableArrayListExtra needs an ArrayList. The raw cast throws
			// ClassCastException if the list held at that moment is some other List type.
			i.putParcelableArrayListExtra("verFriendlist", (ArrayList) verFriendlist);
			startActivity(i);
			break;

		case R.id.text_pinglun:
			Intent intent =new Intent(this,CommentActivity.class);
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
		text_pinglun = (TextView) findViewById(R.id.text_pinglun);
		
		rl_sort = (RelativeLayout) findViewById(R.id.rl_sort);
		ll_friend_list_warn = (LinearLayout) findViewById(R.id.ll_friend_list_warn);
		ll_friend_list_warn.setVisibility(View.GONE);

		// Both adapters get the same list and the starting sortType. Later sortType changes reach
		// adapter only through setDataChange.
		adapter3 = new FriendSort3Adapter(c, friends, sortType, imageLoader);
		adapter = new FriendSort2Adapter(c, friends, sortType, imageLoader);
		lv = (ListView) findViewById(R.id.lv_friend_sort);
		lv2 = (ListView) findViewById(R.id.lv_friend_sort2);
		// With both flags true, image loading pauses while the list is scrolled or flung.
		lv2.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
		lv.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
		lv.setAdapter(adapter3);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Hands the tapped row view and its position to adapter3, which decides what
				// changes in that row.
				adapter3.changeImageVisable(arg1,arg2);
		}
		});
		lv2.setAdapter(adapter);
		lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Shows the tapped position as a short toast before passing the row on to adapter.
				Toast.makeText(getApplicationContext(), arg2 + "", Toast.LENGTH_SHORT).show();
				adapter.changeImageVisable(arg1,arg2);
			}
		});
	}

	@Override
	public void setListener() {
		// tv_top_title and tv_top_number have no case in onClick, so taps on them fall to default
		// and do nothing.
		btnNav0.setOnClickListener(this);
		btnNav1.setOnClickListener(this);
		text_pinglun.setOnClickListener(this);
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		tv_top_number.setOnClickListener(this);
	}

	/**
	 * 
	 * init Data
	 */
	@Override
	public void initData() {
		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.menu_text_1);
		// Marks tab 0 as selected, following onClick's rule that the disabled button is the
		// current tab.
		btnNav0.setEnabled(false);
		btnNav1.setEnabled(true);
		// 发送排行榜好友列表请求
		GetSortFriendList();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Once the first non-empty list has been counted, each return to this screen blanks the
		// badge before the new request goes out, and the answer counts it again.
		if (!isFirstRequestFriend) {
			tv_top_number.setText("");
			tv_top_number.setBackgroundColor(Color.TRANSPARENT);
			isFirstRequestFriend = true;
		}
		try {
			// An exception raised while building or starting the request, such as a JSONException
			// from put, is logged. The flag is set again so the next reply still counts the badge.
			GetVerFriendList();
		} catch (Exception e) {
			e.printStackTrace();
			isFirstRequestFriend = true;
		}

	}
	/**
	 * 
	 * <p>
	 * description:TDS升序排序
	 */
	public void SortTDS() {
		try {
			sortType = "1";
			Collections.synchronizedList(friends);
			// Only adapter (lv2) is told of the new order through setDataChange.
			Collections.sort(friends, new ComparatorImpl());
			adapter.setDataChange(friends, sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 
	 * <p>
	 * description:用水量降序排序
	 */
	public void SortWaterVolume() {
		try {
			sortType = "2";
			Collections.sort(friends, new ComparatorImpl());
			adapter.setDataChange(friends, sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void GetSortFriendList() {
		// The handler shows a progress dialog. executeJson is empty here, so this anonymous
		// subclass adds nothing to the WCS1009 request.
		new JSONExecute(new HandleGetSortFriendList(c, true), c,
				"WCS1009") {

			@Override
			public void executeJson() throws JSONException {

			}
		};
	}

	// sortType "1": TDS ascending; otherwise week volume descending
	class ComparatorImpl implements Comparator<Friend> {

		@Override
		public int compare(Friend book, Friend book2) {
			// For two non-null friends, equal numbers give 0 and otherwise ±1. If either friend is
			// null, the result stays -1. A value that is null or not an integer sorts last. For
			// example, TDS "50" vs "120" gives
			// -1, so 50 sorts first; week volume "300" vs "200" gives -1, so 300 sorts first.
			int result = -1;
			if (book != null && book2 != null) {
				if ("1".equals(sortType)) {
					try {
						if (parseOr(book.getTDS(), Integer.MAX_VALUE) > parseOr(book2.getTDS(), Integer.MAX_VALUE)) {
							result = 1;
						} else if (parseOr(book.getTDS(), Integer.MAX_VALUE) == parseOr(book2.getTDS(), Integer.MAX_VALUE)) {
							result = 0;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				} else {
					try {
						if (parseOr(book.getWeekVolume(), Integer.MIN_VALUE) < parseOr(book2.getWeekVolume(), Integer.MIN_VALUE)) {
							result = 1;
						} else if (parseOr(book.getWeekVolume(), Integer.MIN_VALUE) == parseOr(book2.getWeekVolume(), Integer.MIN_VALUE)) {
							result = 0;
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}

			return result;
		}

		/**
		 * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text,
		 * so both get the fallback. For example, parseOr("abc", Integer.MAX_VALUE) gives
		 * 2147483647.
		 */
		private int parseOr(String value, int fallback) {
			try {
				return Integer.parseInt(value);
			} catch (NumberFormatException e) {
				return fallback;
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private class HandleGeVerFriendList extends HandlerEx {

		public HandleGeVerFriendList(Context c, boolean isShowProgressDialog) {
			super(c, isShowProgressDialog);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			String result;
			switch (msg.what) {
			case 2:
				result = (String) msg.obj;
				try {
					System.out.println("result----------------->"+result);
					JSONObject json = new JSONObject(result);
					int ret = json.optInt("IsSucessed");
					// optInt returns 0 when IsSucessed is missing or not numeric. Any value below
					// 1 leaves verFriendlist and the badge unchanged.
					if (ret >= 1) {
						String info = json.optString("ResponseResult");
						verFriendlist =SearchFriendParse.FriendList(info);
						int size = verFriendlist.size();
						
						for (int i = 0; i < size; i++) {
							System.out.println(verFriendlist.toString());
						}
						// The pending-request badge is counted only on the first successful
						// response that has at least one entry. After that the flag is cleared,
						// and later responses update verFriendlist but not the badge until the
						// screen resumes.
						if (isFirstRequestFriend) {
							if (size != 0) {
								isFirstRequestFriend = false;
								verFriendSize = 0;
								for (int i = 0; i < size; i++) {
									// A status counts only if it equals the localized text
									// resource exactly. For example, statuses [waiting, accepted,
									// waiting] give verFriendSize 2 and the badge shows "2".
									if (c.getResources().getString(
											R.string.tv_add_friend_text_waited_pass_2)
											.equals(verFriendlist.get(i)
													.getStatus())) {
										verFriendSize++;
									}
								}
								if (verFriendSize != 0) {
									tv_top_number
											.setBackgroundResource(R.drawable.text_addfriend_bg);
									tv_top_number.setText(""
											+ verFriendSize);
								}else {
									// Removes the badge background but leaves its text. The text
									// is blanked only by onResume once a count has been made.
									tv_top_number.setBackgroundResource(0);
								}
							}else {
								tv_top_number.setBackgroundResource(0);
							}
						
						}

					} 
				} catch (Exception e) {
					e.printStackTrace();
					// A malformed reply or a parse failure sets the flag again so a later reply
					// can still count the badge.
					isFirstRequestFriend = true;
				}
				break;
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private class HandleGetSortFriendList extends HandlerEx {

		public HandleGetSortFriendList(Context c, boolean isShowProgressDialog) {
			super(c, isShowProgressDialog);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			String result;
			switch (msg.what) {
			case 2:
				result = (String) msg.obj;
				System.out.println("result----------------->"+result);
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// With the flag false, a WCS1013 reply that arrives after teardown does not recount the
		// badge.
		isFirstRequestFriend = false;
	}

	private void GetVerFriendList() throws Exception {
		UserInfo user = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:"+user.Mobile);
		// the talk code is a credential, so only its presence is logged
		LogUtil.i("UserTalkCode:"+(user.UserTalkCode == null ? "null" : "***"));
		JSONObject json = new JSONObject();
		// The phone number is sent for CN. TW and every other country send the email, under the
		// same "Mobile" key.
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", user.Mobile);
		} else if ("TW".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", user.Email);
		} else {
			json.put("Mobile", user.Email);
		}
		json.put("UserTalkCode", user.UserTalkCode);
		json.put("RP_CODE", "WCS1013");
		json.put("VERSION", UILApplication.getVer());
		System.out.println("jsons----------------->"+json.optString("RP_CODE"));
		// Each call starts its own thread, so replies can arrive in any order. Each successful
		// reply replaces verFriendlist, so the one that lands last decides its contents.
		new Thread(new HttpRunnable(json.toString(),
				new HandleGeVerFriendList(c, false))).start();
	}

}
