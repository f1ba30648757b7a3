/*
 * Binds the scan result activity's views by id and wires the bind button's click to onViewClicked;
 * unbind reverses both. The button view is kept in its own field, so unbind can detach its
 * listener after the activity's references are cleared. The one-argument constructor uses the
 * activity window's decor view as the search root.
 */
package com.caldevan.cup.Device;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class WebDevScanResultActivity_ViewBinding implements Unbinder {
  private WebDevScanResultActivity target;

  private View btnBindDeviceView;

  public WebDevScanResultActivity_ViewBinding(WebDevScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDevScanResultActivity_ViewBinding(final WebDevScanResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDevcieIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivDevcieIcon, "field 'ivDevcieIcon'", ImageView.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.etDeviceName, "field 'etDeviceName'", EditText.class);
    target.tvDevCode = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvDevCode, "field 'tvDevCode'", TextView.class);
    // The button is first found as a plain View, so the same instance can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnBindDevice, "field 'btnBindDevice' and method 'onViewClicked'");
    target.btnBindDevice = Utils.castView(view, com.caldevan.cup.R.id.btnBindDevice, "field 'btnBindDevice'", Button.class);
    btnBindDeviceView = view;
    // Debouncing ignores a second tap that arrives before the first has been handled on the main
    // thread. A double tap therefore won't start saveDevice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebDevScanResultActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.ivDevcieIcon = null;
    target.etDeviceName = null;
    target.tvDevCode = null;
    target.btnBindDevice = null;

    btnBindDeviceView.setOnClickListener(null);
    btnBindDeviceView = null;
  }
}
