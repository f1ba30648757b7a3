/*
 * Binds the chat input menu layout, a LinearLayout root holding three FrameLayout containers and
 * an EaseChatExtendMenu, each resolved by ID. The inflate overloads create the view tree and pass
 * it to bind. bind resolves all four views before building the binding, so callers can use the
 * fields without null checks. getRoot exposes the top LinearLayout for adding to a parent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.Chat.EaseUI.widget.EaseChatExtendMenu;
import com.caldevan.cup.R;

public final class EaseWidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three FrameLayout fields are containers held by reference; this class adds nothing to
   * them.
   */
  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final EaseChatExtendMenu extendMenu;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  private EaseWidgetChatInputMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emojiconMenuContainer, @NonNull EaseChatExtendMenu extendMenu,
      @NonNull FrameLayout extendMenuContainer, @NonNull FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.extendMenu = extendMenu;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects. A null
    // parent means no layout params are generated for it.
    View root = inflater.inflate(R.layout.ease_widget_chat_input_menu, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding bind(@NonNull View rootView) {
    String missingName;
    // Each step assigns missingName before its lookup, so on a break the throw below names exactly
    // the view that returned null.
    missingId: {
      missingName = "emojiconMenuContainer";
      FrameLayout emojiconMenuContainer = rootView.findViewById(R.id.emojicon_menu_container);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      missingName = "extendMenu";
      // findViewById infers its type from the assignment, so a view of another class under
      // extend_menu fails with ClassCastException here rather than being reported as missing.
      EaseChatExtendMenu extendMenu = rootView.findViewById(R.id.extend_menu);
      if (extendMenu == null) {
        break missingId;
      }

      missingName = "extendMenuContainer";
      FrameLayout extendMenuContainer = rootView.findViewById(R.id.extend_menu_container);
      if (extendMenuContainer == null) {
        break missingId;
      }

      missingName = "primaryMenuContainer";
      FrameLayout primaryMenuContainer = rootView.findViewById(R.id.primary_menu_container);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      return new EaseWidgetChatInputMenuBinding((LinearLayout) rootView, emojiconMenuContainer,
          extendMenu, extendMenuContainer, primaryMenuContainer);
    }
    // For example, a layout lacking extend_menu_container but holding the first two views throws
    // "Missing required view with ID: extendMenuContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
