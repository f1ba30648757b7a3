/*
 * Binds the activity_sign_up layout, giving callers typed access to its sign-up button, four text
 * inputs, back button and one text view. inflate creates the tree and hands it to bind, which
 * looks up all seven children and fails on the first one missing. A returned object therefore
 * always has every field set, and it keeps no state beyond these references.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root given to bind; must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Reached only from bind, with every view already checked for null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail,
      @NonNull EditText etNewPassword, @NonNull EditText etVerCode, @NonNull ImageButton ibBack,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etVerCode = etVerCode;
    this.ibBack = ibBack;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order under rootView, and each must find a view before the next one
   * runs.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so the first missing view is reported.
    String missingId;
    missingView: {
      missingId = "btnSignUp";
      Button btnSignUp = rootView.findViewById(R.id.btn_sign_up);
      if (btnSignUp == null) {
        break missingView;
      }

      missingId = "etConfirmPassword";
      EditText etConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
      if (etConfirmPassword == null) {
        break missingView;
      }

      missingId = "etEmail";
      EditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingView;
      }

      missingId = "etNewPassword";
      EditText etNewPassword = rootView.findViewById(R.id.et_new_password);
      if (etNewPassword == null) {
        break missingView;
      }

      missingId = "etVerCode";
      // Two IDs keep a capital letter, et_verCode and tv_verifyCode, while error messages always
      // use the field names etVerCode and tvVerifyCode.
      EditText etVerCode = rootView.findViewById(R.id.et_verCode);
      if (etVerCode == null) {
        break missingView;
      }

      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingView;
      }

      missingId = "tvVerifyCode";
      TextView tvVerifyCode = rootView.findViewById(R.id.tv_verifyCode);
      if (tvVerifyCode == null) {
        break missingView;
      }

      // Cast to LinearLayout; another root type throws ClassCastException after all lookups
      // succeed.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnSignUp, etConfirmPassword,
          etEmail, etNewPassword, etVerCode, ibBack, tvVerifyCode);
    }
    // For example, if et_email is missing, btnSignUp and etConfirmPassword are found first, and
    // the message then ends in "etEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
