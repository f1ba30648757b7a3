/*
 * Looks up the main screen's bottom navigation bar, drawer layout and bottom LinearLayout and
 * stores them in a MainActivity. No click listeners are attached, so unbind only has to clear the
 * three fields. As in the other bindings, a second unbind throws.
 */
package com.caldevan.cup.Main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.caldevan.cup.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so this must run after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bnBootomNavBar = Utils.findRequiredViewAsType(source, R.id.bn_bootom_nav_bar, "field 'bnBootomNavBar'", BottomNavigationBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llayBottom = Utils.findRequiredViewAsType(source, R.id.llay_bottom, "field 'llayBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind fail with the state check above.
    this.target = null;

    target.bnBootomNavBar = null;
    target.drawerLayout = null;
    target.llayBottom = null;
  }
}
