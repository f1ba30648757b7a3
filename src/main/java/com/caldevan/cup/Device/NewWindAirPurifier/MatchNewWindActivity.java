/*
 * Starts the new-wind pairing flow: tapping the scan button asks for camera permission and, once
 * granted, opens CaptureActivity to read a QR code. The returned text is parsed into a
 * NewWindScanResult, which must carry a device id, product id and MAC and must name a new-wind
 * product. A device the manager already knows just becomes the selected one and the screen closes.
 * An unknown device is handed to AppendDeviceActivity, and this screen closes when that activity
 * returns. Permission results are forwarded to the PermissionUtil request object so its granted or
 * denied callbacks can run.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.R;

import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.caldevan.AirPurifier.AirPurifierManager;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.device.CaldevanDeviceManager;

public class MatchNewWindActivity extends BaseActivity {

    private static final String TAG = "MatchNewWindActivity";
    /**
     * Request codes that tell the scanner result apart from the add-device result in
     * onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 3;
    private static final int APPEND_DEVICE_CODE = 4;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.caldevan.cup.R.id.tv_scanBtn)
    TextView tvScanBtn;
    /**
     * Pending permission request from the latest tap; it is null until the first tap, which is why
     * onRequestPermissionsResult checks it.
     */
    private PermissionUtil.PermissionRequestObject perReqResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_match_new_wind);
        ButterKnife.bind(this);
        initActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void initActionBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
        title.setText(com.caldevan.cup.R.string.device_bind);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.newwindMatchBgStart));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.newwindMatchBgStart));
            window.setNavigationBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.newwindMatchBgEnd));
        }
    }

    @OnClick(com.caldevan.cup.R.id.tv_scanBtn)
    public void onViewClicked() {


        // ask(2) passes 2 as the permission request code; the callbacks fire only after the system
        // result is forwarded from onRequestPermissionsResult.
        perReqResult = PermissionUtil.with(this).request(Manifest.permission.CAMERA).onAllGranted(new Func() {
            @Override
            protected void call() {
                // The scanner launch is posted to the UI thread, so it runs on the main thread
                // whatever thread the granted callback uses.
                MatchNewWindActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MatchNewWindActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);

                    }
                });

            }
        }).onAnyDenied(new Func() {
            @Override
            protected void call() {

                showToastCenter(com.caldevan.cup.R.string.open_camera_permission);
            }
        }).ask(2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                String result = "";
                // -1 is Activity.RESULT_OK; a cancelled scan leaves result empty and nothing
                // further happens.
                if (resultCode == -1) {
                    Bundle bundle = data.getExtras();
                    result = bundle.getString("result");
                    Log.e(TAG, "onActivityResult: " + result);
                    if (result != null && !result.isEmpty()) {
                        NewWindScanResult scanResult = new NewWindScanResult(result);
                        Log.e(TAG, "onActivityResult: " + scanResult.toString());
                        // All three fields must be non-null and non-empty; for example, a code
                        // with a MAC and product id but no device id is rejected as invalid.
                        if (scanResult.getDeviceid() == null || scanResult.getDeviceid().isEmpty()
                                || scanResult.getProductid() == null || scanResult.getProductid().isEmpty()
                                || scanResult.getMac() == null || scanResult.getMac().isEmpty()) {
                            showToastCenter("无效二维码");
                        } else if (AirPurifierManager.isNewWind(scanResult.getProductid())) {
                            // For a MAC that is already known, the device becomes the selected
                            // one, and the early return skips super.onActivityResult.
                            if (CaldevanDeviceManager.Instance().hashDevice(scanResult.getMac())) {
                                UserDataPreference.SetUserData(this, "SelMac", scanResult.getMac());
                                finish();
                                return;
                            } else {
                                Intent intent = new Intent(this, AppendDeviceActivity.class);
                                // Sent as a Serializable extra that AppendDeviceActivity reads
                                // back with the same key.
                                intent.putExtra(NewWindScanResult.NEW_WIND_SCAN_RESULT, scanResult);
                                startActivityForResult(intent, APPEND_DEVICE_CODE);
                            }
                        } else {
                            showToastCenter("该设备不是新风空净");
                        }
                    }

                }
                break;
            case APPEND_DEVICE_CODE:
                // Closes this screen whatever AppendDeviceActivity returned, including a back
                // press with no result.
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        if (perReqResult != null) {
            // Forwarding the result lets the request object decide between the onAllGranted and
            // onAnyDenied callbacks.
            perReqResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
