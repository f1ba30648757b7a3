package com.caldevan.device;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context the older version hands to devices it creates itself (new Tap(...)). It wraps the
 * application context, so a device that outlives the screen that made it keeps no screen alive.
 */
public class CaldevanContext extends ContextWrapper {
    public CaldevanContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
