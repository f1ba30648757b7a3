/*
 * Holds typed references to the thirty-six child views, plus the root, of the layout
 * activity_gprs_air_setting, so callers read fields instead of searching the view tree themselves.
 * A caller gets an instance from one of the inflate overloads, which build the tree from the
 * layout and pass it to bind, or calls bind directly on a tree it already has. bind looks up each
 * child in the same order as the fields are declared and stops at the first one it cannot find.
 * When all are found, it passes them with the root to the private constructor, so an instance
 * always holds one complete, fixed set of views.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its top-level view through
 * getRoot without knowing the concrete class.
 */
public final class ActivityGprsAirSettingBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, private and exposed only through getRoot; bind
   * fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clColorDetail;

  @NonNull
  public final ConstraintLayout clDeviceName;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFilterDetail;

  @NonNull
  public final ConstraintLayout clScanChangeFilter;

  @NonNull
  public final ConstraintLayout clTapeColor;

  /**
   * A Guideline only positions other children inside a ConstraintLayout, but it is bound and
   * null-checked like the visible views, so the layout must keep a view with this id.
   */
  @NonNull
  public final Guideline guideVerticalCenter;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSoSo;

  @NonNull
  public final TextView labelAbout;

  @NonNull
  public final TextView labelChangeFilter;

  @NonNull
  public final TextView labelColor;

  @NonNull
  public final TextView labelColorTip;

  @NonNull
  public final TextView labelDeviceName;

  @NonNull
  public final TextView labelFilter;

  @NonNull
  public final TextView labelFilterTip;

  @NonNull
  public final LinearLayout llayFilter;

  @NonNull
  public final LinearLayout llayPercent;

  @NonNull
  public final LinearLayout llayScanBtn;

  @NonNull
  public final LinearLayout llayTabColor;

  @NonNull
  public final LinearLayout llayTime;

  @NonNull
  public final ProgressBar pbRemain;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOneKeyReport;

  @NonNull
  public final TextView tvPercentValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityGprsAirSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clColorDetail,
      @NonNull ConstraintLayout clDeviceName, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clFilterDetail, @NonNull ConstraintLayout clScanChangeFilter,
      @NonNull ConstraintLayout clTapeColor, @NonNull Guideline guideVerticalCenter,
      @NonNull ImageView ivBad, @NonNull ImageView ivColor, @NonNull ImageView ivFilter,
      @NonNull ImageView ivGood, @NonNull ImageView ivScan, @NonNull ImageView ivSoSo,
      @NonNull TextView labelAbout, @NonNull TextView labelChangeFilter, @NonNull TextView labelColor,
      @NonNull TextView labelColorTip, @NonNull TextView labelDeviceName,
      @NonNull TextView labelFilter, @NonNull TextView labelFilterTip, @NonNull LinearLayout llayFilter,
      @NonNull LinearLayout llayPercent, @NonNull LinearLayout llayScanBtn,
      @NonNull LinearLayout llayTabColor, @NonNull LinearLayout llayTime,
      @NonNull ProgressBar pbRemain, @NonNull Toolbar toolbar, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvEndDate, @NonNull TextView tvOneKeyReport,
      @NonNull TextView tvPercentValue, @NonNull TextView tvStartDate,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    // Many parameters share a type, so swapping two arguments in bind would still compile but bind
    // the wrong views; the call in bind and this parameter list must stay in the same order.
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clColorDetail = clColorDetail;
    this.clDeviceName = clDeviceName;
    this.clFilter = clFilter;
    this.clFilterDetail = clFilterDetail;
    this.clScanChangeFilter = clScanChangeFilter;
    this.clTapeColor = clTapeColor;
    this.guideVerticalCenter = guideVerticalCenter;
    this.ivBad = ivBad;
    this.ivColor = ivColor;
    this.ivFilter = ivFilter;
    this.ivGood = ivGood;
    this.ivScan = ivScan;
    this.ivSoSo = ivSoSo;
    this.labelAbout = labelAbout;
    this.labelChangeFilter = labelChangeFilter;
    this.labelColor = labelColor;
    this.labelColorTip = labelColorTip;
    this.labelDeviceName = labelDeviceName;
    this.labelFilter = labelFilter;
    this.labelFilterTip = labelFilterTip;
    this.llayFilter = llayFilter;
    this.llayPercent = llayPercent;
    this.llayScanBtn = llayScanBtn;
    this.llayTabColor = llayTabColor;
    this.llayTime = llayTime;
    this.pbRemain = pbRemain;
    this.toolbar = toolbar;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvEndDate = tvEndDate;
    this.tvOneKeyReport = tvOneKeyReport;
    this.tvPercentValue = tvPercentValue;
    this.tvStartDate = tvStartDate;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already typed as ConstraintLayout because the field holds
    // the result of that cast.
    return rootView;
  }

  @NonNull
  public static ActivityGprsAirSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to build layout params from, so
    // the root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGprsAirSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent is given
    // only so the inflater can create matching layout params, and the view is added by hand below
    // so the inflated layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_gprs_air_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds these views, whether or not it came from inflate. rootView must
   * be a ConstraintLayout, but that cast happens only in the final return, after all thirty-six
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityGprsAirSettingBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its field name.
    int id;
    // missingView is set before each lookup, so when a lookup fails and the block is left, it
    // already holds that view's field name; id holds the resource id being searched and is not
    // used in the message.
    String missingView;
    // The labeled block lets each failed lookup jump straight to the throw below with break,
    // skipping the constructor; the return at the end of the block is the only normal way out of
    // the method.
    missingId: {
      missingView = "clAbout";
      // The resource id (cl_about) and the name reported on failure (clAbout) differ, so an error
      // message names the field, not the id written in the layout.
      id = R.id.cl_about;
      // findViewById searches rootView and all its descendants, so views may be nested at any
      // depth; a view of another class under this id throws ClassCastException on this assignment
      // instead of producing null.
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      missingView = "clColorDetail";
      id = R.id.cl_color_detail;
      ConstraintLayout clColorDetail = rootView.findViewById(id);
      if (clColorDetail == null) {
        break missingId;
      }

      missingView = "clDeviceName";
      id = R.id.cl_deviceName;
      ConstraintLayout clDeviceName = rootView.findViewById(id);
      if (clDeviceName == null) {
        break missingId;
      }

      missingView = "clFilter";
      id = R.id.cl_filter;
      ConstraintLayout clFilter = rootView.findViewById(id);
      if (clFilter == null) {
        break missingId;
      }

      missingView = "clFilterDetail";
      id = R.id.cl_filter_detail;
      ConstraintLayout clFilterDetail = rootView.findViewById(id);
      if (clFilterDetail == null) {
        break missingId;
      }

      missingView = "clScanChangeFilter";
      id = R.id.cl_scan_changeFilter;
      ConstraintLayout clScanChangeFilter = rootView.findViewById(id);
      if (clScanChangeFilter == null) {
        break missingId;
      }

      missingView = "clTapeColor";
      id = R.id.cl_tape_color;
      ConstraintLayout clTapeColor = rootView.findViewById(id);
      if (clTapeColor == null) {
        break missingId;
      }

      missingView = "guideVerticalCenter";
      // Here the resource id and the field name are spelled the same, unlike cl_about above; the
      // mix of styles means each id has to be checked against its own lookup line.
      id = R.id.guideVerticalCenter;
      Guideline guideVerticalCenter = rootView.findViewById(id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      missingView = "ivBad";
      id = R.id.ivBad;
      ImageView ivBad = rootView.findViewById(id);
      if (ivBad == null) {
        break missingId;
      }

      missingView = "ivColor";
      id = R.id.iv_color;
      ImageView ivColor = rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      missingView = "ivFilter";
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      missingView = "ivGood";
      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if both ivScan and tvTitle were absent, the thirteenth
      // check (ivScan) breaks out, the message ends with ivScan, and tvTitle is never looked up.
      missingView = "ivScan";
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      missingView = "ivSoSo";
      id = R.id.ivSoSo;
      ImageView ivSoSo = rootView.findViewById(id);
      if (ivSoSo == null) {
        break missingId;
      }

      missingView = "labelAbout";
      id = R.id.labelAbout;
      TextView labelAbout = rootView.findViewById(id);
      if (labelAbout == null) {
        break missingId;
      }

      missingView = "labelChangeFilter";
      id = R.id.labelChangeFilter;
      TextView labelChangeFilter = rootView.findViewById(id);
      if (labelChangeFilter == null) {
        break missingId;
      }

      missingView = "labelColor";
      id = R.id.labelColor;
      TextView labelColor = rootView.findViewById(id);
      if (labelColor == null) {
        break missingId;
      }

      missingView = "labelColorTip";
      id = R.id.labelColorTip;
      TextView labelColorTip = rootView.findViewById(id);
      if (labelColorTip == null) {
        break missingId;
      }

      missingView = "labelDeviceName";
      id = R.id.labelDeviceName;
      TextView labelDeviceName = rootView.findViewById(id);
      if (labelDeviceName == null) {
        break missingId;
      }

      missingView = "labelFilter";
      id = R.id.labelFilter;
      TextView labelFilter = rootView.findViewById(id);
      if (labelFilter == null) {
        break missingId;
      }

      missingView = "labelFilterTip";
      id = R.id.labelFilterTip;
      TextView labelFilterTip = rootView.findViewById(id);
      if (labelFilterTip == null) {
        break missingId;
      }

      missingView = "llayFilter";
      id = R.id.llay_filter;
      LinearLayout llayFilter = rootView.findViewById(id);
      if (llayFilter == null) {
        break missingId;
      }

      missingView = "llayPercent";
      id = R.id.llayPercent;
      LinearLayout llayPercent = rootView.findViewById(id);
      if (llayPercent == null) {
        break missingId;
      }

      missingView = "llayScanBtn";
      id = R.id.llay_scanBtn;
      LinearLayout llayScanBtn = rootView.findViewById(id);
      if (llayScanBtn == null) {
        break missingId;
      }

      missingView = "llayTabColor";
      id = R.id.llayTabColor;
      LinearLayout llayTabColor = rootView.findViewById(id);
      if (llayTabColor == null) {
        break missingId;
      }

      missingView = "llayTime";
      id = R.id.llayTime;
      LinearLayout llayTime = rootView.findViewById(id);
      if (llayTime == null) {
        break missingId;
      }

      missingView = "pbRemain";
      id = R.id.pb_remain;
      ProgressBar pbRemain = rootView.findViewById(id);
      if (pbRemain == null) {
        break missingId;
      }

      missingView = "toolbar";
      id = R.id.toolbar;
      // The Toolbar type here decides which class the found view is cast to, so the layout must
      // declare the appcompat Toolbar for this assignment to succeed.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      missingView = "tvDeleteDevice";
      id = R.id.tv_deleteDevice;
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingView = "tvDeviceName";
      id = R.id.tv_deviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingView = "tvEndDate";
      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      missingView = "tvOneKeyReport";
      id = R.id.tv_oneKeyReport;
      TextView tvOneKeyReport = rootView.findViewById(id);
      if (tvOneKeyReport == null) {
        break missingId;
      }

      missingView = "tvPercentValue";
      id = R.id.tv_percent_value;
      TextView tvPercentValue = rootView.findViewById(id);
      if (tvPercentValue == null) {
        break missingId;
      }

      missingView = "tvStartDate";
      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      missingView = "tvTimeValue";
      id = R.id.tv_timeValue;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      missingView = "tvTitle";
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; each argument lines up position by
      // position with the constructor's parameter list.
      return new ActivityGprsAirSettingBinding((ConstraintLayout) rootView, clAbout, clColorDetail,
          clDeviceName, clFilter, clFilterDetail, clScanChangeFilter, clTapeColor,
          guideVerticalCenter, ivBad, ivColor, ivFilter, ivGood, ivScan, ivSoSo, labelAbout,
          labelChangeFilter, labelColor, labelColorTip, labelDeviceName, labelFilter, labelFilterTip,
          llayFilter, llayPercent, llayScanBtn, llayTabColor, llayTime, pbRemain, toolbar,
          tvDeleteDevice, tvDeviceName, tvEndDate, tvOneKeyReport, tvPercentValue, tvStartDate,
          tvTimeValue, tvTitle);
    }
    // Reached only through a break. The message is the fixed prefix followed by the field name
    // left in missingView, so a missing tvTitle gives "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
