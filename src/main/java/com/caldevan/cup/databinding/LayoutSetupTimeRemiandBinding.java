/*
 * Binds the time-reminder setup layout: a LinearLayout root with a ToggleButton from the
 * com.zcw.togglebutton library and six text views. inflate produces the view tree and hands its
 * root to bind. bind resolves the seven children by id in a fixed order and passes them to the
 * private constructor. A binding is created only when every child is found; otherwise bind throws
 * and no partial instance exists.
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

import com.caldevan.cup.R;
import com.zcw.togglebutton.ToggleButton;

public final class LayoutSetupTimeRemiandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ToggleButton, so the view under tb_tip_switch must be that class or a
   * subclass. A different widget with that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ToggleButton tbTipSwitch;

  @NonNull
  public final TextView tvTipIntervalContent;

  @NonNull
  public final TextView tvTipIntervalValue;

  @NonNull
  public final TextView tvTipTimeContent;

  @NonNull
  public final TextView tvTipTimeDivide;

  @NonNull
  public final TextView tvTipTimeEnd;

  @NonNull
  public final TextView tvTipTimeStart;

  private LayoutSetupTimeRemiandBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbTipSwitch, @NonNull TextView tvTipIntervalContent,
      @NonNull TextView tvTipIntervalValue, @NonNull TextView tvTipTimeContent,
      @NonNull TextView tvTipTimeDivide, @NonNull TextView tvTipTimeEnd,
      @NonNull TextView tvTipTimeStart) {
    this.rootView = rootView;
    this.tbTipSwitch = tbTipSwitch;
    this.tvTipIntervalContent = tvTipIntervalContent;
    this.tvTipIntervalValue = tvTipIntervalValue;
    this.tvTipTimeContent = tvTipTimeContent;
    this.tvTipTimeDivide = tvTipTimeDivide;
    this.tvTipTimeEnd = tvTipTimeEnd;
    this.tvTipTimeStart = tvTipTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetupTimeRemiandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetupTimeRemiandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false keeps the returned view as
    // this layout's root for bind, and attachment follows below when requested.
    View root = inflater.inflate(R.layout.layout_setup_time_remiand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetupTimeRemiandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    missingId: {
      // Seven lookups run from tbTipSwitch to tvTipTimeStart. If only tv_tip_time_end is absent,
      // five succeed before it and the message ends in tvTipTimeEnd.
      missingId = "tbTipSwitch";
      ToggleButton tbTipSwitch = rootView.findViewById(R.id.tb_tip_switch);
      if (tbTipSwitch == null) {
        break missingId;
      }

      missingId = "tvTipIntervalContent";
      TextView tvTipIntervalContent = rootView.findViewById(R.id.tv_tip_interval_content);
      if (tvTipIntervalContent == null) {
        break missingId;
      }

      missingId = "tvTipIntervalValue";
      TextView tvTipIntervalValue = rootView.findViewById(R.id.tv_tip_interval_value);
      if (tvTipIntervalValue == null) {
        break missingId;
      }

      missingId = "tvTipTimeContent";
      TextView tvTipTimeContent = rootView.findViewById(R.id.tv_tip_time_content);
      if (tvTipTimeContent == null) {
        break missingId;
      }

      missingId = "tvTipTimeDivide";
      TextView tvTipTimeDivide = rootView.findViewById(R.id.tv_tip_time_divide);
      if (tvTipTimeDivide == null) {
        break missingId;
      }

      missingId = "tvTipTimeEnd";
      TextView tvTipTimeEnd = rootView.findViewById(R.id.tv_tip_time_end);
      if (tvTipTimeEnd == null) {
        break missingId;
      }

      missingId = "tvTipTimeStart";
      TextView tvTipTimeStart = rootView.findViewById(R.id.tv_tip_time_start);
      if (tvTipTimeStart == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null; the root cast requires a LinearLayout.
      return new LayoutSetupTimeRemiandBinding((LinearLayout) rootView, tbTipSwitch,
          tvTipIntervalContent, tvTipIntervalValue, tvTipTimeContent, tvTipTimeDivide, tvTipTimeEnd,
          tvTipTimeStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
