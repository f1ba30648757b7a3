/*
 * Wraps the views of the activity_setup_tap layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Control runs from either inflate
 * overload, which builds the view tree, into bind, which finds every required child under the root
 * and passes them all to the private constructor. bind can also be called directly on a tree that
 * was inflated elsewhere. Once built, the object holds no other state, and each field keeps the
 * view found at bind time.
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

public final class ActivitySetupTapBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view that was passed to bind, cast there to LinearLayout and
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeteIconFirst;

  @NonNull
  public final ImageView ivDeteIconSecond;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final LinearLayout llayChektime;

  @NonNull
  public final LinearLayout llayFirstTime;

  @NonNull
  public final LinearLayout llaySecondTime;

  @NonNull
  public final RelativeLayout rlayAboutTap;

  @NonNull
  public final RelativeLayout rlayDeviceName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChektimeTip;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvNameLable;

  @NonNull
  public final TextView tvRemindTip;

  @NonNull
  public final TextView tvSecondTime;

  @NonNull
  public final TextView tvSecontDesc;

  /**
   * Private, so instances come only from bind, after every argument has been checked there for
   * null.
   */
  private ActivitySetupTapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeteIconFirst, @NonNull ImageView ivDeteIconSecond,
      @NonNull ImageView ivNameRight, @NonNull LinearLayout llayChektime,
      @NonNull LinearLayout llayFirstTime, @NonNull LinearLayout llaySecondTime,
      @NonNull RelativeLayout rlayAboutTap, @NonNull RelativeLayout rlayDeviceName,
      @NonNull TextView tvAbout, @NonNull TextView tvChektimeTip, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFirstDesc, @NonNull TextView tvFirstTime,
      @NonNull TextView tvNameLable, @NonNull TextView tvRemindTip, @NonNull TextView tvSecondTime,
      @NonNull TextView tvSecontDesc) {
    this.rootView = rootView;
    this.ivDeteIconFirst = ivDeteIconFirst;
    this.ivDeteIconSecond = ivDeteIconSecond;
    this.ivNameRight = ivNameRight;
    this.llayChektime = llayChektime;
    this.llayFirstTime = llayFirstTime;
    this.llaySecondTime = llaySecondTime;
    this.rlayAboutTap = rlayAboutTap;
    this.rlayDeviceName = rlayDeviceName;
    this.tvAbout = tvAbout;
    this.tvChektimeTip = tvChektimeTip;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvFirstDesc = tvFirstDesc;
    this.tvFirstTime = tvFirstTime;
    this.tvNameLable = tvNameLable;
    this.tvRemindTip = tvRemindTip;
    this.tvSecondTime = tvSecondTime;
    this.tvSecontDesc = tvSecontDesc;
  }

  /**
   * Satisfies the ViewBinding contract, with the return type narrowed from View to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no container, no parent is available to generate
   * layout params for the root.
   */
  @NonNull
  public static ActivitySetupTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is still passed so that layout params can be generated for the root.
    View root = inflater.inflate(R.layout.activity_setup_tap, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required child fails here just as a
    // direct bind call would.
    return bind(root);
  }

  /**
   * Looks up all eighteen children in field order with findViewById, which searches rootView and
   * its descendants, and throws on the first one not found, so a partly filled binding is never
   * returned.
   */
  @NonNull
  public static ActivitySetupTapBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported.
    String missingId;
    // A null result breaks out of this labelled block straight to the throw below; the return at
    // its end is reached only when all lookups succeed.
    missingView: {
      missingId = "ivDeteIconFirst";
      ImageView ivDeteIconFirst = rootView.findViewById(R.id.iv_dete_icon_first);
      if (ivDeteIconFirst == null) {
        break missingView;
      }

      missingId = "ivDeteIconSecond";
      ImageView ivDeteIconSecond = rootView.findViewById(R.id.iv_dete_icon_second);
      if (ivDeteIconSecond == null) {
        break missingView;
      }

      missingId = "ivNameRight";
      ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
      if (ivNameRight == null) {
        break missingView;
      }

      missingId = "llayChektime";
      LinearLayout llayChektime = rootView.findViewById(R.id.llay_chektime);
      if (llayChektime == null) {
        break missingView;
      }

      missingId = "llayFirstTime";
      LinearLayout llayFirstTime = rootView.findViewById(R.id.llay_first_time);
      if (llayFirstTime == null) {
        break missingView;
      }

      missingId = "llaySecondTime";
      LinearLayout llaySecondTime = rootView.findViewById(R.id.llay_second_time);
      if (llaySecondTime == null) {
        break missingView;
      }

      missingId = "rlayAboutTap";
      // The reported name is the field name, not the resource ID: a missing R.id.rlay_aboutTap is
      // reported as rlayAboutTap.
      RelativeLayout rlayAboutTap = rootView.findViewById(R.id.rlay_aboutTap);
      if (rlayAboutTap == null) {
        break missingView;
      }

      missingId = "rlayDeviceName";
      RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
      if (rlayDeviceName == null) {
        break missingView;
      }

      missingId = "tvAbout";
      TextView tvAbout = rootView.findViewById(R.id.tv_about);
      if (tvAbout == null) {
        break missingView;
      }

      missingId = "tvChektimeTip";
      TextView tvChektimeTip = rootView.findViewById(R.id.tv_chektime_tip);
      if (tvChektimeTip == null) {
        break missingView;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingView;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingView;
      }

      missingId = "tvFirstDesc";
      TextView tvFirstDesc = rootView.findViewById(R.id.tv_first_desc);
      if (tvFirstDesc == null) {
        break missingView;
      }

      missingId = "tvFirstTime";
      TextView tvFirstTime = rootView.findViewById(R.id.tv_first_time);
      if (tvFirstTime == null) {
        break missingView;
      }

      missingId = "tvNameLable";
      TextView tvNameLable = rootView.findViewById(R.id.tv_name_lable);
      if (tvNameLable == null) {
        break missingView;
      }

      missingId = "tvRemindTip";
      TextView tvRemindTip = rootView.findViewById(R.id.tv_remind_tip);
      if (tvRemindTip == null) {
        break missingView;
      }

      missingId = "tvSecondTime";
      TextView tvSecondTime = rootView.findViewById(R.id.tv_second_time);
      if (tvSecondTime == null) {
        break missingView;
      }

      missingId = "tvSecontDesc";
      TextView tvSecontDesc = rootView.findViewById(R.id.tv_secont_desc);
      if (tvSecontDesc == null) {
        break missingView;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new ActivitySetupTapBinding((LinearLayout) rootView, ivDeteIconFirst, ivDeteIconSecond,
          ivNameRight, llayChektime, llayFirstTime, llaySecondTime, rlayAboutTap, rlayDeviceName,
          tvAbout, tvChektimeTip, tvDeleteDevice, tvDeviceName, tvFirstDesc, tvFirstTime,
          tvNameLable, tvRemindTip, tvSecondTime, tvSecontDesc);
    }
    // Reached only through a break, with missingId naming the failed lookup. For example, if
    // tvAbout's lookup returns null after the first eight succeed, the message ends in "tvAbout"
    // and the nine later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
