/*
 * Binds the toolbar_ro layout, an AppBarLayout root with a Toolbar and a buy text view. Both
 * inflate overloads route the inflated root into bind. bind looks up toolbarBuy and then
 * toolbarRo, and either builds the binding or throws a NullPointerException naming the first
 * missing view.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caldevan.cup.R;

public final class ToolbarRoBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView toolbarBuy;

  @NonNull
  public final Toolbar toolbarRo;

  private ToolbarRoBinding(@NonNull AppBarLayout rootView, @NonNull TextView toolbarBuy,
      @NonNull Toolbar toolbarRo) {
    this.rootView = rootView;
    this.toolbarBuy = toolbarBuy;
    this.toolbarRo = toolbarRo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout attributes but left unattached; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRoBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    missingId: {
      missingId = "toolbarBuy";
      TextView toolbarBuy = rootView.findViewById(R.id.toolbar_buy);
      if (toolbarBuy == null) {
        break missingId;
      }

      missingId = "toolbarRo";
      Toolbar toolbarRo = rootView.findViewById(R.id.toolbar_ro);
      if (toolbarRo == null) {
        break missingId;
      }

      // The cast requires rootView to be the AppBarLayout root itself.
      return new ToolbarRoBinding((AppBarLayout) rootView, toolbarBuy, toolbarRo);
    }
    // For example, a layout lacking toolbar_ro gives "Missing required view with ID: toolbarRo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
