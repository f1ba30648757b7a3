/*
 * Binds the emoji widget layout: a LinearLayout root holding an EaseEmojiconIndicatorView and an
 * EaseEmojiconPagerView, both resolved by ID. The inflate overloads create the view tree and call
 * bind. bind throws a NullPointerException naming the first view it cannot find, so a constructed
 * binding always holds both views.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.Chat.EaseUI.widget.emojicon.EaseEmojiconIndicatorView;
import com.caldevan.cup.Chat.EaseUI.widget.emojicon.EaseEmojiconPagerView;
import com.caldevan.cup.R;

public final class EaseWidgetEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseEmojiconIndicatorView indicatorView;

  @NonNull
  public final EaseEmojiconPagerView pagerView;

  private EaseWidgetEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull EaseEmojiconIndicatorView indicatorView, @NonNull EaseEmojiconPagerView pagerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.ease_widget_emojicon, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups run indicator first, then pager; if both are absent, only "indicatorView" is
    // reported.
    missingId: {
      missingName = "indicatorView";
      // The custom view types are inferred from the assignments, so a different class under these
      // IDs fails with ClassCastException instead of the missing-view message.
      EaseEmojiconIndicatorView indicatorView = rootView.findViewById(R.id.indicator_view);
      if (indicatorView == null) {
        break missingId;
      }

      missingName = "pagerView";
      EaseEmojiconPagerView pagerView = rootView.findViewById(R.id.pager_view);
      if (pagerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new EaseWidgetEmojiconBinding((LinearLayout) rootView, indicatorView, pagerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
