/*
 * A SecondIO that only forwards the context and address to its parent.
 */
package com.caldevan.SecondGDevice.YQBaseClass;

import android.content.Context;

public class CaldevanIO extends SecondIO {
    public CaldevanIO(Context context, String address) {
        super(context, address);
    }
}
