/*
 * Wraps the activity_my_friends layout so callers reach its LinearLayout root and its
 * flay_container FrameLayout through typed fields. Both inflate overloads load the layout and pass
 * the view to bind, which looks up the one child and builds the holder. A caller that already has
 * the inflated view can call bind directly.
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

import com.caldevan.cup.R;

/**
 * View Binding class for activity_my_friends.xml.
 */
public final class ActivityMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/flay_container}
   */
  @NonNull
  public final FrameLayout flayContainer;

  private ActivityMyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flayContainer) {
    this.rootView = rootView;
    this.flayContainer = flayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view. If attachToParent is true and the parent is null, the call fails at addView
    // below.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.flay_container;
      missingName = "flayContainer";
      FrameLayout flayContainer = rootView.findViewById(id);
      // A missing container leaves the block, so the throw below reports "flayContainer".
      if (flayContainer == null) {
        break missingId;
      }

      return new ActivityMyFriendsBinding((LinearLayout) rootView, flayContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
