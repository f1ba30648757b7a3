package com.caldevan.cup.Device.ROWaterPurifier.view;

import android.content.Context;
import android.widget.Toast;

public class HttpDatas {
    public static void getStatus(Context context, String GN, String SN) {
        // Shows SN in a short toast (0 equals Toast.LENGTH_SHORT).
        Toast.makeText(context, SN, 0).show();
    }
}
