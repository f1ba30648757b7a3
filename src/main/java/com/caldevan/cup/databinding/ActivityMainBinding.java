/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, and exposes one typed reference to
 * the view with id drawer_layout. inflate builds the tree, and bind checks that this view exists
 * before it constructs the binding.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root; attaching happens separately when asked,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, so when the root carries this id both fields
    // refer to the same DrawerLayout.
    DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
    if (drawerLayout == null) {
      // The message names the field drawerLayout, not the resource id drawer_layout.
      throw new NullPointerException("Missing required view with ID: ".concat("drawerLayout"));
    }

    return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout);
  }
}
