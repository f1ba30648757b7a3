/*
 * Binds layout_newwind_pm25_info, exposing its LinearLayout root, one nested LinearLayout and four
 * TextViews as final fields. Callers either inflate a new tree or bind an existing one. bind
 * resolves the five children in a fixed order and constructs the binding only when none is null;
 * otherwise it throws, naming the first gap.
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

public final class LayoutNewwindPm25InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayPmInfo;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvInPM25;

  @NonNull
  public final TextView tvOutPM25;

  @NonNull
  public final TextView tvTempValue;

  private LayoutNewwindPm25InfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayPmInfo, @NonNull TextView tvHumidityValue,
      @NonNull TextView tvInPM25, @NonNull TextView tvOutPM25, @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.llayPmInfo = llayPmInfo;
    this.tvHumidityValue = tvHumidityValue;
    this.tvInPM25 = tvInPM25;
    this.tvOutPM25 = tvOutPM25;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned with its concrete LinearLayout type instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutNewwindPm25InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewwindPm25InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root, not the parent,
    // which is what bind must receive. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_newwind_pm25_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewwindPm25InfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // The five lookups run from llayPmInfo to tvTempValue. A null at tv_inPM25, for example, stops
    // the block after two successes and reports tvInPM25.
    missingId: {
      missingId = "llayPmInfo";
      LinearLayout llayPmInfo = rootView.findViewById(R.id.llay_pmInfo);
      if (llayPmInfo == null) {
        break missingId;
      }

      missingId = "tvHumidityValue";
      TextView tvHumidityValue = rootView.findViewById(R.id.tv_humidityValue);
      if (tvHumidityValue == null) {
        break missingId;
      }

      missingId = "tvInPM25";
      TextView tvInPM25 = rootView.findViewById(R.id.tv_inPM25);
      if (tvInPM25 == null) {
        break missingId;
      }

      missingId = "tvOutPM25";
      TextView tvOutPM25 = rootView.findViewById(R.id.tv_outPM25);
      if (tvOutPM25 == null) {
        break missingId;
      }

      missingId = "tvTempValue";
      TextView tvTempValue = rootView.findViewById(R.id.tv_tempValue);
      if (tvTempValue == null) {
        break missingId;
      }

      // Casting the root assumes bind was given a LinearLayout; any other view type throws
      // ClassCastException here.
      return new LayoutNewwindPm25InfoBinding((LinearLayout) rootView, llayPmInfo, tvHumidityValue,
          tvInPM25, tvOutPM25, tvTempValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
