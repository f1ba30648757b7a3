/*
 * Binds the verify_msg_item layout, a LinearLayout root holding one text view. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up tvVerifyMsg and throws a
 * NullPointerException naming it when it is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class VerifyMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVerifyMsg;

  private VerifyMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVerifyMsg) {
    this.rootView = rootView;
    this.tvVerifyMsg = tvVerifyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.verify_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMsgItemBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to track, so the missing case throws directly instead of
    // breaking out of a labelled block.
    TextView tvVerifyMsg = rootView.findViewById(R.id.tv_verifyMsg);
    if (tvVerifyMsg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvVerifyMsg"));
    }

    // The cast requires rootView to be a LinearLayout.
    return new VerifyMsgItemBinding((LinearLayout) rootView, tvVerifyMsg);
  }
}
