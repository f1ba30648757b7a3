/*
 * Wraps a layout whose only exposed view is its top LinearLayout: inflate reads
 * activity_vocintroduce and may add it to a parent, and bind wraps that root without looking up
 * any children.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityVocintroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVocintroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocintroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocintroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and addView below does the attach, so the method still returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vocintroduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocintroduceBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the cast below are bind's only checks; the
    // cast throws ClassCastException for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVocintroduceBinding((LinearLayout) rootView);
  }
}
