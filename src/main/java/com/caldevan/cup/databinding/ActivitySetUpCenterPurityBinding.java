/*
 * Holds typed, non-null references to the views of the activity_set_up_center_purity layout, so
 * callers reach them without looking them up again. Both inflate overloads end in bind, and a
 * caller can also hand an existing view tree straight to bind. bind finds each child by its
 * resource ID and passes them to the private constructor only once all have been found. An
 * instance therefore never exists with a missing view. getRoot hands back the top-level
 * ConstraintLayout that the lookups started from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ExpandableLayout;
import com.caldevan.cup.UIView.UIZTwoInfoText;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout;
 * every field is final and set once, so an instance never changes after bind returns it.
 */
public final class ActivitySetUpCenterPurityBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; it is the same object given to bind, exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout ellayExpand;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final LinearLayout expandHeader;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final LinearLayout llayAboutaCneterPurity;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbDefaultSet;

  @NonNull
  public final RadioGroup rgSetting;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final LinearLayout topToolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final UIZTwoInfoText uizHomePeriod;

  @NonNull
  public final UIZTwoInfoText uizHomeStaightTime;

  @NonNull
  public final UIZTwoInfoText uizHomeVersaTime;

  @NonNull
  public final UIZTwoInfoText uizPeriodMakeVolum;

  @NonNull
  public final UIZTwoInfoText uizTravelPeriod;

  @NonNull
  public final UIZTwoInfoText uizTravelStraightTime;

  @NonNull
  public final UIZTwoInfoText uizTravelVersaTime;

  @NonNull
  public final UIZTwoInfoText uizVersaTimePoint;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run first;
   * arguments are positional, so their order must match the call at the end of bind.
   */
  private ActivitySetUpCenterPurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout ellayExpand, @NonNull LinearLayout expandContent,
      @NonNull LinearLayout expandHeader, @NonNull ImageView expandIcon,
      @NonNull ImageView ivNameRight, @NonNull LinearLayout llayAboutaCneterPurity,
      @NonNull RadioButton rbCustom, @NonNull RadioButton rbDefaultSet,
      @NonNull RadioGroup rgSetting, @NonNull RelativeLayout rlayDeviceName,
      @NonNull LinearLayout topToolbar, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull UIZTwoInfoText uizHomePeriod,
      @NonNull UIZTwoInfoText uizHomeStaightTime, @NonNull UIZTwoInfoText uizHomeVersaTime,
      @NonNull UIZTwoInfoText uizPeriodMakeVolum, @NonNull UIZTwoInfoText uizTravelPeriod,
      @NonNull UIZTwoInfoText uizTravelStraightTime, @NonNull UIZTwoInfoText uizTravelVersaTime,
      @NonNull UIZTwoInfoText uizVersaTimePoint) {
    this.rootView = rootView;
    this.ellayExpand = ellayExpand;
    this.expandContent = expandContent;
    this.expandHeader = expandHeader;
    this.expandIcon = expandIcon;
    this.ivNameRight = ivNameRight;
    this.llayAboutaCneterPurity = llayAboutaCneterPurity;
    this.rbCustom = rbCustom;
    this.rbDefaultSet = rbDefaultSet;
    this.rgSetting = rgSetting;
    this.rlayDeviceName = rlayDeviceName;
    this.topToolbar = topToolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.uizHomePeriod = uizHomePeriod;
    this.uizHomeStaightTime = uizHomeStaightTime;
    this.uizHomeVersaTime = uizHomeVersaTime;
    this.uizPeriodMakeVolum = uizPeriodMakeVolum;
    this.uizTravelPeriod = uizTravelPeriod;
    this.uizTravelStraightTime = uizTravelStraightTime;
    this.uizTravelVersaTime = uizTravelVersaTime;
    this.uizVersaTimePoint = uizVersaTimePoint;
  }

  /**
   * Does no lookup of its own; it returns the view that bind started from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no parent-based layout params and the returned tree
   * is detached; the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static ActivitySetUpCenterPurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpCenterPurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout root, and bind's lookups and ConstraintLayout cast would then run on the wrong
    // view. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_set_up_center_purity, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException, so
    // attachToParent = true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing and bind throws, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each ID matches at any depth; the
   * root itself must be a ConstraintLayout for the cast below to succeed.
   */
  @NonNull
  public static ActivitySetUpCenterPurityBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and stops at the first one that is missing.
    int id;
    // Set only just before a break, and a break is the only way to reach the throw, so it always
    // names a view when the exception is built.
    String missingView;
    // The labeled block ends in a return, so control leaves it normally only on success; each
    // break jumps straight to the throw after the block.
    missingId: {
      // The order of lookups only decides which name is reported: if both ellay_expand and
      // rg_setting are absent, the message names ellayExpand.
      id = R.id.ellay_expand;
      ExpandableLayout ellayExpand = rootView.findViewById(id);
      if (ellayExpand == null) {
        missingView = "ellayExpand";
        break missingId;
      }

      id = R.id.expand_content;
      LinearLayout expandContent = rootView.findViewById(id);
      if (expandContent == null) {
        missingView = "expandContent";
        break missingId;
      }

      id = R.id.expand_header;
      LinearLayout expandHeader = rootView.findViewById(id);
      if (expandHeader == null) {
        missingView = "expandHeader";
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = rootView.findViewById(id);
      if (expandIcon == null) {
        missingView = "expandIcon";
        break missingId;
      }

      id = R.id.iv_name_right;
      ImageView ivNameRight = rootView.findViewById(id);
      if (ivNameRight == null) {
        missingView = "ivNameRight";
        break missingId;
      }

      id = R.id.llay_abouta_cneter_purity;
      LinearLayout llayAboutaCneterPurity = rootView.findViewById(id);
      if (llayAboutaCneterPurity == null) {
        missingView = "llayAboutaCneterPurity";
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        missingView = "rbCustom";
        break missingId;
      }

      id = R.id.rb_default_set;
      RadioButton rbDefaultSet = rootView.findViewById(id);
      if (rbDefaultSet == null) {
        missingView = "rbDefaultSet";
        break missingId;
      }

      id = R.id.rg_setting;
      RadioGroup rgSetting = rootView.findViewById(id);
      if (rgSetting == null) {
        missingView = "rgSetting";
        break missingId;
      }

      id = R.id.rlay_device_name;
      RelativeLayout rlayDeviceName = rootView.findViewById(id);
      if (rlayDeviceName == null) {
        missingView = "rlayDeviceName";
        break missingId;
      }

      id = R.id.topToolbar;
      LinearLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        missingView = "topToolbar";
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

      id = R.id.uiz_home_period;
      UIZTwoInfoText uizHomePeriod = rootView.findViewById(id);
      if (uizHomePeriod == null) {
        missingView = "uizHomePeriod";
        break missingId;
      }

      id = R.id.uiz_home_staight_time;
      UIZTwoInfoText uizHomeStaightTime = rootView.findViewById(id);
      if (uizHomeStaightTime == null) {
        missingView = "uizHomeStaightTime";
        break missingId;
      }

      id = R.id.uiz_home_versa_time;
      UIZTwoInfoText uizHomeVersaTime = rootView.findViewById(id);
      if (uizHomeVersaTime == null) {
        missingView = "uizHomeVersaTime";
        break missingId;
      }

      id = R.id.uiz_period_make_volum;
      UIZTwoInfoText uizPeriodMakeVolum = rootView.findViewById(id);
      if (uizPeriodMakeVolum == null) {
        missingView = "uizPeriodMakeVolum";
        break missingId;
      }

      id = R.id.uiz_travel_period;
      UIZTwoInfoText uizTravelPeriod = rootView.findViewById(id);
      if (uizTravelPeriod == null) {
        missingView = "uizTravelPeriod";
        break missingId;
      }

      id = R.id.uiz_travel_straight_time;
      UIZTwoInfoText uizTravelStraightTime = rootView.findViewById(id);
      if (uizTravelStraightTime == null) {
        missingView = "uizTravelStraightTime";
        break missingId;
      }

      id = R.id.uiz_travel_versa_time;
      UIZTwoInfoText uizTravelVersaTime = rootView.findViewById(id);
      if (uizTravelVersaTime == null) {
        missingView = "uizTravelVersaTime";
        break missingId;
      }

      id = R.id.uiz_versa_time_point;
      UIZTwoInfoText uizVersaTimePoint = rootView.findViewById(id);
      if (uizVersaTimePoint == null) {
        missingView = "uizVersaTimePoint";
        break missingId;
      }

      // The cast runs only after all twenty-one lookups succeed; a root of another type gets
      // through every check and then fails here with a ClassCastException.
      return new ActivitySetUpCenterPurityBinding((ConstraintLayout) rootView, ellayExpand,
          expandContent, expandHeader, expandIcon, ivNameRight, llayAboutaCneterPurity, rbCustom,
          rbDefaultSet, rgSetting, rlayDeviceName, topToolbar, tvDeleteDevice, tvDeviceName,
          uizHomePeriod, uizHomeStaightTime, uizHomeVersaTime, uizPeriodMakeVolum, uizTravelPeriod,
          uizTravelStraightTime, uizTravelVersaTime, uizVersaTimePoint);
    }
    // The message carries the Java field name, for example "Missing required view with ID:
    // rgSetting", not the resource name rg_setting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
