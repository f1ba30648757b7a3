/*
 * Binds the fragment_pager_water_info layout to six typed view fields under a LinearLayout root.
 * inflate creates the hierarchy and always passes its root to bind. bind checks the ids in field
 * order and calls the private constructor only after every lookup succeeds; a failure throws
 * NullPointerException naming the first field whose view is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

public final class FragmentPagerWaterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout reached through R.id.lay_tdsValue. The field name drops the underscore, and
   * that field spelling is what the error message reports.
   */
  @NonNull
  public final LinearLayout layTdsValue;

  @NonNull
  public final TextView tvAfterValue;

  @NonNull
  public final TextView tvPageWaterTitle;

  @NonNull
  public final TextView tvPreValue;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final PurifierDetailProgress uizWaterProgress;

  private FragmentPagerWaterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTdsValue, @NonNull TextView tvAfterValue,
      @NonNull TextView tvPageWaterTitle, @NonNull TextView tvPreValue, @NonNull TextView tvSpec,
      @NonNull PurifierDetailProgress uizWaterProgress) {
    this.rootView = rootView;
    this.layTdsValue = layTdsValue;
    this.tvAfterValue = tvAfterValue;
    this.tvPageWaterTitle = tvPageWaterTitle;
    this.tvPreValue = tvPreValue;
    this.tvSpec = tvSpec;
    this.uizWaterProgress = uizWaterProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerWaterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved, and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerWaterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pager_water_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerWaterInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names its field in the exception.
    String missingId;
    missingId: {
      missingId = "layTdsValue";
      LinearLayout layTdsValue = rootView.findViewById(R.id.lay_tdsValue);
      if (layTdsValue == null) {
        break missingId;
      }

      missingId = "tvAfterValue";
      // Looked up by its R.id name, so the lookup follows the layout's generated id. A missing
      // view is reported as "tvAfterValue".
      TextView tvAfterValue = rootView.findViewById(R.id.tv_afterValue);
      if (tvAfterValue == null) {
        break missingId;
      }

      missingId = "tvPageWaterTitle";
      TextView tvPageWaterTitle = rootView.findViewById(R.id.tv_pageWaterTitle);
      if (tvPageWaterTitle == null) {
        break missingId;
      }

      missingId = "tvPreValue";
      // Uses the same kind of R.id lookup as tvAfterValue. A missing view is reported as
      // "tvPreValue".
      TextView tvPreValue = rootView.findViewById(R.id.tv_preValue);
      if (tvPreValue == null) {
        break missingId;
      }

      missingId = "tvSpec";
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      missingId = "uizWaterProgress";
      // Looked up as PurifierDetailProgress, the same view class FragmentOneFiveBinding holds in
      // uizTdsProgress. A different class under this id fails with ClassCastException during bind.
      PurifierDetailProgress uizWaterProgress = rootView.findViewById(R.id.uiz_waterProgress);
      if (uizWaterProgress == null) {
        break missingId;
      }

      // Runs only after six non-null lookups. rootView is cast to LinearLayout here, so a root of
      // another type throws ClassCastException even though all the checks passed.
      return new FragmentPagerWaterInfoBinding((LinearLayout) rootView, layTdsValue, tvAfterValue,
          tvPageWaterTitle, tvPreValue, tvSpec, uizWaterProgress);
    }
    // Example: a layout lacking tv_spec passes the first four lookups and throws a message ending
    // in tvSpec; uizWaterProgress is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
