/*
 * Wires DishConsumableActivity's annotated fields and click handler to views by id. The
 * constructor looks up each view under the given root and stores it on the activity. It also
 * attaches a debouncing listener to both buttons that routes clicks to onViewClicked. unbind
 * reverses this once, nulling each view field and detaching the listeners; the button views are
 * held in fields so that unbind can reach them.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class DishConsumableActivity_ViewBinding implements Unbinder {
  private DishConsumableActivity target;

  private View tvBtnAddConsumableView;

  private View tvBtnChangeFilterView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public DishConsumableActivity_ViewBinding(DishConsumableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view throws partway through, leaving the fields before it set and the ones after it
   * untouched.
   */
  public DishConsumableActivity_ViewBinding(final DishConsumableActivity target, View source) {
    this.target = target;

    View view;
    // R here is cn.udesk.R, matching the activity's title annotation; every other id is written
    // out as com.caldevan.cup.R. Each lookup throws if the view is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvConsumablePurifierStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_consumable_purifier_status, "field 'tvConsumablePurifierStatus'", TextView.class);
    target.ivConsumablePurifier = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_consumable_purifier, "field 'ivConsumablePurifier'", ImageView.class);
    target.tvConsumableSoftStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_consumable_soft_status, "field 'tvConsumableSoftStatus'", TextView.class);
    target.ivConsumableSoft = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_consumable_soft, "field 'ivConsumableSoft'", ImageView.class);
    target.tvConsumableLightStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_consumable_light_status, "field 'tvConsumableLightStatus'", TextView.class);
    target.ivConsumableLight = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_consumable_light, "field 'ivConsumableLight'", ImageView.class);
    target.tvConsumableCleanStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_consumable_clean_status, "field 'tvConsumableCleanStatus'", TextView.class);
    target.ivConsumableClean = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_consumable_clean, "field 'ivConsumableClean'", ImageView.class);
    target.tvFilterA = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterA, "field 'tvFilterA'", TextView.class);
    target.tvFilterB = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterB, "field 'tvFilterB'", TextView.class);
    target.tvFilterC = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_filterC, "field 'tvFilterC'", TextView.class);
    target.llayPurifierInfo = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_purifierInfo, "field 'llayPurifierInfo'", LinearLayout.class);
    target.llayPurifierFade = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_purifier_fade, "field 'llayPurifierFade'", LinearLayout.class);
    target.llaySoftFade = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_soft_fade, "field 'llaySoftFade'", LinearLayout.class);
    target.llayLightFade = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_light_fade, "field 'llayLightFade'", LinearLayout.class);
    target.llayCleanFade = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_clean_fade, "field 'llayCleanFade'", LinearLayout.class);
    // findRequiredView checks only that the view exists, not its type, since a click target needs
    // nothing more than a View.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_btnAddConsumable, "method 'onViewClicked'");
    tvBtnAddConsumableView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across instances. After a
    // click on either button, further clicks are dropped until the main thread re-enables the
    // flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_btnChangeFilter, "method 'onViewClicked'");
    tvBtnChangeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first; the view fields are nulled so the
   * activity no longer references its views.
   */
  @Override
  public void unbind() {
    DishConsumableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvConsumablePurifierStatus = null;
    target.ivConsumablePurifier = null;
    target.tvConsumableSoftStatus = null;
    target.ivConsumableSoft = null;
    target.tvConsumableLightStatus = null;
    target.ivConsumableLight = null;
    target.tvConsumableCleanStatus = null;
    target.ivConsumableClean = null;
    target.tvFilterA = null;
    target.tvFilterB = null;
    target.tvFilterC = null;
    target.llayPurifierInfo = null;
    target.llayPurifierFade = null;
    target.llaySoftFade = null;
    target.llayLightFade = null;
    target.llayCleanFade = null;

    // Listeners are removed because they capture target and would otherwise keep the activity
    // reachable from the views.
    tvBtnAddConsumableView.setOnClickListener(null);
    tvBtnAddConsumableView = null;
    tvBtnChangeFilterView.setOnClickListener(null);
    tvBtnChangeFilterView = null;
  }
}
