/*
 * Gives typed access to the views of the fragment_one_five layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the hierarchy from R.layout.fragment_one_five and
 * pass its root to bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * every child id in field order, wraps the included toolbar in a ToolbarBinding, and only then
 * calls the private constructor. If any lookup fails, bind throws before an instance exists, so a
 * returned binding never holds a null field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

/**
 * Every reference is final and set once by the private constructor, and that constructor is called
 * only from bind.
 */
public final class FragmentOneFiveBinding implements ViewBinding {
  /**
   * The root is private and is returned by getRoot as a ConstraintLayout, so callers can add it to
   * a container without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are ConstraintLayout helpers that other children are positioned
   * against. bind still requires each of them to be present, just like the visible views.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideMajor;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideSecond;

  @NonNull
  public final ImageView ivCoolswitch;

  @NonNull
  public final ImageView ivHotswitch;

  @NonNull
  public final ImageView ivPowerswitch;

  @NonNull
  public final ImageView ivSettingBtn;

  @NonNull
  public final ImageView ivTdsStateIcon;

  @NonNull
  public final LinearLayout llayCool;

  @NonNull
  public final LinearLayout llayHot;

  @NonNull
  public final LinearLayout llayPower;

  @NonNull
  public final LinearLayout llayService;

  @NonNull
  public final LinearLayout llayTdsStatus;

  @NonNull
  public final LinearLayout llayTdsTips;

  @NonNull
  public final LinearLayout llayTemp;

  @NonNull
  public final RelativeLayout rlayCoolswitch;

  @NonNull
  public final RelativeLayout rlayHotswitch;

  @NonNull
  public final RelativeLayout rlayPowerswitch;

  /**
   * This field is a nested binding rather than a view. bind finds the view with id top and wraps
   * it with ToolbarBinding.bind, so the toolbar's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAflterTip;

  @NonNull
  public final TextView tvAfterValue;

  @NonNull
  public final TextView tvCoolswitch;

  @NonNull
  public final TextView tvHotswitch;

  @NonNull
  public final TextView tvOnLineStatus;

  @NonNull
  public final TextView tvPowerswitch;

  @NonNull
  public final TextView tvPreValue;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvServiceValue;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTdsStateText;

  @NonNull
  public final TextView tvTdsTips;

  @NonNull
  public final TextView tvTemp;

  /**
   * Typed as the app's PurifierDetailProgress view. The generic findViewById result is assigned to
   * that type in bind, so a view of another class under R.id.uizTdsProgress fails with
   * ClassCastException during the lookup.
   */
  @NonNull
  public final PurifierDetailProgress uizTdsProgress;

  /**
   * The constructor only assigns and does no null checks of its own, because bind has already
   * rejected every null before calling it. Many parameters share a type (thirteen TextViews, seven
   * LinearLayouts), so swapping two of them would still compile; the argument order in bind must
   * therefore match this list exactly.
   */
  private FragmentOneFiveBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
      @NonNull Guideline guideMajor, @NonNull Guideline guideRight, @NonNull Guideline guideSecond,
      @NonNull ImageView ivCoolswitch, @NonNull ImageView ivHotswitch,
      @NonNull ImageView ivPowerswitch, @NonNull ImageView ivSettingBtn,
      @NonNull ImageView ivTdsStateIcon, @NonNull LinearLayout llayCool,
      @NonNull LinearLayout llayHot, @NonNull LinearLayout llayPower,
      @NonNull LinearLayout llayService, @NonNull LinearLayout llayTdsStatus,
      @NonNull LinearLayout llayTdsTips, @NonNull LinearLayout llayTemp,
      @NonNull RelativeLayout rlayCoolswitch, @NonNull RelativeLayout rlayHotswitch,
      @NonNull RelativeLayout rlayPowerswitch, @NonNull ToolbarBinding top,
      @NonNull TextView tvAflterTip, @NonNull TextView tvAfterValue, @NonNull TextView tvCoolswitch,
      @NonNull TextView tvHotswitch, @NonNull TextView tvOnLineStatus,
      @NonNull TextView tvPowerswitch, @NonNull TextView tvPreValue, @NonNull TextView tvServiceTip,
      @NonNull TextView tvServiceValue, @NonNull TextView tvSpec,
      @NonNull TextView tvTdsStateText, @NonNull TextView tvTdsTips, @NonNull TextView tvTemp,
      @NonNull PurifierDetailProgress uizTdsProgress) {
    this.rootView = rootView;
    this.guideLeft = guideLeft;
    this.guideMajor = guideMajor;
    this.guideRight = guideRight;
    this.guideSecond = guideSecond;
    this.ivCoolswitch = ivCoolswitch;
    this.ivHotswitch = ivHotswitch;
    this.ivPowerswitch = ivPowerswitch;
    this.ivSettingBtn = ivSettingBtn;
    this.ivTdsStateIcon = ivTdsStateIcon;
    this.llayCool = llayCool;
    this.llayHot = llayHot;
    this.llayPower = llayPower;
    this.llayService = llayService;
    this.llayTdsStatus = llayTdsStatus;
    this.llayTdsTips = llayTdsTips;
    this.llayTemp = llayTemp;
    this.rlayCoolswitch = rlayCoolswitch;
    this.rlayHotswitch = rlayHotswitch;
    this.rlayPowerswitch = rlayPowerswitch;
    this.top = top;
    this.tvAflterTip = tvAflterTip;
    this.tvAfterValue = tvAfterValue;
    this.tvCoolswitch = tvCoolswitch;
    this.tvHotswitch = tvHotswitch;
    this.tvOnLineStatus = tvOnLineStatus;
    this.tvPowerswitch = tvPowerswitch;
    this.tvPreValue = tvPreValue;
    this.tvServiceTip = tvServiceTip;
    this.tvServiceValue = tvServiceValue;
    this.tvSpec = tvSpec;
    this.tvTdsStateText = tvTdsStateText;
    this.tvTdsTips = tvTdsTips;
    this.tvTemp = tvTemp;
    this.uizTdsProgress = uizTdsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against a container.
   * The caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentOneFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always handed to LayoutInflater with attachToRoot false, so it only supplies
   * layout params. Attaching is done here by addView, and only when attachToParent is true; bind
   * runs on the root either way. If attachToParent is true and parent is null, parent.addView
   * throws NullPointerException before bind is reached.
   */
  @NonNull
  public static FragmentOneFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Every lookup happens before
   * rootView is cast to ConstraintLayout, so a root of another type that does contain all the ids
   * passes every check and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentOneFiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names its field in the exception.
    String missingId;
    // missingId is both the label of this block and a local variable, which Java allows because
    // labels and variables live in separate namespaces. Example: if both guideMajor and tvTemp are
    // absent, the sequence breaks at guideMajor, the second lookup, and tvTemp is never searched.
    missingId: {
      missingId = "guideLeft";
      Guideline guideLeft = rootView.findViewById(R.id.guideLeft);
      if (guideLeft == null) {
        break missingId;
      }

      missingId = "guideMajor";
      Guideline guideMajor = rootView.findViewById(R.id.guideMajor);
      if (guideMajor == null) {
        break missingId;
      }

      missingId = "guideRight";
      Guideline guideRight = rootView.findViewById(R.id.guideRight);
      if (guideRight == null) {
        break missingId;
      }

      missingId = "guideSecond";
      Guideline guideSecond = rootView.findViewById(R.id.guideSecond);
      if (guideSecond == null) {
        break missingId;
      }

      missingId = "ivCoolswitch";
      // The exception reports the field name, not the resource name. For example, a missing
      // R.id.iv_coolswitch is reported as ivCoolswitch.
      ImageView ivCoolswitch = rootView.findViewById(R.id.iv_coolswitch);
      if (ivCoolswitch == null) {
        break missingId;
      }

      missingId = "ivHotswitch";
      ImageView ivHotswitch = rootView.findViewById(R.id.iv_hotswitch);
      if (ivHotswitch == null) {
        break missingId;
      }

      missingId = "ivPowerswitch";
      ImageView ivPowerswitch = rootView.findViewById(R.id.iv_powerswitch);
      if (ivPowerswitch == null) {
        break missingId;
      }

      missingId = "ivSettingBtn";
      ImageView ivSettingBtn = rootView.findViewById(R.id.ivSettingBtn);
      if (ivSettingBtn == null) {
        break missingId;
      }

      missingId = "ivTdsStateIcon";
      ImageView ivTdsStateIcon = rootView.findViewById(R.id.ivTdsStateIcon);
      if (ivTdsStateIcon == null) {
        break missingId;
      }

      missingId = "llayCool";
      LinearLayout llayCool = rootView.findViewById(R.id.llayCool);
      if (llayCool == null) {
        break missingId;
      }

      missingId = "llayHot";
      LinearLayout llayHot = rootView.findViewById(R.id.llayHot);
      if (llayHot == null) {
        break missingId;
      }

      missingId = "llayPower";
      LinearLayout llayPower = rootView.findViewById(R.id.llayPower);
      if (llayPower == null) {
        break missingId;
      }

      missingId = "llayService";
      LinearLayout llayService = rootView.findViewById(R.id.llayService);
      if (llayService == null) {
        break missingId;
      }

      missingId = "llayTdsStatus";
      LinearLayout llayTdsStatus = rootView.findViewById(R.id.llayTdsStatus);
      if (llayTdsStatus == null) {
        break missingId;
      }

      missingId = "llayTdsTips";
      LinearLayout llayTdsTips = rootView.findViewById(R.id.llayTdsTips);
      if (llayTdsTips == null) {
        break missingId;
      }

      missingId = "llayTemp";
      LinearLayout llayTemp = rootView.findViewById(R.id.llayTemp);
      if (llayTemp == null) {
        break missingId;
      }

      missingId = "rlayCoolswitch";
      RelativeLayout rlayCoolswitch = rootView.findViewById(R.id.rlay_coolswitch);
      if (rlayCoolswitch == null) {
        break missingId;
      }

      missingId = "rlayHotswitch";
      RelativeLayout rlayHotswitch = rootView.findViewById(R.id.rlay_hotswitch);
      if (rlayHotswitch == null) {
        break missingId;
      }

      missingId = "rlayPowerswitch";
      RelativeLayout rlayPowerswitch = rootView.findViewById(R.id.rlay_powerswitch);
      if (rlayPowerswitch == null) {
        break missingId;
      }

      missingId = "top";
      // Fetched as a plain View because it is wrapped by ToolbarBinding.bind just below instead of
      // being stored directly.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check above, and its result is passed to the constructor without
      // a further check. If ToolbarBinding.bind throws, that exception leaves this method in place
      // of the missing-view message, and the lookups from tvAflterTip onward never run.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvAflterTip";
      TextView tvAflterTip = rootView.findViewById(R.id.tvAflterTip);
      if (tvAflterTip == null) {
        break missingId;
      }

      missingId = "tvAfterValue";
      TextView tvAfterValue = rootView.findViewById(R.id.tvAfterValue);
      if (tvAfterValue == null) {
        break missingId;
      }

      missingId = "tvCoolswitch";
      TextView tvCoolswitch = rootView.findViewById(R.id.tv_coolswitch);
      if (tvCoolswitch == null) {
        break missingId;
      }

      missingId = "tvHotswitch";
      TextView tvHotswitch = rootView.findViewById(R.id.tv_hotswitch);
      if (tvHotswitch == null) {
        break missingId;
      }

      missingId = "tvOnLineStatus";
      TextView tvOnLineStatus = rootView.findViewById(R.id.tvOnLineStatus);
      if (tvOnLineStatus == null) {
        break missingId;
      }

      missingId = "tvPowerswitch";
      TextView tvPowerswitch = rootView.findViewById(R.id.tv_powerswitch);
      if (tvPowerswitch == null) {
        break missingId;
      }

      missingId = "tvPreValue";
      TextView tvPreValue = rootView.findViewById(R.id.tvPreValue);
      if (tvPreValue == null) {
        break missingId;
      }

      missingId = "tvServiceTip";
      TextView tvServiceTip = rootView.findViewById(R.id.tvServiceTip);
      if (tvServiceTip == null) {
        break missingId;
      }

      missingId = "tvServiceValue";
      TextView tvServiceValue = rootView.findViewById(R.id.tvServiceValue);
      if (tvServiceValue == null) {
        break missingId;
      }

      missingId = "tvSpec";
      TextView tvSpec = rootView.findViewById(R.id.tvSpec);
      if (tvSpec == null) {
        break missingId;
      }

      missingId = "tvTdsStateText";
      TextView tvTdsStateText = rootView.findViewById(R.id.tvTdsStateText);
      if (tvTdsStateText == null) {
        break missingId;
      }

      missingId = "tvTdsTips";
      // Resource id spellings vary from view to view (tv_tdsTips here, llayTdsTips above).
      // Renaming an id in the layout breaks compilation at its R.id reference until that reference
      // is updated too.
      TextView tvTdsTips = rootView.findViewById(R.id.tv_tdsTips);
      if (tvTdsTips == null) {
        break missingId;
      }

      missingId = "tvTemp";
      TextView tvTemp = rootView.findViewById(R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      missingId = "uizTdsProgress";
      PurifierDetailProgress uizTdsProgress = rootView.findViewById(R.id.uizTdsProgress);
      if (uizTdsProgress == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The cast of rootView happens here,
      // after every check.
      return new FragmentOneFiveBinding((ConstraintLayout) rootView, guideLeft, guideMajor,
          guideRight, guideSecond, ivCoolswitch, ivHotswitch, ivPowerswitch, ivSettingBtn,
          ivTdsStateIcon, llayCool, llayHot, llayPower, llayService, llayTdsStatus, llayTdsTips,
          llayTemp, rlayCoolswitch, rlayHotswitch, rlayPowerswitch, binding_top, tvAflterTip,
          tvAfterValue, tvCoolswitch, tvHotswitch, tvOnLineStatus, tvPowerswitch, tvPreValue,
          tvServiceTip, tvServiceValue, tvSpec, tvTdsStateText, tvTdsTips, tvTemp, uizTdsProgress);
    }
    // Reached only through a break, so missingId holds the name assigned just before the lookup
    // that failed. Example: a layout lacking tv_temp passes 32 lookups, breaks at the 33rd, and
    // throws "Missing required view with ID: tvTemp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
