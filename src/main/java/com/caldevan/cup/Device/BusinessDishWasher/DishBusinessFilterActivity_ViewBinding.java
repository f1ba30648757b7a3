/*
 * Connects DishBusinessFilterActivity's annotated view fields and click handler to views found
 * under a given root, and undoes that in unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor looks up each id, fails if a view is missing
 * or of the wrong type, and assigns the fields. The tvBtnCustomer view is kept in a field so that
 * unbind can remove its listener.
 */
package com.caldevan.cup.Device.BusinessDishWasher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class DishBusinessFilterActivity_ViewBinding implements Unbinder {
  private DishBusinessFilterActivity target;

  private View tvBtnCustomerView;

  public DishBusinessFilterActivity_ViewBinding(DishBusinessFilterActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DishBusinessFilterActivity_ViewBinding(final DishBusinessFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // This title id comes from the imported cn.udesk.R, while the other ids here use the app's own
    // R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilterCleanStatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvFilterCleanStatus, "field 'tvFilterCleanStatus'", TextView.class);
    target.tvFilterDrytatus = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tvFilterDrytatus, "field 'tvFilterDrytatus'", TextView.class);
    target.ivFilterClean = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivFilterClean, "field 'ivFilterClean'", ImageView.class);
    target.ivFilterDry = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.ivFilterDry, "field 'ivFilterDry'", ImageView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tvBtnCustomer, "method 'onViewClicked'");
    tvBtnCustomerView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DishBusinessFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.tvFilterCleanStatus = null;
    target.tvFilterDrytatus = null;
    target.ivFilterClean = null;
    target.ivFilterDry = null;

    tvBtnCustomerView.setOnClickListener(null);
    tvBtnCustomerView = null;
  }
}
