/*
 * Binds the activity_add_device layout, a LinearLayout root holding one ListView. inflate creates
 * the tree, and bind looks up that list and throws if it is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvAddList;

  private ActivityAddDeviceBinding(LinearLayout rootView, ListView lvAddList) {
    this.rootView = rootView;
    this.lvAddList = lvAddList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddDeviceBinding bind(View rootView) {
    // With only one required view there is no labeled block; a failed lookup goes straight to the
    // throw, whose message ends in "lvAddList" rather than the resource name lv_add_list.
    ListView lvAddList = (ListView) rootView.findViewById(R.id.lv_add_list);
    if (lvAddList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lvAddList"));
    }
    // rootView must be a LinearLayout, or the cast throws.
    return new ActivityAddDeviceBinding((LinearLayout) rootView, lvAddList);
  }
}
