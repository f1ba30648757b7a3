// Stand-in for the Glide 3 library (com.bumptech.glide; the served 3.x needs android.support and
// takes no androidx Fragment): only the members this app calls.
package com.bumptech.glide;

/** Starts a request for a drawable resource. */
public class RequestManager {

    RequestManager() {
    }

    public DrawableTypeRequest load(Integer resourceId) {
        return new DrawableTypeRequest(resourceId);
    }
}
