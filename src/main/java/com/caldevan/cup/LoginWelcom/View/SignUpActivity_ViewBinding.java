/*
 * Wires the sign-up screen's views into a SignUpActivity. The constructor finds four EditTexts and
 * one TextView under a source view and stores them in the activity's fields. It also gives the
 * verify-code text, the back button and the sign-up button debounced click listeners, and each of
 * these calls target.onClick(v). Those three clickable views are kept in this object so unbind can
 * detach their listeners. Call unbind once after construction, because a second call throws.
 */
package com.caldevan.cup.LoginWelcom.View;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View tvVerifyCodeView;

  private View ibBackView;

  private View btnSignUpView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_verCode, "field 'etVerCode'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // A single lookup supplies both the typed field and the click target, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_verifyCode, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verifyCode, "field 'tvVerifyCode'", TextView.class);
    // Kept here because unbind nulls the activity's field separately and still needs this
    // reference to remove the listener.
    tvVerifyCodeView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button gets no field in the activity, so this reference is the only way to clear
    // its listener later.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClick'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.etEmail = null;
    target.etVerCode = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvVerifyCode = null;

    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
