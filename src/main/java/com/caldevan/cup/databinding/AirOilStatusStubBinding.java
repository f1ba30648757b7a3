/*
 * Binds the nine views of the air_oil_status_stub layout to final fields; they include a
 * FilterProgressView and a nested ConstraintLayout, and the root is also a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind finds each view by id and throws,
 * naming the first one missing, or otherwise constructs the instance. Every public field is
 * therefore non-null for any instance callers receive.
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
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.FilterProgressView;

public final class AirOilStatusStubBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that bind received; distinct from clayTop, which is a child found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clayTop;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final LinearLayout llayOil;

  /**
   * Declared as FilterProgressView, so bind's generic lookup is assigned to that type; if the
   * layout puts a different view type under this id, the assignment fails with ClassCastException.
   */
  @NonNull
  public final FilterProgressView oilProgress;

  @NonNull
  public final TextView tvBuyOil;

  @NonNull
  public final TextView tvLeftTip;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarmTip;

  /**
   * Stores references only; bind has already checked each one for null.
   */
  private AirOilStatusStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clayTop, @NonNull ImageView ivOil, @NonNull LinearLayout llayOil,
      @NonNull FilterProgressView oilProgress, @NonNull TextView tvBuyOil,
      @NonNull TextView tvLeftTip, @NonNull TextView tvOil, @NonNull TextView tvTip,
      @NonNull TextView tvWarmTip) {
    this.rootView = rootView;
    this.clayTop = clayTop;
    this.ivOil = ivOil;
    this.llayOil = llayOil;
    this.oilProgress = oilProgress;
    this.tvBuyOil = tvBuyOil;
    this.tvLeftTip = tvLeftTip;
    this.tvOil = tvOil;
    this.tvTip = tvTip;
    this.tvWarmTip = tvWarmTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirOilStatusStubBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirOilStatusStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.air_oil_status_stub, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirOilStatusStubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: if tvOil is absent, clayTop through tvLeftTip are found, the seventh lookup breaks
    // out, and the thrown message ends with tvOil.
    missingId: {
      id = R.id.clayTop;
      missingId = "clayTop";
      ConstraintLayout clayTop = rootView.findViewById(id);
      if (clayTop == null) {
        break missingId;
      }

      id = R.id.ivOil;
      missingId = "ivOil";
      ImageView ivOil = rootView.findViewById(id);
      if (ivOil == null) {
        break missingId;
      }

      id = R.id.llayOil;
      missingId = "llayOil";
      LinearLayout llayOil = rootView.findViewById(id);
      if (llayOil == null) {
        break missingId;
      }

      id = R.id.oilProgress;
      missingId = "oilProgress";
      FilterProgressView oilProgress = rootView.findViewById(id);
      if (oilProgress == null) {
        break missingId;
      }

      id = R.id.tvBuyOil;
      missingId = "tvBuyOil";
      TextView tvBuyOil = rootView.findViewById(id);
      if (tvBuyOil == null) {
        break missingId;
      }

      id = R.id.tvLeftTip;
      missingId = "tvLeftTip";
      TextView tvLeftTip = rootView.findViewById(id);
      if (tvLeftTip == null) {
        break missingId;
      }

      id = R.id.tvOil;
      missingId = "tvOil";
      TextView tvOil = rootView.findViewById(id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tvTip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWarmTip;
      missingId = "tvWarmTip";
      TextView tvWarmTip = rootView.findViewById(id);
      if (tvWarmTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AirOilStatusStubBinding((ConstraintLayout) rootView, clayTop, ivOil, llayOil,
          oilProgress, tvBuyOil, tvLeftTip, tvOil, tvTip, tvWarmTip);
    }
    // Reached only through a break, so missingId always names the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
