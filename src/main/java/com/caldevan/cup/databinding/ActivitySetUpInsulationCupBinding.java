/*
 * Binds the activity_set_up_insulation_cup layout, whose root is a LinearLayout, to two typed
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * llay_about_Insulation and tv_delete_device and fails with a NullPointerException naming the
 * first one absent; on success the private constructor stores both views.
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

public final class ActivitySetUpInsulationCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayAboutInsulation;

  @NonNull
  public final TextView tvDeleteDevice;

  private ActivitySetUpInsulationCupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayAboutInsulation, @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.llayAboutInsulation = llayAboutInsulation;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpInsulationCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so the returned view is the layout root; when attachToParent
   * is true it adds that root to parent itself, so parent must not be null in that case.
   */
  @NonNull
  public static ActivitySetUpInsulationCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_insulation_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpInsulationCupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "llayAboutInsulation";
      // The id is spelled with a capital I, and Java identifiers are case sensitive, so it must
      // match the layout's id exactly.
      LinearLayout llayAboutInsulation = rootView.findViewById(R.id.llay_about_Insulation);
      if (llayAboutInsulation == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      // Casts to LinearLayout, so bind throws ClassCastException if given a root of another type.
      return new ActivitySetUpInsulationCupBinding((LinearLayout) rootView, llayAboutInsulation,
          tvDeleteDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
