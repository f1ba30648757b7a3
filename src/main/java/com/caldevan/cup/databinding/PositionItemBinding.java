/*
 * Binds a position item whose root is a CheckedTextView and which must also contain a
 * CheckedTextView with id ctv_device_position. inflate builds the tree and calls bind. bind
 * returns a binding holding both references, or throws a NullPointerException naming
 * ctvDevicePosition when the id is absent.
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

public final class PositionItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvDevicePosition;

  private PositionItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvDevicePosition) {
    this.rootView = rootView;
    this.ctvDevicePosition = ctvDevicePosition;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only via the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ctvDevicePosition";
      // findViewById also tests the root, so if the root carries this id, ctvDevicePosition and
      // the root are the same view.
      CheckedTextView ctvDevicePosition = rootView.findViewById(R.id.ctv_device_position);
      if (ctvDevicePosition == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated top view is a CheckedTextView.
      return new PositionItemBinding((CheckedTextView) rootView, ctvDevicePosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
