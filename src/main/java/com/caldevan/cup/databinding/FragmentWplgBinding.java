/*
 * Holds the nine views of the fragment_wplg layout under its LinearLayout root: two ImageViews, a
 * nested LinearLayout and six TextViews. The inflate overloads create the layout and hand its root
 * to bind, and bind can also be called on a tree the caller already has. bind looks up each ID in
 * a fixed order and builds an instance only when every lookup succeeds. A caller holding an
 * instance can therefore use every field without null checks.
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

import com.caldevan.cup.R;

public final class FragmentWplgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvTempDec;

  @NonNull
  public final TextView tvTempUtil;

  @NonNull
  public final TextView tvTempValue;

  private FragmentWplgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llayDeviceConnectTip, @NonNull TextView tvDeviceConnectTips,
      @NonNull TextView tvFilterTips, @NonNull TextView tvFilterValue, @NonNull TextView tvTempDec,
      @NonNull TextView tvTempUtil, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivSetting = ivSetting;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvFilterTips = tvFilterTips;
    this.tvFilterValue = tvFilterValue;
    this.tvTempDec = tvTempDec;
    this.tvTempUtil = tvTempUtil;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWplgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWplgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params on
    // the root in both cases, but a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wplg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWplgBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so when a lookup returns null and breaks out of this
    // block it still holds that field's name for the exception below.
    missingView: {
      missingId = "ivDeviceConnectIcon";
      ImageView ivDeviceConnectIcon = rootView.findViewById(R.id.iv_deviceConnectIcon);
      if (ivDeviceConnectIcon == null) {
        break missingView;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingView;
      }

      missingId = "llayDeviceConnectTip";
      LinearLayout llayDeviceConnectTip = rootView.findViewById(R.id.llay_deviceConnectTip);
      if (llayDeviceConnectTip == null) {
        break missingView;
      }

      missingId = "tvDeviceConnectTips";
      TextView tvDeviceConnectTips = rootView.findViewById(R.id.tv_deviceConnectTips);
      if (tvDeviceConnectTips == null) {
        break missingView;
      }

      missingId = "tvFilterTips";
      // If only tv_filter_tips is absent, the first four lookups succeed, missingId is
      // "tvFilterTips" at the break, and the last four lookups never run.
      TextView tvFilterTips = rootView.findViewById(R.id.tv_filter_tips);
      if (tvFilterTips == null) {
        break missingView;
      }

      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tv_filter_value);
      if (tvFilterValue == null) {
        break missingView;
      }

      missingId = "tvTempDec";
      TextView tvTempDec = rootView.findViewById(R.id.tv_tempDec);
      if (tvTempDec == null) {
        break missingView;
      }

      missingId = "tvTempUtil";
      TextView tvTempUtil = rootView.findViewById(R.id.tv_tempUtil);
      if (tvTempUtil == null) {
        break missingView;
      }

      missingId = "tvTempValue";
      TextView tvTempValue = rootView.findViewById(R.id.tv_tempValue);
      if (tvTempValue == null) {
        break missingView;
      }

      // The cast throws ClassCastException if bind gets a root of another class; each typed local
      // above likewise fails if its ID belongs to a view of a different class.
      return new FragmentWplgBinding((LinearLayout) rootView, ivDeviceConnectIcon, ivSetting,
          llayDeviceConnectTip, tvDeviceConnectTips, tvFilterTips, tvFilterValue, tvTempDec,
          tvTempUtil, tvTempValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
