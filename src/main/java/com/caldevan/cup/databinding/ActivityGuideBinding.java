/*
 * Binds the activity_guide layout, with its RelativeLayout root, to typed fields for a
 * ConvenientBanner and a TextView. Both inflate methods end in bind. bind looks up the banner,
 * then the text view, and throws naming the first one that is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.caldevan.cup.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner cbGuide;

  @NonNull
  public final TextView tvSkip;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner cbGuide, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.cbGuide = cbGuide;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; the first missing view breaks out and is reported.
    String missingId;
    missingId: {
      missingId = "cbGuide";
      ConvenientBanner cbGuide = rootView.findViewById(R.id.cb_guide);
      if (cbGuide == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException unless the
      // layout root is a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, cbGuide, tvSkip);
    }
    // For example, with cb_guide absent the message ends in cbGuide and the tvSkip lookup never
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
