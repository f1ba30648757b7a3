/*
 * Binds the row layout for a received chat message. It holds the LinearLayout root and four
 * children looked up by ID, kept in final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which does every lookup, so an instance exists only when all four views
 * were found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseRowReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  private EaseRowReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivUserhead, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent supply layout params for the root, and leaves
    // attaching to the check below. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.ease_row_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup, so breaking out of this labeled block leaves it
    // naming the first view not found, and the later lookups are skipped.
    missingId: {
      missingName = "bubble";
      RelativeLayout bubble = rootView.findViewById(R.id.bubble);
      if (bubble == null) {
        break missingId;
      }

      missingName = "ivUserhead";
      ImageView ivUserhead = rootView.findViewById(R.id.iv_userhead);
      if (ivUserhead == null) {
        break missingId;
      }

      missingName = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingName = "tvChatcontent";
      TextView tvChatcontent = rootView.findViewById(R.id.tv_chatcontent);
      if (tvChatcontent == null) {
        break missingId;
      }

      return new EaseRowReceivedMessageBinding((LinearLayout) rootView, bubble, ivUserhead,
          timestamp, tvChatcontent);
    }
    // For example, a layout that has bubble but no iv_userhead ends here with "Missing required
    // view with ID: ivUserhead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
