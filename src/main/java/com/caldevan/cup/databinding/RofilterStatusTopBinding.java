/*
 * Holds typed references to the fourteen views of the rofilter_status_top layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks each view up by id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. It calls the private constructor only when every lookup succeeds, so a built instance
 * never holds a null field, and getRoot hands back the same view that was given to bind.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class RofilterStatusTopBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHealthBuy;

  @NonNull
  public final ImageView ivHealthKnow;

  @NonNull
  public final LinearLayout lalyRo;

  @NonNull
  public final LinearLayout llEnNo;

  @NonNull
  public final LinearLayout tdsHealthBuyLayout;

  @NonNull
  public final LinearLayout tdsHealthKnowLayout;

  @NonNull
  public final TextView tvHealthBuyMsg;

  @NonNull
  public final TextView tvHealthKnow;

  @NonNull
  public final TextView tvRoFilter;

  @NonNull
  public final TextView tvRoFilterRest;

  @NonNull
  public final TextView tvRoFit;

  @NonNull
  public final TextView tvRolxa;

  @NonNull
  public final TextView tvRolxb;

  @NonNull
  public final TextView tvRolxc;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private RofilterStatusTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHealthBuy,
      @NonNull ImageView ivHealthKnow, @NonNull LinearLayout lalyRo, @NonNull LinearLayout llEnNo,
      @NonNull LinearLayout tdsHealthBuyLayout, @NonNull LinearLayout tdsHealthKnowLayout,
      @NonNull TextView tvHealthBuyMsg, @NonNull TextView tvHealthKnow, @NonNull TextView tvRoFilter,
      @NonNull TextView tvRoFilterRest, @NonNull TextView tvRoFit, @NonNull TextView tvRolxa,
      @NonNull TextView tvRolxb, @NonNull TextView tvRolxc) {
    this.rootView = rootView;
    this.ivHealthBuy = ivHealthBuy;
    this.ivHealthKnow = ivHealthKnow;
    this.lalyRo = lalyRo;
    this.llEnNo = llEnNo;
    this.tdsHealthBuyLayout = tdsHealthBuyLayout;
    this.tdsHealthKnowLayout = tdsHealthKnowLayout;
    this.tvHealthBuyMsg = tvHealthBuyMsg;
    this.tvHealthKnow = tvHealthKnow;
    this.tvRoFilter = tvRoFilter;
    this.tvRoFilterRest = tvRoFilterRest;
    this.tvRoFit = tvRoFit;
    this.tvRolxa = tvRolxa;
    this.tvRolxb = tvRolxb;
    this.tvRolxc = tvRolxc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RofilterStatusTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RofilterStatusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // layout parameters while bind still receives the inflated root itself rather than the parent.
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rofilter_status_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the lookups only need the ids
   * somewhere in that tree, but the cast at the end also requires rootView itself to be a
   * LinearLayout.
   */
  @NonNull
  public static RofilterStatusTopBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception.
    String missingId;
    // Each step stores the name before its lookup, so a break leaves missingId naming exactly the
    // view that was not found.
    missingId: {
      missingId = "ivHealthBuy";
      ImageView ivHealthBuy = rootView.findViewById(R.id.iv_health_buy);
      if (ivHealthBuy == null) {
        break missingId;
      }

      missingId = "ivHealthKnow";
      ImageView ivHealthKnow = rootView.findViewById(R.id.iv_health_know);
      if (ivHealthKnow == null) {
        break missingId;
      }

      missingId = "lalyRo";
      LinearLayout lalyRo = rootView.findViewById(R.id.laly_ro);
      if (lalyRo == null) {
        break missingId;
      }

      missingId = "llEnNo";
      LinearLayout llEnNo = rootView.findViewById(R.id.ll_en_no);
      if (llEnNo == null) {
        break missingId;
      }

      missingId = "tdsHealthBuyLayout";
      LinearLayout tdsHealthBuyLayout = rootView.findViewById(R.id.tds_health_buy_layout);
      if (tdsHealthBuyLayout == null) {
        break missingId;
      }

      missingId = "tdsHealthKnowLayout";
      LinearLayout tdsHealthKnowLayout = rootView.findViewById(R.id.tds_health_know_layout);
      if (tdsHealthKnowLayout == null) {
        break missingId;
      }

      missingId = "tvHealthBuyMsg";
      TextView tvHealthBuyMsg = rootView.findViewById(R.id.tv_health_buy_msg);
      if (tvHealthBuyMsg == null) {
        break missingId;
      }

      missingId = "tvHealthKnow";
      TextView tvHealthKnow = rootView.findViewById(R.id.tv_health_know);
      if (tvHealthKnow == null) {
        break missingId;
      }

      missingId = "tvRoFilter";
      TextView tvRoFilter = rootView.findViewById(R.id.tv_ro_filter);
      if (tvRoFilter == null) {
        break missingId;
      }

      missingId = "tvRoFilterRest";
      TextView tvRoFilterRest = rootView.findViewById(R.id.tv_ro_filterRest);
      if (tvRoFilterRest == null) {
        break missingId;
      }

      missingId = "tvRoFit";
      TextView tvRoFit = rootView.findViewById(R.id.tv_ro_fit);
      if (tvRoFit == null) {
        break missingId;
      }

      missingId = "tvRolxa";
      TextView tvRolxa = rootView.findViewById(R.id.tv_rolxa);
      if (tvRolxa == null) {
        break missingId;
      }

      missingId = "tvRolxb";
      TextView tvRolxb = rootView.findViewById(R.id.tv_rolxb);
      if (tvRolxb == null) {
        break missingId;
      }

      missingId = "tvRolxc";
      TextView tvRolxc = rootView.findViewById(R.id.tv_rolxc);
      if (tvRolxc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RofilterStatusTopBinding((LinearLayout) rootView, ivHealthBuy, ivHealthKnow,
          lalyRo, llEnNo, tdsHealthBuyLayout, tdsHealthKnowLayout, tvHealthBuyMsg, tvHealthKnow,
          tvRoFilter, tvRoFilterRest, tvRoFit, tvRolxa, tvRolxb, tvRolxc);
    }
    // Reached only by a break. The checks run in field order, so if both lalyRo and tvRolxc are
    // absent the message reads "Missing required view with ID: lalyRo" and the later views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
