/*
 * Binds the views of the activity_set_up_cup layout to typed final fields, rooted in a
 * LinearLayout. A caller either inflates the layout through an inflate overload or passes an
 * already inflated tree to bind. bind walks the twenty-eight required child IDs in order and
 * throws at the first one it cannot find. When all are present, it builds the instance through the
 * private constructor and returns it. getRoot hands back that root LinearLayout, and the
 * ScrollView held in slRoot is one of the looked-up children, not the root.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ColorPickerView;
import com.zcw.togglebutton.ToggleButton;

/**
 * Immutable once built: every field is final and is assigned exactly once in the private
 * constructor.
 */
public final class ActivitySetUpCupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it was given to that type; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCool;

  @NonNull
  public final CheckBox cbHotday;

  @NonNull
  public final CheckBox cbPeriod;

  @NonNull
  public final CheckBox cbSport;

  @NonNull
  public final ColorPickerView cupColorpicker;

  @NonNull
  public final EditText etVolum;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final ImageView ivRemindRight;

  @NonNull
  public final LinearLayout llayRemaindInterval;

  @NonNull
  public final RadioButton rbTds;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final RelativeLayout rlayAboutCup;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  /**
   * A child found by R.id.sl_root inside the root, not the root itself; scrolling content lives
   * under this view, while getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final ScrollView slRoot;

  /**
   * Typed as the ToggleButton from the com.zcw.togglebutton library, not
   * android.widget.ToggleButton; the layout must declare that same class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ToggleButton tbCupRemind;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRemindEndtime;

  @NonNull
  public final TextView tvRemindInterval;

  @NonNull
  public final TextView tvRemindStarttime;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvSplitRemind;

  @NonNull
  public final TextView tvVolumUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Takes twenty-nine positional arguments, many of them TextView next to TextView; swapping two
   * of those in the call at the end of bind would still type-check but would bind the wrong
   * widgets.
   */
  private ActivitySetUpCupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCool,
      @NonNull CheckBox cbHotday, @NonNull CheckBox cbPeriod, @NonNull CheckBox cbSport,
      @NonNull ColorPickerView cupColorpicker, @NonNull EditText etVolum,
      @NonNull EditText etWeight, @NonNull ImageView ivNameRight, @NonNull ImageView ivRemindRight,
      @NonNull LinearLayout llayRemaindInterval, @NonNull RadioButton rbTds,
      @NonNull RadioButton rbTemp, @NonNull RelativeLayout rlayAboutCup,
      @NonNull RelativeLayout rlayDeviceName, @NonNull ScrollView slRoot,
      @NonNull ToggleButton tbCupRemind, @NonNull TextView tvBelow, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHight, @NonNull TextView tvMiddle,
      @NonNull TextView tvRemindEndtime, @NonNull TextView tvRemindInterval,
      @NonNull TextView tvRemindStarttime, @NonNull TextView tvSplit,
      @NonNull TextView tvSplitRemind, @NonNull TextView tvVolumUnit,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.cbCool = cbCool;
    this.cbHotday = cbHotday;
    this.cbPeriod = cbPeriod;
    this.cbSport = cbSport;
    this.cupColorpicker = cupColorpicker;
    this.etVolum = etVolum;
    this.etWeight = etWeight;
    this.ivNameRight = ivNameRight;
    this.ivRemindRight = ivRemindRight;
    this.llayRemaindInterval = llayRemaindInterval;
    this.rbTds = rbTds;
    this.rbTemp = rbTemp;
    this.rlayAboutCup = rlayAboutCup;
    this.rlayDeviceName = rlayDeviceName;
    this.slRoot = slRoot;
    this.tbCupRemind = tbCupRemind;
    this.tvBelow = tvBelow;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvHight = tvHight;
    this.tvMiddle = tvMiddle;
    this.tvRemindEndtime = tvRemindEndtime;
    this.tvRemindInterval = tvRemindInterval;
    this.tvRemindStarttime = tvRemindStarttime;
    this.tvSplit = tvSplit;
    this.tvSplitRemind = tvSplitRemind;
    this.tvVolumUnit = tvVolumUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the view that bind was called with; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the result is a standalone tree the caller must
   * add to a window or container.
   */
  @NonNull
  public static ActivitySetUpCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root rather than
    // the parent; bind needs that root for its searches and its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_set_up_cup, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent = true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout; findViewById looks through the root and its
   * descendants, so nesting depth does not matter.
   */
  @NonNull
  public static ActivitySetUpCupBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and stops at the first one that is missing.
    int id;
    // Receives the field name of the first view not found; it is assigned on every break path,
    // which are the only routes to the throw.
    String missingView;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the return,
    // and lands on the throw below it.
    missingId: {
      id = R.id.cb_cool;
      CheckBox cbCool = rootView.findViewById(id);
      if (cbCool == null) {
        missingView = "cbCool";
        break missingId;
      }

      id = R.id.cb_hotday;
      CheckBox cbHotday = rootView.findViewById(id);
      if (cbHotday == null) {
        missingView = "cbHotday";
        break missingId;
      }

      id = R.id.cb_period;
      CheckBox cbPeriod = rootView.findViewById(id);
      if (cbPeriod == null) {
        missingView = "cbPeriod";
        break missingId;
      }

      id = R.id.cb_sport;
      CheckBox cbSport = rootView.findViewById(id);
      if (cbSport == null) {
        missingView = "cbSport";
        break missingId;
      }

      id = R.id.cup_colorpicker;
      // findViewById is generic, so the result is cast to the declared type on assignment; if the
      // view under cup_colorpicker is not a ColorPickerView, a ClassCastException is thrown
      // instead of the missing-view exception.
      ColorPickerView cupColorpicker = rootView.findViewById(id);
      if (cupColorpicker == null) {
        missingView = "cupColorpicker";
        break missingId;
      }

      id = R.id.et_volum;
      EditText etVolum = rootView.findViewById(id);
      if (etVolum == null) {
        missingView = "etVolum";
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        missingView = "etWeight";
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = rootView.findViewById(id);
      if (ivNameRight == null) {
        missingView = "ivNameRight";
        break missingId;
      }

      id = R.id.iv_remind_right;
      ImageView ivRemindRight = rootView.findViewById(id);
      if (ivRemindRight == null) {
        missingView = "ivRemindRight";
        break missingId;
      }

      id = R.id.llay_remaind_interval;
      LinearLayout llayRemaindInterval = rootView.findViewById(id);
      if (llayRemaindInterval == null) {
        missingView = "llayRemaindInterval";
        break missingId;
      }

      id = R.id.rb_tds;
      RadioButton rbTds = rootView.findViewById(id);
      if (rbTds == null) {
        missingView = "rbTds";
        break missingId;
      }

      id = R.id.rb_temp;
      RadioButton rbTemp = rootView.findViewById(id);
      if (rbTemp == null) {
        missingView = "rbTemp";
        break missingId;
      }

      id = R.id.rlay_about_cup;
      RelativeLayout rlayAboutCup = rootView.findViewById(id);
      if (rlayAboutCup == null) {
        missingView = "rlayAboutCup";
        break missingId;
      }

      id = R.id.rlay_device_name;
      RelativeLayout rlayDeviceName = rootView.findViewById(id);
      if (rlayDeviceName == null) {
        missingView = "rlayDeviceName";
        break missingId;
      }

      id = R.id.sl_root;
      ScrollView slRoot = rootView.findViewById(id);
      if (slRoot == null) {
        missingView = "slRoot";
        break missingId;
      }

      id = R.id.tb_cupRemind;
      ToggleButton tbCupRemind = rootView.findViewById(id);
      if (tbCupRemind == null) {
        missingView = "tbCupRemind";
        break missingId;
      }

      id = R.id.tv_below;
      TextView tvBelow = rootView.findViewById(id);
      if (tvBelow == null) {
        missingView = "tvBelow";
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        missingView = "tvDeleteDevice";
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        missingView = "tvDeviceName";
        break missingId;
      }

      id = R.id.tv_hight;
      TextView tvHight = rootView.findViewById(id);
      if (tvHight == null) {
        missingView = "tvHight";
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        missingView = "tvMiddle";
        break missingId;
      }

      id = R.id.tv_remind_endtime;
      TextView tvRemindEndtime = rootView.findViewById(id);
      if (tvRemindEndtime == null) {
        missingView = "tvRemindEndtime";
        break missingId;
      }

      id = R.id.tv_remind_interval;
      TextView tvRemindInterval = rootView.findViewById(id);
      if (tvRemindInterval == null) {
        missingView = "tvRemindInterval";
        break missingId;
      }

      id = R.id.tv_remind_starttime;
      TextView tvRemindStarttime = rootView.findViewById(id);
      if (tvRemindStarttime == null) {
        missingView = "tvRemindStarttime";
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = rootView.findViewById(id);
      if (tvSplit == null) {
        missingView = "tvSplit";
        break missingId;
      }

      id = R.id.tv_split_remind;
      TextView tvSplitRemind = rootView.findViewById(id);
      if (tvSplitRemind == null) {
        missingView = "tvSplitRemind";
        break missingId;
      }

      id = R.id.tv_volumUnit;
      TextView tvVolumUnit = rootView.findViewById(id);
      if (tvVolumUnit == null) {
        missingView = "tvVolumUnit";
        break missingId;
      }

      id = R.id.tv_weightUnit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        missingView = "tvWeightUnit";
        break missingId;
      }

      // Reached only when all twenty-eight lookups have returned non-null; the cast of rootView to
      // LinearLayout can still fail here if the root has another type.
      return new ActivitySetUpCupBinding((LinearLayout) rootView, cbCool, cbHotday, cbPeriod, cbSport,
          cupColorpicker, etVolum, etWeight, ivNameRight, ivRemindRight, llayRemaindInterval, rbTds,
          rbTemp, rlayAboutCup, rlayDeviceName, slRoot, tbCupRemind, tvBelow, tvDeleteDevice,
          tvDeviceName, tvHight, tvMiddle, tvRemindEndtime, tvRemindInterval, tvRemindStarttime,
          tvSplit, tvSplitRemind, tvVolumUnit, tvWeightUnit);
    }
    // Names the field, for example "Missing required view with ID: tbCupRemind", rather than the
    // resource ID tb_cupRemind, so the message must be mapped back to the XML by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
