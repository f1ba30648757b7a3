// Stand-in for the Glide 3 library (com.bumptech.glide; the served 3.x needs android.support and
// takes no androidx Fragment): only the members this app calls.
package com.bumptech.glide;

import android.widget.ImageView;

/** The same request taken as a bitmap; fitCenter() scales it to fit inside the view. */
public class BitmapTypeRequest {

    private final Integer resourceId;
    private boolean fitCenter;

    BitmapTypeRequest(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public BitmapTypeRequest fitCenter() {
        fitCenter = true;
        return this;
    }

    public void into(ImageView view) {
        if (view != null && fitCenter) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        DrawableTypeRequest.show(resourceId, view);
    }
}
