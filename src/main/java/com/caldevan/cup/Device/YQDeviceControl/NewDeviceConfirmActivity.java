/*
 * Shows a scanned device passed in by Intent, asks the user to name it, and registers it. onCreate
 * reads the FoundDevieInfo stored under PARAMS_FOUND_INFO and fills the icon and description from
 * its targetType. The Complete button routes on the same targetType to a deal method for that
 * model, which checks the device ID, builds a CaldevanDevice and hands it to saveAndShowDevice.
 * That method names and saves the device, subscribes it for cloud refresh, records it as the
 * selected device and in the local database, then opens MainActivity.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.SecondGDevice.Mini.MiniPurifier;
import com.caldevan.SecondGDevice.NBWater.NBWaterChip;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.io.Serializable;

/**
 * 过度跳转页面：将扫码获取的设备相关信息传入，并在跳转页面填写相关信息，完成设备的识别连接
 */
public class NewDeviceConfirmActivity extends BaseActivity {
    private static final String TAG = "NewDeviceConfirmActivit";

    /**
     * Extra key under which the launching screen must put a FoundDevieInfo; if it is absent,
     * onCreate shows a toast and closes.
     */
    public static final String PARAMS_FOUND_INFO = "pamrsFoundInfo";

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDevDesc)
    TextView tvDevDesc;
    @BindView(R.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R.id.etDeviceName)
    EditText etDeviceName;

    //所获取的发现设备的信息
    FoundDevieInfo devieInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_device_confirm);
        // Binding must come before initToolBar, which uses the bound toolbar and title views.
        ButterKnife.bind(this);
        initToolBar();

        // Null when the extra is absent; the early return below keeps the views from being filled
        // from a missing object.
        devieInfo = (FoundDevieInfo) this.getIntent().getSerializableExtra(PARAMS_FOUND_INFO);
        if (devieInfo == null) {
            //带入的设备信息为空
            showToastCenter("设备初始信息不全");
            finish();
            return;
        }
        ivDeviceIcon.setImageResource(devieInfo.iconID);
        // Only these five model strings set a description; any other targetType, such as
        // "YCZ-CT6-X1(WP)", leaves tvDevDesc with whatever the layout gives it.
        switch (devieInfo.targetType) {
            case "YCZ-CT6-J1(MP)"://迷你净水器
                tvDevDesc.setText(R.string.default_name_mini);
                break;
            case "JZY-A2B3"://至尊神杯
                tvDevDesc.setText(R.string.default_name_god_water);
                break;
            case "YCZ-GB"://三川
                tvDevDesc.setText(R.string.default_name_three_out);
                break;
            case "JZY-A1XB"://OneFiveApp
                tvDevDesc.setText(R.string.device_oneFive_name);
                break;
            case "JZY-A6G-W"://bgOneFive
                tvDevDesc.setText(R.string.device_bgOnefive_name);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu event is reported as handled, not only the
        // home button.
        return true;
    }

    private void initToolBar() {
        // The toolbar title is blanked so only the separate title TextView shows text.
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        title.setText(R.string.match_successed);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @OnClick(R.id.btnComplete)
    public void onViewClicked() {
        // An empty name blocks saving. The name is checked after trimming, so a name of only spaces
        // is refused too.
        if (etDeviceName.getText().toString().trim().length() == 0) {
            etDeviceName.setError(getString(R.string.input_device_name));
            return;
        }
        // Uses the same model strings as onCreate; a targetType that matches no case does nothing,
        // so the button has no effect.
        switch (devieInfo.targetType) {
            case "YCZ-CT6-J1(MP)"://迷你净水器
                dealMiniScanResult(devieInfo.deviceID);
                break;
            case "JZY-A2B3"://至尊神杯
                dealGodWaterScanResult(devieInfo.deviceID);
                break;
            case "YCZ-GB"://三川
                dealThreeOutScanResult(devieInfo.deviceID);
                break;
            case "JZY-A1XB"://OneFiveApp
                dealOneFiveScanResult(devieInfo.deviceID);
                break;
            case "JZY-A6G-W"://bgOneFive
                dealBGOneFiveScanResult(devieInfo.deviceID);
                break;
            case "YCZ-CT6-X1(WP)"://nb芯片
                dealNBWaterChipScanResult(devieInfo.deviceID);
                break;
        }
    }

    /**
     * Like the other deal methods: the model class first checks that the ID belongs to it;
     * otherwise a wrong-type toast is shown and nothing is saved.
     */
    private void dealNBWaterChipScanResult(String deviceID) {
        Log.e(TAG, "dealNBWaterChipScanResult: " + deviceID);
        if (NBWaterChip.isTargetDevice(deviceID)) {

            CaldevanDevice ozDevice = NBWaterChip.createDevice(getApplicationContext(), deviceID, "YCZ-CT6-X1(WP)");
            saveAndShowDevice(ozDevice, deviceID, true);
        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }

    private void dealBGOneFiveScanResult(String deviceID) {
        Log.e(TAG, "dealBGOneFiveScanResult: " + deviceID);
        if (BgOneFivePurifier.isTargetDevice(deviceID)) {

            CaldevanDevice ozDevice = BgOneFivePurifier.createDevice(getApplicationContext(), deviceID, "JZY-A6G-W");
            saveAndShowDevice(ozDevice, deviceID, true);
        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }

    private void dealOneFiveScanResult(String deviceID) {
        if (OneFivePurifier.isTargetDevice(deviceID)) {//一五

            CaldevanDevice ozDevice = OneFivePurifier.createDevice(getApplicationContext(), deviceID, "JZY-A1XB");
            saveAndShowDevice(ozDevice, deviceID, true);

        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }

    private void dealMiniScanResult(String deviceid) {
        // The ID is checked by prefix only, e.g. "YCZ-CT6-J1(MP)0001" passes while "YCZ-GB0001" or
        // null gets the type-error toast.
        if (deviceid != null && deviceid.startsWith("YCZ-CT6-J1(MP)")) {

            CaldevanDevice ozDevice = MiniPurifier.createDevice(getApplicationContext(), deviceid, "YCZ-CT6-J1(MP)");

            saveAndShowDevice(ozDevice, deviceid, true);

        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }


    /**
     * Every deal method passes true here, so each new ID lands in SecondGDeviceManager's Caldevan
     * set, unless that ID is already subscribed, in which case the flag is ignored there.
     */
    private void saveAndShowDevice(CaldevanDevice device, String deviceID, boolean isCaldevanDevice) {
        // A null device means nothing is saved or subscribed, and the user stays on this screen.
        if (device == null) {
            showToastCenter(R.string.device_type_err_tip);
            return;
        }

        // Name and ID are set before save so the manager stores them with the device; the name is
        // trimmed, matching the empty check in onViewClicked.
        device.Setting().name(etDeviceName.getText().toString().trim());
        device.Setting().deviceId(deviceID);
        CaldevanDeviceManager.Instance().save(device);

        // isCaldevanDevice decides which cloud receives this device's commands and refresh requests
        // in SecondGDeviceManager.
        SecondGDeviceManager.getInstance().addSubscribeDevice(getApplicationContext(), deviceID, isCaldevanDevice);

        // Stores this device's address under "SelMac" before the main screen opens.
        UserDataPreference.SetUserData(this, "SelMac", device.Address());
        // The user ID comes from the "UserId" preference with "" as its default, and together with
        // the address it keys the database row.
        saveDeviceToDB(CaldevanPreference.GetValue(this, "UserId", ""), device);

        // Runs even if saveDeviceToDB failed, because that method catches its own exceptions.
        openMainActivity();
    }

    private void dealGodWaterScanResult(String deviceid) {
        if (deviceid != null && deviceid.startsWith("JZY-A2B3")) {
            CaldevanDevice ozDevice = GodWaterPurifier.createDevice(
                    getApplicationContext(), deviceid, "JZY-A2B3");
            saveAndShowDevice(ozDevice, deviceid, true);
        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void dealThreeOutScanResult(String deviceid) {
        // Same prefix rule: "YCZ-GB" followed by any suffix is accepted.
        if (deviceid != null && deviceid.startsWith("YCZ-GB")) {
            CaldevanDevice ozDevice = ThreeOoutWaterPurifier.createDevice(getApplicationContext(), deviceid, "YCZ-GB");
            saveAndShowDevice(ozDevice, deviceid, true);
        } else {
            showToastCenter(R.string.device_type_err_tip);
        }
    }

    private void saveDeviceToDB(String userid, CaldevanDevice device) {
        try {
            // Looks up an existing row for this user and address, so a device added again keeps
            // its original creation time.
            CaldevanDeviceSettings devsettings = DBManager.getInstance(this).getDeviceSettings(userid, device.Address());
            if (devsettings == null) {
                devsettings = new CaldevanDeviceSettings();
                devsettings.setCreateTime(String.valueOf(System.currentTimeMillis()));
            }

            devsettings.setUserId(userid);
            devsettings.setMac(device.Address());
            devsettings.setName(device.getName());
            // Position and status are reset to "" and 0 on every save, even for an existing row.
            devsettings.setDevicePosition("");
            devsettings.setStatus(0);
            devsettings.setDevcieType(device.Type());

            DBManager.getInstance(this).updateDeviceSettings(devsettings);

            // Registration runs only after the database write; an exception from either is caught
            // below, so the caller still goes on to open the main screen.
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), device, devsettings);

        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "saveDeviceToDB_Ex:" + ex.getMessage());
        }
    }

    /**
     * 所获取的发现的设备的信息
     */
    public static class FoundDevieInfo implements Serializable {
        /**
         * The ID that the deal methods check and save.
         */
        public String deviceID;
        /**
         * A drawable resource ID, shown directly in ivDeviceIcon.
         */
        public int iconID;
        /**
         * Model string that selects the case in both switches.
         */
        public String targetType;
    }

}
