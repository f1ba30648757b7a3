/*
 * Binds the views of the fragment_insulation_cup layout to typed final fields, so callers reach
 * each child without doing their own lookups. A caller gets an instance from one of the two
 * inflate methods, which build the view tree from the layout resource, or from bind when the tree
 * already exists; both inflate paths end in bind. bind looks up twenty child views by resource ID,
 * throws at the first one it cannot find, and otherwise passes every view to the private
 * constructor. getRoot then returns the root LinearLayout that contains them all.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZRealTemp;

/**
 * Every field is final and set once in the constructor, and an instance is built only after bind
 * has found all twenty views, so no field is null on a returned binding.
 */
public final class FragmentInsulationCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCupBattary;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTdsState;

  @NonNull
  public final LinearLayout llayRemaindInterval;

  @NonNull
  public final LinearLayout llayRemaindPeriod;

  @NonNull
  public final RadioButton rbRealtemp;

  @NonNull
  public final RadioButton rbTds;

  @NonNull
  public final RadioGroup rgSwitch;

  /**
   * Declared as a FrameLayout, so the view under rlay_flip in this layout must be a FrameLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlayFlip;

  @NonNull
  public final RelativeLayout rlayFont;

  @NonNull
  public final RelativeLayout rlayInsulationBack;

  @NonNull
  public final TdsDetailProgress tdsDetailProgress;

  @NonNull
  public final TextView tvBattaryPrecent;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRemaindEnd;

  @NonNull
  public final TextView tvRemaindStart;

  @NonNull
  public final TextView tvTdsState;

  @NonNull
  public final TextView tvTdsValue;

  @NonNull
  public final UIZRealTemp uizRealTemp;

  /**
   * Only bind calls this, and its arguments must stay in the same order as the parameters, because
   * most of them share a type and a swap would still compile.
   */
  private FragmentInsulationCupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCupBattary, @NonNull ImageView ivSetting, @NonNull ImageView ivTdsState,
      @NonNull LinearLayout llayRemaindInterval, @NonNull LinearLayout llayRemaindPeriod,
      @NonNull RadioButton rbRealtemp, @NonNull RadioButton rbTds, @NonNull RadioGroup rgSwitch,
      @NonNull FrameLayout rlayFlip, @NonNull RelativeLayout rlayFont,
      @NonNull RelativeLayout rlayInsulationBack, @NonNull TdsDetailProgress tdsDetailProgress,
      @NonNull TextView tvBattaryPrecent, @NonNull TextView tvConnectTip,
      @NonNull TextView tvRemainTime, @NonNull TextView tvRemaindEnd,
      @NonNull TextView tvRemaindStart, @NonNull TextView tvTdsState, @NonNull TextView tvTdsValue,
      @NonNull UIZRealTemp uizRealTemp) {
    this.rootView = rootView;
    this.ivCupBattary = ivCupBattary;
    this.ivSetting = ivSetting;
    this.ivTdsState = ivTdsState;
    this.llayRemaindInterval = llayRemaindInterval;
    this.llayRemaindPeriod = llayRemaindPeriod;
    this.rbRealtemp = rbRealtemp;
    this.rbTds = rbTds;
    this.rgSwitch = rgSwitch;
    this.rlayFlip = rlayFlip;
    this.rlayFont = rlayFont;
    this.rlayInsulationBack = rlayInsulationBack;
    this.tdsDetailProgress = tdsDetailProgress;
    this.tvBattaryPrecent = tvBattaryPrecent;
    this.tvConnectTip = tvConnectTip;
    this.tvRemainTime = tvRemainTime;
    this.tvRemaindEnd = tvRemaindEnd;
    this.tvRemaindStart = tvRemaindStart;
    this.tvTdsState = tvTdsState;
    this.tvTdsValue = tvTdsValue;
    this.uizRealTemp = uizRealTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; it is the view bind was given, cast to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInsulationCupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // element's layout_ attributes are dropped; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsulationCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and parent only supplies layout params; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_insulation_cup, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsulationCupBinding bind(@NonNull View rootView) {
    // missingField is assigned on every path that breaks out of the block below, which is what
    // lets the throw after the block use it.
    int id;
    String missingField;
    // Each failed lookup breaks straight to the throw, and the return at the end of the block is
    // reached only when all twenty lookups succeed. For example, if iv_cup_battary is found but
    // iv_setting is not, the search stops there and the message ends in "ivSetting".
    missingId: {
      id = R.id.iv_cup_battary;
      // findViewById checks the root itself and then its descendants, and returns the first match;
      // the result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException rather than the NullPointerException below.
      ImageView ivCupBattary = rootView.findViewById(id);
      if (ivCupBattary == null) {
        missingField = "ivCupBattary";
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        missingField = "ivSetting";
        break missingId;
      }

      id = R.id.iv_tdsState;
      ImageView ivTdsState = rootView.findViewById(id);
      if (ivTdsState == null) {
        missingField = "ivTdsState";
        break missingId;
      }

      id = R.id.llay_remaind_interval;
      LinearLayout llayRemaindInterval = rootView.findViewById(id);
      if (llayRemaindInterval == null) {
        missingField = "llayRemaindInterval";
        break missingId;
      }

      id = R.id.llay_remaind_period;
      LinearLayout llayRemaindPeriod = rootView.findViewById(id);
      if (llayRemaindPeriod == null) {
        missingField = "llayRemaindPeriod";
        break missingId;
      }

      id = R.id.rb_realtemp;
      RadioButton rbRealtemp = rootView.findViewById(id);
      if (rbRealtemp == null) {
        missingField = "rbRealtemp";
        break missingId;
      }

      id = R.id.rb_tds;
      RadioButton rbTds = rootView.findViewById(id);
      if (rbTds == null) {
        missingField = "rbTds";
        break missingId;
      }

      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        missingField = "rgSwitch";
        break missingId;
      }

      id = R.id.rlay_flip;
      FrameLayout rlayFlip = rootView.findViewById(id);
      if (rlayFlip == null) {
        missingField = "rlayFlip";
        break missingId;
      }

      id = R.id.rlay_font;
      RelativeLayout rlayFont = rootView.findViewById(id);
      if (rlayFont == null) {
        missingField = "rlayFont";
        break missingId;
      }

      id = R.id.rlay_insulation_back;
      RelativeLayout rlayInsulationBack = rootView.findViewById(id);
      if (rlayInsulationBack == null) {
        missingField = "rlayInsulationBack";
        break missingId;
      }

      id = R.id.tdsDetailProgress;
      TdsDetailProgress tdsDetailProgress = rootView.findViewById(id);
      if (tdsDetailProgress == null) {
        missingField = "tdsDetailProgress";
        break missingId;
      }

      id = R.id.tv_battary_precent;
      TextView tvBattaryPrecent = rootView.findViewById(id);
      if (tvBattaryPrecent == null) {
        missingField = "tvBattaryPrecent";
        break missingId;
      }

      id = R.id.tv_connectTip;
      TextView tvConnectTip = rootView.findViewById(id);
      if (tvConnectTip == null) {
        missingField = "tvConnectTip";
        break missingId;
      }

      id = R.id.tv_remainTime;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        missingField = "tvRemainTime";
        break missingId;
      }

      id = R.id.tv_remaind_end;
      TextView tvRemaindEnd = rootView.findViewById(id);
      if (tvRemaindEnd == null) {
        missingField = "tvRemaindEnd";
        break missingId;
      }

      id = R.id.tv_remaind_start;
      TextView tvRemaindStart = rootView.findViewById(id);
      if (tvRemaindStart == null) {
        missingField = "tvRemaindStart";
        break missingId;
      }

      id = R.id.tv_tdsState;
      TextView tvTdsState = rootView.findViewById(id);
      if (tvTdsState == null) {
        missingField = "tvTdsState";
        break missingId;
      }

      id = R.id.tv_tdsValue;
      TextView tvTdsValue = rootView.findViewById(id);
      if (tvTdsValue == null) {
        missingField = "tvTdsValue";
        break missingId;
      }

      id = R.id.uiz_realTemp;
      UIZRealTemp uizRealTemp = rootView.findViewById(id);
      if (uizRealTemp == null) {
        missingField = "uizRealTemp";
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException here,
      // after all the lookups have already succeeded.
      return new FragmentInsulationCupBinding((LinearLayout) rootView, ivCupBattary, ivSetting,
          ivTdsState, llayRemaindInterval, llayRemaindPeriod, rbRealtemp, rbTds, rgSwitch,
          rlayFlip, rlayFont, rlayInsulationBack, tdsDetailProgress, tvBattaryPrecent,
          tvConnectTip, tvRemainTime, tvRemaindEnd, tvRemaindStart, tvTdsState, tvTdsValue,
          uizRealTemp);
    }
    // The message carries the Java field name, such as "tvTdsValue", not the resource name
    // "tv_tdsValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
