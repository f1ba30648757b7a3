/*
 * Inflates or wraps the fragment_device_web layout, a FrameLayout root holding one WebView, and
 * exposes both. bind finds the WebView under the root and builds the binding, or throws a
 * NullPointerException naming wbView when it is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * 设备网页片段
 */
public final class FragmentDeviceWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in bind after a successful lookup, so it is never null.
   */
  @NonNull
  public final WebView wbView;

  private FragmentDeviceWebBinding(@NonNull FrameLayout rootView, @NonNull WebView wbView) {
    this.rootView = rootView;
    this.wbView = wbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_device_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceWebBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    missingId: {
      missingId = "wbView";
      WebView wbView = rootView.findViewById(R.id.wbView);
      if (wbView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentDeviceWebBinding((FrameLayout) rootView, wbView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
