/*
 * Binds a tab bar layout whose root is a HorizontalScrollView. It resolves a HorizontalScrollView
 * and a LinearLayout tab container by ID. The inflate overloads inflate the layout detached,
 * attach it only when asked, and pass it to bind. bind resolves both IDs before constructing the
 * binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseWidgetEmojiconTabBarBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is HorizontalScrollView, and getRoot returns
   * that type.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tabContainer;

  private EaseWidgetEmojiconTabBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root as the value bind receives; inflating with
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.ease_widget_emojicon_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetEmojiconTabBarBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "scrollView";
      // findViewById also tests the view it is called on, so if the root itself carries
      // scroll_view, scrollView and rootView are the same object.
      HorizontalScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "tabContainer";
      // The lookup searches the whole tree under the root, so tab_container need not be a direct
      // child.
      LinearLayout tabContainer = rootView.findViewById(R.id.tab_container);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // HorizontalScrollView.
      return new EaseWidgetEmojiconTabBarBinding((HorizontalScrollView) rootView, scrollView,
          tabContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
