/*
 * Gives typed access to the activity_send_verify layout: an EditText and three LinearLayouts under
 * a LinearLayout root. inflate creates the views from the layout and passes the root to bind. bind
 * looks the four children up in declaration order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing one.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivitySendVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSendMsg;

  @NonNull
  public final LinearLayout llayCancle;

  @NonNull
  public final LinearLayout llayCleanUp;

  @NonNull
  public final LinearLayout llaySend;

  private ActivitySendVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSendMsg,
      @NonNull LinearLayout llayCancle, @NonNull LinearLayout llayCleanUp,
      @NonNull LinearLayout llaySend) {
    this.rootView = rootView;
    this.etSendMsg = etSendMsg;
    this.llayCancle = llayCancle;
    this.llayCleanUp = llayCleanUp;
    this.llaySend = llaySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_verify, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with attachToRoot false, keeps root pointing at the
      // layout's own view, which is what bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // missingId is reassigned before each lookup, so when a break happens it always holds the name
    // of the view whose lookup just failed.
    missingId: {
      missingId = "etSendMsg";
      EditText etSendMsg = rootView.findViewById(R.id.et_sendMsg);
      if (etSendMsg == null) {
        break missingId;
      }

      missingId = "llayCancle";
      LinearLayout llayCancle = rootView.findViewById(R.id.llay_cancle);
      if (llayCancle == null) {
        break missingId;
      }

      missingId = "llayCleanUp";
      LinearLayout llayCleanUp = rootView.findViewById(R.id.llay_cleanUp);
      if (llayCleanUp == null) {
        break missingId;
      }

      missingId = "llaySend";
      LinearLayout llaySend = rootView.findViewById(R.id.llay_send);
      if (llaySend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySendVerifyBinding((LinearLayout) rootView, etSendMsg, llayCancle,
          llayCleanUp, llaySend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
