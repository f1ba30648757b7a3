/*
 * Binds the activity_set_up_replen layout, rooted in a LinearLayout, to ten typed child views: two
 * ImageViews, five RelativeLayouts and three TextViews. Callers get an instance from either
 * inflate overload, which inflates the layout and forwards its root to bind, or from bind on a
 * tree they already hold. bind looks up each child by id and throws a NullPointerException naming
 * the first absent one; only a complete set reaches the private constructor, so every public field
 * is non-null.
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

public final class ActivitySetUpReplenBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout because bind casts the passed view to it; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to gender_right; like every field here it is final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView genderRight;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final RelativeLayout rlayAboutReplen;

  @NonNull
  public final RelativeLayout rlayBuyEssence;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final RelativeLayout rlayGender;

  @NonNull
  public final RelativeLayout rlayReplenRemind;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGender;

  private ActivitySetUpReplenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView genderRight, @NonNull ImageView ivNameRight,
      @NonNull RelativeLayout rlayAboutReplen, @NonNull RelativeLayout rlayBuyEssence,
      @NonNull RelativeLayout rlayDeviceName, @NonNull RelativeLayout rlayGender,
      @NonNull RelativeLayout rlayReplenRemind, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.genderRight = genderRight;
    this.ivNameRight = ivNameRight;
    this.rlayAboutReplen = rlayAboutReplen;
    this.rlayBuyEssence = rlayBuyEssence;
    this.rlayDeviceName = rlayDeviceName;
    this.rlayGender = rlayGender;
    this.rlayReplenRemind = rlayReplenRemind;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so root-level layout attributes are not turned
   * into LayoutParams here.
   */
  @NonNull
  public static ActivitySetUpReplenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so it returns the layout root;
   * attachToParent then decides whether to call addView, and parent must be non-null when it is
   * true.
   */
  @NonNull
  public static ActivitySetUpReplenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_replen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * missingId is set to the field name just before each lookup, so every break out of the labelled
   * block carries the name of the view that returned null.
   */
  @NonNull
  public static ActivitySetUpReplenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "genderRight";
      ImageView genderRight = rootView.findViewById(R.id.gender_right);
      if (genderRight == null) {
        break missingId;
      }

      missingId = "ivNameRight";
      ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
      if (ivNameRight == null) {
        break missingId;
      }

      missingId = "rlayAboutReplen";
      RelativeLayout rlayAboutReplen = rootView.findViewById(R.id.rlay_about_replen);
      if (rlayAboutReplen == null) {
        break missingId;
      }

      missingId = "rlayBuyEssence";
      RelativeLayout rlayBuyEssence = rootView.findViewById(R.id.rlay_buy_essence);
      if (rlayBuyEssence == null) {
        break missingId;
      }

      missingId = "rlayDeviceName";
      RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
      if (rlayDeviceName == null) {
        break missingId;
      }

      missingId = "rlayGender";
      RelativeLayout rlayGender = rootView.findViewById(R.id.rlay_gender);
      if (rlayGender == null) {
        break missingId;
      }

      missingId = "rlayReplenRemind";
      RelativeLayout rlayReplenRemind = rootView.findViewById(R.id.rlay_replen_remind);
      if (rlayReplenRemind == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      // Runs only after all ten lookups return views; the cast to LinearLayout throws
      // ClassCastException if rootView is another type.
      return new ActivitySetUpReplenBinding((LinearLayout) rootView, genderRight, ivNameRight,
          rlayAboutReplen, rlayBuyEssence, rlayDeviceName, rlayGender, rlayReplenRemind,
          tvDeleteDevice, tvDeviceName, tvGender);
    }
    // Example: if rlay_gender is absent, the five earlier lookups succeed, missingId is
    // rlayGender, and the four lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
