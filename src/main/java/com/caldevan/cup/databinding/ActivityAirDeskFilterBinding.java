/*
 * Binds the activity_air_desk_filter layout under a LinearLayout root: the app's
 * IndicatorProgressBar, a LinearLayout and seven TextViews. inflate creates the tree and hands it
 * to bind. bind resolves those nine children by ID in field order and returns a binding only when
 * all are present; otherwise it throws, naming the first missing field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.IndicatorProgressBar;

public final class ActivityAirDeskFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the app's IndicatorProgressBar, so bind casts the found view to that class.
   */
  public final IndicatorProgressBar filterProgress;

  public final LinearLayout llEnNo;

  public final TextView tvBuyPurifier;

  public final TextView tvChatBtn;

  public final TextView tvFilterRemind;

  public final TextView tvFilterUnit;

  public final TextView tvPmQuestion;

  public final TextView tvPmValue;

  public final TextView tvResetFilter;

  private ActivityAirDeskFilterBinding(LinearLayout rootView,
      IndicatorProgressBar filterProgress, LinearLayout llEnNo,
      TextView tvBuyPurifier, TextView tvChatBtn, TextView tvFilterRemind,
      TextView tvFilterUnit, TextView tvPmQuestion, TextView tvPmValue,
      TextView tvResetFilter) {
    this.rootView = rootView;
    this.filterProgress = filterProgress;
    this.llEnNo = llEnNo;
    this.tvBuyPurifier = tvBuyPurifier;
    this.tvChatBtn = tvChatBtn;
    this.tvFilterRemind = tvFilterRemind;
    this.tvFilterUnit = tvFilterUnit;
    this.tvPmQuestion = tvPmQuestion;
    this.tvPmValue = tvPmValue;
    this.tvResetFilter = tvResetFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAirDeskFilterBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  public static ActivityAirDeskFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.activity_air_desk_filter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAirDeskFilterBinding bind(View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below.
    missingId: {
      missingId = "filterProgress";
      IndicatorProgressBar filterProgress = (IndicatorProgressBar) rootView.findViewById(R.id.filterProgress);
      if (filterProgress == null) {
        break missingId;
      }

      missingId = "llEnNo";
      LinearLayout llEnNo = (LinearLayout) rootView.findViewById(R.id.ll_en_no);
      if (llEnNo == null) {
        break missingId;
      }

      missingId = "tvBuyPurifier";
      TextView tvBuyPurifier = (TextView) rootView.findViewById(R.id.tv_buy_purifier);
      if (tvBuyPurifier == null) {
        break missingId;
      }

      missingId = "tvChatBtn";
      TextView tvChatBtn = (TextView) rootView.findViewById(R.id.tv_chat_btn);
      if (tvChatBtn == null) {
        break missingId;
      }

      missingId = "tvFilterRemind";
      TextView tvFilterRemind = (TextView) rootView.findViewById(R.id.tv_filterRemind);
      if (tvFilterRemind == null) {
        break missingId;
      }

      missingId = "tvFilterUnit";
      TextView tvFilterUnit = (TextView) rootView.findViewById(R.id.tv_filterUnit);
      if (tvFilterUnit == null) {
        break missingId;
      }

      missingId = "tvPmQuestion";
      // Field and ID differ here: a missing R.id.tv_pm25Question is reported as "tvPmQuestion",
      // and tv_pm25Value likewise as "tvPmValue".
      TextView tvPmQuestion = (TextView) rootView.findViewById(R.id.tv_pm25Question);
      if (tvPmQuestion == null) {
        break missingId;
      }

      missingId = "tvPmValue";
      TextView tvPmValue = (TextView) rootView.findViewById(R.id.tv_pm25Value);
      if (tvPmValue == null) {
        break missingId;
      }

      missingId = "tvResetFilter";
      TextView tvResetFilter = (TextView) rootView.findViewById(R.id.tv_resetFilter);
      if (tvResetFilter == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; every other argument was checked non-null above.
      return new ActivityAirDeskFilterBinding((LinearLayout) rootView, filterProgress, llEnNo,
          tvBuyPurifier, tvChatBtn, tvFilterRemind, tvFilterUnit, tvPmQuestion, tvPmValue,
          tvResetFilter);
    }
    // Example: if only tv_resetFilter is missing, all eight earlier lookups pass and the message
    // is "Missing required view with ID: tvResetFilter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
