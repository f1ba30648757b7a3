/*
 * Binds the views of the fragment_kettle layout to thirty-nine typed final fields plus the root
 * LinearLayout. An instance is obtained through one of the two inflate methods, which build the
 * tree from the layout resource, or through bind for a tree that already exists; both inflate
 * paths end in bind. bind resolves each field by resource ID in a fixed order, throws at the first
 * ID it cannot find, and otherwise hands every view to the private constructor. Callers then reach
 * the children through the public fields and get the root back from getRoot.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.zcw.togglebutton.ToggleButton;

/**
 * Immutable once built: every field is final, the constructor is private, and bind creates an
 * instance only after all thirty-nine lookups have returned a view, so none of the fields is ever
 * null.
 */
public final class FragmentKettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Coffee, custom, flour, milk and tea each have an ImageView, a LinearLayout and a TextView
   * field, and bind requires all three for each stem, so the layout must define all fifteen of
   * those IDs.
   */
  @NonNull
  public final ImageView ivCoffee;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivFlour;

  @NonNull
  public final ImageView ivMilk;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTdsState;

  @NonNull
  public final ImageView ivTea;

  @NonNull
  public final LinearLayout llayCoffee;

  @NonNull
  public final LinearLayout llayCustom;

  @NonNull
  public final LinearLayout llayFlour;

  @NonNull
  public final LinearLayout llayMilk;

  /**
   * Paired with tvModeBolling, just as llayModeHeating is paired with tvModeHeating; bind requires
   * all four views.
   */
  @NonNull
  public final LinearLayout llayModeBolling;

  @NonNull
  public final LinearLayout llayModeHeating;

  @NonNull
  public final LinearLayout llayTea;

  /**
   * rbRealtemp, rbTds and rgSwitch use the same IDs as in FragmentInsulationCupBinding, but each
   * binding resolves them only inside its own view tree, so the two sets of views are separate
   * objects.
   */
  @NonNull
  public final RadioButton rbRealtemp;

  @NonNull
  public final RadioButton rbTds;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final RelativeLayout rlayBack;

  /**
   * Typed as a RelativeLayout here, while FragmentInsulationCupBinding types its rlayFlip as a
   * FrameLayout; the view under rlay_flip in each layout must match its own binding's type.
   */
  @NonNull
  public final RelativeLayout rlayFlip;

  @NonNull
  public final RelativeLayout rlayFont;

  /**
   * The framework SeekBar, whereas the temperature slider below is the UIZSeekBarNormal class;
   * each lookup casts to its own field type.
   */
  @NonNull
  public final SeekBar sbPreservationTime;

  /**
   * This is the ToggleButton from the imported com.zcw.togglebutton package, not
   * android.widget.ToggleButton, and bind casts the tb_switch view to that class.
   */
  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TdsDetailProgress tdsDetailProgress;

  @NonNull
  public final TextView tvAdvanceTime;

  @NonNull
  public final TextView tvCoffee;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvFlour;

  @NonNull
  public final TextView tvMilk;

  @NonNull
  public final TextView tvModeBolling;

  @NonNull
  public final TextView tvModeHeating;

  @NonNull
  public final TextView tvPreservationTempTips;

  @NonNull
  public final TextView tvPreservationTips;

  @NonNull
  public final TextView tvTdsState;

  @NonNull
  public final TextView tvTdsValue;

  @NonNull
  public final TextView tvTea;

  @NonNull
  public final TextView tvTempDec;

  @NonNull
  public final TextView tvTempUtil;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final UIZSeekBarNormal uizsbPreservationTemp;

  /**
   * Only bind calls this; because most parameters share a type, arguments placed in the wrong
   * order would still compile, so the call in bind must follow this parameter order exactly.
   */
  private FragmentKettleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoffee,
      @NonNull ImageView ivCustom, @NonNull ImageView ivFlour, @NonNull ImageView ivMilk,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTdsState, @NonNull ImageView ivTea,
      @NonNull LinearLayout llayCoffee, @NonNull LinearLayout llayCustom,
      @NonNull LinearLayout llayFlour, @NonNull LinearLayout llayMilk,
      @NonNull LinearLayout llayModeBolling, @NonNull LinearLayout llayModeHeating,
      @NonNull LinearLayout llayTea, @NonNull RadioButton rbRealtemp, @NonNull RadioButton rbTds,
      @NonNull RadioGroup rgSwitch, @NonNull RelativeLayout rlayBack,
      @NonNull RelativeLayout rlayFlip, @NonNull RelativeLayout rlayFont,
      @NonNull SeekBar sbPreservationTime, @NonNull ToggleButton tbSwitch,
      @NonNull TdsDetailProgress tdsDetailProgress, @NonNull TextView tvAdvanceTime,
      @NonNull TextView tvCoffee, @NonNull TextView tvCustom, @NonNull TextView tvFlour,
      @NonNull TextView tvMilk, @NonNull TextView tvModeBolling, @NonNull TextView tvModeHeating,
      @NonNull TextView tvPreservationTempTips, @NonNull TextView tvPreservationTips,
      @NonNull TextView tvTdsState, @NonNull TextView tvTdsValue, @NonNull TextView tvTea,
      @NonNull TextView tvTempDec, @NonNull TextView tvTempUtil, @NonNull TextView tvTempValue,
      @NonNull UIZSeekBarNormal uizsbPreservationTemp) {
    this.rootView = rootView;
    this.ivCoffee = ivCoffee;
    this.ivCustom = ivCustom;
    this.ivFlour = ivFlour;
    this.ivMilk = ivMilk;
    this.ivSetting = ivSetting;
    this.ivTdsState = ivTdsState;
    this.ivTea = ivTea;
    this.llayCoffee = llayCoffee;
    this.llayCustom = llayCustom;
    this.llayFlour = llayFlour;
    this.llayMilk = llayMilk;
    this.llayModeBolling = llayModeBolling;
    this.llayModeHeating = llayModeHeating;
    this.llayTea = llayTea;
    this.rbRealtemp = rbRealtemp;
    this.rbTds = rbTds;
    this.rgSwitch = rgSwitch;
    this.rlayBack = rlayBack;
    this.rlayFlip = rlayFlip;
    this.rlayFont = rlayFont;
    this.sbPreservationTime = sbPreservationTime;
    this.tbSwitch = tbSwitch;
    this.tdsDetailProgress = tdsDetailProgress;
    this.tvAdvanceTime = tvAdvanceTime;
    this.tvCoffee = tvCoffee;
    this.tvCustom = tvCustom;
    this.tvFlour = tvFlour;
    this.tvMilk = tvMilk;
    this.tvModeBolling = tvModeBolling;
    this.tvModeHeating = tvModeHeating;
    this.tvPreservationTempTips = tvPreservationTempTips;
    this.tvPreservationTips = tvPreservationTips;
    this.tvTdsState = tvTdsState;
    this.tvTdsValue = tvTdsValue;
    this.tvTea = tvTea;
    this.tvTempDec = tvTempDec;
    this.tvTempUtil = tvTempUtil;
    this.tvTempValue = tvTempValue;
    this.uizsbPreservationTemp = uizsbPreservationTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object on every call, satisfying the ViewBinding contract with a narrower return type.
    return rootView;
  }

  @NonNull
  public static FragmentKettleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes cannot be resolved and are
    // dropped; use the three-argument overload with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; the parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.fragment_kettle, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the freshly inflated tree and a tree passed in directly go through the same checks in
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentKettleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, and missingField is set on every break, so it always holds
    // a value when the throw after the block runs.
    int id;
    String missingField;
    // A labeled block stands in for thirty-nine nested ifs: any null result breaks to the throw,
    // and only a full pass through the block reaches the return.
    missingId: {
      id = R.id.iv_coffee;
      // findViewById searches the root and then its descendants, returning the first view with
      // this ID; a view of another class under the ID throws ClassCastException at this
      // assignment, not the NullPointerException below.
      ImageView ivCoffee = rootView.findViewById(id);
      if (ivCoffee == null) {
        missingField = "ivCoffee";
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        missingField = "ivCustom";
        break missingId;
      }

      id = R.id.iv_flour;
      ImageView ivFlour = rootView.findViewById(id);
      if (ivFlour == null) {
        missingField = "ivFlour";
        break missingId;
      }

      id = R.id.iv_milk;
      ImageView ivMilk = rootView.findViewById(id);
      if (ivMilk == null) {
        missingField = "ivMilk";
        break missingId;
      }

      // The lookups run in field order, so when several IDs are absent only the first one is
      // reported; if both iv_setting and iv_tea are missing, the message names ivSetting.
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

      id = R.id.iv_tea;
      ImageView ivTea = rootView.findViewById(id);
      if (ivTea == null) {
        missingField = "ivTea";
        break missingId;
      }

      id = R.id.llay_coffee;
      LinearLayout llayCoffee = rootView.findViewById(id);
      if (llayCoffee == null) {
        missingField = "llayCoffee";
        break missingId;
      }

      id = R.id.llay_custom;
      LinearLayout llayCustom = rootView.findViewById(id);
      if (llayCustom == null) {
        missingField = "llayCustom";
        break missingId;
      }

      id = R.id.llay_flour;
      LinearLayout llayFlour = rootView.findViewById(id);
      if (llayFlour == null) {
        missingField = "llayFlour";
        break missingId;
      }

      id = R.id.llay_milk;
      LinearLayout llayMilk = rootView.findViewById(id);
      if (llayMilk == null) {
        missingField = "llayMilk";
        break missingId;
      }

      id = R.id.llay_mode_bolling;
      LinearLayout llayModeBolling = rootView.findViewById(id);
      if (llayModeBolling == null) {
        missingField = "llayModeBolling";
        break missingId;
      }

      id = R.id.llay_mode_heating;
      LinearLayout llayModeHeating = rootView.findViewById(id);
      if (llayModeHeating == null) {
        missingField = "llayModeHeating";
        break missingId;
      }

      id = R.id.llay_tea;
      LinearLayout llayTea = rootView.findViewById(id);
      if (llayTea == null) {
        missingField = "llayTea";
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

      id = R.id.rlay_back;
      RelativeLayout rlayBack = rootView.findViewById(id);
      if (rlayBack == null) {
        missingField = "rlayBack";
        break missingId;
      }

      id = R.id.rlay_flip;
      RelativeLayout rlayFlip = rootView.findViewById(id);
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

      id = R.id.sb_preservation_time;
      SeekBar sbPreservationTime = rootView.findViewById(id);
      if (sbPreservationTime == null) {
        missingField = "sbPreservationTime";
        break missingId;
      }

      // If the view under tb_switch is not the imported ToggleButton class, for example the
      // framework one, this assignment throws ClassCastException.
      id = R.id.tb_switch;
      ToggleButton tbSwitch = rootView.findViewById(id);
      if (tbSwitch == null) {
        missingField = "tbSwitch";
        break missingId;
      }

      id = R.id.tdsDetailProgress;
      TdsDetailProgress tdsDetailProgress = rootView.findViewById(id);
      if (tdsDetailProgress == null) {
        missingField = "tdsDetailProgress";
        break missingId;
      }

      id = R.id.tv_advance_time;
      TextView tvAdvanceTime = rootView.findViewById(id);
      if (tvAdvanceTime == null) {
        missingField = "tvAdvanceTime";
        break missingId;
      }

      id = R.id.tv_coffee;
      TextView tvCoffee = rootView.findViewById(id);
      if (tvCoffee == null) {
        missingField = "tvCoffee";
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        missingField = "tvCustom";
        break missingId;
      }

      id = R.id.tv_flour;
      TextView tvFlour = rootView.findViewById(id);
      if (tvFlour == null) {
        missingField = "tvFlour";
        break missingId;
      }

      id = R.id.tv_milk;
      TextView tvMilk = rootView.findViewById(id);
      if (tvMilk == null) {
        missingField = "tvMilk";
        break missingId;
      }

      id = R.id.tv_mode_bolling;
      TextView tvModeBolling = rootView.findViewById(id);
      if (tvModeBolling == null) {
        missingField = "tvModeBolling";
        break missingId;
      }

      id = R.id.tv_mode_heating;
      TextView tvModeHeating = rootView.findViewById(id);
      if (tvModeHeating == null) {
        missingField = "tvModeHeating";
        break missingId;
      }

      id = R.id.tv_preservation_temp_tips;
      TextView tvPreservationTempTips = rootView.findViewById(id);
      if (tvPreservationTempTips == null) {
        missingField = "tvPreservationTempTips";
        break missingId;
      }

      id = R.id.tv_preservation_tips;
      TextView tvPreservationTips = rootView.findViewById(id);
      if (tvPreservationTips == null) {
        missingField = "tvPreservationTips";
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

      id = R.id.tv_tea;
      TextView tvTea = rootView.findViewById(id);
      if (tvTea == null) {
        missingField = "tvTea";
        break missingId;
      }

      id = R.id.tv_tempDec;
      TextView tvTempDec = rootView.findViewById(id);
      if (tvTempDec == null) {
        missingField = "tvTempDec";
        break missingId;
      }

      id = R.id.tv_tempUtil;
      TextView tvTempUtil = rootView.findViewById(id);
      if (tvTempUtil == null) {
        missingField = "tvTempUtil";
        break missingId;
      }

      id = R.id.tv_tempValue;
      TextView tvTempValue = rootView.findViewById(id);
      if (tvTempValue == null) {
        missingField = "tvTempValue";
        break missingId;
      }

      // Last of the thirty-nine checks; passing it means every field below is non-null.
      id = R.id.uizsb_preservation_temp;
      UIZSeekBarNormal uizsbPreservationTemp = rootView.findViewById(id);
      if (uizsbPreservationTemp == null) {
        missingField = "uizsbPreservationTemp";
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, and it runs only after
      // every lookup has succeeded, so a wrong root type surfaces here as a ClassCastException.
      return new FragmentKettleBinding((LinearLayout) rootView, ivCoffee, ivCustom, ivFlour, ivMilk,
          ivSetting, ivTdsState, ivTea, llayCoffee, llayCustom, llayFlour, llayMilk,
          llayModeBolling, llayModeHeating, llayTea, rbRealtemp, rbTds, rgSwitch, rlayBack,
          rlayFlip, rlayFont, sbPreservationTime, tbSwitch, tdsDetailProgress, tvAdvanceTime,
          tvCoffee, tvCustom, tvFlour, tvMilk, tvModeBolling, tvModeHeating, tvPreservationTempTips,
          tvPreservationTips, tvTdsState, tvTdsValue, tvTea, tvTempDec, tvTempUtil, tvTempValue,
          uizsbPreservationTemp);
    }
    // Reached only through a break; the text after the prefix is the field name, for example
    // "uizsbPreservationTemp", not the resource name "uizsb_preservation_temp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
