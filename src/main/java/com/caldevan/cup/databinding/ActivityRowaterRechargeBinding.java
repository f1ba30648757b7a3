/*
 * Binds the activity_rowater_recharge layout, whose RelativeLayout root holds a toolbar, a card
 * list and a recharge text view. The toolbar is wrapped in its own ToolbarRoBinding, not exposed
 * as a plain view. inflate builds the layout detached, optionally attaches it, and calls bind,
 * which checks each id in turn and throws a NullPointerException naming the first one missing.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityRowaterRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so the toolbar's own views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final ToolbarRoBinding layoutTop;

  @NonNull
  public final ListView lvCards;

  @NonNull
  public final TextView tvRechargeBtn;

  private ActivityRowaterRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarRoBinding layoutTop, @NonNull ListView lvCards,
      @NonNull TextView tvRechargeBtn) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.lvCards = lvCards;
    this.tvRechargeBtn = tvRechargeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRowaterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRowaterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rowater_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRowaterRechargeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_top;
      // Fetched as a plain View because its only use is to be passed to ToolbarRoBinding.bind.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }
      // Runs before lv_cards is looked up, so any failure inside the toolbar binding surfaces
      // ahead of a missing list or button.
      ToolbarRoBinding binding_layoutTop = ToolbarRoBinding.bind(layoutTop);

      id = R.id.lv_cards;
      ListView lvCards = rootView.findViewById(id);
      if (lvCards == null) {
        missingId = "lvCards";
        break missingId;
      }

      id = R.id.tv_recharge_btn;
      TextView tvRechargeBtn = rootView.findViewById(id);
      if (tvRechargeBtn == null) {
        missingId = "tvRechargeBtn";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even though
      // every lookup succeeded.
      return new ActivityRowaterRechargeBinding((RelativeLayout) rootView, binding_layoutTop,
          lvCards, tvRechargeBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
