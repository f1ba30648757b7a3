/*
 * Binds six of the fragment's labels (head image, name, grade, device, money, new-friend count)
 * into its fields. Clicks from ten rows go to the fragment's single onClick(View), which must tell
 * them apart by view id. Each clickable row is also kept in a field of this binder so unbind can
 * remove its listener. The binder holds the fragment until unbind, which nulls the six view
 * fields, detaches the ten listeners and throws if called again.
 */
package com.caldevan.cup.MyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class MyCenterFragment_ViewBinding implements Unbinder {
  private MyCenterFragment target;

  private View llayHeadImg;

  private View llayMyDevice;

  private View llayMyBurse;

  private View rlayMyOrder;

  private View rlayRedbag;

  private View rlayMyTicket;

  private View rlayMyFriend;

  private View rlayReport;

  private View rlayFeedback;

  private View rlaySettings;

  /**
   * Unlike the activity bindings, there is no one-argument constructor. A fragment has no window,
   * so the caller must pass the inflated root view, and every id below must exist in it or the
   * lookup throws.
   */
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    // One local is reused for each row, so each view is copied into its own field before the next
    // lookup overwrites the local.
    View view;
    // The lookup both finds and casts the view, so a layout change that makes this view something
    // other than an ImageView fails here at bind time rather than later in the fragment.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvMyDevice = Utils.findRequiredViewAsType(source, R.id.tv_myDevice, "field 'tvMyDevice'", TextView.class);
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_myMoney, "field 'tvMyMoney'", TextView.class);
    target.tvNewFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_newFriendNum, "field 'tvNewFriendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llay_headImg, "method 'onClick'");
    llayHeadImg = view;
    // Every row gets the same kind of debouncing listener, so a quick double tap on any row yields
    // a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_myDevice, "method 'onClick'");
    llayMyDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_myBurse, "method 'onClick'");
    llayMyBurse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_my_order, "method 'onClick'");
    rlayMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_redbag, "method 'onClick'");
    rlayRedbag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_my_ticket, "method 'onClick'");
    rlayMyTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_my_friend, "method 'onClick'");
    rlayMyFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_report, "method 'onClick'");
    rlayReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_feedback, "method 'onClick'");
    rlayFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_settings, "method 'onClick'");
    rlaySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterFragment target = this.target;
    // Target is nulled on the first pass, so a second unbind throws here instead of failing on the
    // already-null row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, fragment code that runs after unbind sees null instead of the
    // views from the released layout.
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvMyDevice = null;
    target.tvMyMoney = null;
    target.tvNewFriendNum = null;

    // Each listener is removed before its field is dropped; once the field is null, the row can no
    // longer be reached to detach, and its listener would keep pointing at the fragment.
    llayHeadImg.setOnClickListener(null);
    llayHeadImg = null;
    llayMyDevice.setOnClickListener(null);
    llayMyDevice = null;
    llayMyBurse.setOnClickListener(null);
    llayMyBurse = null;
    rlayMyOrder.setOnClickListener(null);
    rlayMyOrder = null;
    rlayRedbag.setOnClickListener(null);
    rlayRedbag = null;
    rlayMyTicket.setOnClickListener(null);
    rlayMyTicket = null;
    rlayMyFriend.setOnClickListener(null);
    rlayMyFriend = null;
    rlayReport.setOnClickListener(null);
    rlayReport = null;
    rlayFeedback.setOnClickListener(null);
    rlayFeedback = null;
    rlaySettings.setOnClickListener(null);
    rlaySettings = null;
  }
}
