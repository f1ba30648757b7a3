/*
 * Gives typed access to the activity_set_gender layout, a LinearLayout root containing one
 * ListView. inflate builds the tree and passes its root to bind. bind finds the ListView by ID and
 * builds the instance, or throws a NullPointerException naming lvGender when it is absent.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySetGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvGender;

  private ActivitySetGenderBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGender) {
    this.rootView = rootView;
    this.lvGender = lvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // With a single required view, the labelled block has one exit: either lv_gender is found and
    // the method returns, or the break leads to the throw.
    missingId: {
      missingId = "lvGender";
      ListView lvGender = rootView.findViewById(R.id.lv_gender);
      if (lvGender == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySetGenderBinding((LinearLayout) rootView, lvGender);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
