/*
 * Binds the activity_match_ro layout to two linear layouts and a text view beneath a LinearLayout
 * root. inflate produces the tree and bind looks up the three ids once, in order. The binding is
 * built only when every lookup succeeds; otherwise bind throws a NullPointerException carrying the
 * first missing field name.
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

public final class ActivityMatchRoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayInputInfo;

  @NonNull
  public final LinearLayout llayMatchFail;

  @NonNull
  public final TextView tvSuccesHolder;

  private ActivityMatchRoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayInputInfo, @NonNull LinearLayout llayMatchFail,
      @NonNull TextView tvSuccesHolder) {
    this.rootView = rootView;
    this.llayInputInfo = llayInputInfo;
    this.llayMatchFail = llayMatchFail;
    this.tvSuccesHolder = tvSuccesHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root rather than the parent depends on this false; attaching happens
    // afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchRoBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup the field name is stored, so the throw after the block reports the first
    // failure. If llay_inputInfo is missing, the message ends in llayInputInfo and the later two
    // ids are skipped.
    missingId: {
      missingId = "llayInputInfo";
      LinearLayout llayInputInfo = rootView.findViewById(R.id.llay_inputInfo);
      if (llayInputInfo == null) {
        break missingId;
      }

      missingId = "llayMatchFail";
      LinearLayout llayMatchFail = rootView.findViewById(R.id.llay_match_fail);
      if (llayMatchFail == null) {
        break missingId;
      }

      missingId = "tvSuccesHolder";
      TextView tvSuccesHolder = rootView.findViewById(R.id.tv_succes_holder);
      if (tvSuccesHolder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMatchRoBinding((LinearLayout) rootView, llayInputInfo, llayMatchFail,
          tvSuccesHolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
