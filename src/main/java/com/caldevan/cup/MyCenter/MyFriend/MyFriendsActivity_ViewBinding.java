/*
 * Looks up the friends screen's views by id under a root view, stores them in the activity's
 * fields and sends clicks on four of them to the activity's single onClick method. The constructor
 * does all the binding. unbind undoes it by nulling those fields and detaching the listeners, and
 * it may run only once per binding. The four view fields below exist so that unbind can reach the
 * clicked views again.
 */
package com.caldevan.cup.MyCenter.MyFriend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  private MyFriendsActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The rank and my-friend containers have no
   * activity field, so these fields are the only references to them.
   */
  private View viewNewMsg;

  private View viewAddFriend;

  private View viewFriendRank;

  private View viewMyFriend;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // missing from the source view.
    target.tvFriendRank = Utils.findRequiredViewAsType(source, R.id.tv_friend_rank, "field 'tvFriendRank'", TextView.class);
    target.tvRankBottom = Utils.findRequiredViewAsType(source, R.id.tv_rank_bottom, "field 'tvRankBottom'", TextView.class);
    target.tvMyFriend = Utils.findRequiredViewAsType(source, R.id.tv_my_friend, "field 'tvMyFriend'", TextView.class);
    target.tvFriendBottom = Utils.findRequiredViewAsType(source, R.id.tv_friend_bottom, "field 'tvFriendBottom'", TextView.class);
    // Found and cast in two steps because this same view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_newMsg, "field 'ivNewMsg' and method 'onClick'");
    target.ivNewMsg = Utils.castView(view, R.id.iv_newMsg, "field 'ivNewMsg'", ImageView.class);
    viewNewMsg = view;
    // All four listeners forward to the same target.onClick, so the activity must tell them apart
    // by the view passed in. The debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNewMsgTips = Utils.findRequiredViewAsType(source, R.id.iv_newMsgTips, "field 'ivNewMsgTips'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'ivAddFriend' and method 'onClick'");
    target.ivAddFriend = Utils.castView(view, R.id.iv_add_friend, "field 'ivAddFriend'", ImageView.class);
    viewAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayFriendRight = Utils.findRequiredViewAsType(source, R.id.llay_friend_right, "field 'llayFriendRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flayContainer = Utils.findRequiredViewAsType(source, R.id.flay_container, "field 'flayContainer'", FrameLayout.class);
    // Bound only for its click, with no field on the activity, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.llay_friend_rank, "method 'onClick'");
    viewFriendRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_my_friend, "method 'onClick'");
    viewMyFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of acting on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriendRank = null;
    target.tvRankBottom = null;
    target.tvMyFriend = null;
    target.tvFriendBottom = null;
    target.ivNewMsg = null;
    target.ivNewMsgTips = null;
    target.ivAddFriend = null;
    target.llayFriendRight = null;
    target.toolbar = null;
    target.flayContainer = null;

    // Removing the listeners stops these views from calling into the activity after the bindings
    // are cleared.
    viewNewMsg.setOnClickListener(null);
    viewNewMsg = null;
    viewAddFriend.setOnClickListener(null);
    viewAddFriend = null;
    viewFriendRank.setOnClickListener(null);
    viewFriendRank = null;
    viewMyFriend.setOnClickListener(null);
    viewMyFriend = null;
  }
}
