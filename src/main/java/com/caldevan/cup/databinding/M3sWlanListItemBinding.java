/*
 * Wraps the m3s_wlan_list_item layout, exposing a nested LinearLayout and a text view alongside
 * the root LinearLayout. inflate builds the view tree and passes it to bind. bind looks up both
 * children and either returns a binding or throws, naming the first absent field.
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

public final class M3sWlanListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvName;

  private M3sWlanListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M3sWlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M3sWlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m3s_wlan_list_item, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that the inflater built for this parent, so the row is
      // sized for the container it was inflated against.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M3sWlanListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String name;
    missingId: {
      id = R.id.itemRoot;
      name = "itemRoot";
      LinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast ties this class to a LinearLayout root. Any other root type fails here
      // with ClassCastException, after both lookups have already succeeded.
      return new M3sWlanListItemBinding((LinearLayout) rootView, itemRoot, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
