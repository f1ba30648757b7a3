/*
 * Wraps the views of the fragment_second_home_dish layout in one object with a typed, final field
 * for each required view, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each view by ID in a fixed order and
 * stops at the first one it cannot find. When every view is present, bind builds the object
 * through the private constructor; otherwise it throws, so a half-filled binding is never
 * returned. The view with ID top is wrapped in its own ToolbarBinding rather than kept as a plain
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZTimeRemain;

/**
 * Every field is final and assigned only in the constructor, so the references found by bind stay
 * fixed for the life of the object.
 */
public final class FragmentSecondHomeDishBinding implements ViewBinding {
  /**
   * The layout root that bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Guideline guideHDevider;

  @NonNull
  public final ImageView ivConsumable;

  @NonNull
  public final ImageView ivDeviceWarn;

  @NonNull
  public final LinearLayout llayCtrlSwitch;

  @NonNull
  public final LinearLayout llayLastStatus;

  /**
   * Unlike the other fields, this holds a nested binding for the view with ID top, so the
   * toolbar's own views are reached through that object's fields.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvWashProcess;

  @NonNull
  public final UIZCaldevanTempDial uizCaldevanTempDial;

  @NonNull
  public final UIZTimeRemain uizTimeRemain;

  /**
   * Private, so bind is the only way to build an instance; it does no null checks of its own and
   * relies on bind having found every argument.
   */
  private FragmentSecondHomeDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIZTextImageButton btnDegerming, @NonNull UIZTextImageButton btnUizControlLock,
      @NonNull UIZTextImageButton btnUizControlNewwind,
      @NonNull UIZTextImageButton btnUizControlPower,
      @NonNull UIZTextImageButton btnUizControlStart, @NonNull UIZTextImageButton btnUizIntellect,
      @NonNull UIZTextImageButton btnUizModeClean,
      @NonNull UIZTextImageButton btnUizModeConservation,
      @NonNull UIZTextImageButton btnUizModeFast, @NonNull UIZTextImageButton btnUizModeFeeder,
      @NonNull UIZTextImageButton btnUizModeFruit, @NonNull UIZTextImageButton btnUizModeStandard,
      @NonNull UIZTextImageButton btnUizModeStrong, @NonNull Guideline guideHDevider,
      @NonNull ImageView ivConsumable, @NonNull ImageView ivDeviceWarn,
      @NonNull LinearLayout llayCtrlSwitch, @NonNull LinearLayout llayLastStatus,
      @NonNull ToolbarBinding top, @NonNull TextView tvAdvance, @NonNull TextView tvWashProcess,
      @NonNull UIZCaldevanTempDial uizCaldevanTempDial, @NonNull UIZTimeRemain uizTimeRemain) {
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
    this.guideHDevider = guideHDevider;
    this.ivConsumable = ivConsumable;
    this.ivDeviceWarn = ivDeviceWarn;
    this.llayCtrlSwitch = llayCtrlSwitch;
    this.llayLastStatus = llayLastStatus;
    this.top = top;
    this.tvAdvance = tvAdvance;
    this.tvWashProcess = tvWashProcess;
    this.uizCaldevanTempDial = uizCaldevanTempDial;
    this.uizTimeRemain = uizTimeRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSecondHomeDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static FragmentSecondHomeDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root itself; with true it would return
    // parent, and bind would then search the wrong view. parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_second_home_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as rootView is a
   * ConstraintLayout holding every required ID.
   */
  @NonNull
  public static FragmentSecondHomeDishBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Any break leaves this block and skips the return, landing on the throw below with missingId
    // naming the view that failed.
    missingId: {
      missingId = "btnDegerming";
      // findViewById searches rootView and its descendants and yields null when no view has the
      // ID; because lookups run in field order, only the first missing view is reported.
      UIZTextImageButton btnDegerming = rootView.findViewById(R.id.btnDegerming);
      if (btnDegerming == null) {
        break missingId;
      }

      missingId = "btnUizControlLock";
      // If a view with this ID exists but is not a UIZTextImageButton, the implicit cast from
      // findViewById throws ClassCastException instead of the missing-view error.
      UIZTextImageButton btnUizControlLock = rootView.findViewById(R.id.btnUizControlLock);
      if (btnUizControlLock == null) {
        break missingId;
      }

      missingId = "btnUizControlNewwind";
      UIZTextImageButton btnUizControlNewwind = rootView.findViewById(R.id.btnUizControlNewwind);
      if (btnUizControlNewwind == null) {
        break missingId;
      }

      missingId = "btnUizControlPower";
      UIZTextImageButton btnUizControlPower = rootView.findViewById(R.id.btnUizControlPower);
      if (btnUizControlPower == null) {
        break missingId;
      }

      missingId = "btnUizControlStart";
      UIZTextImageButton btnUizControlStart = rootView.findViewById(R.id.btnUizControlStart);
      if (btnUizControlStart == null) {
        break missingId;
      }

      missingId = "btnUizIntellect";
      UIZTextImageButton btnUizIntellect = rootView.findViewById(R.id.btnUizIntellect);
      if (btnUizIntellect == null) {
        break missingId;
      }

      missingId = "btnUizModeClean";
      UIZTextImageButton btnUizModeClean = rootView.findViewById(R.id.btnUizModeClean);
      if (btnUizModeClean == null) {
        break missingId;
      }

      missingId = "btnUizModeConservation";
      UIZTextImageButton btnUizModeConservation = rootView.findViewById(R.id.btnUizModeConservation);
      if (btnUizModeConservation == null) {
        break missingId;
      }

      missingId = "btnUizModeFast";
      UIZTextImageButton btnUizModeFast = rootView.findViewById(R.id.btnUizModeFast);
      if (btnUizModeFast == null) {
        break missingId;
      }

      missingId = "btnUizModeFeeder";
      UIZTextImageButton btnUizModeFeeder = rootView.findViewById(R.id.btnUizModeFeeder);
      if (btnUizModeFeeder == null) {
        break missingId;
      }

      missingId = "btnUizModeFruit";
      UIZTextImageButton btnUizModeFruit = rootView.findViewById(R.id.btnUizModeFruit);
      if (btnUizModeFruit == null) {
        break missingId;
      }

      missingId = "btnUizModeStandard";
      UIZTextImageButton btnUizModeStandard = rootView.findViewById(R.id.btnUizModeStandard);
      if (btnUizModeStandard == null) {
        break missingId;
      }

      missingId = "btnUizModeStrong";
      UIZTextImageButton btnUizModeStrong = rootView.findViewById(R.id.btnUizModeStrong);
      if (btnUizModeStrong == null) {
        break missingId;
      }

      missingId = "guideHDevider";
      Guideline guideHDevider = rootView.findViewById(R.id.guideHDevider);
      if (guideHDevider == null) {
        break missingId;
      }

      missingId = "ivConsumable";
      ImageView ivConsumable = rootView.findViewById(R.id.ivConsumable);
      if (ivConsumable == null) {
        break missingId;
      }

      missingId = "ivDeviceWarn";
      // The message uses the field name, not the resource name: if iv_deviceWarn is absent, the
      // error reads "Missing required view with ID: ivDeviceWarn".
      ImageView ivDeviceWarn = rootView.findViewById(R.id.iv_deviceWarn);
      if (ivDeviceWarn == null) {
        break missingId;
      }

      missingId = "llayCtrlSwitch";
      LinearLayout llayCtrlSwitch = rootView.findViewById(R.id.llayCtrlSwitch);
      if (llayCtrlSwitch == null) {
        break missingId;
      }

      missingId = "llayLastStatus";
      LinearLayout llayLastStatus = rootView.findViewById(R.id.llayLastStatus);
      if (llayLastStatus == null) {
        break missingId;
      }

      missingId = "top";
      // Fetched as a plain View, since only ToolbarBinding.bind, on the next step, knows the types
      // inside it.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Runs before tvAdvance is looked up, so any failure inside ToolbarBinding.bind surfaces
      // ahead of any later missing views.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvAdvance";
      // Here too the resource ID, tv_advance, differs from the name put in missingId.
      TextView tvAdvance = rootView.findViewById(R.id.tv_advance);
      if (tvAdvance == null) {
        break missingId;
      }

      missingId = "tvWashProcess";
      TextView tvWashProcess = rootView.findViewById(R.id.tv_wash_process);
      if (tvWashProcess == null) {
        break missingId;
      }

      missingId = "uizCaldevanTempDial";
      UIZCaldevanTempDial uizCaldevanTempDial = rootView.findViewById(R.id.uizCaldevanTempDial);
      if (uizCaldevanTempDial == null) {
        break missingId;
      }

      missingId = "uizTimeRemain";
      UIZTimeRemain uizTimeRemain = rootView.findViewById(R.id.uizTimeRemain);
      if (uizTimeRemain == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException rather than the missing-view
      // error.
      return new FragmentSecondHomeDishBinding((ConstraintLayout) rootView, btnDegerming,
          btnUizControlLock, btnUizControlNewwind, btnUizControlPower, btnUizControlStart,
          btnUizIntellect, btnUizModeClean, btnUizModeConservation, btnUizModeFast,
          btnUizModeFeeder, btnUizModeFruit, btnUizModeStandard, btnUizModeStrong, guideHDevider,
          ivConsumable, ivDeviceWarn, llayCtrlSwitch, llayLastStatus, binding_top, tvAdvance,
          tvWashProcess, uizCaldevanTempDial, uizTimeRemain);
    }
    // Reached only through a break; for example, if only the last lookup fails, the message is
    // "Missing required view with ID: uizTimeRemain".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
