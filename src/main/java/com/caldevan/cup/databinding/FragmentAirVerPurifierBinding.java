/*
 * Binds the views of the fragment_air_ver_purifier layout to typed final fields, so callers can
 * reach each widget without calling findViewById themselves. Both inflate methods create the
 * layout and pass its root to bind. bind looks up each required id in turn beneath that root and
 * hands them all to the private constructor only if every one is found. A binding is never built
 * with a missing view: the first id that cannot be found ends the lookup with a
 * NullPointerException naming the field. The root returned by getRoot is the layout's top
 * LinearLayout, and no field changes after the constructor returns.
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
 * Holds references to views in an inflated hierarchy and nothing else; it keeps no listeners or
 * other state, so these views live as long as that hierarchy does.
 */
public final class FragmentAirVerPurifierBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot; bind fills it by casting the view it was given
   * to LinearLayout, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id; the field
   * name, not the resource id name, is what appears in the missing-view message.
   */
  @NonNull
  public final ImageView ivDeviceConnectIcon;

  @NonNull
  public final ImageView ivFilterState;

  @NonNull
  public final ImageView ivLockSwitch;

  @NonNull
  public final ImageView ivModeSwitch;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final ImageView ivPoserSwitch;

  @NonNull
  public final ImageView ivPurifierSetBtn;

  @NonNull
  public final LinearLayout llayCenterDetail;

  @NonNull
  public final LinearLayout llayDeviceConnectTip;

  @NonNull
  public final LinearLayout llayLock;

  @NonNull
  public final LinearLayout llayMode;

  @NonNull
  public final LinearLayout llayOilDevice;

  @NonNull
  public final LinearLayout llayOpen;

  @NonNull
  public final LinearLayout llaySwitch;

  @NonNull
  public final LinearLayout llayTop;

  @NonNull
  public final RelativeLayout rlayAirOutside;

  @NonNull
  public final RelativeLayout rlayFilterStatus;

  @NonNull
  public final RelativeLayout rlayLockSwitch;

  @NonNull
  public final RelativeLayout rlayModeSwitch;

  @NonNull
  public final RelativeLayout rlayPowerSwitch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAirOutdoor;

  @NonNull
  public final TextView tvAirPm;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvDeviceConnectTips;

  @NonNull
  public final TextView tvFiliteState;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final TextView tvLockSwitch;

  @NonNull
  public final TextView tvModeSwitch;

  @NonNull
  public final TextView tvOilValue;

  @NonNull
  public final TextView tvOutPM25;

  @NonNull
  public final TextView tvPowerSwitch;

  /**
   * Private, so bind is the only way to build one; it stores the references in the order bind
   * passes them and makes no checks of its own.
   */
  private FragmentAirVerPurifierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceConnectIcon, @NonNull ImageView ivFilterState,
      @NonNull ImageView ivLockSwitch, @NonNull ImageView ivModeSwitch, @NonNull ImageView ivOil,
      @NonNull ImageView ivPoserSwitch, @NonNull ImageView ivPurifierSetBtn,
      @NonNull LinearLayout llayCenterDetail, @NonNull LinearLayout llayDeviceConnectTip,
      @NonNull LinearLayout llayLock, @NonNull LinearLayout llayMode,
      @NonNull LinearLayout llayOilDevice, @NonNull LinearLayout llayOpen,
      @NonNull LinearLayout llaySwitch, @NonNull LinearLayout llayTop,
      @NonNull RelativeLayout rlayAirOutside, @NonNull RelativeLayout rlayFilterStatus,
      @NonNull RelativeLayout rlayLockSwitch, @NonNull RelativeLayout rlayModeSwitch,
      @NonNull RelativeLayout rlayPowerSwitch, @NonNull TextView tvAddress,
      @NonNull TextView tvAirOutdoor, @NonNull TextView tvAirPm, @NonNull TextView tvAirQuality,
      @NonNull TextView tvDeviceConnectTips, @NonNull TextView tvFiliteState,
      @NonNull TextView tvFilterValue, @NonNull TextView tvLockSwitch,
      @NonNull TextView tvModeSwitch, @NonNull TextView tvOilValue, @NonNull TextView tvOutPM25,
      @NonNull TextView tvPowerSwitch) {
    this.rootView = rootView;
    this.ivDeviceConnectIcon = ivDeviceConnectIcon;
    this.ivFilterState = ivFilterState;
    this.ivLockSwitch = ivLockSwitch;
    this.ivModeSwitch = ivModeSwitch;
    this.ivOil = ivOil;
    this.ivPoserSwitch = ivPoserSwitch;
    this.ivPurifierSetBtn = ivPurifierSetBtn;
    this.llayCenterDetail = llayCenterDetail;
    this.llayDeviceConnectTip = llayDeviceConnectTip;
    this.llayLock = llayLock;
    this.llayMode = llayMode;
    this.llayOilDevice = llayOilDevice;
    this.llayOpen = llayOpen;
    this.llaySwitch = llaySwitch;
    this.llayTop = llayTop;
    this.rlayAirOutside = rlayAirOutside;
    this.rlayFilterStatus = rlayFilterStatus;
    this.rlayLockSwitch = rlayLockSwitch;
    this.rlayModeSwitch = rlayModeSwitch;
    this.rlayPowerSwitch = rlayPowerSwitch;
    this.tvAddress = tvAddress;
    this.tvAirOutdoor = tvAirOutdoor;
    this.tvAirPm = tvAirPm;
    this.tvAirQuality = tvAirQuality;
    this.tvDeviceConnectTips = tvDeviceConnectTips;
    this.tvFiliteState = tvFiliteState;
    this.tvFilterValue = tvFilterValue;
    this.tvLockSwitch = tvLockSwitch;
    this.tvModeSwitch = tvModeSwitch;
    this.tvOilValue = tvOilValue;
    this.tvOutPM25 = tvOutPM25;
    this.tvPowerSwitch = tvPowerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, which for inflate is the freshly inflated
    // layout root, as the ViewBinding interface requires.
    return rootView;
  }

  /**
   * Shorthand for inflating with no container: the root gets no LayoutParams generated from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentAirVerPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; when attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentAirVerPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while a non-null parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.fragment_air_ver_purifier, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind checks every required view, so a layout that lacks any of these ids fails here even
    // though inflation itself succeeded.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and builds the binding only when all are present.
   * Example: if iv_deviceConnectIcon is found but iv_filterState is not, the second check breaks
   * out, skips every later lookup and the constructor, and the message ends with ivFilterState.
   */
  @NonNull
  public static FragmentAirVerPurifierBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the exception below.
    int id;
    // Java's definite-assignment rules accept its use after the block because every break sets it
    // first.
    String missingId;
    // The labeled block gives each check a single exit: break jumps past the return to the throw,
    // while falling through to the end returns the finished binding.
    missingId: {
      // findViewById checks rootView itself and then all its descendants, so these views may sit
      // at any depth of the layout.
      id = R.id.iv_deviceConnectIcon;
      ImageView ivDeviceConnectIcon = rootView.findViewById(id);
      if (ivDeviceConnectIcon == null) {
        missingId = "ivDeviceConnectIcon";
        break missingId;
      }

      id = R.id.iv_filterState;
      ImageView ivFilterState = rootView.findViewById(id);
      if (ivFilterState == null) {
        missingId = "ivFilterState";
        break missingId;
      }

      id = R.id.iv_lockSwitch;
      ImageView ivLockSwitch = rootView.findViewById(id);
      if (ivLockSwitch == null) {
        missingId = "ivLockSwitch";
        break missingId;
      }

      id = R.id.iv_modeSwitch;
      ImageView ivModeSwitch = rootView.findViewById(id);
      if (ivModeSwitch == null) {
        missingId = "ivModeSwitch";
        break missingId;
      }

      id = R.id.ivOil;
      ImageView ivOil = rootView.findViewById(id);
      if (ivOil == null) {
        missingId = "ivOil";
        break missingId;
      }

      id = R.id.iv_poserSwitch;
      ImageView ivPoserSwitch = rootView.findViewById(id);
      if (ivPoserSwitch == null) {
        missingId = "ivPoserSwitch";
        break missingId;
      }

      id = R.id.iv_purifierSetBtn;
      ImageView ivPurifierSetBtn = rootView.findViewById(id);
      if (ivPurifierSetBtn == null) {
        missingId = "ivPurifierSetBtn";
        break missingId;
      }

      id = R.id.llay_center_detail;
      LinearLayout llayCenterDetail = rootView.findViewById(id);
      if (llayCenterDetail == null) {
        missingId = "llayCenterDetail";
        break missingId;
      }

      id = R.id.llay_deviceConnectTip;
      LinearLayout llayDeviceConnectTip = rootView.findViewById(id);
      if (llayDeviceConnectTip == null) {
        missingId = "llayDeviceConnectTip";
        break missingId;
      }

      id = R.id.llay_lock;
      LinearLayout llayLock = rootView.findViewById(id);
      if (llayLock == null) {
        missingId = "llayLock";
        break missingId;
      }

      id = R.id.llay_mode;
      LinearLayout llayMode = rootView.findViewById(id);
      if (llayMode == null) {
        missingId = "llayMode";
        break missingId;
      }

      id = R.id.llayOilDevice;
      LinearLayout llayOilDevice = rootView.findViewById(id);
      if (llayOilDevice == null) {
        missingId = "llayOilDevice";
        break missingId;
      }

      id = R.id.llay_open;
      LinearLayout llayOpen = rootView.findViewById(id);
      if (llayOpen == null) {
        missingId = "llayOpen";
        break missingId;
      }

      id = R.id.llay_Switch;
      LinearLayout llaySwitch = rootView.findViewById(id);
      if (llaySwitch == null) {
        missingId = "llaySwitch";
        break missingId;
      }

      id = R.id.llay_top;
      LinearLayout llayTop = rootView.findViewById(id);
      if (llayTop == null) {
        missingId = "llayTop";
        break missingId;
      }

      id = R.id.rlay_air_outside;
      RelativeLayout rlayAirOutside = rootView.findViewById(id);
      if (rlayAirOutside == null) {
        missingId = "rlayAirOutside";
        break missingId;
      }

      id = R.id.rlay_filterStatus;
      RelativeLayout rlayFilterStatus = rootView.findViewById(id);
      if (rlayFilterStatus == null) {
        missingId = "rlayFilterStatus";
        break missingId;
      }

      id = R.id.rlay_lockSwitch;
      RelativeLayout rlayLockSwitch = rootView.findViewById(id);
      if (rlayLockSwitch == null) {
        missingId = "rlayLockSwitch";
        break missingId;
      }

      id = R.id.rlay_modeSwitch;
      RelativeLayout rlayModeSwitch = rootView.findViewById(id);
      if (rlayModeSwitch == null) {
        missingId = "rlayModeSwitch";
        break missingId;
      }

      id = R.id.rlay_powerSwitch;
      RelativeLayout rlayPowerSwitch = rootView.findViewById(id);
      if (rlayPowerSwitch == null) {
        missingId = "rlayPowerSwitch";
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      id = R.id.tv_air_outdoor;
      TextView tvAirOutdoor = rootView.findViewById(id);
      if (tvAirOutdoor == null) {
        missingId = "tvAirOutdoor";
        break missingId;
      }

      id = R.id.tv_air_pm;
      TextView tvAirPm = rootView.findViewById(id);
      if (tvAirPm == null) {
        missingId = "tvAirPm";
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = rootView.findViewById(id);
      if (tvAirQuality == null) {
        missingId = "tvAirQuality";
        break missingId;
      }

      id = R.id.tv_deviceConnectTips;
      TextView tvDeviceConnectTips = rootView.findViewById(id);
      if (tvDeviceConnectTips == null) {
        missingId = "tvDeviceConnectTips";
        break missingId;
      }

      id = R.id.tv_filiteState;
      TextView tvFiliteState = rootView.findViewById(id);
      if (tvFiliteState == null) {
        missingId = "tvFiliteState";
        break missingId;
      }

      id = R.id.tv_filterValue;
      TextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        missingId = "tvFilterValue";
        break missingId;
      }

      id = R.id.tv_lockSwitch;
      TextView tvLockSwitch = rootView.findViewById(id);
      if (tvLockSwitch == null) {
        missingId = "tvLockSwitch";
        break missingId;
      }

      id = R.id.tv_modeSwitch;
      TextView tvModeSwitch = rootView.findViewById(id);
      if (tvModeSwitch == null) {
        missingId = "tvModeSwitch";
        break missingId;
      }

      id = R.id.tvOilValue;
      TextView tvOilValue = rootView.findViewById(id);
      if (tvOilValue == null) {
        missingId = "tvOilValue";
        break missingId;
      }

      id = R.id.tv_outPM25;
      TextView tvOutPM25 = rootView.findViewById(id);
      if (tvOutPM25 == null) {
        missingId = "tvOutPM25";
        break missingId;
      }

      id = R.id.tv_powerSwitch;
      TextView tvPowerSwitch = rootView.findViewById(id);
      if (tvPowerSwitch == null) {
        missingId = "tvPowerSwitch";
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a view of another type that still contains
      // all these ids passes every check above and fails here with ClassCastException.
      return new FragmentAirVerPurifierBinding((LinearLayout) rootView, ivDeviceConnectIcon,
          ivFilterState, ivLockSwitch, ivModeSwitch, ivOil, ivPoserSwitch, ivPurifierSetBtn,
          llayCenterDetail, llayDeviceConnectTip, llayLock, llayMode, llayOilDevice, llayOpen,
          llaySwitch, llayTop, rlayAirOutside, rlayFilterStatus, rlayLockSwitch, rlayModeSwitch,
          rlayPowerSwitch, tvAddress, tvAirOutdoor, tvAirPm, tvAirQuality, tvDeviceConnectTips,
          tvFiliteState, tvFilterValue, tvLockSwitch, tvModeSwitch, tvOilValue, tvOutPM25,
          tvPowerSwitch);
    }
    // Only reached through a break, so missingId holds the field name of the first view not found;
    // the lookups after it were never made, so any later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
