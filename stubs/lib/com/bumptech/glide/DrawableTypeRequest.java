// Stand-in for the Glide 3 library (com.bumptech.glide; the served 3.x needs android.support and
// takes no androidx Fragment): only the members this app calls.
package com.bumptech.glide;

import android.widget.ImageView;

/** A request for a drawable resource; into() shows it in the view at once. */
public class DrawableTypeRequest {

    private final Integer resourceId;

    DrawableTypeRequest(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public BitmapTypeRequest asBitmap() {
        return new BitmapTypeRequest(resourceId);
    }

    public void into(ImageView view) {
        show(resourceId, view);
    }

    static void show(Integer resourceId, ImageView view) {
        if (view == null) {
            return;
        }
        if (resourceId == null || resourceId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resourceId);
        }
    }
}
