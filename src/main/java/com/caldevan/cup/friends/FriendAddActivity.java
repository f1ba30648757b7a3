/*
 * Lets the user search for friends by nickname or mobile number, showing the hits in one list and,
 * in a second list, the verification entries handed in through the "verFriendlist" intent extra. A
 * click on the search button clears the old hits and sends the trimmed keyword as a "WCS1004"
 * request. HandleSearch parses the reply, gives each hit the status of a matching verification
 * entry and hands the new list to the search adapter. The keyword is kept in a field so the reply
 * handler can compare it with the entries, and onNewIntent replaces the verification list while
 * the activity stays open.
 */
package com.caldevan.cup.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.adapter.FindFriendAdapter;
import com.caldevan.cup.adapter.FriendVerAdapter;
import com.caldevan.cup.parse.SearchFriendParse;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendAddActivity extends BaseActivity {

    /**
     * Search hits for the list adapter; each parsed reply replaces this reference, so the adapter
     * is refreshed through setDataChange rather than through the list it was built with.
     */
    private List<Friend> friends = new ArrayList<Friend>();
    /**
     * 好友搜索框中的昵称或者手机号
     */
    private String word;
    private Button btn_search;
    private EditText et_search;
    private InputMethodManager manager;
    private TextView tv_search_result_title;
    /**
     * 返回功能的按钮
     */
    private Button btn_top_back;
    private ListView listView;
    private ListView listView1;
    /**
     * 显示标题
     */
    private TextView tv_top_title;
    private TextView tv_top_other;
    private FriendVerAdapter veradapter;
    /**
     * Verification entries; initData and onNewIntent replace it with the intent extra's list,
     * which can be null when the extra is absent.
     */
    private List<Friend> verFriendlist = new ArrayList<Friend>();
    /**
     * Holds the entry under comparison while the reply handler scans verFriendlist.
     */
    private Friend verFriend;
    private FindFriendAdapter adapter;
    private Friend searFriend;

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
                // Stored in the field, not a local, because HandleSearch compares it with each
                // verification entry's mobile and nickname once the reply arrives.
                word = et_search.getText().toString().trim();

                // 如果用户输入为空
                if (Tools.isNull(word)) {
                    // Empty or whitespace-only input only shows a warning; no request is sent and
                    // the previous hits are not cleared.
                    Toast.makeText(c,
                            R.string.toast_friend_input_warn,
                            Toast.LENGTH_LONG).show();
                } else {
                    // 输入正确时
                    friends.clear();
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
        // lv shows the search hits and lv1 the verification entries, matching the adapters set in
        // initData.
        listView = (ListView) findViewById(R.id.lv);
        listView1 = (ListView) findViewById(R.id.lv1);

        // 滚动监听
        listView.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
        // 滚动卡顿监听
        listView1.setOnScrollListener(new PauseOnScrollListener(imageLoader, true, true));
        // 返回按钮
        btn_top_back = (Button) findViewById(R.id.btn_top_back);
        // 标题
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        // 顶部右侧按钮
        tv_top_other = (TextView) findViewById(R.id.tv_top_other);

        et_search = (EditText) findViewById(R.id.et_search);
        btn_search = (Button) findViewById(R.id.btn_search);

    }

    @Override
    public void setListener() {
        // Uses views found in initView, so it must run after initView or these calls hit null
        // fields.
        btn_top_back.setOnClickListener(this);
        tv_top_title.setOnClickListener(this);
        tv_top_other.setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_top_title.setText(R.string.friend_add);


        verFriendlist.clear();
        // The list cleared above is dropped here; if the extra is absent the field becomes null,
        // which the check below and the reply handler both allow for.
        verFriendlist = getIntent().getParcelableArrayListExtra(
                "verFriendlist");

        veradapter = new FriendVerAdapter(c, verFriendlist, imageLoader);
        // The adapter starts with the current friends list; later hits reach it only through
        // setDataChange, because the handler assigns a new list.
        adapter = new FindFriendAdapter(c, friends, imageLoader);
        listView.setAdapter(adapter);
        listView1.setAdapter(veradapter);
        if (verFriendlist != null && verFriendlist.size() != 0) {
            veradapter.setDataChange(verFriendlist);
        }


    }

    // 搜索好友功能
    private void serchFriend(final String word) {

        // 拼json串
        new JSONExecute(new HandleSearch(c, true), c, "WCS1004") {


            // Fills the request body with the search keyword; the HandleSearch instance passed in
            // is where the reply string is parsed.
            @Override
            public void executeJson() throws JSONException {

                json.put("Keywords", word);
            }
        };
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {

            // The replacement comes only from the new intent; any exception on the way is printed
            // and the adapter is not called.
            verFriendlist.clear();
            verFriendlist = intent
                    .getParcelableArrayListExtra("verFriendlist");

            // Only a non-empty list is pushed to the adapter, so an empty extra leaves the
            // adapter's data untouched.
            if (verFriendlist.size() != 0) {

                veradapter.setDataChange(verFriendlist);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfriend;
    }

    private class HandleSearch extends HandlerEx {
        public HandleSearch(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Only what == 2 carries a reply string here; other codes get only the HandlerEx
                // handling called above.
                case 2:
                    String result = (String) msg.obj;
                    try {
                        JSONObject json = new JSONObject(result);

                        // Any IsSucessed of 1 or more counts as success; a missing key reads as 0
                        // and the reply is dropped without a message.
                        int ret = json.optInt("IsSucessed");
                        if (ret >= 1) {
                            String responseResult = json
                                    .optString("ResponseResult");
                            friends = SearchFriendParse
                                    .FriendList(responseResult);
                            int friendsize = friends.size();
                            // A null verification list counts as empty, so the hits keep whatever
                            // status the parser gave them.
                            int verFriendsize = verFriendlist == null ? 0 : verFriendlist.size();
                            if (friendsize != 0) {
                                // Each result is checked against the verification entries, and the
                                // first nickname entry that fully matches it ends the scan. With word
                                // "Tom" and entries A (Tom, m1) and B (Tom, m2), a result (Tom, m1)
                                // gets A's status at j=0 and keeps it.
                                for (int i = 0; i < friendsize; i++) {
                                    if (verFriendsize != 0) {

                                        for (int j = 0; j < verFriendsize; j++) {

                                            // When the keyword equals an entry's mobile, the hit
                                            // takes that entry's status and the scan goes on, so a
                                            // later entry with the same mobile overrides it.
                                            verFriend = verFriendlist.get(j);
                                            // 手机号佐证
                                            if (word.equals(verFriend.getFriendMobile())) {

                                                friends.get(i).setStatus(
                                                        verFriend.getStatus());
                                            } else if (word.equals(verFriend.getNickName())) {

                                                if (friends
                                                        .get(i)
                                                        .getMobile()
                                                        .equals(
                                                                verFriend
                                                                        .getFriendMobile())
                                                        && friends
                                                        .get(i)
                                                        .getNickName()
                                                        .equals(
                                                                verFriend
                                                                        .getNickName())) {

                                                    friends.get(i).setStatus(
                                                            verFriend.getStatus());
                                                    break;
                                                } else {
                                                    // A nickname entry that does not fully match clears
                                                    // the status to an empty string, but a later entry
                                                    // can still set it, since only a full match stops
                                                    // the scan.
                                                    friends.get(i).setStatus(
                                                            "");
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only with at least one hit; an empty reply shows the
                                // warning toast instead and the adapter is not called.
                                adapter.setDataChange(friends);
                            } else {
                                Toast.makeText(
                                        c,
                                        c.getResources().getString(
                                                R.string.toast_search_warn),
                                        Toast.LENGTH_LONG).show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }
}
