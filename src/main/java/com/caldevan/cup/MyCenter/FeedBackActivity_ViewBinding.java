/*
 * Binds the feedback screen's text input, length label, title and toolbar into the activity, and
 * routes submit-button clicks to the activity's no-argument onClick. unbind clears those fields
 * and the button's listener, and may run only once.
 */
package com.caldevan.cup.MyCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View btnSubmit;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etAdviseText = Utils.findRequiredViewAsType(source, R.id.et_adviseText, "field 'etAdviseText'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // The title id comes from the cn.udesk R class rather than the app's own, so the layout must
    // contain a view with that id or this lookup throws.
    target.title = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_Submit, "method 'onClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, since the submit button is its only source.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdviseText = null;
    target.tvLength = null;
    target.title = null;
    target.toolbar = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
