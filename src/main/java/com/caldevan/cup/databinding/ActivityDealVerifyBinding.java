/*
 * Binds R.layout.activity_deal_verify, whose root is a LinearLayout, exposing a ListView and a
 * TextView found by id. bind checks lv_verifyMsg first, then tv_no_msg, and throws a
 * NullPointerException naming the first one absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityDealVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvVerifyMsg;

  @NonNull
  public final TextView tvNoMsg;

  /**
   * Private, reached only from bind once both views are found.
   */
  private ActivityDealVerifyBinding(@NonNull LinearLayout rootView, @NonNull ListView lvVerifyMsg,
      @NonNull TextView tvNoMsg) {
    this.rootView = rootView;
    this.lvVerifyMsg = lvVerifyMsg;
    this.tvNoMsg = tvNoMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned; attaching, when asked, is done by
    // hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deal_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view breaks out with it.
    String missingId;
    // If both ids were absent, only "lvVerifyMsg" would be named, because its check runs first.
    missingId: {
      missingId = "lvVerifyMsg";
      ListView lvVerifyMsg = rootView.findViewById(R.id.lv_verifyMsg);
      if (lvVerifyMsg == null) {
        break missingId;
      }

      missingId = "tvNoMsg";
      TextView tvNoMsg = rootView.findViewById(R.id.tv_no_msg);
      if (tvNoMsg == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type fails here with
      // ClassCastException.
      return new ActivityDealVerifyBinding((LinearLayout) rootView, lvVerifyMsg, tvNoMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
