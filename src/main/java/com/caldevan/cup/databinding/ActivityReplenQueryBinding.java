/*
 * Holds typed references to the thirteen child views of the activity_replen_query layout, plus its
 * LinearLayout root. inflate creates the layout without attaching it, adds it to a parent only on
 * request, and delegates to bind, which may also be called alone on a tree that is already
 * inflated. bind finds each id under the root in declaration order and builds the instance only
 * once all are present. Otherwise it throws a NullPointerException that names the first missing
 * field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityReplenQueryBinding implements ViewBinding {
  /**
   * The root passed to bind, kept for getRoot. Each child field below refers to a descendant found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkinNull;

  @NonNull
  public final ImageView ivSkinStatus;

  @NonNull
  public final LinearLayout llayBottomBtn;

  /**
   * rbSkinDry, rbSkinNeture and rbSkinOil are bound as independent fields. bind checks each of
   * them separately and does not check that they sit inside rgSkinStatus.
   */
  @NonNull
  public final RadioButton rbSkinDry;

  @NonNull
  public final RadioButton rbSkinNeture;

  @NonNull
  public final RadioButton rbSkinOil;

  @NonNull
  public final RadioGroup rgSkinStatus;

  @NonNull
  public final TextView tvBuyEssenceBtn;

  @NonNull
  public final TextView tvNeverTest;

  @NonNull
  public final TextView tvSkinStatusNotice;

  @NonNull
  public final TextView tvSkinType;

  @NonNull
  public final TextView tvSkinTypeTips;

  @NonNull
  public final TextView tvTestTime;

  /**
   * Private, so that only bind, after confirming that every view exists, can create instances; it
   * just copies the references.
   */
  private ActivityReplenQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSkinNull, @NonNull ImageView ivSkinStatus,
      @NonNull LinearLayout llayBottomBtn, @NonNull RadioButton rbSkinDry,
      @NonNull RadioButton rbSkinNeture, @NonNull RadioButton rbSkinOil,
      @NonNull RadioGroup rgSkinStatus, @NonNull TextView tvBuyEssenceBtn,
      @NonNull TextView tvNeverTest, @NonNull TextView tvSkinStatusNotice,
      @NonNull TextView tvSkinType, @NonNull TextView tvSkinTypeTips, @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.ivSkinNull = ivSkinNull;
    this.ivSkinStatus = ivSkinStatus;
    this.llayBottomBtn = llayBottomBtn;
    this.rbSkinDry = rbSkinDry;
    this.rbSkinNeture = rbSkinNeture;
    this.rbSkinOil = rbSkinOil;
    this.rgSkinStatus = rgSkinStatus;
    this.tvBuyEssenceBtn = tvBuyEssenceBtn;
    this.tvNeverTest = tvNeverTest;
    this.tvSkinStatusNotice = tvSkinStatusNotice;
    this.tvSkinType = tvSkinType;
    this.tvSkinTypeTips = tvSkinTypeTips;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach, so the returned root has no container
   * layout params until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityReplenQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's own root instead of the
    // parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_replen_query, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout; otherwise the
   * cast at the end throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityReplenQueryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    String missingId;
    missingId: {
      // The order of these lookups decides which field is reported. For example, if both
      // iv_skin_null and tv_test_time are absent, the message names ivSkinNull.
      id = R.id.iv_skin_null;
      ImageView ivSkinNull = rootView.findViewById(id);
      if (ivSkinNull == null) {
        missingId = "ivSkinNull";
        break missingId;
      }

      id = R.id.iv_skin_status;
      ImageView ivSkinStatus = rootView.findViewById(id);
      if (ivSkinStatus == null) {
        missingId = "ivSkinStatus";
        break missingId;
      }

      id = R.id.llay_bottom_btn;
      LinearLayout llayBottomBtn = rootView.findViewById(id);
      if (llayBottomBtn == null) {
        missingId = "llayBottomBtn";
        break missingId;
      }

      id = R.id.rb_skin_dry;
      RadioButton rbSkinDry = rootView.findViewById(id);
      if (rbSkinDry == null) {
        missingId = "rbSkinDry";
        break missingId;
      }

      id = R.id.rb_skin_neture;
      RadioButton rbSkinNeture = rootView.findViewById(id);
      if (rbSkinNeture == null) {
        missingId = "rbSkinNeture";
        break missingId;
      }

      id = R.id.rb_skin_oil;
      RadioButton rbSkinOil = rootView.findViewById(id);
      if (rbSkinOil == null) {
        missingId = "rbSkinOil";
        break missingId;
      }

      id = R.id.rg_skin_status;
      RadioGroup rgSkinStatus = rootView.findViewById(id);
      if (rgSkinStatus == null) {
        missingId = "rgSkinStatus";
        break missingId;
      }

      id = R.id.tv_buy_essence_btn;
      TextView tvBuyEssenceBtn = rootView.findViewById(id);
      if (tvBuyEssenceBtn == null) {
        missingId = "tvBuyEssenceBtn";
        break missingId;
      }

      id = R.id.tv_never_test;
      TextView tvNeverTest = rootView.findViewById(id);
      if (tvNeverTest == null) {
        missingId = "tvNeverTest";
        break missingId;
      }

      id = R.id.tv_skin_status_notice;
      TextView tvSkinStatusNotice = rootView.findViewById(id);
      if (tvSkinStatusNotice == null) {
        missingId = "tvSkinStatusNotice";
        break missingId;
      }

      id = R.id.tv_skin_type;
      TextView tvSkinType = rootView.findViewById(id);
      if (tvSkinType == null) {
        missingId = "tvSkinType";
        break missingId;
      }

      id = R.id.tv_skin_type_tips;
      TextView tvSkinTypeTips = rootView.findViewById(id);
      if (tvSkinTypeTips == null) {
        missingId = "tvSkinTypeTips";
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = rootView.findViewById(id);
      if (tvTestTime == null) {
        missingId = "tvTestTime";
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityReplenQueryBinding((LinearLayout) rootView, ivSkinNull, ivSkinStatus,
          llayBottomBtn, rbSkinDry, rbSkinNeture, rbSkinOil, rgSkinStatus, tvBuyEssenceBtn,
          tvNeverTest, tvSkinStatusNotice, tvSkinType, tvSkinTypeTips, tvTestTime);
    }
    // Reached only through a break that has already set missingId. A missing tv_skin_type, for
    // example, gives "Missing required view with ID: tvSkinType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
