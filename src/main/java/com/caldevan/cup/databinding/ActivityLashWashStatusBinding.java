/*
 * Binds the activity_lash_wash_status layout into final fields under a LinearLayout root. All nine
 * of its bound children are UIZTwoInfoText views. inflate builds the tree detached and forwards it
 * to bind, which resolves each id in turn. The binding is constructed only when all nine are
 * present; otherwise bind throws, naming the first field it could not find. The instance keeps
 * references only, so its fields return the same views for its whole lifetime.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTwoInfoText;

public final class ActivityLashWashStatusBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIZTwoInfoText uizLastEndLevel;

  @NonNull
  public final UIZTwoInfoText uizLastEndTemp;

  @NonNull
  public final UIZTwoInfoText uizLastEnergyUserage;

  @NonNull
  public final UIZTwoInfoText uizLastInWaterTime;

  @NonNull
  public final UIZTwoInfoText uizLastLevelAdvance;

  @NonNull
  public final UIZTwoInfoText uizLastLevelMajor;

  @NonNull
  public final UIZTwoInfoText uizLastWashTime;

  @NonNull
  public final UIZTwoInfoText uizLastWashUseTime;

  @NonNull
  public final UIZTwoInfoText uizLastWaterUseage;

  /**
   * All nine view parameters share one type, so the compiler cannot catch two swapped arguments.
   * Their order must match the call in bind, which lists the fields alphabetically.
   */
  private ActivityLashWashStatusBinding(@NonNull LinearLayout rootView,
      @NonNull UIZTwoInfoText uizLastEndLevel, @NonNull UIZTwoInfoText uizLastEndTemp,
      @NonNull UIZTwoInfoText uizLastEnergyUserage, @NonNull UIZTwoInfoText uizLastInWaterTime,
      @NonNull UIZTwoInfoText uizLastLevelAdvance, @NonNull UIZTwoInfoText uizLastLevelMajor,
      @NonNull UIZTwoInfoText uizLastWashTime, @NonNull UIZTwoInfoText uizLastWashUseTime,
      @NonNull UIZTwoInfoText uizLastWaterUseage) {
    this.rootView = rootView;
    this.uizLastEndLevel = uizLastEndLevel;
    this.uizLastEndTemp = uizLastEndTemp;
    this.uizLastEnergyUserage = uizLastEnergyUserage;
    this.uizLastInWaterTime = uizLastInWaterTime;
    this.uizLastLevelAdvance = uizLastLevelAdvance;
    this.uizLastLevelMajor = uizLastLevelMajor;
    this.uizLastWashTime = uizLastWashTime;
    this.uizLastWashUseTime = uizLastWashUseTime;
    this.uizLastWaterUseage = uizLastWaterUseage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLashWashStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLashWashStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root; attaching,
    // when asked, happens on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lash_wash_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException once every lookup
   * has passed.
   */
  @NonNull
  public static ActivityLashWashStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, the name of its field is reported.
    int id;
    String missingName;
    missingId: {
      // Lookups run top to bottom in this fixed order. A layout missing uiz_lastWashTime passes
      // the first six checks and throws with "Missing required view with ID: uizLastWashTime",
      // without looking up the last two ids.
      id = R.id.uiz_lastEndLevel;
      // A view found under this id that is not a UIZTwoInfoText fails here with ClassCastException
      // rather than being reported as missing.
      UIZTwoInfoText uizLastEndLevel = rootView.findViewById(id);
      if (uizLastEndLevel == null) {
        missingName = "uizLastEndLevel";
        break missingId;
      }

      id = R.id.uiz_lastEndTemp;
      UIZTwoInfoText uizLastEndTemp = rootView.findViewById(id);
      if (uizLastEndTemp == null) {
        missingName = "uizLastEndTemp";
        break missingId;
      }

      id = R.id.uiz_lastEnergyUserage;
      UIZTwoInfoText uizLastEnergyUserage = rootView.findViewById(id);
      if (uizLastEnergyUserage == null) {
        missingName = "uizLastEnergyUserage";
        break missingId;
      }

      id = R.id.uiz_lastInWaterTime;
      UIZTwoInfoText uizLastInWaterTime = rootView.findViewById(id);
      if (uizLastInWaterTime == null) {
        missingName = "uizLastInWaterTime";
        break missingId;
      }

      id = R.id.uiz_lastLevelAdvance;
      UIZTwoInfoText uizLastLevelAdvance = rootView.findViewById(id);
      if (uizLastLevelAdvance == null) {
        missingName = "uizLastLevelAdvance";
        break missingId;
      }

      id = R.id.uiz_lastLevelMajor;
      UIZTwoInfoText uizLastLevelMajor = rootView.findViewById(id);
      if (uizLastLevelMajor == null) {
        missingName = "uizLastLevelMajor";
        break missingId;
      }

      id = R.id.uiz_lastWashTime;
      UIZTwoInfoText uizLastWashTime = rootView.findViewById(id);
      if (uizLastWashTime == null) {
        missingName = "uizLastWashTime";
        break missingId;
      }

      id = R.id.uiz_lastWashUseTime;
      UIZTwoInfoText uizLastWashUseTime = rootView.findViewById(id);
      if (uizLastWashUseTime == null) {
        missingName = "uizLastWashUseTime";
        break missingId;
      }

      id = R.id.uiz_lastWaterUseage;
      UIZTwoInfoText uizLastWaterUseage = rootView.findViewById(id);
      if (uizLastWaterUseage == null) {
        missingName = "uizLastWaterUseage";
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what the
      // constructor's non-null parameters rely on.
      return new ActivityLashWashStatusBinding((LinearLayout) rootView, uizLastEndLevel,
          uizLastEndTemp, uizLastEnergyUserage, uizLastInWaterTime, uizLastLevelAdvance,
          uizLastLevelMajor, uizLastWashTime, uizLastWashUseTime, uizLastWaterUseage);
    }
    // Reached only via a break, so missingName is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
