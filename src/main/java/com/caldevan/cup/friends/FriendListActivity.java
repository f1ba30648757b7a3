/*
 * Shows the user's friends as a ranking with two tabs, one sorted by TDS ascending and one by
 * weekly volume descending, plus a badge counting friend requests that await approval. initData
 * asks for the ranking with request code "WCS1009", and HandleGetSortFriendList parses, normalizes
 * and sorts the reply into friends. Each onResume posts a "WCS1013" request on a new thread, and
 * HandleGeVerFriendList stores the reply in verFriendlist and sets the badge. The sortType field
 * is shared by the tab handlers, ComparatorImpl and the adapter. isFirstRequestFriend decides
 * whether a reply may update the badge.
 */
package com.caldevan.cup.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.adapter.FindFriendAdapter;
import com.caldevan.cup.adapter.FriendSortAdapter;
import com.caldevan.cup.parse.SearchFriendParse;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.UserInfo;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友排序
 */
public class FriendListActivity extends BaseActivity {
	
	private Button btnNav0,btnNav1;
	private Button btn_top_back;
	private TextView tv_top_title,tv_top_other,tv_top_number;
	private ListView lv;
	//好友排行榜
	private FriendSortAdapter adapter;
	//查找好友
	private FindFriendAdapter findFriendAdapter;
	/**
	 * Ranking rows backing the adapter; replaced by each ranking reply and then sorted in place by
	 * the tab handlers.
	 */
	private List<Friend> friends = new ArrayList<Friend>();
	/**
	 * Latest "WCS1013" reply, replaced on each resume and handed to FriendAddActivity by the add
	 * button.
	 */
	private List<Friend> verFriendlist = new ArrayList<Friend>();
	private String sortType = "1";//排序类型 1综合排序 2流量排序
	
	private View vHeader;
	private int verFriendSize;
	/**
	 * While true, a verification reply may recount the badge; it turns false after a non-empty
	 * reply is counted, and onResume and the failure paths set it back to true.
	 */
	boolean isFirstRequestFriend=true;
	private LinearLayout ll_friend_list_warn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_top_back:
				finish();
				break;
			case R.id.btn_nav_0:
				// The selected tab is kept disabled, so clicking it again does nothing; swapping
				// the enabled flags leaves exactly one tab clickable.
				if(btnNav0.isEnabled()){
					btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_on);
					btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_off);
					btnNav0.setEnabled(false);
					btnNav1.setEnabled(true);
					btnNav0.setTextColor(c.getResources().getColor(R.color.selectedcolor));
					btnNav1.setTextColor(c.getResources().getColor(R.color.white));
					SortTDS();
				}
				break;
			case R.id.btn_nav_1:
				if(btnNav1.isEnabled()){
					btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_on);
					btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_off);
					btnNav1.setEnabled(false);
					btnNav0.setEnabled(true);
					btnNav0.setTextColor(c.getResources().getColor(R.color.white));
					btnNav1.setTextColor(c.getResources().getColor(R.color.selectedcolor));
					SortWaterVolume();
				}
				break;
			case R.id.tv_top_other:
				Intent it = new Intent(c,FriendAddActivity.class);
				// Passes the last fetched verification list to FriendAddActivity under the key
				// "verFriendlist".
				it.putParcelableArrayListExtra("verFriendlist", (ArrayList<? extends Parcelable>) verFriendlist);
				startActivity(it);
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
		ll_friend_list_warn = (LinearLayout) findViewById(R.id.ll_friend_list_warn);
		ll_friend_list_warn.setVisibility(View.GONE);
		adapter = new FriendSortAdapter(c, friends, sortType,imageLoader);
		lv = (ListView) findViewById(R.id.lv_friend_sort);
		lv.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
		lv.setAdapter(adapter);
	}

	@Override
	public void setListener() {
		btnNav0.setOnClickListener(this);
		btnNav1.setOnClickListener(this);
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		tv_top_number.setOnClickListener(this);
	}

	@Override
	public void initData() {
		((TextView)findViewById(R.id.tv_top_title)).setText(R.string.menu_text_1);
		// The first tab starts selected, matching the default sortType "1".
		btnNav0.setEnabled(false);
		btnNav1.setEnabled(true);
		tv_top_other.setText(R.string.friend_add);
		GetSortFriendList();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// After a counted reply or onDestroy, the badge is cleared and the flag re-armed, so the
		// request below recounts from zero instead of being ignored.
		if(!isFirstRequestFriend){
			tv_top_number.setText("");
			tv_top_number.setBackgroundColor(0);
			isFirstRequestFriend=true;
			verFriendSize=0;
		}
		try {
			GetVerFriendList();
		} catch (Exception e) {
			e.printStackTrace();
			isFirstRequestFriend=true;
		}
	}
	
	/**
	 * 综合排序
	 */
	public void SortTDS() {
		try {
			sortType = "1";
			Collections.synchronizedList(friends);
			Collections.sort(friends, new ComparatorImpl());
			adapter.setDataChange(friends, sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 流量排序
	 */
	public void SortWaterVolume() {
		try {
			sortType = "2";

			// ComparatorImpl reads sortType at compare time, so it must be set before sorting;
			// volumes 30 and 80 compare as 80.compareTo(30) > 0, putting 80 first.
			Collections.sort(friends, new ComparatorImpl());
			adapter.setDataChange(friends, sortType);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * With sortType "1", orders by TDS ascending; otherwise by weekly volume descending. Null
	 * friends and values that do not parse as an int are placed last.
	 */
	class ComparatorImpl implements Comparator<Friend> {
		@Override
		public int compare(Friend u1, Friend u2) {
			if(u1 == null || u2 == null){
				// compare(null, f) returns 1, so the null sorts after f; two nulls tie.
				return u1 == u2 ? 0 : (u1 == null ? 1 : -1);
			}
			boolean tds = "1".equals(sortType);//综合排序
			Integer a = toInt(tds ? u1.getTDS() : u1.getWeekVolume());
			Integer b = toInt(tds ? u2.getTDS() : u2.getWeekVolume());
			if(a == null || b == null){
				return a == b ? 0 : (a == null ? 1 : -1);
			}
			// For TDS, "50" and "120" give 50.compareTo(120) < 0, so 50 comes first.
			return tds ? a.compareTo(b) : b.compareTo(a);
		}

		private Integer toInt(String s) {
			try {
				return Integer.valueOf(Integer.parseInt(s));
			} catch (NumberFormatException e) {
				return null;
			}
		}
	}
	
	
	
	
	
	
	//获取老友排行榜
	private void GetSortFriendList() {
		new JSONExecute(new HandleGetSortFriendList(c, true), c, "WCS1009") {

			@Override
			public void executeJson() throws JSONException {
				
			}
		};
		
	}
	
	private class HandleGetSortFriendList extends HandlerEx{

		public HandleGetSortFriendList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}
		
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Only message code 2 is handled; any other code falls to default and leaves the list
			// unchanged.
			case 2:
				String result = (String) msg.obj;
				try {
					System.out.println("result----------------->"+result);
					JSONObject json = new JSONObject(result);
					int ret = json.optInt("IsSucessed");
					// IsSucessed of 1 or more means the reply holds a list; anything else, a
					// missing key (optInt gives 0) or a parse exception shows the empty-list
					// warning.
					if(ret >= 1){
						String responseResult = json.optString("ResponseResult");
						friends = SearchFriendParse.FriendList(responseResult);
						int size = friends.size();
						if(size != 0){
							ll_friend_list_warn.setVisibility(View.GONE);
							adapter.setDataChange(friends, "1");
							// For each friend, TDS "0" is stored as "100000000" and an empty
							// weekly volume becomes "0", so both parse as ints in the comparator.
							for(int i = 0; i < size; i++){
								//服务器取出来为0时，展示为1亿
								if("0".equals(friends.get(i).getTDS())){
									friends.get(i).setTDS("100000000");
								}
								if(Tools.isNull(friends.get(i).getWeekVolume())){
									friends.get(i).setWeekVolume("0");
								}
							}
							// With TDS "50", "0" and "120", the rewrite gives "50", "120",
							// "100000000", so a zero TDS lands last; SortTDS also pushes the
							// sorted list to the adapter with sortType "1".
							SortTDS();
						}else{
							ll_friend_list_warn.setVisibility(View.VISIBLE);
						}
						
					}else{
						ll_friend_list_warn.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ll_friend_list_warn.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
			}
		}
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isFirstRequestFriend=false;
	}
	
	//获取验证好友列表
	private void  GetVerFriendList() throws Exception {
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:" + userInfo.Mobile);
		JSONObject json = new JSONObject();
		// Only the "CN" country type sends the phone number; all others send the email address,
		// still under the "Mobile" key.
		if("CN".equals(SystemUtil.getCountryType())){
			json.put("Mobile", userInfo.Mobile);
		}else{
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1013");
		json.put("VERSION",UILApplication.getVer());
		// The request runs off the calling thread; its reply arrives through
		// HandleGeVerFriendList, which touches the views.
		new Thread(new HttpRunnable(json.toString(), new HandleGeVerFriendList(c, false)))
				.start();
	}
	private class HandleGeVerFriendList extends HandlerEx {
		public HandleGeVerFriendList(Context context, boolean isShowProgress) {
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
					int ret = json.optInt("IsSucessed");
					if (ret >=1) {
						String responseResult = json.optString("ResponseResult");
						verFriendlist = SearchFriendParse.FriendList(responseResult);
						int size=verFriendlist.size();
						for (int i = 0; i <size; i++) {
							System.out.println(verFriendlist.toString());
						}
						// Later replies are ignored for the badge until onResume re-arms the flag,
						// though verFriendlist is still replaced above.
						if (isFirstRequestFriend) {// 首次请求
							if (size != 0) {//有数据
								isFirstRequestFriend=false;
								verFriendSize=0;
								for (int i = 0; i <size; i++) {
									// Counts friends whose status equals the localized
									// waiting-for-approval text, from zero.
									if(c.getResources().getString(R.string.tv_add_friend_text_waited_pass_2).equals(verFriendlist.get(i).getStatus())){
										verFriendSize++;
									}
								}
								// A zero count removes the badge background and leaves any old
								// text; the text is cleared only in onResume.
								if(verFriendSize!=0){
									tv_top_number.setBackgroundResource(R.drawable.text_addfriend_bg);
									tv_top_number.setText(verFriendSize+"");
								}else{
									tv_top_number.setBackgroundResource(0);
								}
							}else{//向服务器请求无数据
								tv_top_number.setBackgroundResource(0);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Re-arming the flag lets the next reply set the badge after a failed parse.
					isFirstRequestFriend=true;
				}
				break;
			default:
				break;
			}
		}
	}
	
	
	@Override
	public int getLayoutId() {
		return R.layout.frendslist;
	}
	

	
	
}
