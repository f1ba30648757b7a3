/*
 * Binds the views of the fragment_dish_washer layout, whose root is a LinearLayout, to typed
 * fields. The inflate methods create the tree and pass its root to bind. bind finds 22 views by id
 * in declaration order, and the first absent one ends the search with an exception naming its
 * field. When every view is found, the private constructor stores them, and getRoot returns the
 * root.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTextImageButton;

/**
 * Objects of this class come only from bind, since the constructor is private and both inflate
 * overloads route through bind.
 */
public final class FragmentDishWasherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIZTextImageButton btnDegerming;

  @NonNull
  public final UIZTextImageButton btnUizControlLock;

  @NonNull
  public final UIZTextImageButton btnUizControlNewwind;

  @NonNull
  public final UIZTextImageButton btnUizControlPower;

  @NonNull
  public final UIZTextImageButton btnUizControlStart;

  @NonNull
  public final UIZTextImageButton btnUizIntellect;

  @NonNull
  public final UIZTextImageButton btnUizModeClean;

  @NonNull
  public final UIZTextImageButton btnUizModeConservation;

  @NonNull
  public final UIZTextImageButton btnUizModeFast;

  @NonNull
  public final UIZTextImageButton btnUizModeFeeder;

  @NonNull
  public final UIZTextImageButton btnUizModeFruit;

  @NonNull
  public final UIZTextImageButton btnUizModeStandard;

  @NonNull
  public final UIZTextImageButton btnUizModeStrong;

  @NonNull
  public final ImageView ivConsumable;

  @NonNull
  public final ImageView ivDotLeft;

  @NonNull
  public final ImageView ivDotRight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayCommChage;

  @NonNull
  public final LinearLayout llayDot;

  @NonNull
  public final LinearLayout llayLastStatus;

  @NonNull
  public final TextView tvConsumableTip;

  @NonNull
  public final ViewPager vpWasherInfo;

  /**
   * The constructor only assigns fields and does no lookups or null checks. It relies on bind
   * having verified every view first.
   */
  private FragmentDishWasherBinding(@NonNull LinearLayout rootView,
      @NonNull UIZTextImageButton btnDegerming, @NonNull UIZTextImageButton btnUizControlLock,
      @NonNull UIZTextImageButton btnUizControlNewwind,
      @NonNull UIZTextImageButton btnUizControlPower,
      @NonNull UIZTextImageButton btnUizControlStart, @NonNull UIZTextImageButton btnUizIntellect,
      @NonNull UIZTextImageButton btnUizModeClean,
      @NonNull UIZTextImageButton btnUizModeConservation,
      @NonNull UIZTextImageButton btnUizModeFast, @NonNull UIZTextImageButton btnUizModeFeeder,
      @NonNull UIZTextImageButton btnUizModeFruit,
      @NonNull UIZTextImageButton btnUizModeStandard,
      @NonNull UIZTextImageButton btnUizModeStrong, @NonNull ImageView ivConsumable,
      @NonNull ImageView ivDotLeft, @NonNull ImageView ivDotRight, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llayCommChage, @NonNull LinearLayout llayDot,
      @NonNull LinearLayout llayLastStatus, @NonNull TextView tvConsumableTip,
      @NonNull ViewPager vpWasherInfo) {
    this.rootView = rootView;
    this.btnDegerming = btnDegerming;
    this.btnUizControlLock = btnUizControlLock;
    this.btnUizControlNewwind = btnUizControlNewwind;
    this.btnUizControlPower = btnUizControlPower;
    this.btnUizControlStart = btnUizControlStart;
    this.btnUizIntellect = btnUizIntellect;
    this.btnUizModeClean = btnUizModeClean;
    this.btnUizModeConservation = btnUizModeConservation;
    this.btnUizModeFast = btnUizModeFast;
    this.btnUizModeFeeder = btnUizModeFeeder;
    this.btnUizModeFruit = btnUizModeFruit;
    this.btnUizModeStandard = btnUizModeStandard;
    this.btnUizModeStrong = btnUizModeStrong;
    this.ivConsumable = ivConsumable;
    this.ivDotLeft = ivDotLeft;
    this.ivDotRight = ivDotRight;
    this.ivSetting = ivSetting;
    this.llayCommChage = llayCommChage;
    this.llayDot = llayDot;
    this.llayLastStatus = llayLastStatus;
    this.tvConsumableTip = tvConsumableTip;
    this.vpWasherInfo = vpWasherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentDishWasherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach leaves the root's layout_ attributes unresolved until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishWasherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root, not the
    // parent. The parent is used only for layout params, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_dish_washer, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added before bind runs, so a missing view throws after the tree
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDishWasherBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    int id;
    // Holds the field-style name, not the resource id name. For example, R.id.btn_uizControlLock
    // is reported as "btnUizControlLock".
    String missingName;
    // Only a break leaves this block without returning. If iv_dot_left is absent, the first
    // fifteen lookups succeed and the sixteenth breaks with missingName "ivDotLeft".
    missingId: {
      id = R.id.btnDegerming;
      missingName = "btnDegerming";
      // findViewById searches rootView and its descendants and yields null when nothing has the
      // id. The result is cast to UIZTextImageButton, so a view of another class at that id throws
      // ClassCastException rather than the missing-view message.
      UIZTextImageButton btnDegerming = rootView.findViewById(id);
      if (btnDegerming == null) {
        break missingId;
      }

      id = R.id.btn_uizControlLock;
      missingName = "btnUizControlLock";
      UIZTextImageButton btnUizControlLock = rootView.findViewById(id);
      if (btnUizControlLock == null) {
        break missingId;
      }

      id = R.id.btn_uizControlNewwind;
      missingName = "btnUizControlNewwind";
      UIZTextImageButton btnUizControlNewwind = rootView.findViewById(id);
      if (btnUizControlNewwind == null) {
        break missingId;
      }

      id = R.id.btn_uizControlPower;
      missingName = "btnUizControlPower";
      UIZTextImageButton btnUizControlPower = rootView.findViewById(id);
      if (btnUizControlPower == null) {
        break missingId;
      }

      id = R.id.btn_uizControlStart;
      missingName = "btnUizControlStart";
      UIZTextImageButton btnUizControlStart = rootView.findViewById(id);
      if (btnUizControlStart == null) {
        break missingId;
      }

      id = R.id.btnUizIntellect;
      missingName = "btnUizIntellect";
      UIZTextImageButton btnUizIntellect = rootView.findViewById(id);
      if (btnUizIntellect == null) {
        break missingId;
      }

      id = R.id.btn_uizModeClean;
      missingName = "btnUizModeClean";
      UIZTextImageButton btnUizModeClean = rootView.findViewById(id);
      if (btnUizModeClean == null) {
        break missingId;
      }

      id = R.id.btn_uizModeConservation;
      missingName = "btnUizModeConservation";
      UIZTextImageButton btnUizModeConservation = rootView.findViewById(id);
      if (btnUizModeConservation == null) {
        break missingId;
      }

      id = R.id.btn_uizModeFast;
      missingName = "btnUizModeFast";
      UIZTextImageButton btnUizModeFast = rootView.findViewById(id);
      if (btnUizModeFast == null) {
        break missingId;
      }

      id = R.id.btn_uizModeFeeder;
      missingName = "btnUizModeFeeder";
      UIZTextImageButton btnUizModeFeeder = rootView.findViewById(id);
      if (btnUizModeFeeder == null) {
        break missingId;
      }

      id = R.id.btn_uizModeFruit;
      missingName = "btnUizModeFruit";
      UIZTextImageButton btnUizModeFruit = rootView.findViewById(id);
      if (btnUizModeFruit == null) {
        break missingId;
      }

      id = R.id.btn_uizModeStandard;
      missingName = "btnUizModeStandard";
      UIZTextImageButton btnUizModeStandard = rootView.findViewById(id);
      if (btnUizModeStandard == null) {
        break missingId;
      }

      id = R.id.btn_uizModeStrong;
      missingName = "btnUizModeStrong";
      UIZTextImageButton btnUizModeStrong = rootView.findViewById(id);
      if (btnUizModeStrong == null) {
        break missingId;
      }

      id = R.id.iv_Consumable;
      missingName = "ivConsumable";
      ImageView ivConsumable = rootView.findViewById(id);
      if (ivConsumable == null) {
        break missingId;
      }

      id = R.id.iv_dot_left;
      missingName = "ivDotLeft";
      ImageView ivDotLeft = rootView.findViewById(id);
      if (ivDotLeft == null) {
        break missingId;
      }

      id = R.id.iv_dot_right;
      missingName = "ivDotRight";
      ImageView ivDotRight = rootView.findViewById(id);
      if (ivDotRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingName = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llayCommChage;
      missingName = "llayCommChage";
      LinearLayout llayCommChage = rootView.findViewById(id);
      if (llayCommChage == null) {
        break missingId;
      }

      id = R.id.llay_dot;
      missingName = "llayDot";
      LinearLayout llayDot = rootView.findViewById(id);
      if (llayDot == null) {
        break missingId;
      }

      id = R.id.llay_last_status;
      missingName = "llayLastStatus";
      LinearLayout llayLastStatus = rootView.findViewById(id);
      if (llayLastStatus == null) {
        break missingId;
      }

      id = R.id.tvConsumableTip;
      missingName = "tvConsumableTip";
      TextView tvConsumableTip = rootView.findViewById(id);
      if (tvConsumableTip == null) {
        break missingId;
      }

      id = R.id.vp_washerInfo;
      missingName = "vpWasherInfo";
      // The pager is only located here. Its adapter and pages are not set up by this class.
      ViewPager vpWasherInfo = rootView.findViewById(id);
      if (vpWasherInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Thirteen arguments share the
      // UIZTextImageButton type and are passed by position, so a reordering mistake among them
      // would compile and quietly bind buttons to the wrong fields.
      return new FragmentDishWasherBinding((LinearLayout) rootView, btnDegerming,
          btnUizControlLock, btnUizControlNewwind, btnUizControlPower, btnUizControlStart,
          btnUizIntellect, btnUizModeClean, btnUizModeConservation, btnUizModeFast,
          btnUizModeFeeder, btnUizModeFruit, btnUizModeStandard, btnUizModeStrong, ivConsumable,
          ivDotLeft, ivDotRight, ivSetting, llayCommChage, llayDot, llayLastStatus, tvConsumableTip,
          vpWasherInfo);
    }
    // Reached only after a break. The text names the lookup that failed, because missingName is
    // set right before every findViewById.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
