/*
 * Looks up the activity's head image and name views and assigns them into its fields. It then
 * wires four clickable rows to one shared onClick(View) handler, keeping each row in a field of
 * this binder so unbind can detach it. Every lookup is required, so the layout must already be in
 * place. unbind reverses all of this and may run only once.
 */
package com.caldevan.cup.MyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class CenterEnActivity_ViewBinding implements Unbinder {
  private CenterEnActivity target;

  private View rlayMyDevice;

  private View rlayFeedback;

  private View rlaySettings;

  private View ibBack;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CenterEnActivity_ViewBinding(CenterEnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterEnActivity_ViewBinding(final CenterEnActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlay_my_device, "method 'onClick'");
    rlayMyDevice = view;
    // A debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once. All four rows pass their view, which lets onClick
    // branch on its id.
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
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CenterEnActivity target = this.target;
    // A null target marks bindings that are already released, so a second call throws here rather
    // than failing on the null row fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;

    // Removing the listener drops its reference to the activity, so the row no longer keeps the
    // activity reachable.
    rlayMyDevice.setOnClickListener(null);
    rlayMyDevice = null;
    rlayFeedback.setOnClickListener(null);
    rlayFeedback = null;
    rlaySettings.setOnClickListener(null);
    rlaySettings = null;
    ibBack.setOnClickListener(null);
    ibBack = null;
  }
}
