/*
 * Binds the activity_settings layout, rooted in a LinearLayout, to six typed child views, one of
 * them a ToggleButton from the com.zcw.togglebutton package. The inflate overloads inflate the
 * layout and pass its root to bind, which finds each child by id in declaration order. bind either
 * builds the binding through the private constructor with all six views or throws a
 * NullPointerException naming the first one absent.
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
import com.zcw.togglebutton.ToggleButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayAboutCaldevan;

  @NonNull
  public final LinearLayout llayPushMsg;

  @NonNull
  public final LinearLayout llayUnit;

  @NonNull
  public final ToggleButton tbAllowPushMsg;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPushMsgLine;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayAboutCaldevan, @NonNull LinearLayout llayPushMsg,
      @NonNull LinearLayout llayUnit, @NonNull ToggleButton tbAllowPushMsg,
      @NonNull TextView tvLogout, @NonNull TextView tvPushMsgLine) {
    this.rootView = rootView;
    this.llayAboutCaldevan = llayAboutCaldevan;
    this.llayPushMsg = llayPushMsg;
    this.llayUnit = llayUnit;
    this.tbAllowPushMsg = tbAllowPushMsg;
    this.tvLogout = tvLogout;
    this.tvPushMsgLine = tvPushMsgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so the layout root is returned, then adds it to parent only
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids here use camel case after the underscore (llay_pushMsg, tb_allowPushMsg,
   * tv_pushMsgLine), and each must match the layout's id exactly.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "llayAboutCaldevan";
      LinearLayout llayAboutCaldevan = rootView.findViewById(R.id.llay_about_caldevan);
      if (llayAboutCaldevan == null) {
        break missingId;
      }

      missingId = "llayPushMsg";
      LinearLayout llayPushMsg = rootView.findViewById(R.id.llay_pushMsg);
      if (llayPushMsg == null) {
        break missingId;
      }

      missingId = "llayUnit";
      LinearLayout llayUnit = rootView.findViewById(R.id.llay_unit);
      if (llayUnit == null) {
        break missingId;
      }

      missingId = "tbAllowPushMsg";
      // The generic findViewById result is cast to ToggleButton on assignment, so a different
      // widget type under tb_allowPushMsg throws ClassCastException instead of taking the
      // missingId path.
      ToggleButton tbAllowPushMsg = rootView.findViewById(R.id.tb_allowPushMsg);
      if (tbAllowPushMsg == null) {
        break missingId;
      }

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvPushMsgLine";
      TextView tvPushMsgLine = rootView.findViewById(R.id.tv_pushMsgLine);
      if (tvPushMsgLine == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, llayAboutCaldevan, llayPushMsg,
          llayUnit, tbAllowPushMsg, tvLogout, tvPushMsgLine);
    }
    // Example: with tv_logout absent, the four lookups before it succeed and the message ends with
    // tvLogout; tvPushMsgLine is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
