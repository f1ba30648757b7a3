/*
 * Gives typed access to the match_device_wifi_first_step layout: a LinearLayout with a button, a
 * check box, a text input and a text view. Callers get it from inflate, which inflates the layout
 * and delegates to bind, or from bind directly. bind checks each of the four ids in turn and
 * throws at the first gap, so a returned binding always has all four fields set.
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

public final class MatchDeviceWifiFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CheckBox cbRemPass;

  /**
   * The binding holds only the view. Text the user types is read from this EditText by callers,
   * and no copy is kept here.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvSelectedWifi;

  private MatchDeviceWifiFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull CheckBox cbRemPass, @NonNull EditText etPassword,
      @NonNull TextView tvSelectedWifi) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cbRemPass = cbRemPass;
    this.etPassword = etPassword;
    this.tvSelectedWifi = tvSelectedWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDeviceWifiFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDeviceWifiFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource decides which XML the class matches, and bind expects the four ids
    // below to exist in it.
    View root = inflater.inflate(R.layout.match_device_wifi_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDeviceWifiFirstStepBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.btn_next_step;
      name = "btnNextStep";
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.cb_remPass;
      name = "cbRemPass";
      // findViewById is generic, so the type comes from this local variable. A view of another
      // type under this id fails with ClassCastException at the assignment instead of returning
      // null.
      CheckBox cbRemPass = rootView.findViewById(id);
      if (cbRemPass == null) {
        break missingId;
      }

      id = R.id.et_password;
      name = "etPassword";
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_selectedWifi;
      name = "tvSelectedWifi";
      TextView tvSelectedWifi = rootView.findViewById(id);
      if (tvSelectedWifi == null) {
        break missingId;
      }

      return new MatchDeviceWifiFirstStepBinding((LinearLayout) rootView, btnNextStep, cbRemPass,
          etPassword, tvSelectedWifi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
