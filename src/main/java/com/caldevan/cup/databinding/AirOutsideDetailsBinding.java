/*
 * Gives typed access to the seven TextViews of the air_outside_details layout, which sit under a
 * LinearLayout root. inflate creates the view tree, may add it to a parent, and then hands the
 * root to bind. bind looks up each TextView by id in a fixed order. It either returns an instance
 * with every field set or throws a NullPointerException naming the first absent view.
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

public final class AirOutsideDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 空气知识
   */
  @NonNull
  public final TextView tvAirKnow;

  /**
   * 室外空气湿度
   */
  @NonNull
  public final TextView tvAirOutsideHumidity;

  @NonNull
  public final TextView tvOutsideAqi;

  @NonNull
  public final TextView tvOutsideCity;

  @NonNull
  public final TextView tvOutsideData;

  @NonNull
  public final TextView tvOutsidePm;

  @NonNull
  public final TextView tvOutsideTemp;

  /**
   * Private, so that only bind creates instances, after its null checks.
   */
  private AirOutsideDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirKnow,
      @NonNull TextView tvAirOutsideHumidity, @NonNull TextView tvOutsideAqi,
      @NonNull TextView tvOutsideCity, @NonNull TextView tvOutsideData, @NonNull TextView tvOutsidePm,
      @NonNull TextView tvOutsideTemp) {
    this.rootView = rootView;
    this.tvAirKnow = tvAirKnow;
    this.tvAirOutsideHumidity = tvAirOutsideHumidity;
    this.tvOutsideAqi = tvOutsideAqi;
    this.tvOutsideCity = tvOutsideCity;
    this.tvOutsideData = tvOutsideData;
    this.tvOutsidePm = tvOutsidePm;
    this.tvOutsideTemp = tvOutsideTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirOutsideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirOutsideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for parent
    // while returning the layout's own root.
    View root = inflater.inflate(R.layout.air_outside_details, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirOutsideDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each lookup updates missingId first. For example, with tv_outside_city absent, three lookups
    // succeed and the fourth breaks out with missingId set to tvOutsideCity.
    missingId: {
      id = R.id.tv_air_know;
      missingId = "tvAirKnow";
      TextView tvAirKnow = rootView.findViewById(id);
      if (tvAirKnow == null) {
        break missingId;
      }

      id = R.id.tv_airOutside_humidity;
      missingId = "tvAirOutsideHumidity";
      TextView tvAirOutsideHumidity = rootView.findViewById(id);
      if (tvAirOutsideHumidity == null) {
        break missingId;
      }

      id = R.id.tv_outside_aqi;
      missingId = "tvOutsideAqi";
      TextView tvOutsideAqi = rootView.findViewById(id);
      if (tvOutsideAqi == null) {
        break missingId;
      }

      id = R.id.tv_outside_city;
      missingId = "tvOutsideCity";
      TextView tvOutsideCity = rootView.findViewById(id);
      if (tvOutsideCity == null) {
        break missingId;
      }

      id = R.id.tv_outside_data;
      missingId = "tvOutsideData";
      TextView tvOutsideData = rootView.findViewById(id);
      if (tvOutsideData == null) {
        break missingId;
      }

      id = R.id.tv_outside_pm;
      missingId = "tvOutsidePm";
      TextView tvOutsidePm = rootView.findViewById(id);
      if (tvOutsidePm == null) {
        break missingId;
      }

      id = R.id.tv_outside_temp;
      missingId = "tvOutsideTemp";
      TextView tvOutsideTemp = rootView.findViewById(id);
      if (tvOutsideTemp == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here.
      return new AirOutsideDetailsBinding((LinearLayout) rootView, tvAirKnow, tvAirOutsideHumidity,
          tvOutsideAqi, tvOutsideCity, tvOutsideData, tvOutsidePm, tvOutsideTemp);
    }
    // The message uses field names, not resource names; a missing tv_airOutside_humidity is
    // reported as tvAirOutsideHumidity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
