/*
 * Runs the same friend search as FriendAddActivity, but the search box, button and result title
 * live in a header inflated into the hits list, and the verification list starts empty rather than
 * coming from an intent. The trimmed keyword is sent as a "WCS1004" request. A reply whose
 * IsSucessed is exactly 1 has its parsed hits shown under the result title, with no status
 * matching against verification entries.
 */
package com.caldevan.cup.friends;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.adapter.FindFriendAdapter;
import com.caldevan.cup.adapter.FriendVerAdapter;
import com.caldevan.cup.parse.SearchFriendParse;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendAddActivity2 extends BaseActivity {

	private List<Friend> friends = new ArrayList<Friend>();
	private Button btn_search;
	private EditText et_search;
	private InputMethodManager manager;
	private TextView tv_search_result_title;
	/** 返回功能的按钮 */
	private Button btn_top_back;
	private ListView listView;
	private ListView listView1;
	/** 显示标题 */
	private TextView tv_top_title;
	private TextView tv_top_other;
	private FriendVerAdapter veradapter;
	private List<Friend> verFriendlist = new ArrayList<Friend>();
	private FindFriendAdapter adapter;
	private View vHeader;
	private View vVerHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btn_top_back:
			this.finish();
			break;
		case R.id.btn_search:
			// A local is enough here, since the reply handler never looks at the keyword.
			String word = et_search.getText().toString().trim();
			// 如果用户输入为空
			if (TextUtils.isEmpty(word)) {
				// TextUtils.isEmpty treats null and "" alike, so whitespace-only input, once
				// trimmed, lands here and nothing is sent.
				Toast.makeText(c, R.string.toast_friend_input_warn, Toast.LENGTH_LONG).show();
			} else {
				// 进行查找
				serchFriend(word);

			}
			break;

		default:
			break;
		}
	}

	@Override
	public void initView() {
		listView = (ListView) findViewById(R.id.lv);
		listView1 = (ListView) findViewById(R.id.lv1);
		// 返回按钮
		btn_top_back = (Button) findViewById(R.id.btn_top_back);
		// 标题
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		// 顶部右侧按钮
		tv_top_other = (TextView) findViewById(R.id.tv_top_other);

		// The search views are looked up in this header rather than the activity layout, so they
		// exist only after this inflate; setListener depends on the btn_search found here.
		vHeader = LayoutInflater.from(c).inflate(R.layout.frends_add_header, null);
		listView.addHeaderView(vHeader);
		tv_search_result_title = (TextView) vHeader.findViewById(R.id.tv_search_result_title);
		et_search = (EditText) vHeader.findViewById(R.id.et_search);
		btn_search = (Button) vHeader.findViewById(R.id.btn_search);

		vVerHeader = View.inflate(c, R.layout.friends_ver_header, null);
		listView1.addHeaderView(vVerHeader);
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		btn_search.setOnClickListener(this);
	}

	@Override
	public void initData() {
		tv_top_title.setText(R.string.friend_add);

		veradapter = new FriendVerAdapter(c, verFriendlist, imageLoader);
		adapter = new FindFriendAdapter(c, friends, imageLoader, veradapter);
		listView1.setAdapter(veradapter);
		listView.setAdapter(adapter);

		// verFriendlist is still the empty list created with the field, so this branch is skipped
		// unless something fills it before initData.
		if (verFriendlist.size() != 0) {
			veradapter.setDataChange(verFriendlist);
		}
	}

	// 搜索好友功能
	private void serchFriend(final String word) {
		// 拼json串
		new JSONExecute(new HandleSearch(c, true), c, "WCS1004") {
			@Override
			public void executeJson() throws JSONException {
				json.put("Keywords", word);
			}
		};
	}

	@Override
	public int getLayoutId() {
		return R.layout.frends_add;
	}

	private class HandleSearch extends HandlerEx {
		public HandleSearch(Context context, boolean isShowProgress) {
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
					// Only an IsSucessed of exactly 1 counts; 0, a missing key or any value above
					// 1 leaves the screen unchanged with no message.
					if (ret == 1) {
						String responseResult = json.optString("ResponseResult");
						friends = SearchFriendParse.FriendList(responseResult);
						// An empty parsed list still passes this check, so the result title is set
						// and the adapter gets zero rows; only a null result shows the warning.
						if (friends != null) {
							tv_search_result_title.setText(R.string.friend_search_result);
							adapter.setDataChange(friends);
						} else {
							Toast.makeText(c, c.getResources().getString(R.string.toast_search_warn),
									Toast.LENGTH_LONG).show();
						}
					}
				} catch (Exception e) {
					// A reply that is not valid JSON, or any other failure while handling it,
					// shows the same warning as a null result.
					e.printStackTrace();
					Toast.makeText(c, c.getResources().getString(R.string.toast_search_warn),
							Toast.LENGTH_LONG).show();
				}
				break;

			}
		}
	}
}
