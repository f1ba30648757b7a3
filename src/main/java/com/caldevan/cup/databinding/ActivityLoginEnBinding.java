/*
 * Binds the activity_login_en layout: a login button, email and password fields, and three text
 * views under a LinearLayout root, exposed as final fields. inflate builds the tree detached and
 * forwards it to bind. bind resolves the six ids in order and either constructs the binding or
 * throws, naming the first field it could not find.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityLoginEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvWrong;

  /**
   * The two EditText and three TextView parameters share types, so a swap among them still
   * compiles. The argument order in bind must match this list.
   */
  private ActivityLoginEnBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvReset, @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvRegister = tvRegister;
    this.tvReset = tvReset;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginEnBinding bind(@NonNull View rootView) {
    // On the first missing view, the name of its field is reported.
    int id;
    String missingName;
    missingId: {
      // btn_login and et_password are the same ids used by activity_login. Each bind searches only
      // the tree it is given, so sharing ids across the two layouts does not mix their views.
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingName = "btnLogin";
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        missingName = "etEmail";
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        missingName = "etPassword";
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        missingName = "tvRegister";
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        missingName = "tvReset";
        break missingId;
      }

      // tv_wrong is looked up last, so a layout missing both it and et_email reports etEmail.
      id = R.id.tv_wrong;
      TextView tvWrong = rootView.findViewById(id);
      if (tvWrong == null) {
        missingName = "tvWrong";
        break missingId;
      }

      return new ActivityLoginEnBinding((LinearLayout) rootView, btnLogin, etEmail, etPassword,
          tvRegister, tvReset, tvWrong);
    }
    // Reached only via a break, so missingName is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
