/*
 * Binds a layout's views to a UnitSettingsActivity using the Butter Knife library, and releases
 * them again. The constructor writes five image views straight into the activity's fields. It also
 * gives seven clickable views listeners that all forward to the activity's single onClick method.
 * Those seven views are kept here only so that unbind can detach their listeners. unbind must run
 * at most once per binding, since a second call throws.
 */
package com.caldevan.cup.MyCenter.Settings;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldevan.cup.R;

public class UnitSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is what marks the bindings as
   * cleared.
   */
  private UnitSettingsActivity target;

  private View viewBack;

  private View viewSave;

  private View viewCentigrade;

  private View viewFahrenheit;

  private View viewUnitMl;

  private View viewUnitDl;

  private View viewUnitOz;

  public UnitSettingsActivity_ViewBinding(UnitSettingsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UnitSettingsActivity_ViewBinding(final UnitSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an ImageView; the quoted text
    // names the member in that error.
    target.ivTempSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_tempSelect1, "field 'ivTempSelect1'", ImageView.class);
    target.ivTempSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_tempSelect2, "field 'ivTempSelect2'", ImageView.class);
    target.ivMLSelect = Utils.findRequiredViewAsType(source, R.id.iv_MLSelect, "field 'ivMLSelect'", ImageView.class);
    target.ivDLSelect = Utils.findRequiredViewAsType(source, R.id.iv_DLSelect, "field 'ivDLSelect'", ImageView.class);
    target.ivOZSelect = Utils.findRequiredViewAsType(source, R.id.iv_OZSelect, "field 'ivOZSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven views call the same onClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llay_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_centigrade, "method 'onClick'");
    viewCentigrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_fahrenheit, "method 'onClick'");
    viewFahrenheit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_Unit_ML, "method 'onClick'");
    viewUnitMl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_Unit_DL, "method 'onClick'");
    viewUnitDl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlay_Unit_OZ, "method 'onClick'");
    viewUnitOz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    UnitSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these image fields gets null.
    target.ivTempSelect1 = null;
    target.ivTempSelect2 = null;
    target.ivMLSelect = null;
    target.ivDLSelect = null;
    target.ivOZSelect = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCentigrade.setOnClickListener(null);
    viewCentigrade = null;
    viewFahrenheit.setOnClickListener(null);
    viewFahrenheit = null;
    viewUnitMl.setOnClickListener(null);
    viewUnitMl = null;
    viewUnitDl.setOnClickListener(null);
    viewUnitDl = null;
    viewUnitOz.setOnClickListener(null);
    viewUnitOz = null;
  }
}
