package com.caldevan.cup.Device.ROWaterPurifier.view;

import android.content.Context;
import android.widget.Toast;

public class HttpDatas {
    public static void getStatus(Context context, String GN, String SN) {
        // Shows SN in a short toast.
        Toast.makeText(context, SN, Toast.LENGTH_SHORT).show();
    }
}
