/*
 * Binds the activity_about_caldevan layout, whose root is a LinearLayout, to two LinearLayout
 * children and two TextViews. inflate creates the tree and hands it to bind, which checks the four
 * views in field order and throws on the first one that is missing.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * Typed view references for activity_about_caldevan. bind() guarantees all four are non-null.
 */
public final class ActivityAboutCaldevanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llayCheckVersion;

  public final LinearLayout llayRateCaldevan;

  public final TextView tvExceptions;

  public final TextView tvVersion;

  private ActivityAboutCaldevanBinding(LinearLayout rootView,
      LinearLayout llayCheckVersion, LinearLayout llayRateCaldevan,
      TextView tvExceptions, TextView tvVersion) {
    this.rootView = rootView;
    this.llayCheckVersion = llayCheckVersion;
    this.llayRateCaldevan = llayRateCaldevan;
    this.tvExceptions = tvExceptions;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no layout params from a
   * parent.
   */
  public static ActivityAboutCaldevanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutCaldevanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_caldevan, parent, false);
    if (attachToParent) {
      // Runs before bind, so a root whose bind fails is already in parent; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutCaldevanBinding bind(View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    missingId: {
      // missingId holds the Java field name, not the resource name: a missing
      // R.id.llay_checkVersion is reported as "llayCheckVersion".
      missingId = "llayCheckVersion";
      LinearLayout llayCheckVersion = (LinearLayout) rootView.findViewById(R.id.llay_checkVersion);
      if (llayCheckVersion == null) {
        break missingId;
      }

      missingId = "llayRateCaldevan";
      LinearLayout llayRateCaldevan = (LinearLayout) rootView.findViewById(R.id.llay_rate_caldevan);
      if (llayRateCaldevan == null) {
        break missingId;
      }

      missingId = "tvExceptions";
      TextView tvExceptions = (TextView) rootView.findViewById(R.id.tv_exceptions);
      if (tvExceptions == null) {
        break missingId;
      }

      missingId = "tvVersion";
      // tvVersion is checked last, so its name appears in the error only when the other three
      // views were all found.
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityAboutCaldevanBinding((LinearLayout) rootView, llayCheckVersion, llayRateCaldevan,
          tvExceptions, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
