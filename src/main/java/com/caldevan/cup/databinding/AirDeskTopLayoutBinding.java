/*
 * Holds typed references to the fifteen child views of the air_desk_top_layout layout, whose root
 * is a LinearLayout, so callers can reach them without repeated lookups. Instances come only from
 * bind, either called on an existing view tree or reached through inflate, which first builds the
 * layout and may attach it to a parent. bind resolves every child by id and throws if any is
 * absent, so every public field is non-null once an instance exists. getRoot hands back the
 * container that the fields live under.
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

/**
 * 空气净化器首页 center
 */
public final class AirDeskTopLayoutBinding implements ViewBinding {
  /**
   * The view that bind was given, kept as its concrete LinearLayout type so getRoot returns it
   * with no cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 设备连接状态和地址位置
   */
  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivFilterState;

  /**
   * 净化器设置
   */
  @NonNull
  public final ImageView ivPurifierSetBtn;

  /**
   * 空气质量详情
   */
  @NonNull
  public final LinearLayout llayCenterDetail;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  /**
   * 室外空气质量
   */
  @NonNull
  public final RelativeLayout rlayAirOutside;

  @NonNull
  public final RelativeLayout rlayFilterStatus;

  /**
   * 地址
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAirOutdoor;

  @NonNull
  public final TextView tvAirPm;

  /**
   * 质量等级
   */
  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvFiliteState;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvOutPM25;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private AirDeskTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivFilterState,
      @NonNull ImageView ivPurifierSetBtn, @NonNull LinearLayout llayCenterDetail,
      @NonNull LinearLayout llayDeviceConnectTip, @NonNull RelativeLayout rlayAirOutside,
      @NonNull RelativeLayout rlayFilterStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvAirOutdoor, @NonNull TextView tvAirPm, @NonNull TextView tvAirQuality,
      @NonNull TextView tvDeviceConnectTips, @NonNull TextView tvFiliteState,
      @NonNull TextView tvFilterValue, @NonNull TextView tvOutPM25) {
    this.rootView = rootView;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivFilterState = ivFilterState;
    this.ivPurifierSetBtn = ivPurifierSetBtn;
    this.llayCenterDetail = llayCenterDetail;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.rlayAirOutside = rlayAirOutside;
    this.rlayFilterStatus = rlayFilterStatus;
    this.tvAddress = tvAddress;
    this.tvAirOutdoor = tvAirOutdoor;
    this.tvAirPm = tvAirPm;
    this.tvAirQuality = tvAirQuality;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvFiliteState = tvFiliteState;
    this.tvFilterValue = tvFilterValue;
    this.tvOutPM25 = tvOutPM25;
  }

  /**
   * Returns the same root that bind received, so adding it to a hierarchy shows exactly the views
   * these fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it passes no parent and no attach, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static AirDeskTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirDeskTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent without adding it yet; it also makes the inflater return the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.air_desk_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere as long as its root is a LinearLayout and every
   * required id is present beneath it.
   */
  @NonNull
  public static AirDeskTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // missingId is rewritten before each lookup, so when a break leaves the block it names the
    // view that came back null.
    String missingId;
    // Every null lookup breaks out to the throw below, while full success returns from inside, so
    // the throw is reached only on a missing view. Example: if tv_address is absent, the first
    // seven lookups succeed and the message ends with tvAddress.
    missingId: {
      id = R.id.iv_deviceConnectIcon;
      missingId = "ivDeviceConnectIcon";
      ImageView ivDeviceConnectIcon = rootView.findViewById(id);
      if (ivDeviceConnectIcon == null) {
        break missingId;
      }

      id = R.id.iv_filterState;
      missingId = "ivFilterState";
      ImageView ivFilterState = rootView.findViewById(id);
      if (ivFilterState == null) {
        break missingId;
      }

      id = R.id.iv_purifierSetBtn;
      missingId = "ivPurifierSetBtn";
      ImageView ivPurifierSetBtn = rootView.findViewById(id);
      if (ivPurifierSetBtn == null) {
        break missingId;
      }

      id = R.id.llay_center_detail;
      missingId = "llayCenterDetail";
      LinearLayout llayCenterDetail = rootView.findViewById(id);
      if (llayCenterDetail == null) {
        break missingId;
      }

      id = R.id.llay_deviceConnectTip;
      missingId = "llayDeviceConnectTip";
      LinearLayout llayDeviceConnectTip = rootView.findViewById(id);
      if (llayDeviceConnectTip == null) {
        break missingId;
      }

      id = R.id.rlay_air_outside;
      missingId = "rlayAirOutside";
      RelativeLayout rlayAirOutside = rootView.findViewById(id);
      if (rlayAirOutside == null) {
        break missingId;
      }

      id = R.id.rlay_filterStatus;
      missingId = "rlayFilterStatus";
      RelativeLayout rlayFilterStatus = rootView.findViewById(id);
      if (rlayFilterStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_air_outdoor;
      missingId = "tvAirOutdoor";
      TextView tvAirOutdoor = rootView.findViewById(id);
      if (tvAirOutdoor == null) {
        break missingId;
      }

      id = R.id.tv_air_pm;
      missingId = "tvAirPm";
      TextView tvAirPm = rootView.findViewById(id);
      if (tvAirPm == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      missingId = "tvAirQuality";
      TextView tvAirQuality = rootView.findViewById(id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_deviceConnectTips;
      missingId = "tvDeviceConnectTips";
      TextView tvDeviceConnectTips = rootView.findViewById(id);
      if (tvDeviceConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_filiteState;
      missingId = "tvFiliteState";
      TextView tvFiliteState = rootView.findViewById(id);
      if (tvFiliteState == null) {
        break missingId;
      }

      id = R.id.tv_filterValue;
      missingId = "tvFilterValue";
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.tv_outPM25;
      missingId = "tvOutPM25";
      TextView tvOutPM25 = rootView.findViewById(id);
      if (tvOutPM25 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException even though all fifteen children were found.
      return new AirDeskTopLayoutBinding((LinearLayout) rootView, ivDeviceConnectIcon,
          ivFilterState, ivPurifierSetBtn, llayCenterDetail, llayDeviceConnectTip, rlayAirOutside,
          rlayFilterStatus, tvAddress, tvAirOutdoor, tvAirPm, tvAirQuality, tvDeviceConnectTips,
          tvFiliteState, tvFilterValue, tvOutPM25);
    }
    // An unchecked exception, so callers need no try block; it signals a layout that lacks a view
    // this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
