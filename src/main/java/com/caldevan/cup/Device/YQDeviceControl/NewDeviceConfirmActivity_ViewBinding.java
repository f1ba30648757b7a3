/*
 * ButterKnife binding for NewDeviceConfirmActivity. The constructor looks up each bound view,
 * assigns it to the activity field and wires the Complete button to onViewClicked. unbind clears
 * those fields and the listener, and works only once.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class NewDeviceConfirmActivity_ViewBinding implements Unbinder {
  private NewDeviceConfirmActivity target;

  private View btnCompleteView;

  public NewDeviceConfirmActivity_ViewBinding(NewDeviceConfirmActivity target) {
    // Searches the whole window's decor view, so the layout must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewDeviceConfirmActivity_ViewBinding(final NewDeviceConfirmActivity target, View source) {
    this.target = target;

    View view;
    // title comes from the cn.udesk R class, matching the @BindView on the activity. The other IDs
    // use com.caldevan.cup.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Required lookups throw if the ID is missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDevDesc = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvDevDesc, "field 'tvDevDesc'", TextView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivDeviceIcon, "field 'ivDeviceIcon'", ImageView.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.etDeviceName, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.btnComplete, "method 'onViewClicked'");
    btnCompleteView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewDeviceConfirmActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvDevDesc = null;
    target.ivDeviceIcon = null;
    target.etDeviceName = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
