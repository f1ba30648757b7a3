/*
 * Shows a light-themed alert telling the user it is time to drink water, and closes the activity
 * once the alert is confirmed or dismissed.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

/**
 * 饮水时间提醒弹窗
 */
public class InsulationNotifyActivity extends Activity {

    private static final String TAG = "InsulationNotifyActivit";
    int reqCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulation_notify);
        LCLogUtils.E(TAG, "reqCode:" + reqCode);
        showNotify();
    }

    private void showNotify() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        mBuilder.setTitle("饮水时间到了!");
        // Confirming cancels the dialog before finishing the activity.
        mBuilder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface mDialogInterface, int i) {
                mDialogInterface.cancel();
                finish();
            }
        });
        // Back press or an outside touch also ends the activity, so the empty screen behind the
        // dialog never stays open.
        mBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface mDialogInterface) {
                finish();
            }
        });

        mBuilder.show();
    }
}
