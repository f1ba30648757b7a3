/*
 * Gives typed access to the activity_set_remind_time layout. Under a LinearLayout root it holds
 * three RelativeLayouts, three ToggleButtons from the com.zcw.togglebutton library and six
 * TextViews. inflate builds the tree and hands the root to bind. bind looks up all twelve children
 * by ID, grouped by type rather than by number, and calls the private constructor only when every
 * one was found. A missing child ends bind with a NullPointerException naming it.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.zcw.togglebutton.ToggleButton;

public final class ActivitySetRemindTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RelativeLayout fields are located by the IDs rlay_time1 to rlay_time3; this class
   * attaches no listeners or state to them.
   */
  @NonNull
  public final RelativeLayout rlayTime1;

  @NonNull
  public final RelativeLayout rlayTime2;

  @NonNull
  public final RelativeLayout rlayTime3;

  /**
   * These are com.zcw.togglebutton ToggleButtons, not android.widget.ToggleButton, so code using
   * them must call that library's methods.
   */
  @NonNull
  public final ToggleButton tbFirstSwitch;

  @NonNull
  public final ToggleButton tbSecondSwitch;

  @NonNull
  public final ToggleButton tbThreeSwitch;

  /**
   * The desc and time TextViews are only located here; this class never changes their text.
   */
  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvSecondDesc;

  @NonNull
  public final TextView tvThreeDesc;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * The parameter order matches the field order and the order of lookups in bind; only bind calls
   * this constructor.
   */
  private ActivitySetRemindTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlayTime1, @NonNull RelativeLayout rlayTime2,
      @NonNull RelativeLayout rlayTime3, @NonNull ToggleButton tbFirstSwitch,
      @NonNull ToggleButton tbSecondSwitch, @NonNull ToggleButton tbThreeSwitch,
      @NonNull TextView tvFirstDesc, @NonNull TextView tvSecondDesc,
      @NonNull TextView tvThreeDesc, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.rlayTime1 = rlayTime1;
    this.rlayTime2 = rlayTime2;
    this.rlayTime3 = rlayTime3;
    this.tbFirstSwitch = tbFirstSwitch;
    this.tbSecondSwitch = tbSecondSwitch;
    this.tbThreeSwitch = tbThreeSwitch;
    this.tvFirstDesc = tvFirstDesc;
    this.tvSecondDesc = tvSecondDesc;
    this.tvThreeDesc = tvThreeDesc;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_set_remind_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemindTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Lookups go by type group: all three RelativeLayouts, then the switches, then the
    // descriptions, then the times. So if tb_second_switch is missing, the message names
    // tbSecondSwitch even though rlay_time1 to rlay_time3 were found, and no TextView is looked
    // up.
    missingId: {
      missingId = "rlayTime1";
      RelativeLayout rlayTime1 = rootView.findViewById(R.id.rlay_time1);
      if (rlayTime1 == null) {
        break missingId;
      }

      missingId = "rlayTime2";
      RelativeLayout rlayTime2 = rootView.findViewById(R.id.rlay_time2);
      if (rlayTime2 == null) {
        break missingId;
      }

      missingId = "rlayTime3";
      RelativeLayout rlayTime3 = rootView.findViewById(R.id.rlay_time3);
      if (rlayTime3 == null) {
        break missingId;
      }

      missingId = "tbFirstSwitch";
      ToggleButton tbFirstSwitch = rootView.findViewById(R.id.tb_first_switch);
      if (tbFirstSwitch == null) {
        break missingId;
      }

      missingId = "tbSecondSwitch";
      ToggleButton tbSecondSwitch = rootView.findViewById(R.id.tb_second_switch);
      if (tbSecondSwitch == null) {
        break missingId;
      }

      missingId = "tbThreeSwitch";
      ToggleButton tbThreeSwitch = rootView.findViewById(R.id.tb_three_switch);
      if (tbThreeSwitch == null) {
        break missingId;
      }

      missingId = "tvFirstDesc";
      TextView tvFirstDesc = rootView.findViewById(R.id.tv_first_desc);
      if (tvFirstDesc == null) {
        break missingId;
      }

      missingId = "tvSecondDesc";
      TextView tvSecondDesc = rootView.findViewById(R.id.tv_second_desc);
      if (tvSecondDesc == null) {
        break missingId;
      }

      missingId = "tvThreeDesc";
      TextView tvThreeDesc = rootView.findViewById(R.id.tv_three_desc);
      if (tvThreeDesc == null) {
        break missingId;
      }

      missingId = "tvTime1";
      TextView tvTime1 = rootView.findViewById(R.id.tv_time1);
      if (tvTime1 == null) {
        break missingId;
      }

      missingId = "tvTime2";
      TextView tvTime2 = rootView.findViewById(R.id.tv_time2);
      if (tvTime2 == null) {
        break missingId;
      }

      missingId = "tvTime3";
      TextView tvTime3 = rootView.findViewById(R.id.tv_time3);
      if (tvTime3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the twelve children are passed in the same
      // order as the constructor's parameters.
      return new ActivitySetRemindTimeBinding((LinearLayout) rootView, rlayTime1, rlayTime2,
          rlayTime3, tbFirstSwitch, tbSecondSwitch, tbThreeSwitch, tvFirstDesc, tvSecondDesc,
          tvThreeDesc, tvTime1, tvTime2, tvTime3);
    }
    // Reached only through a break, since the block otherwise returns. The message is the fixed
    // prefix followed by the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
