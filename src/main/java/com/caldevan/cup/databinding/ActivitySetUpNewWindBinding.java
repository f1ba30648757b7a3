/*
 * Binds the activity_set_up_new_wind layout, rooted in a LinearLayout, to six typed child views.
 * inflate produces the view tree and hands its root to bind. bind finds each child by id and stops
 * at the first one absent with a NullPointerException that names it; otherwise it passes all six
 * to the private constructor, which stores them in public final fields.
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

public final class ActivitySetUpNewWindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnNo;

  @NonNull
  public final LinearLayout llayAboutNewwind;

  @NonNull
  public final LinearLayout llaySetAdvance;

  @NonNull
  public final TextView tvBuyWaterPurifier;

  @NonNull
  public final TextView tvChatBtn;

  @NonNull
  public final TextView tvDeleteDevice;

  private ActivitySetUpNewWindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEnNo,
      @NonNull LinearLayout llayAboutNewwind, @NonNull LinearLayout llaySetAdvance,
      @NonNull TextView tvBuyWaterPurifier, @NonNull TextView tvChatBtn,
      @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.llEnNo = llEnNo;
    this.llayAboutNewwind = llayAboutNewwind;
    this.llaySetAdvance = llaySetAdvance;
    this.tvBuyWaterPurifier = tvBuyWaterPurifier;
    this.tvChatBtn = tvChatBtn;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root gets no LayoutParams from its XML attributes until it is
   * added to a container.
   */
  @NonNull
  public static ActivitySetUpNewWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root itself; with attachToParent true
   * the root is then added here, which requires parent to be non-null.
   */
  @NonNull
  public static ActivitySetUpNewWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_new_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, and the name in missingId always matches the lookup that
   * just ran; for example, a missing tv_chat_btn gives a message ending in tvChatBtn after four
   * successful lookups.
   */
  @NonNull
  public static ActivitySetUpNewWindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "llEnNo";
      LinearLayout llEnNo = rootView.findViewById(R.id.ll_en_no);
      if (llEnNo == null) {
        break missingId;
      }

      missingId = "llayAboutNewwind";
      LinearLayout llayAboutNewwind = rootView.findViewById(R.id.llay_about_newwind);
      if (llayAboutNewwind == null) {
        break missingId;
      }

      missingId = "llaySetAdvance";
      // The id mixes snake and camel case (llay_setAdvance); it must match the layout's id
      // exactly, since identifiers are case sensitive.
      LinearLayout llaySetAdvance = rootView.findViewById(R.id.llay_setAdvance);
      if (llaySetAdvance == null) {
        break missingId;
      }

      missingId = "tvBuyWaterPurifier";
      TextView tvBuyWaterPurifier = rootView.findViewById(R.id.tv_buy_water_purifier);
      if (tvBuyWaterPurifier == null) {
        break missingId;
      }

      missingId = "tvChatBtn";
      TextView tvChatBtn = rootView.findViewById(R.id.tv_chat_btn);
      if (tvChatBtn == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      return new ActivitySetUpNewWindBinding((LinearLayout) rootView, llEnNo, llayAboutNewwind,
          llaySetAdvance, tvBuyWaterPurifier, tvChatBtn, tvDeleteDevice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
