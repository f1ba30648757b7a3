/*
 * Binds the fragment_eshop layout's progress bar and web view under a LinearLayout root. The
 * inflate methods create the tree and pass it to bind, which looks up both views by id and throws
 * naming the first one absent.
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

public final class FragmentEshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWebView;

  private FragmentEshopBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress,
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
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. When attachToParent is true, parent must be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_eshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    // The return inside the block is the success path. If wv_webView is absent, the block breaks
    // with "wvWebView" and the throw below reports it.
    missingId: {
      id = R.id.pb_progress;
      missingName = "pbProgress";
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wv_webView;
      missingName = "wvWebView";
      WebView wvWebView = rootView.findViewById(id);
      if (wvWebView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new FragmentEshopBinding((LinearLayout) rootView, pbProgress, wvWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
