/*
 * Wraps the match_success_replen layout, a LinearLayout with a button, a text input, two radio
 * buttons and a radio group, in final fields. inflate produces the view tree and passes it to
 * bind, which finds the five children by id in a fixed sequence. A binding is returned only when
 * all five exist; otherwise a NullPointerException names the first absent field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class MatchSuccessReplenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMatchSuccess;

  @NonNull
  public final EditText etDeviceName;

  /**
   * rbMan and rbWomen are bound as separate fields from rgGender. The binding itself does not link
   * them to the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgGender;

  private MatchSuccessReplenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMatchSuccess, @NonNull EditText etDeviceName, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.btnMatchSuccess = btnMatchSuccess;
    this.etDeviceName = etDeviceName;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSuccessReplenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is detached, so it must be placed in a container, for example through
    // setContentView or addView, before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchSuccessReplenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_success_replen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSuccessReplenBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.btn_match_success;
      name = "btnMatchSuccess";
      Button btnMatchSuccess = rootView.findViewById(id);
      if (btnMatchSuccess == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      name = "etDeviceName";
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.rb_man;
      name = "rbMan";
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_women;
      name = "rbWomen";
      RadioButton rbWomen = rootView.findViewById(id);
      if (rbWomen == null) {
        break missingId;
      }

      // The group is looked up last, after both radio buttons. A layout that keeps the buttons but
      // lacks the group therefore reports "rgGender".
      id = R.id.rg_gender;
      name = "rgGender";
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      // rbMan and rbWomen share a type, so swapping them in this call would still compile but
      // would bind each field to the other button.
      return new MatchSuccessReplenBinding((LinearLayout) rootView, btnMatchSuccess, etDeviceName,
          rbMan, rbWomen, rgGender);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
