/*
 * Lists friend search results. Each row shows a nickname, a phone number, an optional local avatar
 * and a status label; when the status is empty, the label acts as an add button. Tapping the
 * enabled label stores the row position in index and opens a dialog for a verification message.
 * Sending builds a request carrying the friend's mobile, status 1 and the typed text, with
 * HandleSendVerMsg as its handler. When that handler gets a reply whose IsSucessed is 1, it sets
 * the friend at index to the first waiting status and refreshes the list. The dialog, its widgets
 * and index are fields, so only the newest dialog and the last tapped row are tracked.
 */
package com.caldevan.cup.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"HandlerLeak", "ResourceAsColor"})
public class FindFriendAdapter extends BaseAdapter {
    private Context mContext;
    private List<Friend> friends;
    private Dialog dialog;
    // Position of the row whose label was last tapped. The reply handler reads it to choose which
    // friend to update, so it must be set before showDialog is called.
    private int index;
    // Scratch holder shared by all getView calls and reassigned on each one, so its value only
    // means something within a single call.
    ViewHodler viewHodler = null;
    private EditText ed_ver_msg;
    private Button btn_ver_send;
    private Button btn_ver_cancle;
    private ImageLoader imageLoader;
    private FriendVerAdapter veradapter;
    // The given list is stored as is, not copied; setDataChange turns a null list into an empty
    // one.
    public FindFriendAdapter(Context c, List<Friend> friends, ImageLoader imageLoader) {
        this.mContext = c;
        this.imageLoader = imageLoader;

        setDataChange(friends);
    }

    // Same as the three-argument constructor, and also keeps the veradapter reference.
    public FindFriendAdapter(Context c, List<Friend> friends, ImageLoader imageLoader, FriendVerAdapter veradapter) {
        this.mContext = c;
        this.imageLoader = imageLoader;
        this.veradapter=veradapter;
        setDataChange(friends);
    }

    /**
     * 更新数据
     *
     * @param friends
     */
    public void setDataChange(List<Friend> friends) {
        // The caller's list itself is stored, so delFriend, the reply handler and the caller all
        // act on one shared list. A null list is replaced with an empty one so getCount and
        // getView never see null.
        if (friends != null) {
            this.friends = friends;
        } else {
            this.friends = new ArrayList<Friend>();
        }
        notifyDataSetChanged();
    }

    // List.remove throws IndexOutOfBoundsException for a position outside 0 to size - 1.
    public void delFriend(int position) {
        friends.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return friends == null ? 0 : friends.size();
    }

    @Override
    public Friend getItem(int position) {
        // No bounds check is done here, so callers must pass a position below getCount.
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // View-holder reuse: a new row is inflated and its child views are looked up once. The
        // holder is then kept in the row's tag, so a recycled row skips findViewById.
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = View.inflate(mContext, R.layout.item_search_result,
                    null);
            viewHodler.rl_block = (RelativeLayout) convertView
                    .findViewById(R.id.RL_item_search_head);
            viewHodler.img_head = (ImageView) convertView
                    .findViewById(R.id.img_head);
            viewHodler.tvname = (TextView) convertView
                    .findViewById(R.id.tv_item_search_name);
            viewHodler.tvphone = (TextView) convertView
                    .findViewById(R.id.tv_item_search_phone);
            viewHodler.tvobject = (TextView) convertView
                    .findViewById(R.id.tv_item_search_object);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        Friend friend = friends.get(position);
        viewHodler.tvname.setText(friend.getNickName());
        viewHodler.tvphone
                .setText(mContext.getResources().getString(R.string.phone)
                        + ": " + friend.getMobile());
        if (!Tools.isNull(friend.getImgPath())){
            String imageUrl = ImageDownloader.Scheme.FILE.wrap(friend.getImgPath());
            imageLoader.displayImage(imageUrl, viewHodler.img_head,UILApplication.options);
        }

        // The label's look is chosen by comparing the friend's status text with string resources,
        // giving four cases: waiting, passed, ignored and empty. The first three disable the label
        // and remove its button background. In those cases CN shows the raw status text, while
        // other regions show a region-specific resource.
        if (mContext.getResources().getString(R.string.tv_add_friend_text_waited_pass_1)
                .equals(friend.getStatus())
                || mContext.getResources().getString(R.string.tv_add_friend_text_waited_pass_2)
                .equals(friend.getStatus())) {//等待通过
            viewHodler.tvobject.setEnabled(false);
            if ("CN".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(friend.getStatus());
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(mContext.getResources().getString(
                        R.string.tv_add_friend_text_waited_pass_1_tw));
            } else {
                viewHodler.tvobject.setText(mContext.getResources().getString(
                        R.string.tv_add_friend_text_waited_pass_1_us));
            }

            viewHodler.tvobject.setBackgroundResource(0);
            viewHodler.tvobject.setTextColor(mContext.getResources().getColor(
                    R.color.wait_pass_color));
        } else if (mContext.getResources().getString(R.string.tv_add_friend_text_passed)
                .equals(friend.getStatus())
                || mContext.getResources().getString(
                R.string.tv_add_friend_text_ver_state).equals(
                friend.getStatus())) {//通过了
            viewHodler.tvobject.setEnabled(false);
            if ("CN".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(friend.getStatus());
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(mContext.getResources().getString(
                        R.string.tv_add_friend_text_passed_tw));
            } else {
                viewHodler.tvobject.setText(mContext.getResources().getString(
                        R.string.tv_add_friend_text_passed_us));
            }

            viewHodler.tvobject.setBackgroundResource(0);
            viewHodler.tvobject.setTextColor(mContext.getResources().getColor(
                    R.color.passed_color));
        } else if (mContext.getResources().getString(R.string.tv_add_friend_text_ignored)
                .equals(friend.getStatus())
                || mContext.getResources().getString(
                R.string.tv_add_friend_text_ver_state1).equals(
                friend.getStatus())) {//忽略
            // For the ignored case, CN and TW both show the stored status text; only other regions
            // use a separate resource.
            viewHodler.tvobject.setEnabled(false);

            if ("CN".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(friend.getStatus());
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                viewHodler.tvobject.setText(friend.getStatus());
            } else {
                viewHodler.tvobject.setText(mContext.getResources().getString(
                        R.string.tv_add_friend_text_ignored_us));
            }
            viewHodler.tvobject.setBackgroundResource(0);
            viewHodler.tvobject.setTextColor(mContext.getResources().getColor(
                    R.color.passed_color));
        } else if ("".equals(friend.getStatus())) {//最初发送
            viewHodler.tvobject.setEnabled(true);
            viewHodler.tvobject.setText(mContext.getResources().getString(
                    R.string.tv_add_friend_text_add));
            viewHodler.tvobject.setBackgroundResource(R.drawable.btn_blue);
            viewHodler.tvobject.setTextColor(mContext.getResources().getColor(
                    R.color.white));
        }

        // A new listener is attached on every bind, so the captured position always matches the
        // row this recycled view currently shows.
        viewHodler.tvobject.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                index = position;// 点击的时候必须先获取position,里边要根据position来做状态

                // Status 1 is always passed here, and sendVerMsg writes it into the request's
                // Status field.
                showDialog(getItem(index), 1);

            }
        });

        return convertView;
    }

    // Each call builds a new Dialog and overwrites the dialog and widget fields, so the listeners
    // set below act on the newest dialog.
    private void showDialog(final Friend friend, final int status) {
        dialog = new Dialog(mContext, R.style.dialog_ver_msg);
        View view = View.inflate(mContext, R.layout.ver_sms_dialog, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The menu key closes the dialog. Returning false leaves the event unconsumed, so
                // keys such as back keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.show();
        ed_ver_msg = (EditText) view.findViewById(R.id.ed_ver_msg);
        btn_ver_send = (Button) view.findViewById(R.id.btn_ver_send);
        btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
        btn_ver_send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String request_msg = ed_ver_msg.getText().toString();
                // Before sending, the user's own identifier is compared with the friend's mobile
                // field: the stored Mobile in CN, the stored Email elsewhere. On a match, the
                // dialog closes with a warning toast and nothing is sent.
                if ("CN".equals(SystemUtil.getCountryType())) {
                    if (PreferenceUtil.getInstance().getUserInfo(mContext).Mobile
                            .equals(friend.getMobile())) {
                        dialog.dismiss();
                        Toast.makeText(mContext,
                                R.string.toast_friend_input_warn1, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    if (PreferenceUtil.getInstance().getUserInfo(mContext).Email
                            .equals(friend.getMobile())) {
                        dialog.dismiss();
                        Toast.makeText(mContext,
                                R.string.toast_friend_input_warn1, Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // The dialog is dismissed right after the request object is built, without waiting
                // for a reply.
                sendVerMsg(friend, status, request_msg);
                dialog.dismiss();
            }
        });
        btn_ver_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 发送验证
     */
    private void sendVerMsg(final Friend friend, final int status,
                            final String request_msg) {
        // Only the constructor is called here, with the string WCS1005 as its third argument. The
        // anonymous subclass fills the inherited json object in executeJson with the friend's
        // mobile, the status and the typed message.
        new JSONExecute(new HandleSendVerMsg(mContext, true), mContext,
                "WCS1005") {
            @Override
            public void executeJson() throws JSONException {
                json.put("FriendMobile", friend.getMobile());
                json.put("Status", status);
                json.put("RequestContent", request_msg);
            }
        };
    }

    // Reply handler, created with isShowProgress set to true. It reads the index field rather than
    // a captured position, so a second tap before the reply arrives changes which row gets
    // updated.
    private class HandleSendVerMsg extends HandlerEx {
        public HandleSendVerMsg(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The base class handles the message first. Only what == 2 is processed here, with obj
            // read as a JSON string.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    String result = (String) msg.obj;
                    try {
                        JSONObject data = new JSONObject(result);
                        // optInt returns 0 when IsSucessed is missing or not a number, so only an
                        // explicit 1 updates the row.
                        if (data.optInt("IsSucessed") == 1) {
                            Friend friend = getItem(index);
                            // The status is set on the friend in place, then that same object is
                            // removed and reinserted at the same index, which keeps list order
                            // unchanged. setDataChange then calls notifyDataSetChanged, so the row
                            // redraws in the waiting style.
                            friends.get(index)
                                    .setStatus(
                                            mContext.getResources()
                                                    .getString(
                                                            R.string.tv_add_friend_text_waited_pass_1));
                            //等待确定，所以让状态改变一哈
                            friends.remove(index);
                            friends.add(index, friend);

                            setDataChange(friends);
                        }
                    } catch (Exception e) {
                        // Any parse or index error is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    // Child views of one result row, found once per inflated row and kept in that row's tag.
    class ViewHodler {
        RelativeLayout rl_block;
        ImageView img_head;
        TextView tvname;
        TextView tvphone;
        TextView tvobject;
    }
}
