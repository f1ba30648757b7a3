/*
 * Binds the activity_recharge_item layout, a RelativeLayout root with three ImageViews reachable
 * as cardChoose, ivCards and ivHaveUse. The inflate overloads load the layout and pass it to bind.
 * bind finds the three images in that order and builds the holder only if all are present;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * View Binding class for activity_recharge_item.xml.
 */
public final class ActivityRechargeItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view Holder reference that matches {@code @id/card_choose}
   */
  @NonNull
  public final ImageView cardChoose;

  /**
   * A view Holder reference that matches {@code @id/iv_cards}
   */
  @NonNull
  public final ImageView ivCards;

  /**
   * A view Holder reference that matches {@code @id/iv_have_use}
   */
  @NonNull
  public final ImageView ivHaveUse;

  private ActivityRechargeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardChoose, @NonNull ImageView ivCards, @NonNull ImageView ivHaveUse) {
    this.rootView = rootView;
    this.cardChoose = cardChoose;
    this.ivCards = ivCards;
    this.ivHaveUse = ivHaveUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it in the
    // next step if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // Resource ids use underscores (card_choose) while reported names use the camel-case field
      // names (cardChoose), so an error message must be mapped back to its id.
      id = R.id.card_choose;
      missingName = "cardChoose";
      ImageView cardChoose = rootView.findViewById(id);
      if (cardChoose == null) {
        break missingId;
      }

      id = R.id.iv_cards;
      missingName = "ivCards";
      ImageView ivCards = rootView.findViewById(id);
      if (ivCards == null) {
        break missingId;
      }

      id = R.id.iv_have_use;
      missingName = "ivHaveUse";
      ImageView ivHaveUse = rootView.findViewById(id);
      if (ivHaveUse == null) {
        break missingId;
      }

      return new ActivityRechargeItemBinding((RelativeLayout) rootView, cardChoose, ivCards,
          ivHaveUse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
