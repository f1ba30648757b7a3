/*
 * Exposes the activity_one_five_setting layout as typed fields: a ConstraintLayout root with three
 * text views, an androidx Toolbar, four plain views and five ZNormalSetItem views. The inflate
 * overloads load the layout, attach it only when asked, and pass the view to bind. bind looks up
 * all thirteen ids in field order and builds the holder only if each one is present. Unlike the
 * included toolbars in the other bindings here, the toolbar is a direct Toolbar widget, so it is
 * stored as the view itself rather than as a nested binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ZNormalSetItem;

/**
 * View Binding class for activity_one_five_setting.xml.
 */
public final class ActivityOneFiveSettingBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to ConstraintLayout; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/caldevanLabel}
   */
  @NonNull
  public final TextView caldevanLabel;

  /**
   * A view Holder reference that matches {@code @id/toolbar}
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A view Holder reference that matches {@code @id/tvDeleteDevice}
   */
  @NonNull
  public final TextView tvDeleteDevice;

  /**
   * A view Holder reference that matches {@code @id/tvTitle}
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A view Holder reference that matches {@code @id/vLine1}
   */
  @NonNull
  public final View vLine1;

  /**
   * A view Holder reference that matches {@code @id/vLine2}
   */
  @NonNull
  public final View vLine2;

  /**
   * A view Holder reference that matches {@code @id/vLine3}
   */
  @NonNull
  public final View vLine3;

  /**
   * A view Holder reference that matches {@code @id/vLine4}
   */
  @NonNull
  public final View vLine4;

  /**
   * A view Holder reference that matches {@code @id/zAbout}
   */
  @NonNull
  public final ZNormalSetItem zAbout;

  /**
   * A view Holder reference that matches {@code @id/zDeviceCode}
   */
  @NonNull
  public final ZNormalSetItem zDeviceCode;

  /**
   * A view Holder reference that matches {@code @id/zDeviceName}
   */
  @NonNull
  public final ZNormalSetItem zDeviceName;

  /**
   * A view Holder reference that matches {@code @id/zImei}
   */
  @NonNull
  public final ZNormalSetItem zImei;

  /**
   * A view Holder reference that matches {@code @id/zWifiConnect}
   */
  @NonNull
  public final ZNormalSetItem zWifiConnect;

  private ActivityOneFiveSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caldevanLabel, @NonNull Toolbar toolbar, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4, @NonNull ZNormalSetItem zAbout, @NonNull ZNormalSetItem zDeviceCode,
      @NonNull ZNormalSetItem zDeviceName, @NonNull ZNormalSetItem zImei,
      @NonNull ZNormalSetItem zWifiConnect) {
    this.rootView = rootView;
    this.caldevanLabel = caldevanLabel;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.zAbout = zAbout;
    this.zDeviceCode = zDeviceCode;
    this.zDeviceName = zDeviceName;
    this.zImei = zImei;
    this.zWifiConnect = zWifiConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneFiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneFiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching to the parent, when
    // requested, is done in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_five_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneFiveSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Control leaves this block either by returning a complete holder or by breaking at the first
    // missing view; the throw after it then uses the name set just before that lookup. With only
    // zImei absent, for instance, the first eleven lookups pass and the message ends in "zImei".
    missingId: {
      id = R.id.caldevanLabel;
      missingName = "caldevanLabel";
      TextView caldevanLabel = rootView.findViewById(id);
      if (caldevanLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      // Typed as the androidx Toolbar, so the layout must use that class under this id. Any other
      // View class here raises ClassCastException at this assignment instead of the missing-view
      // error.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeleteDevice;
      missingName = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      missingName = "vLine1";
      // The four vLine views are typed as plain View, so a view of any class under those ids
      // passes the assignment.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      missingName = "vLine2";
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      missingName = "vLine3";
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      missingName = "vLine4";
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.zAbout;
      missingName = "zAbout";
      // The five ZNormalSetItem lookups share one rule: the view under each id must be of that
      // class, or the assignment throws ClassCastException.
      ZNormalSetItem zAbout = rootView.findViewById(id);
      if (zAbout == null) {
        break missingId;
      }

      id = R.id.zDeviceCode;
      missingName = "zDeviceCode";
      ZNormalSetItem zDeviceCode = rootView.findViewById(id);
      if (zDeviceCode == null) {
        break missingId;
      }

      id = R.id.zDeviceName;
      missingName = "zDeviceName";
      ZNormalSetItem zDeviceName = rootView.findViewById(id);
      if (zDeviceName == null) {
        break missingId;
      }

      id = R.id.zImei;
      missingName = "zImei";
      ZNormalSetItem zImei = rootView.findViewById(id);
      if (zImei == null) {
        break missingId;
      }

      id = R.id.zWifiConnect;
      missingName = "zWifiConnect";
      ZNormalSetItem zWifiConnect = rootView.findViewById(id);
      if (zWifiConnect == null) {
        break missingId;
      }

      // All thirteen children and the cast root go to the constructor in declaration order. The
      // cast runs after every lookup, so a wrongly typed root is detected only once every child
      // has been found.
      return new ActivityOneFiveSettingBinding((ConstraintLayout) rootView, caldevanLabel, toolbar,
          tvDeleteDevice, tvTitle, vLine1, vLine2, vLine3, vLine4, zAbout, zDeviceCode, zDeviceName,
          zImei, zWifiConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
