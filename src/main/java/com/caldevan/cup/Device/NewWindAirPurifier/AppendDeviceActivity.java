/*
 * Binds a scanned new-wind device to the current user. The scan result arrives as an intent extra,
 * and a tap on the confirm button turns its MAC, product id and device id into a device through
 * the fog IO manager. saveDevice accepts the device only if its type passes
 * AirPurifierManager.isNewWind. It then registers the device with CaldevanDeviceManager, marks it
 * as the selected MAC and applies the typed or default name, after which saveDeviceToDB writes a
 * settings row and registers the remote Wi-Fi task. On success the activity returns RESULT_OK and
 * finishes; on a rejection or failure it shows a toast and stays open.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.AirPurifier.AirPurifierManager;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class AppendDeviceActivity extends BaseActivity {

    private static final String TAG = "AppendDeviceActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    /**
     * User id read once in onCreate with an empty-string default; it keys the database row written
     * in saveDeviceToDB.
     */
    private String mUserid;
    /**
     * Set from the intent extra in onCreate; it stays null if the extra is absent or cannot be
     * cast, because the cast failure is swallowed.
     */
    NewWindScanResult scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_device);
        ButterKnife.bind(this);
        initActionBar();
        mUserid = CaldevanPreference.GetValue(this, "UserId", "");
        try {
            scanResult = (NewWindScanResult) getIntent().getSerializableExtra(NewWindScanResult.NEW_WIND_SCAN_RESULT);
        } catch (Exception ignored) {
        }

    }

    private void initActionBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        title.setText(R.string.device_bind);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.newwindMatchBgStart));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.newwindMatchBgStart));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.newwindMatchBgEnd));
        }
    }

    @OnClick(R.id.tv_scanBtn)
    public void onViewClicked() {
        // The device id travels inside the setting's string form, which is passed to
        // createFogDevice as the third argument alongside the MAC and product id.
        DeviceSetting deviceSetting = new DeviceSetting();
        deviceSetting.deviceId(scanResult.getDeviceid());
        BaseDeviceIO baseDeviceIO = CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().createFogDevice(scanResult.getMac(), scanResult.getProductid(), deviceSetting.toString());
        saveDevice(baseDeviceIO);
    }

    private void saveDevice(BaseDeviceIO baseDeviceIO) {
        if (baseDeviceIO != null) {
            try {
                // Maps the IO object to its device model; a null model or a type that is not a
                // new-wind model goes to the toast branch without saving anything.
                CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(baseDeviceIO);
                if (device != null && AirPurifierManager.isNewWind(device.Type())) {
                    Log.e(TAG, "saveDevice: " + device.Type());
                    // Saving to the manager and storing SelMac happen before the name is applied,
                    // so both stay done even if a later step throws into the catch block.
                    CaldevanDeviceManager.Instance().save(device);
                    UserDataPreference.SetUserData(this, "SelMac", device.Address());

                    // The length check runs on the trimmed text, so whitespace-only input falls
                    // back to the default name.
                    if (etDeviceName.getText().toString().trim().length() > 0)
                        device.Setting().name(etDeviceName.getText().toString().trim());
                    else
                        device.Setting().name(getString(R.string.newwind_name));

                    // Runs after the name is set and before saveDeviceToDB, which copies
                    // Setting().name() into the row, so the chosen name reaches the database.
                    device.updateSettings();
                    saveDeviceToDB(mUserid, device);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToastCenter("该设备不是新风空净");
                }
            } catch (Exception ex) {
                Log.e(TAG, "saveDevice_ex: " + ex.getClass() + "--->" + ex.getMessage());
                showToastCenter(R.string.device_apend_fail);
            }
        } else {
            showToastCenter(R.string.device_apend_fail);
        }
    }

    private void saveDeviceToDB(String userid, CaldevanDevice caldevanDevice) {
        CaldevanDeviceSettings deviceInfo = null;
        try {
            // Looks up an existing row for this user and MAC. The creation time is stamped only
            // when no row exists, so binding the same device again keeps its first time while the
            // other fields are overwritten.
            deviceInfo = DBManager.getInstance(this).getDeviceSettings(userid, caldevanDevice.Address());
            if (deviceInfo == null) {
                deviceInfo = new CaldevanDeviceSettings();
                deviceInfo.setCreateTime(String.valueOf(System.currentTimeMillis()));
            }
            deviceInfo.setUserId(userid);
            deviceInfo.setMac(caldevanDevice.Address());
            deviceInfo.setName(caldevanDevice.Setting().name());
            // Position and status are reset on every bind, including for a row that already
            // existed.
            deviceInfo.setDevicePosition("");
            deviceInfo.setStatus(0);
            deviceInfo.setDevcieType(caldevanDevice.Type());
            DBManager.getInstance(this).updateDeviceSettings(deviceInfo);
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), caldevanDevice, deviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "saveDeviceToDB_Ex:" + e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Consumes every menu item; only the toolbar's home arrow has an action, which closes the
        // screen.
        return true;
    }


}
