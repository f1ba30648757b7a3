/*
 * Binds the views of the fragment_new_wind layout, a LinearLayout root with buttons, images,
 * containers and text views, to typed, final fields. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind finds
 * the 22 required views one by one in a fixed order, recording each view's field name before its
 * lookup. It constructs the binding only if every view is present; the first absent one stops the
 * sequence and is reported in a NullPointerException.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * Only bind can create an instance, so a returned binding always holds all 22 views.
 */
public final class FragmentNewWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field whose name matches its resource id exactly; the other fields are
   * camelCase forms of snake_case ids.
   */
  @NonNull
  public final TextView co2;

  /**
   * The ImageButton fields are bound independently of the LinearLayout fields such as llayClean;
   * bind does not check how they are nested.
   */
  @NonNull
  public final ImageButton ibClean;

  @NonNull
  public final ImageButton ibLock;

  @NonNull
  public final ImageButton ibNewwind;

  @NonNull
  public final ImageButton ibPower;

  @NonNull
  public final ImageView ivFilterState;

  @NonNull
  public final ImageView ivLeftVolum;

  @NonNull
  public final ImageView ivRightVolum;

  @NonNull
  public final ImageView ivSettingBtn;

  @NonNull
  public final LinearLayout llayClean;

  @NonNull
  public final LinearLayout llayCleanVolum;

  @NonNull
  public final LinearLayout llayFilter;

  @NonNull
  public final LinearLayout llayLock;

  @NonNull
  public final LinearLayout llayNewWindVolum;

  @NonNull
  public final LinearLayout llayNewwind;

  @NonNull
  public final LinearLayout llayPower;

  @NonNull
  public final TextView tvCo2Status;

  @NonNull
  public final TextView tvConnectTip;

  @NonNull
  public final TextView tvFiliteState;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvNewWindPowerTimer;

  @NonNull
  public final TextView tvTvocValue;

  /**
   * The parameter order must match the argument order in bind's constructor call, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentNewWindBinding(@NonNull LinearLayout rootView, @NonNull TextView co2,
      @NonNull ImageButton ibClean, @NonNull ImageButton ibLock, @NonNull ImageButton ibNewwind,
      @NonNull ImageButton ibPower, @NonNull ImageView ivFilterState,
      @NonNull ImageView ivLeftVolum, @NonNull ImageView ivRightVolum,
      @NonNull ImageView ivSettingBtn, @NonNull LinearLayout llayClean,
      @NonNull LinearLayout llayCleanVolum, @NonNull LinearLayout llayFilter,
      @NonNull LinearLayout llayLock, @NonNull LinearLayout llayNewWindVolum,
      @NonNull LinearLayout llayNewwind, @NonNull LinearLayout llayPower,
      @NonNull TextView tvCo2Status, @NonNull TextView tvConnectTip,
      @NonNull TextView tvFiliteState, @NonNull TextView tvFilterValue,
      @NonNull TextView tvNewWindPowerTimer, @NonNull TextView tvTvocValue) {
    this.rootView = rootView;
    this.co2 = co2;
    this.ibClean = ibClean;
    this.ibLock = ibLock;
    this.ibNewwind = ibNewwind;
    this.ibPower = ibPower;
    this.ivFilterState = ivFilterState;
    this.ivLeftVolum = ivLeftVolum;
    this.ivRightVolum = ivRightVolum;
    this.ivSettingBtn = ivSettingBtn;
    this.llayClean = llayClean;
    this.llayCleanVolum = llayCleanVolum;
    this.llayFilter = llayFilter;
    this.llayLock = llayLock;
    this.llayNewWindVolum = llayNewWindVolum;
    this.llayNewwind = llayNewwind;
    this.llayPower = llayPower;
    this.tvCo2Status = tvCo2Status;
    this.tvConnectTip = tvConnectTip;
    this.tvFiliteState = tvFiliteState;
    this.tvFilterValue = tvFilterValue;
    this.tvNewWindPowerTimer = tvNewWindPowerTimer;
    this.tvTvocValue = tvTvocValue;
  }

  /**
   * Returns the LinearLayout passed to bind, so its type is fixed by the layout's root element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWindBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      // co2 is looked up first, so a root that contains none of these views reports co2.
      missingId = "co2";
      TextView co2 = rootView.findViewById(R.id.co2);
      if (co2 == null) {
        break missingId;
      }

      missingId = "ibClean";
      // The recorded name and the id differ in form: a missing R.id.ib_clean is reported as
      // ibClean.
      ImageButton ibClean = rootView.findViewById(R.id.ib_clean);
      if (ibClean == null) {
        break missingId;
      }

      missingId = "ibLock";
      ImageButton ibLock = rootView.findViewById(R.id.ib_lock);
      if (ibLock == null) {
        break missingId;
      }

      missingId = "ibNewwind";
      ImageButton ibNewwind = rootView.findViewById(R.id.ib_newwind);
      if (ibNewwind == null) {
        break missingId;
      }

      missingId = "ibPower";
      ImageButton ibPower = rootView.findViewById(R.id.ib_power);
      if (ibPower == null) {
        break missingId;
      }

      missingId = "ivFilterState";
      ImageView ivFilterState = rootView.findViewById(R.id.iv_filterState);
      if (ivFilterState == null) {
        break missingId;
      }

      missingId = "ivLeftVolum";
      ImageView ivLeftVolum = rootView.findViewById(R.id.iv_left_volum);
      if (ivLeftVolum == null) {
        break missingId;
      }

      missingId = "ivRightVolum";
      ImageView ivRightVolum = rootView.findViewById(R.id.iv_right_volum);
      if (ivRightVolum == null) {
        break missingId;
      }

      missingId = "ivSettingBtn";
      ImageView ivSettingBtn = rootView.findViewById(R.id.iv_settingBtn);
      if (ivSettingBtn == null) {
        break missingId;
      }

      missingId = "llayClean";
      LinearLayout llayClean = rootView.findViewById(R.id.llay_clean);
      if (llayClean == null) {
        break missingId;
      }

      missingId = "llayCleanVolum";
      // A missing R.id.llay_cleanVolum is reported as llayCleanVolum, and the lookups after it are
      // skipped.
      LinearLayout llayCleanVolum = rootView.findViewById(R.id.llay_cleanVolum);
      if (llayCleanVolum == null) {
        break missingId;
      }

      missingId = "llayFilter";
      LinearLayout llayFilter = rootView.findViewById(R.id.llay_filter);
      if (llayFilter == null) {
        break missingId;
      }

      missingId = "llayLock";
      LinearLayout llayLock = rootView.findViewById(R.id.llay_lock);
      if (llayLock == null) {
        break missingId;
      }

      missingId = "llayNewWindVolum";
      LinearLayout llayNewWindVolum = rootView.findViewById(R.id.llay_newWindVolum);
      if (llayNewWindVolum == null) {
        break missingId;
      }

      missingId = "llayNewwind";
      LinearLayout llayNewwind = rootView.findViewById(R.id.llay_newwind);
      if (llayNewwind == null) {
        break missingId;
      }

      missingId = "llayPower";
      LinearLayout llayPower = rootView.findViewById(R.id.llay_power);
      if (llayPower == null) {
        break missingId;
      }

      missingId = "tvCo2Status";
      TextView tvCo2Status = rootView.findViewById(R.id.tv_co2Status);
      if (tvCo2Status == null) {
        break missingId;
      }

      missingId = "tvConnectTip";
      TextView tvConnectTip = rootView.findViewById(R.id.tv_connectTip);
      if (tvConnectTip == null) {
        break missingId;
      }

      missingId = "tvFiliteState";
      // The reported name keeps the id's spelling, so a missing R.id.tv_filiteState appears as
      // tvFiliteState in the message.
      TextView tvFiliteState = rootView.findViewById(R.id.tv_filiteState);
      if (tvFiliteState == null) {
        break missingId;
      }

      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(R.id.tv_filterValue);
      if (tvFilterValue == null) {
        break missingId;
      }

      missingId = "tvNewWindPowerTimer";
      TextView tvNewWindPowerTimer = rootView.findViewById(R.id.tv_newWindPowerTimer);
      if (tvNewWindPowerTimer == null) {
        break missingId;
      }

      missingId = "tvTvocValue";
      TextView tvTvocValue = rootView.findViewById(R.id.tv_tvocValue);
      if (tvTvocValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the cast requires the root handed to bind
      // to be a LinearLayout.
      return new FragmentNewWindBinding((LinearLayout) rootView, co2, ibClean, ibLock, ibNewwind,
          ibPower, ivFilterState, ivLeftVolum, ivRightVolum, ivSettingBtn, llayClean, llayCleanVolum,
          llayFilter, llayLock, llayNewWindVolum, llayNewwind, llayPower, tvCo2Status, tvConnectTip,
          tvFiliteState, tvFilterValue, tvNewWindPowerTimer, tvTvocValue);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found, for example tvConnectTip if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
