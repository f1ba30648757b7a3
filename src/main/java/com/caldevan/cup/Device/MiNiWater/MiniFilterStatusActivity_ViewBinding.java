/*
 * Connects MiniFilterStatusActivity's annotated fields to the views in its layout and routes
 * clicks on the chat and buy buttons to its onViewClicked. The constructor looks up each view by
 * id and fails if one is missing or of the wrong type. It keeps the two clicked views so that
 * unbind can detach their listeners, and unbind then clears every field and may run only once.
 */
package com.caldevan.cup.Device.MiNiWater;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PillarView;

public class MiniFilterStatusActivity_ViewBinding implements Unbinder {
  private MiniFilterStatusActivity target;

  private View chatBtnClickView;
  private View secondClickView;

  public MiniFilterStatusActivity_ViewBinding(MiniFilterStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MiniFilterStatusActivity_ViewBinding(final MiniFilterStatusActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pvAView = Utils.findRequiredViewAsType(source, R.id.pvAView, "field 'pvAView'", PillarView.class);
    target.pvBView = Utils.findRequiredViewAsType(source, R.id.pvBView, "field 'pvBView'", PillarView.class);
    target.tvFilterAValue = Utils.findRequiredViewAsType(source, R.id.tvFilterAValue, "field 'tvFilterAValue'", TextView.class);
    target.tvFilterBValue = Utils.findRequiredViewAsType(source, R.id.tvFilterBValue, "field 'tvFilterBValue'", TextView.class);
    target.tvFilterARemain = Utils.findRequiredViewAsType(source, R.id.tvFilterARemain, "field 'tvFilterARemain'", TextView.class);
    target.tvFilterBRemain = Utils.findRequiredViewAsType(source, R.id.tvFilterBRemain, "field 'tvFilterBRemain'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvChatBtn, "method 'onViewClicked'");
    chatBtnClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyBtn, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniFilterStatusActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared before the cleanup
    // below, so this check still throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.pvAView = null;
    target.pvBView = null;
    target.tvFilterAValue = null;
    target.tvFilterBValue = null;
    target.tvFilterARemain = null;
    target.tvFilterBRemain = null;

    // Listeners are removed through the saved views because each listener captures the activity,
    // which would otherwise stay reachable from the button.
    chatBtnClickView.setOnClickListener(null);
    chatBtnClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
