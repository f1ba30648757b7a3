/*
 * Binds the chat primary menu layout: a LinearLayout root with seven children, including a Button,
 * a send control typed as TextView, an EditText, two face images, and two RelativeLayout wrappers.
 * The inflate overloads inflate the layout detached, optionally attach it, and pass it to bind.
 * bind looks up each ID in field order and fails fast on the first absent one, so every field of a
 * constructed binding is non-null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  /**
   * btnSend is typed as TextView, so any TextView subclass placed under btn_send, Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final ImageView ivFaceChecked;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final RelativeLayout rlFace;

  /**
   * The constructor is private and only bind calls it, after all seven lookups have succeeded.
   */
  private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull TextView btnSend, @NonNull RelativeLayout edittextLayout,
      @NonNull EditText etSendmessage, @NonNull ImageView ivFaceChecked,
      @NonNull ImageView ivFaceNormal, @NonNull RelativeLayout rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceChecked = ivFaceChecked;
    this.ivFaceNormal = ivFaceNormal;
    this.rlFace = rlFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the value passed to bind is its own root, not parent.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, addView throws before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    String missingName;
    // The labeled block lets any failed lookup jump straight to the single throw, with missingName
    // already holding that view's field name.
    missingId: {
      missingName = "btnMore";
      Button btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingName = "btnSend";
      TextView btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingName = "edittextLayout";
      RelativeLayout edittextLayout = rootView.findViewById(R.id.edittext_layout);
      if (edittextLayout == null) {
        break missingId;
      }

      missingName = "etSendmessage";
      EditText etSendmessage = rootView.findViewById(R.id.et_sendmessage);
      if (etSendmessage == null) {
        break missingId;
      }

      missingName = "ivFaceChecked";
      // ivFaceChecked and ivFaceNormal are separate IDs, and both must exist for bind to succeed.
      ImageView ivFaceChecked = rootView.findViewById(R.id.iv_face_checked);
      if (ivFaceChecked == null) {
        break missingId;
      }

      missingName = "ivFaceNormal";
      ImageView ivFaceNormal = rootView.findViewById(R.id.iv_face_normal);
      if (ivFaceNormal == null) {
        break missingId;
      }

      missingName = "rlFace";
      RelativeLayout rlFace = rootView.findViewById(R.id.rl_face);
      if (rlFace == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view message.
      return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore, btnSend,
          edittextLayout, etSendmessage, ivFaceChecked, ivFaceNormal, rlFace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
