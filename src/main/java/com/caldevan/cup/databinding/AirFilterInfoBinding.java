/*
 * Holds typed references to the twelve views of the air_filter_info layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind alone constructs
 * instances, after finding every view by id, so a returned object never holds a null field. Three
 * fields are Guideline helpers used for ConstraintLayout positioning, and one is a ProgressBar.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * 滤芯信息
 */
public final class AirFilterInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, so getRoot returns the layout's own
   * container type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible helpers, yet bind still requires all three; deleting one from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * 滤芯结束时间
   */
  @NonNull
  public final TextView tvFilterEndDate;

  /**
   * 滤芯开始时间
   */
  @NonNull
  public final TextView tvFilterStartDate;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvRemainPercent;

  /**
   * Stores references that bind has already checked; it is private, so no caller can build an
   * instance with null views.
   */
  private AirFilterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ProgressBar progressBar, @NonNull TextView textView12, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView tvFilterEndDate,
      @NonNull TextView tvFilterStartDate, @NonNull TextView tvRemainDay,
      @NonNull TextView tvRemainPercent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvFilterEndDate = tvFilterEndDate;
    this.tvFilterStartDate = tvFilterStartDate;
    this.tvRemainDay = tvRemainDay;
    this.tvRemainPercent = tvRemainPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirFilterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirFilterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout's own root rather than parent;
    // with true, the returned view would be parent and the cast in bind could fail.
    View root = inflater.inflate(R.layout.air_filter_info, parent, false);
    // An attachToParent of true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve ids in declaration order; the order only decides which view is reported
   * when several are absent.
   */
  @NonNull
  public static AirFilterInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Example: with guideline2 absent, guideline is found, the second lookup returns null, the
    // break skips the return and the message ends with guideline2.
    missingId: {
      id = R.id.guideline;
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      missingId = "guideline3";
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      missingId = "textView12";
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      missingId = "textView5";
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      missingId = "textView7";
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      missingId = "textView9";
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvFilterEndDate;
      missingId = "tvFilterEndDate";
      TextView tvFilterEndDate = rootView.findViewById(id);
      if (tvFilterEndDate == null) {
        break missingId;
      }

      id = R.id.tvFilterStartDate;
      missingId = "tvFilterStartDate";
      TextView tvFilterStartDate = rootView.findViewById(id);
      if (tvFilterStartDate == null) {
        break missingId;
      }

      id = R.id.tvRemainDay;
      missingId = "tvRemainDay";
      TextView tvRemainDay = rootView.findViewById(id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tvRemainPercent;
      missingId = "tvRemainPercent";
      TextView tvRemainPercent = rootView.findViewById(id);
      if (tvRemainPercent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AirFilterInfoBinding((ConstraintLayout) rootView, guideline, guideline2,
          guideline3, progressBar, textView12, textView5, textView7, textView9, tvFilterEndDate,
          tvFilterStartDate, tvRemainDay, tvRemainPercent);
    }
    // The message carries the Java field name, not the resource id, so it names the field whose
    // view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
