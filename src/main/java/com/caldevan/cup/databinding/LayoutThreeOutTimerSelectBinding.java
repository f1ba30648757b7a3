/*
 * Binds the timer-select layout: a LinearLayout root with four WheelViews from the
 * cn.qqtheme.framework library, two tip labels and two button text views. Callers inflate a fresh
 * tree or bind an existing one. bind resolves the eight children by id and only then calls the
 * private constructor, so the binding never holds a null view.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.caldevan.cup.R;

public final class LayoutThreeOutTimerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTip;

  @NonNull
  public final TextView startTimeTip;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEnsure;

  /**
   * WheelView fields require the views under these ids to be that class. A plain View or other
   * widget with the id makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final WheelView wvTimeEndHour;

  @NonNull
  public final WheelView wvTimeEndMin;

  @NonNull
  public final WheelView wvTimeStartHour;

  @NonNull
  public final WheelView wvTimeStartMin;

  private LayoutThreeOutTimerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTip, @NonNull TextView startTimeTip, @NonNull TextView tvCancle,
      @NonNull TextView tvEnsure, @NonNull WheelView wvTimeEndHour, @NonNull WheelView wvTimeEndMin,
      @NonNull WheelView wvTimeStartHour, @NonNull WheelView wvTimeStartMin) {
    this.rootView = rootView;
    this.endTimeTip = endTimeTip;
    this.startTimeTip = startTimeTip;
    this.tvCancle = tvCancle;
    this.tvEnsure = tvEnsure;
    this.wvTimeEndHour = wvTimeEndHour;
    this.wvTimeEndMin = wvTimeEndMin;
    this.wvTimeStartHour = wvTimeStartHour;
    this.wvTimeStartMin = wvTimeStartMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeOutTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeOutTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns this layout's root, which bind needs, instead of the
    // parent. When attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.layout_three_out_timer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeOutTimerSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // Lookups go endTimeTip, startTimeTip, tvCancle, tvEnsure, then the end wheels before the
    // start wheels. If wvTimeStartHour is absent, six succeed and the message ends in
    // wvTimeStartHour.
    missingId: {
      missingId = "endTimeTip";
      TextView endTimeTip = rootView.findViewById(R.id.endTimeTip);
      if (endTimeTip == null) {
        break missingId;
      }

      missingId = "startTimeTip";
      TextView startTimeTip = rootView.findViewById(R.id.startTimeTip);
      if (startTimeTip == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvEnsure";
      TextView tvEnsure = rootView.findViewById(R.id.tvEnsure);
      if (tvEnsure == null) {
        break missingId;
      }

      missingId = "wvTimeEndHour";
      WheelView wvTimeEndHour = rootView.findViewById(R.id.wvTimeEndHour);
      if (wvTimeEndHour == null) {
        break missingId;
      }

      missingId = "wvTimeEndMin";
      WheelView wvTimeEndMin = rootView.findViewById(R.id.wvTimeEndMin);
      if (wvTimeEndMin == null) {
        break missingId;
      }

      missingId = "wvTimeStartHour";
      WheelView wvTimeStartHour = rootView.findViewById(R.id.wvTimeStartHour);
      if (wvTimeStartHour == null) {
        break missingId;
      }

      missingId = "wvTimeStartMin";
      WheelView wvTimeStartMin = rootView.findViewById(R.id.wvTimeStartMin);
      if (wvTimeStartMin == null) {
        break missingId;
      }

      // The cast presumes bind was given a LinearLayout root; other types throw ClassCastException
      // here.
      return new LayoutThreeOutTimerSelectBinding((LinearLayout) rootView, endTimeTip, startTimeTip,
          tvCancle, tvEnsure, wvTimeEndHour, wvTimeEndMin, wvTimeStartHour, wvTimeStartMin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
