/*
 * Shows a device code passed in the intent under PARMS_CODE and lets the user bind it as a
 * web-type device under a typed name. The bind button runs saveDevice. saveDevice stores the
 * device in the cloud device preferences, marks it as the selected device, saves its settings and
 * registers a remote task. It then returns to MainActivity. The code read in onCreate is the only
 * value used as the device id.
 */
package com.caldevan.cup.Device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.oznerprivatelycloud.CloudDeviceInfo;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

public class WebDevScanResultActivity extends BaseActivity {
    private static final String TAG = "WebDevScanResultActivit";
    public static final String PARMS_CODE = "parms_code";
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivDevcieIcon)
    ImageView ivDevcieIcon;
    @BindView(R.id.etDeviceName)
    EditText etDeviceName;
    @BindView(R.id.tvDevCode)
    TextView tvDevCode;
    @BindView(R.id.btnBindDevice)
    Button btnBindDevice;

    /**
     * Replaced in onCreate by the intent extra, which is null when no code was passed; saveDevice
     * checks for that null.
     */
    String devCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dev_scan_result);
        ButterKnife.bind(this);
        initToolBar();
        devCode = getIntent().getStringExtra(PARMS_CODE);
        // Runs after binding because it writes to the bound button and text view.
        handleDeviceCode(devCode);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }


    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.device_bind);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private void handleDeviceCode(String code) {
        // Enabled for any code, even null; a null code is refused later in saveDevice.
        btnBindDevice.setEnabled(true);
        tvDevCode.setText(code);
    }

    private void saveDevice(String devId) {
        if (devId == null) {
            showToastCenter("设备编号不存在");
            return;
        }
        // This checks the trimmed text, so a name of only spaces is refused like an empty one.
        if (etDeviceName.getText().toString().trim().length() == 0) {
            showToastCenter(R.string.input_device_name);
            return;
        }
        // Trimmed, so "  Cup " is saved as "Cup".
        String devName = etDeviceName.getText().toString().trim();
        Log.e(TAG, "saveDevice: " + devName);
        CloudDeviceInfo deviceInfo = new CloudDeviceInfo();
        deviceInfo.setType("TYPE_WEB");
        deviceInfo.setMac(devId);
        deviceInfo.setName(devName);
        deviceInfo.setUsePos("");
        // Read with an empty default, so a missing user id stores "" as the settings' owner.
        String userID = CaldevanPreference.GetValue(this, "UserId", "");
        CloudDevicePreferences.getInstance(this).addCloudDevice(deviceInfo);

        //记录当前设备的mac
        UserDataPreference.SetUserData(this, "SelMac", devId);


        Log.e(TAG, "saveDevice: " + UserDataPreference.GetUserData(this, "SelMac", ""));

        CaldevanDeviceSettings caldevanDeviceSettings = new CaldevanDeviceSettings();
        caldevanDeviceSettings.setUserId(userID);
        caldevanDeviceSettings.setMac(devId);
        caldevanDeviceSettings.setName(devName);
        caldevanDeviceSettings.setDevicePosition("");
        // New settings start with status 0 and a creation time written as the current epoch
        // milliseconds in decimal.
        caldevanDeviceSettings.setStatus(0);
        caldevanDeviceSettings.setDevcieType("TYPE_WEB");
        caldevanDeviceSettings.setCreateTime(String.valueOf(System.currentTimeMillis()));
        // kept with the other devices' settings, and added to the account (queued until it is sent)
        DBManager.getInstance(this).updateDeviceSettings(caldevanDeviceSettings);
        RemoteDeviceUtils.getInstance().registerExeCloudDeviceTask(getApplicationContext(), deviceInfo, caldevanDeviceSettings);

        Intent intent = new Intent(WebDevScanResultActivity.this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task comes forward, and the activities
        // above it, this one included, are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }

    @OnClick(R.id.btnBindDevice)
    public void onViewClicked() {
        // Passes the code taken from the intent, not the text shown in tvDevCode.
        saveDevice(devCode);
    }
}
