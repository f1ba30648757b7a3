/*
 * Binds the toolbar layout, whose root is an AppBarLayout containing a Toolbar, a title text view
 * and a right-side icon. The inflate overloads create the tree and pass it to bind, which checks
 * the three views in order and throws a NullPointerException naming the first one missing. The
 * private constructor is called only on success. The title lookup uses an id from the cn.udesk R
 * class rather than the app's own.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caldevan.cup.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivTitleRightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivTitleRightIcon,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Typed as AppBarLayout, so callers can use app-bar methods on the root without a cast.
   */
  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, then adds to parent only when attachToParent is true; that case needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "ivTitleRightIcon";
      ImageView ivTitleRightIcon = rootView.findViewById(R.id.ivTitleRightIcon);
      if (ivTitleRightIcon == null) {
        break missingId;
      }

      missingId = "title";
      // This id comes from cn.udesk.R, not com.caldevan.cup.R. The layout's title view must carry
      // that id for the lookup to succeed.
      TextView title = rootView.findViewById(cn.udesk.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be an AppBarLayout, or the cast throws ClassCastException even though all
      // three views were found.
      return new ToolbarBinding((AppBarLayout) rootView, ivTitleRightIcon, title, toolbar);
    }
    // If ivTitleRightIcon is missing, the message names it and neither the title nor the toolbar
    // is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
