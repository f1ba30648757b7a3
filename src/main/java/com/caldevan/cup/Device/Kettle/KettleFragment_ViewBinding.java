/*
 * Connects a KettleFragment to the views of its layout and later undoes that link. The constructor
 * searches the given source view by id for each view, checks its type, and stores it in the
 * matching fragment field. Nine of these views also get a click listener that forwards to the
 * fragment's single onViewClicked method, so that method must tell the clicks apart by the view it
 * receives. Each of those nine views is also kept in a private field here, so unbind can detach
 * its listener. unbind may run only once after construction: it clears the fragment fields,
 * detaches the listeners and drops the fragment reference.
 */
package com.caldevan.cup.Device.Kettle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.zcw.togglebutton.ToggleButton;

public class KettleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binder fills. unbind sets it to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private KettleFragment target;

  /**
   * This and the eight View fields below hold the clickable views apart from the fragment's own
   * fields. unbind nulls the fragment fields first, so without these it would have no way to reach
   * the views and remove their listeners.
   */
  private View ivSettingView;

  private View tvAdvanceTimeView;

  private View llayCoffeeView;

  private View llayTeaView;

  private View llayFlourView;

  private View llayMilkView;

  private View llayCustomView;

  private View llayModeBollingView;

  private View llayModeHeatingView;

  /**
   * Every lookup is a required one, so a layout that lacks one of these ids, or whose view has
   * another type, fails here. The exception carries the quoted description string, such as "field
   * 'rbTds'", which names the field that failed. Nothing is bound lazily, so the fragment can use
   * all of these fields as soon as this constructor returns.
   */
  public KettleFragment_ViewBinding(final KettleFragment target, View source) {
    this.target = target;

    // This id comes from the imported R class, while every other lookup names com.caldevan.cup.R
    // explicitly.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbRealtemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_realtemp, "field 'rbRealtemp'", RadioButton.class);
    target.rbTds = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rb_tds, "field 'rbTds'", RadioButton.class);
    target.rgSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rg_switch, "field 'rgSwitch'", RadioGroup.class);
    // Temporary holder reused for each clickable view. The view is fetched once without a type so
    // that the same object can be cast into the fragment field, saved in this binder and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, com.caldevan.cup.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs. The anonymous
    // class captures the final parameter target, so the view holds the fragment alive through this
    // listener until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tdsDetailProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tdsDetailProgress, "field 'tdsDetailProgress'", TdsDetailProgress.class);
    target.ivTdsState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tdsState, "field 'ivTdsState'", ImageView.class);
    target.tvTdsState = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsState, "field 'tvTdsState'", TextView.class);
    target.tvTdsValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tdsValue, "field 'tvTdsValue'", TextView.class);
    target.rlayBack = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_back, "field 'rlayBack'", RelativeLayout.class);
    target.tvTempValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tempValue, "field 'tvTempValue'", TextView.class);
    target.tvTempUtil = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tempUtil, "field 'tvTempUtil'", TextView.class);
    target.tvTempDec = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tempDec, "field 'tvTempDec'", TextView.class);
    target.rlayFont = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_font, "field 'rlayFont'", RelativeLayout.class);
    target.rlayFlip = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.rlay_flip, "field 'rlayFlip'", RelativeLayout.class);
    target.tbSwitch = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tb_switch, "field 'tbSwitch'", ToggleButton.class);
    // Second clickable view, handled the same way as the settings icon: fetch, cast, save for
    // unbind, then attach the shared onViewClicked handler.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_advance_time, "field 'tvAdvanceTime' and method 'onViewClicked'");
    target.tvAdvanceTime = Utils.castView(view, com.caldevan.cup.R.id.tv_advance_time, "field 'tvAdvanceTime'", TextView.class);
    tvAdvanceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These icon and label pairs are bound without listeners. Of the drink-type views, only the
    // llay_ containers bound further down receive clicks.
    target.ivCoffee = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_coffee, "field 'ivCoffee'", ImageView.class);
    target.tvCoffee = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_coffee, "field 'tvCoffee'", TextView.class);
    target.ivTea = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_tea, "field 'ivTea'", ImageView.class);
    target.tvTea = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_tea, "field 'tvTea'", TextView.class);
    target.ivFlour = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_flour, "field 'ivFlour'", ImageView.class);
    target.tvFlour = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_flour, "field 'tvFlour'", TextView.class);
    target.ivMilk = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_milk, "field 'ivMilk'", ImageView.class);
    target.tvMilk = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_milk, "field 'tvMilk'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvModeBolling = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_mode_bolling, "field 'tvModeBolling'", TextView.class);
    target.tvModeHeating = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_mode_heating, "field 'tvModeHeating'", TextView.class);
    target.tvPreservationTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preservation_tips, "field 'tvPreservationTips'", TextView.class);
    // A plain SeekBar field, bound with no listener here. Any change handling for it has to be set
    // up by the fragment itself.
    target.sbPreservationTime = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.sb_preservation_time, "field 'sbPreservationTime'", SeekBar.class);
    target.tvPreservationTempTips = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_preservation_temp_tips, "field 'tvPreservationTempTips'", TextView.class);
    // The cast requires the layout to declare this exact custom class, or a subclass of it, at
    // this id. A plain SeekBar in the layout would fail the type check.
    target.uizsbPreservationTemp = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.uizsb_preservation_temp, "field 'uizsbPreservationTemp'", UIZSeekBarNormal.class);
    // Five drink-type containers follow: coffee, tea, flour, milk and custom. Each repeats the
    // same four steps, and all of them send clicks to the one onViewClicked method.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_coffee, "field 'llayCoffee' and method 'onViewClicked'");
    target.llayCoffee = Utils.castView(view, com.caldevan.cup.R.id.llay_coffee, "field 'llayCoffee'", LinearLayout.class);
    llayCoffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_tea, "field 'llayTea' and method 'onViewClicked'");
    target.llayTea = Utils.castView(view, com.caldevan.cup.R.id.llay_tea, "field 'llayTea'", LinearLayout.class);
    llayTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_flour, "field 'llayFlour' and method 'onViewClicked'");
    target.llayFlour = Utils.castView(view, com.caldevan.cup.R.id.llay_flour, "field 'llayFlour'", LinearLayout.class);
    llayFlourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_milk, "field 'llayMilk' and method 'onViewClicked'");
    target.llayMilk = Utils.castView(view, com.caldevan.cup.R.id.llay_milk, "field 'llayMilk'", LinearLayout.class);
    llayMilkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_custom, "field 'llayCustom' and method 'onViewClicked'");
    target.llayCustom = Utils.castView(view, com.caldevan.cup.R.id.llay_custom, "field 'llayCustom'", LinearLayout.class);
    llayCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two mode containers follow the same pattern. Their clicks also reach onViewClicked,
    // which must branch on the id of the clicked view.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_mode_bolling, "field 'llayModeBolling' and method 'onViewClicked'");
    target.llayModeBolling = Utils.castView(view, com.caldevan.cup.R.id.llay_mode_bolling, "field 'llayModeBolling'", LinearLayout.class);
    llayModeBollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_mode_heating, "field 'llayModeHeating' and method 'onViewClicked'");
    target.llayModeHeating = Utils.castView(view, com.caldevan.cup.R.id.llay_mode_heating, "field 'llayModeHeating'", LinearLayout.class);
    llayModeHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads the fragment into a local and clears this.target before any other work. A repeated call
   * then meets null and throws instead of touching views that are already released.
   */
  @Override
  public void unbind() {
    KettleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the layout be collected while the fragment object lives on. Any
    // later fragment code that reads these fields gets null, so it must not run after unbind.
    target.title = null;
    target.toolbar = null;
    target.rbRealtemp = null;
    target.rbTds = null;
    target.rgSwitch = null;
    target.ivSetting = null;
    target.tdsDetailProgress = null;
    target.ivTdsState = null;
    target.tvTdsState = null;
    target.tvTdsValue = null;
    target.rlayBack = null;
    target.tvTempValue = null;
    target.tvTempUtil = null;
    target.tvTempDec = null;
    target.rlayFont = null;
    target.rlayFlip = null;
    target.tbSwitch = null;
    target.tvAdvanceTime = null;
    target.ivCoffee = null;
    target.tvCoffee = null;
    target.ivTea = null;
    target.tvTea = null;
    target.ivFlour = null;
    target.tvFlour = null;
    target.ivMilk = null;
    target.tvMilk = null;
    target.ivCustom = null;
    target.tvCustom = null;
    target.tvModeBolling = null;
    target.tvModeHeating = null;
    target.tvPreservationTips = null;
    target.sbPreservationTime = null;
    target.tvPreservationTempTips = null;
    target.uizsbPreservationTemp = null;
    target.llayCoffee = null;
    target.llayTea = null;
    target.llayFlour = null;
    target.llayMilk = null;
    target.llayCustom = null;
    target.llayModeBolling = null;
    target.llayModeHeating = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target. Nulling the saved reference afterwards means this binder no longer holds
    // the view either.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvAdvanceTimeView.setOnClickListener(null);
    tvAdvanceTimeView = null;
    llayCoffeeView.setOnClickListener(null);
    llayCoffeeView = null;
    llayTeaView.setOnClickListener(null);
    llayTeaView = null;
    llayFlourView.setOnClickListener(null);
    llayFlourView = null;
    llayMilkView.setOnClickListener(null);
    llayMilkView = null;
    llayCustomView.setOnClickListener(null);
    llayCustomView = null;
    llayModeBollingView.setOnClickListener(null);
    llayModeBollingView = null;
    // Last of the nine pairs. A view added to the constructor's click list needs a matching pair
    // of lines here, or its listener keeps the fragment reachable.
    llayModeHeatingView.setOnClickListener(null);
    llayModeHeatingView = null;
  }
}
