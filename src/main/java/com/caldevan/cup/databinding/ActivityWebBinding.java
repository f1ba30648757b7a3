/*
 * Binds the web screen layout, which exposes a progress bar and a WebView under a LinearLayout
 * root. inflate reads activity_web and hands the root to bind, which looks up the two children in
 * order and throws on the first one that is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWebView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; addView does, so the returned binding always wraps
   * the layout root. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // If pb_progress is missing, missingId is "pbProgress" at the break, and wv_webView is never
    // searched.
    missingId: {
      missingId = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      missingId = "wvWebView";
      WebView wvWebView = rootView.findViewById(R.id.wv_webView);
      if (wvWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, pbProgress, wvWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
