/*
 * Opens from the kettle reminder notification and shows a light-themed dialog saying it is time to
 * drink. Confirming or cancelling the dialog finishes the activity, so the screen lasts only as
 * long as the dialog.
 */
package com.caldevan.cup.Device.Kettle.KettleRemindUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

public class KettleNotifyActivity extends Activity {
    int reqCode = 0;
    private static final String TAG = "KettleNotifyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kettle_notify);
        // Defaults to 0 when launched without the extra; the value is only logged.
        reqCode = getIntent().getIntExtra(CaldevanRemindUtil.PARMS_REQ_CODE, 0);
        LCLogUtils.E(TAG, "reqCode:" + reqCode);

        showNotify();
    }

    private void showNotify() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("饮水时间到了!");
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }
}
