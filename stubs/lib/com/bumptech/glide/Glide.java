// Stand-in for the Glide 3 library (com.bumptech.glide; the served 3.x needs android.support and
// takes no androidx Fragment): only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Entry point: Glide.with(host).load(resId)...into(imageView). */
public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager();
    }

    /** Loads here finish within into(), so no load is pending for the view. */
    public static void clear(View view) {
    }
}
