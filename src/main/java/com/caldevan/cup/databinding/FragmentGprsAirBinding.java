/*
 * Wraps the inflated fragment_gprs_air layout and exposes its required child views as final
 * fields, so callers reach them without repeated lookups. Creation goes through inflate, which
 * inflates the layout and optionally attaches it to a parent, and then bind, which resolves every
 * child by id in a fixed order and fails on the first missing one. The included toolbar is wrapped
 * in its own ToolbarBinding instead of being held as a raw view. An instance only holds
 * references: it keeps no other state and never changes the views it points to.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.AirDialView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * construction succeeds because bind rejects each null lookup before calling the constructor.
 */
public final class FragmentGprsAirBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind and handed out through getRoot; it is private,
   * so callers reach it only through that accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's own AirDialView; findViewById is generic, so a view with this id but
   * another class would throw ClassCastException at the assignment in bind rather than take the
   * missingId path.
   */
  @NonNull
  public final AirDialView airDialView;

  @NonNull
  public final ConstraintLayout clMaskIntelligent;

  @NonNull
  public final ConstraintLayout clMaskMode;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Guidelines draw nothing; holding them here lets code reposition layout anchors at runtime
   * through Guideline methods such as setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideInteMaskCenter;

  @NonNull
  public final Guideline guideMaskCenter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivIntelligentMask;

  @NonNull
  public final ImageView ivIntelligentMaskIn;

  @NonNull
  public final ImageView ivIntelligentMaskOut;

  @NonNull
  public final ImageView ivIntelligentSwitch;

  @NonNull
  public final ImageView ivLockSwitch;

  @NonNull
  public final ImageView ivModeMask;

  @NonNull
  public final ImageView ivModeMaskAuto;

  @NonNull
  public final ImageView ivModeMaskSilence;

  @NonNull
  public final ImageView ivModeMaskStrong;

  @NonNull
  public final ImageView ivModeSwitch;

  @NonNull
  public final ImageView ivPowerSwitch;

  @NonNull
  public final TextView labelAirStatus;

  @NonNull
  public final TextView labelPM25;

  @NonNull
  public final LinearLayout llayAirHum;

  @NonNull
  public final LinearLayout llayAirTemp;

  @NonNull
  public final LinearLayout llayAirVoc;

  @NonNull
  public final LinearLayout llayCity;

  @NonNull
  public final LinearLayout llayFilter;

  @NonNull
  public final LinearLayout llayOutAirAuqlity;

  @NonNull
  public final LinearLayout llayOutPM;

  /**
   * A nested binding rather than a View: its children are reached as fields of this object, for
   * example top.someChild, instead of through another findViewById.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAirHum;

  @NonNull
  public final TextView tvAirStatus;

  @NonNull
  public final TextView tvAirVoc;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvLabelFilter;

  @NonNull
  public final TextView tvOutAirQuality;

  @NonNull
  public final TextView tvOutPM25;

  @NonNull
  public final TextView tvPMValue;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Declared as plain View, like the vMask fields after it, so any view class carrying the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vMask01;

  @NonNull
  public final View vMask02;

  @NonNull
  public final View vMask03;

  @NonNull
  public final View vMask1;

  @NonNull
  public final View vMask2;

  @NonNull
  public final View vMask3;

  private FragmentGprsAirBinding(@NonNull FrameLayout rootView, @NonNull AirDialView airDialView,
      @NonNull ConstraintLayout clMaskIntelligent, @NonNull ConstraintLayout clMaskMode,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideCenter,
      @NonNull Guideline guideInteMaskCenter, @NonNull Guideline guideMaskCenter,
      @NonNull ImageView ivFilter, @NonNull ImageView ivIntelligentMask,
      @NonNull ImageView ivIntelligentMaskIn, @NonNull ImageView ivIntelligentMaskOut,
      @NonNull ImageView ivIntelligentSwitch, @NonNull ImageView ivLockSwitch,
      @NonNull ImageView ivModeMask, @NonNull ImageView ivModeMaskAuto,
      @NonNull ImageView ivModeMaskSilence, @NonNull ImageView ivModeMaskStrong,
      @NonNull ImageView ivModeSwitch, @NonNull ImageView ivPowerSwitch,
      @NonNull TextView labelAirStatus, @NonNull TextView labelPM25,
      @NonNull LinearLayout llayAirHum, @NonNull LinearLayout llayAirTemp,
      @NonNull LinearLayout llayAirVoc, @NonNull LinearLayout llayCity,
      @NonNull LinearLayout llayFilter, @NonNull LinearLayout llayOutAirAuqlity,
      @NonNull LinearLayout llayOutPM, @NonNull ToolbarBinding top, @NonNull TextView tvAirHum,
      @NonNull TextView tvAirStatus, @NonNull TextView tvAirVoc, @NonNull TextView tvCity,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvFilterValue,
      @NonNull TextView tvLabelFilter, @NonNull TextView tvOutAirQuality,
      @NonNull TextView tvOutPM25, @NonNull TextView tvPMValue, @NonNull TextView tvSetting,
      @NonNull TextView tvTemperature, @NonNull View vLine, @NonNull View vMask01,
      @NonNull View vMask02, @NonNull View vMask03, @NonNull View vMask1, @NonNull View vMask2,
      @NonNull View vMask3) {
    this.rootView = rootView;
    this.airDialView = airDialView;
    this.clMaskIntelligent = clMaskIntelligent;
    this.clMaskMode = clMaskMode;
    this.clRoot = clRoot;
    this.guideCenter = guideCenter;
    this.guideInteMaskCenter = guideInteMaskCenter;
    this.guideMaskCenter = guideMaskCenter;
    this.ivFilter = ivFilter;
    this.ivIntelligentMask = ivIntelligentMask;
    this.ivIntelligentMaskIn = ivIntelligentMaskIn;
    this.ivIntelligentMaskOut = ivIntelligentMaskOut;
    this.ivIntelligentSwitch = ivIntelligentSwitch;
    this.ivLockSwitch = ivLockSwitch;
    this.ivModeMask = ivModeMask;
    this.ivModeMaskAuto = ivModeMaskAuto;
    this.ivModeMaskSilence = ivModeMaskSilence;
    this.ivModeMaskStrong = ivModeMaskStrong;
    this.ivModeSwitch = ivModeSwitch;
    this.ivPowerSwitch = ivPowerSwitch;
    this.labelAirStatus = labelAirStatus;
    this.labelPM25 = labelPM25;
    this.llayAirHum = llayAirHum;
    this.llayAirTemp = llayAirTemp;
    this.llayAirVoc = llayAirVoc;
    this.llayCity = llayCity;
    this.llayFilter = llayFilter;
    this.llayOutAirAuqlity = llayOutAirAuqlity;
    this.llayOutPM = llayOutPM;
    this.top = top;
    this.tvAirHum = tvAirHum;
    this.tvAirStatus = tvAirStatus;
    this.tvAirVoc = tvAirVoc;
    this.tvCity = tvCity;
    this.tvConnectStatus = tvConnectStatus;
    this.tvFilterValue = tvFilterValue;
    this.tvLabelFilter = tvLabelFilter;
    this.tvOutAirQuality = tvOutAirQuality;
    this.tvOutPM25 = tvOutPM25;
    this.tvPMValue = tvPMValue;
    this.tvSetting = tvSetting;
    this.tvTemperature = tvTemperature;
    this.vLine = vLine;
    this.vMask01 = vMask01;
    this.vMask02 = vMask02;
    this.vMask03 = vMask03;
    this.vMask1 = vMask1;
    this.vMask2 = vMask2;
    this.vMask3 = vMask3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object bind received, so a host can add it to a hierarchy and still
    // access its children through this binding's fields.
    return rootView;
  }

  @NonNull
  public static FragmentGprsAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent is available to resolve the root's XML layout params,
    // and the returned view is always detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGprsAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attaching, so the root is returned
    // itself rather than the parent; a non-null parent still lets layout params be generated for
    // it.
    View root = inflater.inflate(R.layout.fragment_gprs_air, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, but the root must be a
   * FrameLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentGprsAirBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // Each lookup sets id first and breaks out of the labeled block on null, and the only normal
    // exit from the block is the return at its end, so code after the block runs only on a miss.
    // Example: if clRoot is absent, the three earlier lookups succeed, id holds "clRoot", and the
    // break jumps straight to the throw.
    missingId: {
      id = "airDialView";
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // repeated in the tree resolves to whichever view the search reaches first.
      AirDialView airDialView = rootView.findViewById(R.id.airDialView);
      if (airDialView == null) {
        break missingId;
      }

      id = "clMaskIntelligent";
      ConstraintLayout clMaskIntelligent = rootView.findViewById(R.id.clMaskIntelligent);
      if (clMaskIntelligent == null) {
        break missingId;
      }

      id = "clMaskMode";
      ConstraintLayout clMaskMode = rootView.findViewById(R.id.clMaskMode);
      if (clMaskMode == null) {
        break missingId;
      }

      id = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.clRoot);
      if (clRoot == null) {
        break missingId;
      }

      id = "guideCenter";
      Guideline guideCenter = rootView.findViewById(R.id.guideCenter);
      if (guideCenter == null) {
        break missingId;
      }

      id = "guideInteMaskCenter";
      Guideline guideInteMaskCenter = rootView.findViewById(R.id.guideInteMaskCenter);
      if (guideInteMaskCenter == null) {
        break missingId;
      }

      id = "guideMaskCenter";
      Guideline guideMaskCenter = rootView.findViewById(R.id.guideMaskCenter);
      if (guideMaskCenter == null) {
        break missingId;
      }

      id = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.ivFilter);
      if (ivFilter == null) {
        break missingId;
      }

      id = "ivIntelligentMask";
      ImageView ivIntelligentMask = rootView.findViewById(R.id.ivIntelligentMask);
      if (ivIntelligentMask == null) {
        break missingId;
      }

      id = "ivIntelligentMaskIn";
      ImageView ivIntelligentMaskIn = rootView.findViewById(R.id.ivIntelligentMaskIn);
      if (ivIntelligentMaskIn == null) {
        break missingId;
      }

      id = "ivIntelligentMaskOut";
      ImageView ivIntelligentMaskOut = rootView.findViewById(R.id.ivIntelligentMaskOut);
      if (ivIntelligentMaskOut == null) {
        break missingId;
      }

      id = "ivIntelligentSwitch";
      ImageView ivIntelligentSwitch = rootView.findViewById(R.id.ivIntelligentSwitch);
      if (ivIntelligentSwitch == null) {
        break missingId;
      }

      id = "ivLockSwitch";
      ImageView ivLockSwitch = rootView.findViewById(R.id.ivLockSwitch);
      if (ivLockSwitch == null) {
        break missingId;
      }

      id = "ivModeMask";
      ImageView ivModeMask = rootView.findViewById(R.id.ivModeMask);
      if (ivModeMask == null) {
        break missingId;
      }

      id = "ivModeMaskAuto";
      ImageView ivModeMaskAuto = rootView.findViewById(R.id.ivModeMaskAuto);
      if (ivModeMaskAuto == null) {
        break missingId;
      }

      id = "ivModeMaskSilence";
      ImageView ivModeMaskSilence = rootView.findViewById(R.id.ivModeMaskSilence);
      if (ivModeMaskSilence == null) {
        break missingId;
      }

      id = "ivModeMaskStrong";
      ImageView ivModeMaskStrong = rootView.findViewById(R.id.ivModeMaskStrong);
      if (ivModeMaskStrong == null) {
        break missingId;
      }

      id = "ivModeSwitch";
      ImageView ivModeSwitch = rootView.findViewById(R.id.ivModeSwitch);
      if (ivModeSwitch == null) {
        break missingId;
      }

      id = "ivPowerSwitch";
      ImageView ivPowerSwitch = rootView.findViewById(R.id.ivPowerSwitch);
      if (ivPowerSwitch == null) {
        break missingId;
      }

      id = "labelAirStatus";
      TextView labelAirStatus = rootView.findViewById(R.id.labelAirStatus);
      if (labelAirStatus == null) {
        break missingId;
      }

      id = "labelPM25";
      TextView labelPM25 = rootView.findViewById(R.id.labelPM25);
      if (labelPM25 == null) {
        break missingId;
      }

      id = "llayAirHum";
      LinearLayout llayAirHum = rootView.findViewById(R.id.llayAirHum);
      if (llayAirHum == null) {
        break missingId;
      }

      id = "llayAirTemp";
      LinearLayout llayAirTemp = rootView.findViewById(R.id.llayAirTemp);
      if (llayAirTemp == null) {
        break missingId;
      }

      id = "llayAirVoc";
      LinearLayout llayAirVoc = rootView.findViewById(R.id.llayAirVoc);
      if (llayAirVoc == null) {
        break missingId;
      }

      id = "llayCity";
      LinearLayout llayCity = rootView.findViewById(R.id.llayCity);
      if (llayCity == null) {
        break missingId;
      }

      id = "llayFilter";
      LinearLayout llayFilter = rootView.findViewById(R.id.llayFilter);
      if (llayFilter == null) {
        break missingId;
      }

      id = "llayOutAirAuqlity";
      LinearLayout llayOutAirAuqlity = rootView.findViewById(R.id.llayOutAirAuqlity);
      if (llayOutAirAuqlity == null) {
        break missingId;
      }

      id = "llayOutPM";
      LinearLayout llayOutPM = rootView.findViewById(R.id.llayOutPM);
      if (llayOutPM == null) {
        break missingId;
      }

      id = "top";
      // Looked up as a plain View because its children are resolved by the nested binding below,
      // not by this method.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Any exception ToolbarBinding.bind raises for its own missing children propagates straight
      // out of this method and does not pass through the missingId message.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = "tvAirHum";
      TextView tvAirHum = rootView.findViewById(R.id.tvAirHum);
      if (tvAirHum == null) {
        break missingId;
      }

      id = "tvAirStatus";
      TextView tvAirStatus = rootView.findViewById(R.id.tvAirStatus);
      if (tvAirStatus == null) {
        break missingId;
      }

      id = "tvAirVoc";
      TextView tvAirVoc = rootView.findViewById(R.id.tvAirVoc);
      if (tvAirVoc == null) {
        break missingId;
      }

      id = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tvCity);
      if (tvCity == null) {
        break missingId;
      }

      id = "tvConnectStatus";
      TextView tvConnectStatus = rootView.findViewById(R.id.tvConnectStatus);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tvFilterValue);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = "tvLabelFilter";
      TextView tvLabelFilter = rootView.findViewById(R.id.tvLabelFilter);
      if (tvLabelFilter == null) {
        break missingId;
      }

      id = "tvOutAirQuality";
      TextView tvOutAirQuality = rootView.findViewById(R.id.tvOutAirQuality);
      if (tvOutAirQuality == null) {
        break missingId;
      }

      id = "tvOutPM25";
      TextView tvOutPM25 = rootView.findViewById(R.id.tvOutPM25);
      if (tvOutPM25 == null) {
        break missingId;
      }

      id = "tvPMValue";
      TextView tvPMValue = rootView.findViewById(R.id.tvPMValue);
      if (tvPMValue == null) {
        break missingId;
      }

      id = "tvSetting";
      TextView tvSetting = rootView.findViewById(R.id.tvSetting);
      if (tvSetting == null) {
        break missingId;
      }

      id = "tvTemperature";
      TextView tvTemperature = rootView.findViewById(R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      // From here to the end, plain View lookups can never fail for type reasons, only for a
      // missing id.
      id = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      id = "vMask01";
      View vMask01 = rootView.findViewById(R.id.vMask01);
      if (vMask01 == null) {
        break missingId;
      }

      id = "vMask02";
      View vMask02 = rootView.findViewById(R.id.vMask02);
      if (vMask02 == null) {
        break missingId;
      }

      id = "vMask03";
      View vMask03 = rootView.findViewById(R.id.vMask03);
      if (vMask03 == null) {
        break missingId;
      }

      id = "vMask1";
      View vMask1 = rootView.findViewById(R.id.vMask1);
      if (vMask1 == null) {
        break missingId;
      }

      id = "vMask2";
      View vMask2 = rootView.findViewById(R.id.vMask2);
      if (vMask2 == null) {
        break missingId;
      }

      id = "vMask3";
      View vMask3 = rootView.findViewById(R.id.vMask3);
      if (vMask3 == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The FrameLayout cast happens here, after every
      // child was found, so a wrong root type fails last. Arguments must follow the constructor's
      // parameter order, and because many neighbours share a type, such as the TextViews, swapping
      // two would still compile but would bind the wrong fields.
      return new FragmentGprsAirBinding((FrameLayout) rootView, airDialView, clMaskIntelligent,
          clMaskMode, clRoot, guideCenter, guideInteMaskCenter, guideMaskCenter, ivFilter,
          ivIntelligentMask, ivIntelligentMaskIn, ivIntelligentMaskOut, ivIntelligentSwitch,
          ivLockSwitch, ivModeMask, ivModeMaskAuto, ivModeMaskSilence, ivModeMaskStrong,
          ivModeSwitch, ivPowerSwitch, labelAirStatus, labelPM25, llayAirHum, llayAirTemp,
          llayAirVoc, llayCity, llayFilter, llayOutAirAuqlity, llayOutPM, binding_top, tvAirHum,
          tvAirStatus, tvAirVoc, tvCity, tvConnectStatus, tvFilterValue, tvLabelFilter,
          tvOutAirQuality, tvOutPM25, tvPMValue, tvSetting, tvTemperature, vLine, vMask01, vMask02,
          vMask03, vMask1, vMask2, vMask3);
    }
    // id is definitely assigned here because the block sets it before any break. For example, a
    // missing vMask3 produces the message "Missing required view with ID: vMask3".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
