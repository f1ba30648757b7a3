/*
 * Binds the fragment's layout views to its fields and routes clicks on the send button to the
 * fragment's onClick. The constructor does all lookups at once, and any missing view makes the
 * binding fail at once. The send button is also held here so that unbind can detach its listener.
 * Call unbind once, and only after construction.
 */
package com.caldevan.cup.MyCenter.MyFriend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  /**
   * Kept apart from target.btnSendMsg because unbind nulls that field but still needs this view to
   * remove the click listener.
   */
  private View sendMsgView;

  public FriendsFragment_ViewBinding(final FriendsFragment target, View source) {
    this.target = target;

    target.llayNoFriend = Utils.findRequiredViewAsType(source, R.id.llay_noFriend, "field 'llayNoFriend'", RelativeLayout.class);
    target.elvFriend = Utils.findRequiredViewAsType(source, R.id.elv_friend, "field 'elvFriend'", ExpandableListView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    // Looked up once as a plain View so that the same view serves both the field cast and the
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_sendMsg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_sendMsg, "field 'btnSendMsg'", Button.class);
    sendMsgView =view;
    // A debouncing listener drops rapid repeat taps, so a burst of clicks calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llaySendMsg = Utils.findRequiredViewAsType(source, R.id.llay_sendMsg, "field 'llaySendMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendsFragment target = this.target;
    // Guards against a second unbind, which would throw here rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayNoFriend = null;
    target.elvFriend = null;
    target.etMsg = null;
    target.btnSendMsg = null;
    target.llaySendMsg = null;

    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}
