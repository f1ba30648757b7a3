/*
 * Binds the activity_login layout: three buttons, a check box, two edit fields and two text views
 * under a LinearLayout root, all reachable as final fields. Either inflate overload inflates
 * detached and then calls bind. bind looks up the eight ids in field order and either constructs
 * the binding or throws, naming the first field not found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVoiceCode;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbProctol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserphone;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvProctol;

  /**
   * Three Button, two EditText and two TextView parameters share types, so swapping two of the
   * same kind compiles and silently binds the wrong views. The order must match the call in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetVoiceCode,
      @NonNull Button btnGetcode, @NonNull Button btnLogin, @NonNull CheckBox cbProctol,
      @NonNull EditText etPassword, @NonNull EditText etUserphone, @NonNull TextView tvErrMsg,
      @NonNull TextView tvProctol) {
    this.rootView = rootView;
    this.btnGetVoiceCode = btnGetVoiceCode;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.cbProctol = cbProctol;
    this.etPassword = etPassword;
    this.etUserphone = etUserphone;
    this.tvErrMsg = tvErrMsg;
    this.tvProctol = tvProctol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, the name of its field is reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_getVoiceCode;
      Button btnGetVoiceCode = rootView.findViewById(id);
      if (btnGetVoiceCode == null) {
        missingName = "btnGetVoiceCode";
        break missingId;
      }

      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        missingName = "btnGetcode";
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingName = "btnLogin";
        break missingId;
      }

      // Example of the fixed order: a layout lacking cb_proctol and et_password passes the three
      // button checks and then throws "Missing required view with ID: cbProctol".
      id = R.id.cb_proctol;
      CheckBox cbProctol = rootView.findViewById(id);
      if (cbProctol == null) {
        missingName = "cbProctol";
        break missingId;
      }

      id = R.id.et_password;
      // A view under this id that is not an EditText fails with ClassCastException here rather
      // than being reported as missing.
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        missingName = "etPassword";
        break missingId;
      }

      id = R.id.et_userphone;
      EditText etUserphone = rootView.findViewById(id);
      if (etUserphone == null) {
        missingName = "etUserphone";
        break missingId;
      }

      id = R.id.tv_errMsg;
      TextView tvErrMsg = rootView.findViewById(id);
      if (tvErrMsg == null) {
        missingName = "tvErrMsg";
        break missingId;
      }

      id = R.id.tv_proctol;
      TextView tvProctol = rootView.findViewById(id);
      if (tvProctol == null) {
        missingName = "tvProctol";
        break missingId;
      }

      // Arguments are passed alphabetically by field name, the same order as the constructor's
      // parameters.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetVoiceCode, btnGetcode,
          btnLogin, cbProctol, etPassword, etUserphone, tvErrMsg, tvProctol);
    }
    // Reached only through a break, so missingName is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
