/*
 * Finds the four views of the water info page and assigns them to the fragment's fields, failing
 * at once if any id is missing from the layout. unbind nulls those fields and works only once.
 */
package com.caldevan.cup.Device.DishWasher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

public class PagerWaterInfoFragment_ViewBinding implements Unbinder {
  private PagerWaterInfoFragment target;

  @UiThread
  public PagerWaterInfoFragment_ViewBinding(PagerWaterInfoFragment target, View source) {
    this.target = target;

    target.tvPageWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_pageWaterTitle, "field 'tvPageWaterTitle'", TextView.class);
    target.uizWaterProgress = Utils.findRequiredViewAsType(source, R.id.uiz_waterProgress, "field 'uizWaterProgress'", PurifierDetailProgress.class);
    target.tvPreValue = Utils.findRequiredViewAsType(source, R.id.tv_preValue, "field 'tvPreValue'", TextView.class);
    target.tvAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_afterValue, "field 'tvAfterValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PagerWaterInfoFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageWaterTitle = null;
    target.uizWaterProgress = null;
    target.tvPreValue = null;
    target.tvAfterValue = null;
  }
}
