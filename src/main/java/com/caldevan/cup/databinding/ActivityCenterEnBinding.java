/*
 * Binds the activity_center_en layout into one object with a final field for each of six children:
 * a back button, a head image, a name text and three RelativeLayout rows, all under a LinearLayout
 * root. The inflate overloads inflate the layout, optionally attach it to a parent, and pass the
 * root to bind. bind finds the six children by ID in a fixed order. It then either constructs the
 * binding or throws a NullPointerException naming the first child it could not find. The object
 * only holds references, and none of its fields change after construction.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityCenterEnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final RelativeLayout rlayFeedback;

  @NonNull
  public final RelativeLayout rlayMyDevice;

  @NonNull
  public final RelativeLayout rlaySettings;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCenterEnBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageView ivHeadImg, @NonNull RelativeLayout rlayFeedback,
      @NonNull RelativeLayout rlayMyDevice, @NonNull RelativeLayout rlaySettings,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivHeadImg = ivHeadImg;
    this.rlayFeedback = rlayFeedback;
    this.rlayMyDevice = rlayMyDevice;
    this.rlaySettings = rlaySettings;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; adding happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_center_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterEnBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    int id;
    // Example: if rlay_my_device is absent, ibBack, ivHeadImg and rlayFeedback are found, then
    // missingId is set to "rlayMyDevice" and the null check breaks out. The exception then reads
    // "Missing required view with ID: rlayMyDevice", and rlaySettings and tvName are never looked
    // up.
    missingId: {
      missingId = "ibBack";
      id = R.id.ib_back;
      // Each typed lookup also casts; a view with this ID that is not an ImageButton throws
      // ClassCastException instead of being reported as missing.
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      missingId = "ivHeadImg";
      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      missingId = "rlayFeedback";
      id = R.id.rlay_feedback;
      RelativeLayout rlayFeedback = rootView.findViewById(id);
      if (rlayFeedback == null) {
        break missingId;
      }

      missingId = "rlayMyDevice";
      id = R.id.rlay_my_device;
      RelativeLayout rlayMyDevice = rootView.findViewById(id);
      if (rlayMyDevice == null) {
        break missingId;
      }

      missingId = "rlaySettings";
      id = R.id.rlay_settings;
      RelativeLayout rlaySettings = rootView.findViewById(id);
      if (rlaySettings == null) {
        break missingId;
      }

      missingId = "tvName";
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityCenterEnBinding((LinearLayout) rootView, ibBack, ivHeadImg, rlayFeedback,
          rlayMyDevice, rlaySettings, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
