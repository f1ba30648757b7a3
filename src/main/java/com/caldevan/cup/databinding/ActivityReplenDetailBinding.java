/*
 * Holds typed references to the views of the activity_replen_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout detached from any parent,
 * adds it to a parent only on request, and hands the root to bind. bind can also be called on its
 * own for a tree that is already inflated. bind looks up each of the twenty-four child ids under
 * the root in a fixed order and, only once every one is found, passes them to the private
 * constructor, which stores them in final fields. The root must be a LinearLayout, and a missing
 * id ends in a NullPointerException that names the field.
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
import com.caldevan.cup.UIView.WaterReplMeterView;

public final class ActivityReplenDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to the layout's top-level LinearLayout; getRoot returns exactly
   * this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like every other child. findViewById also tests the view it is called on, so
   * this is the same object as rootView if the root itself carries this id.
   */
  @NonNull
  public final LinearLayout activityReplenDetail;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNeck;

  @NonNull
  public final LinearLayout llayBottom;

  @NonNull
  public final LinearLayout llayEye;

  @NonNull
  public final LinearLayout llayFace;

  @NonNull
  public final LinearLayout llayHand;

  @NonNull
  public final LinearLayout llayNeck;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvSkinAverage;

  @NonNull
  public final TextView tvSkinHumidity;

  @NonNull
  public final TextView tvSkinOil;

  @NonNull
  public final TextView tvSkinPart;

  @NonNull
  public final TextView tvSkinState;

  @NonNull
  public final TextView tvSkinWater;

  @NonNull
  public final TextView tvTips;

  /**
   * This app's own WaterReplMeterView class; bind fetches it by id exactly like the standard
   * widgets and applies no extra setup.
   */
  @NonNull
  public final WaterReplMeterView wrmView;

  /**
   * Private, so instances come only from bind, which ensures that every argument was found. The
   * constructor only stores references and does no checking of its own.
   */
  private ActivityReplenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityReplenDetail, @NonNull ImageView ivEye,
      @NonNull ImageView ivFace, @NonNull ImageView ivHand, @NonNull ImageView ivNeck,
      @NonNull LinearLayout llayBottom, @NonNull LinearLayout llayEye,
      @NonNull LinearLayout llayFace, @NonNull LinearLayout llayHand,
      @NonNull LinearLayout llayNeck, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgTime, @NonNull TextView tvBtnBuy, @NonNull TextView tvChatBtn,
      @NonNull TextView tvLastValue, @NonNull TextView tvSkinAverage,
      @NonNull TextView tvSkinHumidity, @NonNull TextView tvSkinOil, @NonNull TextView tvSkinPart,
      @NonNull TextView tvSkinState, @NonNull TextView tvSkinWater, @NonNull TextView tvTips,
      @NonNull WaterReplMeterView wrmView) {
    this.rootView = rootView;
    this.activityReplenDetail = activityReplenDetail;
    this.ivEye = ivEye;
    this.ivFace = ivFace;
    this.ivHand = ivHand;
    this.ivNeck = ivNeck;
    this.llayBottom = llayBottom;
    this.llayEye = llayEye;
    this.llayFace = llayFace;
    this.llayHand = llayHand;
    this.llayNeck = llayNeck;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rgTime = rgTime;
    this.tvBtnBuy = tvBtnBuy;
    this.tvChatBtn = tvChatBtn;
    this.tvLastValue = tvLastValue;
    this.tvSkinAverage = tvSkinAverage;
    this.tvSkinHumidity = tvSkinHumidity;
    this.tvSkinOil = tvSkinOil;
    this.tvSkinPart = tvSkinPart;
    this.tvSkinState = tvSkinState;
    this.tvSkinWater = tvSkinWater;
    this.tvTips = tvTips;
    this.wrmView = wrmView;
  }

  /**
   * Implements ViewBinding with a narrowed return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays
   * unattached, so the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityReplenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets LayoutInflater apply the parent's
    // layout params while still returning the layout's own root. With true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_replen_detail, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing these ids; a root of another
   * type passes the lookups but fails with a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityReplenDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order, so when several ids are absent only the first is reported. For
      // example, if both iv_eye and wrm_view are missing, the message names ivEye.
      id = R.id.activity_replen_detail;
      LinearLayout activityReplenDetail = rootView.findViewById(id);
      if (activityReplenDetail == null) {
        missingId = "activityReplenDetail";
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        missingId = "ivEye";
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        missingId = "ivFace";
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        missingId = "ivHand";
        break missingId;
      }

      id = R.id.iv_neck;
      ImageView ivNeck = rootView.findViewById(id);
      if (ivNeck == null) {
        missingId = "ivNeck";
        break missingId;
      }

      id = R.id.llay_bottom;
      LinearLayout llayBottom = rootView.findViewById(id);
      if (llayBottom == null) {
        missingId = "llayBottom";
        break missingId;
      }

      id = R.id.llay_eye;
      LinearLayout llayEye = rootView.findViewById(id);
      if (llayEye == null) {
        missingId = "llayEye";
        break missingId;
      }

      id = R.id.llay_face;
      LinearLayout llayFace = rootView.findViewById(id);
      if (llayFace == null) {
        missingId = "llayFace";
        break missingId;
      }

      id = R.id.llay_hand;
      LinearLayout llayHand = rootView.findViewById(id);
      if (llayHand == null) {
        missingId = "llayHand";
        break missingId;
      }

      id = R.id.llay_neck;
      LinearLayout llayNeck = rootView.findViewById(id);
      if (llayNeck == null) {
        missingId = "llayNeck";
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        missingId = "rbMonth";
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        missingId = "rbWeek";
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = rootView.findViewById(id);
      if (rgTime == null) {
        missingId = "rgTime";
        break missingId;
      }

      id = R.id.tv_btn_buy;
      TextView tvBtnBuy = rootView.findViewById(id);
      if (tvBtnBuy == null) {
        missingId = "tvBtnBuy";
        break missingId;
      }

      id = R.id.tv_chat_btn;
      TextView tvChatBtn = rootView.findViewById(id);
      if (tvChatBtn == null) {
        missingId = "tvChatBtn";
        break missingId;
      }

      id = R.id.tv_last_value;
      TextView tvLastValue = rootView.findViewById(id);
      if (tvLastValue == null) {
        missingId = "tvLastValue";
        break missingId;
      }

      id = R.id.tv_skin_average;
      TextView tvSkinAverage = rootView.findViewById(id);
      if (tvSkinAverage == null) {
        missingId = "tvSkinAverage";
        break missingId;
      }

      id = R.id.tv_skin_humidity;
      TextView tvSkinHumidity = rootView.findViewById(id);
      if (tvSkinHumidity == null) {
        missingId = "tvSkinHumidity";
        break missingId;
      }

      id = R.id.tv_skin_oil;
      TextView tvSkinOil = rootView.findViewById(id);
      if (tvSkinOil == null) {
        missingId = "tvSkinOil";
        break missingId;
      }

      id = R.id.tv_skin_part;
      TextView tvSkinPart = rootView.findViewById(id);
      if (tvSkinPart == null) {
        missingId = "tvSkinPart";
        break missingId;
      }

      id = R.id.tv_skin_state;
      TextView tvSkinState = rootView.findViewById(id);
      if (tvSkinState == null) {
        missingId = "tvSkinState";
        break missingId;
      }

      id = R.id.tv_skin_water;
      TextView tvSkinWater = rootView.findViewById(id);
      if (tvSkinWater == null) {
        missingId = "tvSkinWater";
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      id = R.id.wrm_view;
      WaterReplMeterView wrmView = rootView.findViewById(id);
      if (wrmView == null) {
        missingId = "wrmView";
        break missingId;
      }

      // Reached only when every lookup above found a view, so none of the constructor arguments is
      // null.
      return new ActivityReplenDetailBinding((LinearLayout) rootView, activityReplenDetail, ivEye,
          ivFace, ivHand, ivNeck, llayBottom, llayEye, llayFace, llayHand, llayNeck, rbMonth,
          rbWeek, rgTime, tvBtnBuy, tvChatBtn, tvLastValue, tvSkinAverage, tvSkinHumidity, tvSkinOil,
          tvSkinPart, tvSkinState, tvSkinWater, tvTips, wrmView);
    }
    // Reached only through a break, by which point missingId has been set. A missing tv_tips, for
    // example, gives "Missing required view with ID: tvTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
