/*
 * Wraps the activity_capture layout in one object with a typed field for each of its three bound
 * children: a toolbar include, a SurfaceView and a ViewfinderView, all under a FrameLayout root.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks each child up
 * by ID, then either builds the binding or throws, naming the first view it could not find.
 * Callers then read the public fields or call getRoot.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.QRCodeScan.view.ViewfinderView;
import com.caldevan.cup.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding barLayout;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding barLayout,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachment is left to the next step, which lets parent be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // With attachToParent true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    int id;
    // Each step sets missingId before its lookup, so a break out of this block carries the name of
    // the view that was just not found. Full success returns from inside the block, so the throw
    // below is reached only by a break.
    missingId: {
      missingId = "barLayout";
      View barLayout;
      id = R.id.bar_layout;
      barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }
      // The include's root is bound as soon as it is found, so anything thrown by the nested bind
      // propagates before previewView is looked up.
      ToolbarBinding binding_barLayout = ToolbarBinding.bind(barLayout);

      missingId = "previewView";
      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      missingId = "viewfinderView";
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCaptureBinding((FrameLayout) rootView, binding_barLayout, previewView,
          viewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
