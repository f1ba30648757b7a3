/*
 * Inflates or wraps the fragment_device_list layout, whose root is a ConstraintLayout. It keeps
 * typed references to fifteen child views plus a ToolbarBinding built from the view with ID top.
 * Both inflate overloads funnel into bind, which looks up each view under the root in a fixed
 * order and hands the top view to ToolbarBinding.bind. It builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * 设备列表片段
 */
public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * The same object given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView labelDeviceList;

  @NonNull
  public final TextView labelTempRange;

  @NonNull
  public final LinearLayout llayWaterMap;

  @NonNull
  public final LinearLayout llayWeather;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Unlike the other fields, this holds the ToolbarBinding that ToolbarBinding.bind returned for
   * the view with ID top, not the view itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAirStatus;

  @NonNull
  public final TextView tvPM25;

  @NonNull
  public final TextView tvScanBtn;

  @NonNull
  public final TextView tvTdsValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange;

  /**
   * Called only from bind, once every view and the toolbar binding exist.
   */
  private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivWeather, @NonNull TextView labelDeviceList,
      @NonNull TextView labelTempRange, @NonNull LinearLayout llayWaterMap,
      @NonNull LinearLayout llayWeather, @NonNull RecyclerView rvDeviceList,
      @NonNull ToolbarBinding top, @NonNull TextView tvAddress, @NonNull TextView tvAirStatus,
      @NonNull TextView tvPM25, @NonNull TextView tvScanBtn, @NonNull TextView tvTdsValue,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureRange) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivWeather = ivWeather;
    this.labelDeviceList = labelDeviceList;
    this.labelTempRange = labelTempRange;
    this.llayWaterMap = llayWaterMap;
    this.llayWeather = llayWeather;
    this.rvDeviceList = rvDeviceList;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAirStatus = tvAirStatus;
    this.tvPM25 = tvPM25;
    this.tvScanBtn = tvScanBtn;
    this.tvTdsValue = tvTdsValue;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw. Control can never fall
    // off the block's end because it finishes with a return.
    missingId: {
      missingId = "clBottom";
      ConstraintLayout clBottom = rootView.findViewById(R.id.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      missingId = "clTop";
      ConstraintLayout clTop = rootView.findViewById(R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      missingId = "ivWeather";
      ImageView ivWeather = rootView.findViewById(R.id.ivWeather);
      if (ivWeather == null) {
        break missingId;
      }

      missingId = "labelDeviceList";
      TextView labelDeviceList = rootView.findViewById(R.id.labelDeviceList);
      if (labelDeviceList == null) {
        break missingId;
      }

      missingId = "labelTempRange";
      TextView labelTempRange = rootView.findViewById(R.id.labelTempRange);
      if (labelTempRange == null) {
        break missingId;
      }

      missingId = "llayWaterMap";
      LinearLayout llayWaterMap = rootView.findViewById(R.id.llayWaterMap);
      if (llayWaterMap == null) {
        break missingId;
      }

      missingId = "llayWeather";
      LinearLayout llayWeather = rootView.findViewById(R.id.llayWeather);
      if (llayWeather == null) {
        break missingId;
      }

      missingId = "rvDeviceList";
      RecyclerView rvDeviceList = rootView.findViewById(R.id.rvDeviceList);
      if (rvDeviceList == null) {
        break missingId;
      }

      missingId = "top";
      // Looked up as a plain View, since only ToolbarBinding.bind needs its concrete type.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The toolbar is bound mid-sequence, after top is known to be non-null and before tvAddress
      // is looked up. Whatever ToolbarBinding.bind does on failure therefore happens before the
      // remaining views are checked.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAirStatus";
      TextView tvAirStatus = rootView.findViewById(R.id.tvAirStatus);
      if (tvAirStatus == null) {
        break missingId;
      }

      missingId = "tvPM25";
      // In this layout the field names and IDs match exactly, so the missingId text equals the
      // resource name, for example "tvPM25".
      TextView tvPM25 = rootView.findViewById(R.id.tvPM25);
      if (tvPM25 == null) {
        break missingId;
      }

      missingId = "tvScanBtn";
      TextView tvScanBtn = rootView.findViewById(R.id.tvScanBtn);
      if (tvScanBtn == null) {
        break missingId;
      }

      missingId = "tvTdsValue";
      TextView tvTdsValue = rootView.findViewById(R.id.tvTdsValue);
      if (tvTdsValue == null) {
        break missingId;
      }

      missingId = "tvTemperature";
      TextView tvTemperature = rootView.findViewById(R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      missingId = "tvTemperatureRange";
      TextView tvTemperatureRange = rootView.findViewById(R.id.tvTemperatureRange);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding_top is stored in the
      // top field.
      return new FragmentDeviceListBinding((ConstraintLayout) rootView, clBottom, clTop, ivWeather,
          labelDeviceList, labelTempRange, llayWaterMap, llayWeather, rvDeviceList, binding_top,
          tvAddress, tvAirStatus, tvPM25, tvScanBtn, tvTdsValue, tvTemperature, tvTemperatureRange);
    }
    // Example: if every view through rvDeviceList exists but R.id.top is absent, missingId is
    // "top" and the message is "Missing required view with ID: top". tvAddress and the later views
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
