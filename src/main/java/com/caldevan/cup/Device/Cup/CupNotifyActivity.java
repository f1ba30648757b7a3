/*
 * Shows a drink-water reminder dialog on top of this activity and finishes the activity once the
 * dialog is dismissed or confirmed. The request code from the launching intent is read and logged
 * before the dialog is built.
 */
package com.caldevan.cup.Device.Cup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

public class CupNotifyActivity extends Activity {
    private static final String TAG = "CupNotifyActivity";
    int reqCode=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cup_notify);
        // Falls back to 0 when the intent carries no "parms_req_code" extra.
        reqCode=getIntent().getIntExtra("parms_req_code",0);
        LCLogUtils.E(TAG,"reqCode:"+reqCode);
        showNotify();
    }

    private void showNotify(){
        AlertDialog.Builder builder = new AlertDialog.Builder(CupNotifyActivity.this,
                AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle("主人，您该喝水了！");
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                CupNotifyActivity.this.finish();
            }
        });
        // Covers the back key and any other cancel, so the activity does not stay open without its
        // dialog; the OK button's cancel() also reaches this listener.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                CupNotifyActivity.this.finish();
            }
        });
        builder.show();
    }
}
