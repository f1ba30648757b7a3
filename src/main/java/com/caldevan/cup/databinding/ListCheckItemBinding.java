/*
 * Binds the list_check_item layout, whose root is itself a CheckedTextView, and exposes that view
 * as checkItem. inflate inflates the layout and forwards it to bind, which performs a single
 * lookup and throws if it fails.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ListCheckItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkItem;

  private ListCheckItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckItemBinding bind(@NonNull View rootView) {
    // A CheckedTextView has no children, so findViewById on it can match only the view itself. The
    // lookup therefore succeeds only when the root carries check_item, and then checkItem is the
    // same object as rootView.
    CheckedTextView checkItem = rootView.findViewById(R.id.check_item);
    if (checkItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("checkItem"));
    }

    return new ListCheckItemBinding((CheckedTextView) rootView, checkItem);
  }
}
