/*
 * Binds the activity_set_up_kettle layout, rooted in a LinearLayout, to thirteen typed child
 * views, including a ToggleButton from the com.zcw.togglebutton package. Instances come only from
 * bind, reached directly or through either inflate overload. bind looks up every child by id in
 * declaration order and either builds the binding with all of them or throws a
 * NullPointerException naming the first one absent. The fields are public and final, so callers
 * read views straight off the binding after construction.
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

public final class ActivitySetUpKettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayAboutKettle;

  @NonNull
  public final LinearLayout llayDeviceName;

  @NonNull
  public final LinearLayout llaySetupBollingTemp;

  @NonNull
  public final ToggleButton tbTipSwitch;

  @NonNull
  public final TextView tvBollingTemp;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTipIntervalContent;

  @NonNull
  public final TextView tvTipIntervalValue;

  @NonNull
  public final TextView tvTipTimeContent;

  @NonNull
  public final TextView tvTipTimeDivide;

  @NonNull
  public final TextView tvTipTimeEnd;

  @NonNull
  public final TextView tvTipTimeStart;

  /**
   * Private, so bind is the only way to create an instance; arguments arrive in the same order the
   * fields are declared.
   */
  private ActivitySetUpKettleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayAboutKettle, @NonNull LinearLayout llayDeviceName,
      @NonNull LinearLayout llaySetupBollingTemp, @NonNull ToggleButton tbTipSwitch,
      @NonNull TextView tvBollingTemp, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvTipIntervalContent,
      @NonNull TextView tvTipIntervalValue, @NonNull TextView tvTipTimeContent,
      @NonNull TextView tvTipTimeDivide, @NonNull TextView tvTipTimeEnd,
      @NonNull TextView tvTipTimeStart) {
    this.rootView = rootView;
    this.llayAboutKettle = llayAboutKettle;
    this.llayDeviceName = llayDeviceName;
    this.llaySetupBollingTemp = llaySetupBollingTemp;
    this.tbTipSwitch = tbTipSwitch;
    this.tvBollingTemp = tvBollingTemp;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvTipIntervalContent = tvTipIntervalContent;
    this.tvTipIntervalValue = tvTipIntervalValue;
    this.tvTipTimeContent = tvTipTimeContent;
    this.tvTipTimeDivide = tvTipTimeDivide;
    this.tvTipTimeEnd = tvTipTimeEnd;
    this.tvTipTimeStart = tvTipTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not applied as LayoutParams at this
   * point.
   */
  @NonNull
  public static ActivitySetUpKettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root; attaching is done
   * afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySetUpKettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up_kettle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the field name in missingId before its lookup, so breaking out of the
   * labelled block leaves the name of the view that was not found.
   */
  @NonNull
  public static ActivitySetUpKettleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingId: {
      missingId = "llayAboutKettle";
      LinearLayout llayAboutKettle = rootView.findViewById(R.id.llay_about_kettle);
      if (llayAboutKettle == null) {
        break missingId;
      }

      missingId = "llayDeviceName";
      LinearLayout llayDeviceName = rootView.findViewById(R.id.llay_device_name);
      if (llayDeviceName == null) {
        break missingId;
      }

      missingId = "llaySetupBollingTemp";
      LinearLayout llaySetupBollingTemp = rootView.findViewById(R.id.llay_setup_bolling_temp);
      if (llaySetupBollingTemp == null) {
        break missingId;
      }

      // findViewById is generic, so this line casts the found view to the library ToggleButton; a
      // view of another type under this id throws ClassCastException rather than breaking to the
      // throw below.
      missingId = "tbTipSwitch";
      ToggleButton tbTipSwitch = rootView.findViewById(R.id.tb_tip_switch);
      if (tbTipSwitch == null) {
        break missingId;
      }

      missingId = "tvBollingTemp";
      TextView tvBollingTemp = rootView.findViewById(R.id.tv_bolling_temp);
      if (tvBollingTemp == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvTipIntervalContent";
      TextView tvTipIntervalContent = rootView.findViewById(R.id.tv_tip_interval_content);
      if (tvTipIntervalContent == null) {
        break missingId;
      }

      missingId = "tvTipIntervalValue";
      TextView tvTipIntervalValue = rootView.findViewById(R.id.tv_tip_interval_value);
      if (tvTipIntervalValue == null) {
        break missingId;
      }

      missingId = "tvTipTimeContent";
      TextView tvTipTimeContent = rootView.findViewById(R.id.tv_tip_time_content);
      if (tvTipTimeContent == null) {
        break missingId;
      }

      missingId = "tvTipTimeDivide";
      TextView tvTipTimeDivide = rootView.findViewById(R.id.tv_tip_time_divide);
      if (tvTipTimeDivide == null) {
        break missingId;
      }

      missingId = "tvTipTimeEnd";
      TextView tvTipTimeEnd = rootView.findViewById(R.id.tv_tip_time_end);
      if (tvTipTimeEnd == null) {
        break missingId;
      }

      missingId = "tvTipTimeStart";
      TextView tvTipTimeStart = rootView.findViewById(R.id.tv_tip_time_start);
      if (tvTipTimeStart == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivitySetUpKettleBinding((LinearLayout) rootView, llayAboutKettle, llayDeviceName,
          llaySetupBollingTemp, tbTipSwitch, tvBollingTemp, tvDeleteDevice, tvDeviceName,
          tvTipIntervalContent, tvTipIntervalValue, tvTipTimeContent, tvTipTimeDivide, tvTipTimeEnd,
          tvTipTimeStart);
    }
    // Example: with tv_tip_time_end absent, the eleven lookups before it succeed, tvTipTimeStart
    // is never looked up, and the message reads Missing required view with ID: tvTipTimeEnd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
