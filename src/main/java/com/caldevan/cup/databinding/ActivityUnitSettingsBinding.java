/*
 * Holds typed references to the views of the unit settings layout, so callers can use them without
 * repeated ID lookups. Either inflate overload reads the layout and passes its root to bind. bind
 * looks up all seventeen child views by ID, then either builds the object or throws, naming the
 * first view it could not find. The fields are final, so a binding stays tied to the single view
 * tree it was built from, and getRoot returns that tree's top LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityUnitSettingsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout, so it is the top of the inflated tree
   * and not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once the constructor runs, because bind calls the
   * constructor only after all lookups have succeeded.
   */
  @NonNull
  public final ImageView ivDLSelect;

  @NonNull
  public final ImageView ivMLSelect;

  @NonNull
  public final ImageView ivOZSelect;

  @NonNull
  public final ImageView ivTempSelect1;

  @NonNull
  public final ImageView ivTempSelect2;

  @NonNull
  public final LinearLayout llayBack;

  @NonNull
  public final LinearLayout llaySave;

  @NonNull
  public final RelativeLayout rlayCentigrade;

  @NonNull
  public final RelativeLayout rlayFahrenheit;

  @NonNull
  public final RelativeLayout rlayUnitDL;

  @NonNull
  public final RelativeLayout rlayUnitML;

  @NonNull
  public final RelativeLayout rlayUnitOZ;

  @NonNull
  public final TextView tvCentigrade;

  @NonNull
  public final TextView tvFahrenheit;

  @NonNull
  public final TextView tvUnitDL;

  @NonNull
  public final TextView tvUnitML;

  @NonNull
  public final TextView tvUnitOZ;

  /**
   * Private, so instances can come only from bind, which has already checked every argument
   * against the view tree.
   */
  private ActivityUnitSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDLSelect,
      @NonNull ImageView ivMLSelect, @NonNull ImageView ivOZSelect,
      @NonNull ImageView ivTempSelect1, @NonNull ImageView ivTempSelect2,
      @NonNull LinearLayout llayBack, @NonNull LinearLayout llaySave,
      @NonNull RelativeLayout rlayCentigrade, @NonNull RelativeLayout rlayFahrenheit,
      @NonNull RelativeLayout rlayUnitDL, @NonNull RelativeLayout rlayUnitML,
      @NonNull RelativeLayout rlayUnitOZ, @NonNull TextView tvCentigrade,
      @NonNull TextView tvFahrenheit, @NonNull TextView tvUnitDL, @NonNull TextView tvUnitML,
      @NonNull TextView tvUnitOZ) {
    this.rootView = rootView;
    this.ivDLSelect = ivDLSelect;
    this.ivMLSelect = ivMLSelect;
    this.ivOZSelect = ivOZSelect;
    this.ivTempSelect1 = ivTempSelect1;
    this.ivTempSelect2 = ivTempSelect2;
    this.llayBack = llayBack;
    this.llaySave = llaySave;
    this.rlayCentigrade = rlayCentigrade;
    this.rlayFahrenheit = rlayFahrenheit;
    this.rlayUnitDL = rlayUnitDL;
    this.rlayUnitML = rlayUnitML;
    this.rlayUnitOZ = rlayUnitOZ;
    this.tvCentigrade = tvCentigrade;
    this.tvFahrenheit = tvFahrenheit;
    this.tvUnitDL = tvUnitDL;
    this.tvUnitML = tvUnitML;
    this.tvUnitOZ = tvUnitOZ;
  }

  /**
   * Required by ViewBinding; returns the stored root without a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no container to build layout parameters for the root,
   * and nothing attaches the view; the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters here. The
    // attach is done by addView below, which keeps the returned view the layout's own root instead
    // of the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_unit_settings, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Labeled block: a failed lookup breaks out with missingId already naming that field, which
    // skips construction. For example, if iv_MLSelect is absent, missingId is "ivMLSelect" at the
    // break, and the views after it are never searched.
    missingId: {
      missingId = "ivDLSelect";
      // findViewById searches rootView and all its descendants. The result is assigned straight to
      // the declared type, so a view of another class under this ID throws ClassCastException
      // instead of being reported as missing.
      ImageView ivDLSelect = rootView.findViewById(R.id.iv_DLSelect);
      if (ivDLSelect == null) {
        break missingId;
      }

      missingId = "ivMLSelect";
      ImageView ivMLSelect = rootView.findViewById(R.id.iv_MLSelect);
      if (ivMLSelect == null) {
        break missingId;
      }

      missingId = "ivOZSelect";
      ImageView ivOZSelect = rootView.findViewById(R.id.iv_OZSelect);
      if (ivOZSelect == null) {
        break missingId;
      }

      missingId = "ivTempSelect1";
      ImageView ivTempSelect1 = rootView.findViewById(R.id.iv_tempSelect1);
      if (ivTempSelect1 == null) {
        break missingId;
      }

      missingId = "ivTempSelect2";
      ImageView ivTempSelect2 = rootView.findViewById(R.id.iv_tempSelect2);
      if (ivTempSelect2 == null) {
        break missingId;
      }

      missingId = "llayBack";
      LinearLayout llayBack = rootView.findViewById(R.id.llay_back);
      if (llayBack == null) {
        break missingId;
      }

      missingId = "llaySave";
      LinearLayout llaySave = rootView.findViewById(R.id.llay_save);
      if (llaySave == null) {
        break missingId;
      }

      missingId = "rlayCentigrade";
      RelativeLayout rlayCentigrade = rootView.findViewById(R.id.rlay_centigrade);
      if (rlayCentigrade == null) {
        break missingId;
      }

      missingId = "rlayFahrenheit";
      RelativeLayout rlayFahrenheit = rootView.findViewById(R.id.rlay_fahrenheit);
      if (rlayFahrenheit == null) {
        break missingId;
      }

      missingId = "rlayUnitDL";
      RelativeLayout rlayUnitDL = rootView.findViewById(R.id.rlay_Unit_DL);
      if (rlayUnitDL == null) {
        break missingId;
      }

      missingId = "rlayUnitML";
      RelativeLayout rlayUnitML = rootView.findViewById(R.id.rlay_Unit_ML);
      if (rlayUnitML == null) {
        break missingId;
      }

      missingId = "rlayUnitOZ";
      RelativeLayout rlayUnitOZ = rootView.findViewById(R.id.rlay_Unit_OZ);
      if (rlayUnitOZ == null) {
        break missingId;
      }

      missingId = "tvCentigrade";
      TextView tvCentigrade = rootView.findViewById(R.id.tv_centigrade);
      if (tvCentigrade == null) {
        break missingId;
      }

      missingId = "tvFahrenheit";
      TextView tvFahrenheit = rootView.findViewById(R.id.tv_fahrenheit);
      if (tvFahrenheit == null) {
        break missingId;
      }

      missingId = "tvUnitDL";
      TextView tvUnitDL = rootView.findViewById(R.id.tv_Unit_DL);
      if (tvUnitDL == null) {
        break missingId;
      }

      missingId = "tvUnitML";
      TextView tvUnitML = rootView.findViewById(R.id.tv_Unit_ML);
      if (tvUnitML == null) {
        break missingId;
      }

      missingId = "tvUnitOZ";
      TextView tvUnitOZ = rootView.findViewById(R.id.tv_Unit_OZ);
      if (tvUnitOZ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new ActivityUnitSettingsBinding((LinearLayout) rootView, ivDLSelect, ivMLSelect,
          ivOZSelect, ivTempSelect1, ivTempSelect2, llayBack, llaySave, rlayCentigrade,
          rlayFahrenheit, rlayUnitDL, rlayUnitML, rlayUnitOZ, tvCentigrade, tvFahrenheit,
          tvUnitDL, tvUnitML, tvUnitOZ);
    }
    // Reached only through a break. The message holds the field name, such as "ivMLSelect", not
    // the resource name iv_MLSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
