/*
 * Connects LashWashStatusActivity's annotated fields to its views. The constructor finds each
 * required id under the root and casts it into the field, and unbind sets them all to null again.
 * No listeners are attached, so there is nothing else to undo.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.UIZTwoInfoText;

public class LashWashStatusActivity_ViewBinding implements Unbinder {
  private LashWashStatusActivity target;

  /**
   * With no root given, the window's decor view is used, so the activity's content must already be
   * set when this runs.
   */
  public LashWashStatusActivity_ViewBinding(LashWashStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the lookup throw IllegalStateException, leaving
   * the fields bound so far set.
   */
  public LashWashStatusActivity_ViewBinding(LashWashStatusActivity target, View source) {
    this.target = target;

    // The title id comes from cn.udesk.R, while every other id comes from com.caldevan.cup.R; both
    // must resolve to views under source.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.uizLastWashTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastWashTime, "field 'uizLastWashTime'", UIZTwoInfoText.class);
    target.uizLastWaterUseage = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastWaterUseage, "field 'uizLastWaterUseage'", UIZTwoInfoText.class);
    target.uizLastEnergyUserage = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastEnergyUserage, "field 'uizLastEnergyUserage'", UIZTwoInfoText.class);
    target.uizLastWashUseTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastWashUseTime, "field 'uizLastWashUseTime'", UIZTwoInfoText.class);
    target.uizLastInWaterTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastInWaterTime, "field 'uizLastInWaterTime'", UIZTwoInfoText.class);
    target.uizLastEndTemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastEndTemp, "field 'uizLastEndTemp'", UIZTwoInfoText.class);
    target.uizLastLevelAdvance = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastLevelAdvance, "field 'uizLastLevelAdvance'", UIZTwoInfoText.class);
    target.uizLastLevelMajor = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastLevelMajor, "field 'uizLastLevelMajor'", UIZTwoInfoText.class);
    target.uizLastEndLevel = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uiz_lastEndLevel, "field 'uizLastEndLevel'", UIZTwoInfoText.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind fail on the null check
    // rather than run again.
    LashWashStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.uizLastWashTime = null;
    target.uizLastWaterUseage = null;
    target.uizLastEnergyUserage = null;
    target.uizLastWashUseTime = null;
    target.uizLastInWaterTime = null;
    target.uizLastEndTemp = null;
    target.uizLastLevelAdvance = null;
    target.uizLastLevelMajor = null;
    target.uizLastEndLevel = null;
  }
}
