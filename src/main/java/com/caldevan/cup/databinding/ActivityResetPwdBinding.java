/*
 * Gives typed access to the seven controls of the activity_reset_pwd layout (an email field,
 * verification code, new and confirmed password, a verification-code text view, a submit button
 * and a back button) under a LinearLayout root. inflate builds the layout detached, optionally
 * adds it to a parent, and calls bind. bind looks up the ids in a fixed order and builds the
 * instance only when all of them exist, otherwise it throws a NullPointerException naming the
 * first one absent.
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

public final class ActivityResetPwdBinding implements ViewBinding {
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
   * Private, so only bind, having found every view, constructs instances; it stores the references
   * without checks.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp,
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
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // params from the parent, so bind gets the right view to search.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type passes the lookups but then fails at the cast
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    int id;
    String missingId;
    missingId: {
      // The first id absent in this order is the one reported. For example, with both btn_sign_up
      // and ib_back missing, the message names btnSignUp.
      id = R.id.btn_sign_up;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        missingId = "btnSignUp";
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        missingId = "etConfirmPassword";
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        missingId = "etEmail";
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        missingId = "etNewPassword";
        break missingId;
      }

      id = R.id.et_verCode;
      EditText etVerCode = rootView.findViewById(id);
      if (etVerCode == null) {
        missingId = "etVerCode";
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        missingId = "ibBack";
        break missingId;
      }

      id = R.id.tv_verifyCode;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        missingId = "tvVerifyCode";
        break missingId;
      }

      // Reached only once all seven lookups have succeeded.
      return new ActivityResetPwdBinding((LinearLayout) rootView, btnSignUp, etConfirmPassword,
          etEmail, etNewPassword, etVerCode, ibBack, tvVerifyCode);
    }
    // Only reached after a break that set missingId. For example, a missing et_email yields
    // "Missing required view with ID: etEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
