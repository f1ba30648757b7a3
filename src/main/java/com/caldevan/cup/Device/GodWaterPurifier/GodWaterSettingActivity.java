/*
 * Settings screen for one water purifier, chosen by the MAC address passed in the launching
 * intent. It shows the IMEI, the address and the stored name, and lets the user rename, delete,
 * call customer service or open an about page. A rename is collected from a child screen into
 * deviceNewName and deviceNewPos. Saving then writes that name to the device object, the local
 * settings table and the remote sync queue, in that order. Delete removes the device from the
 * database, the subscription manager, the in-memory device manager and the remote account, then
 * returns to the main screen.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GodWaterSettingActivity extends BaseActivity {
    private static final String TAG = "GodWaterSettingActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.llayDeviceName)
    LinearLayout llayDeviceName;
    @BindView(R.id.tvImei)
    TextView tvImei;
    @BindView(R.id.tvDeviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.llayAboutDevice)
    LinearLayout llayAboutDevice;
    @BindView(R.id.tvAddFilter)
    TextView tvAddFilter;
    @BindView(R.id.tvDeleteDevice)
    TextView tvDeleteDevice;

    /**
     * Set only when the MAC resolves to a GodWaterPurifier; otherwise the activity finishes right
     * after creation.
     */
    private GodWaterPurifier mDevice;
    /**
     * Null when the database has no row for this user and MAC; saveSettings then creates it.
     */
    private CaldevanDeviceSettings caldevanSettings;
    private String mUserid;
    /**
     * Filled only by a successful rename result, so it stays null until the user comes back from
     * the rename screen with RESULT_OK.
     */
    private String deviceNewName=null;
    private String deviceNewPos=null;
    /**
     * Matched in onActivityResult to tell the rename result apart from any other result.
     */
    private final int SET_NAME_REQ_CODE=0X101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_water_setting);
        ButterKnife.bind(this);
        initToolBar();
        initDeviceInfo();
    }
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.god_water_purifier_name);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private void initDeviceInfo() {
        mUserid = CaldevanPreference.GetValue(this, "UserId", "");
        String mac = getIntent().getStringExtra("parms_mac");
        // The instanceof test is also false for null, so an unknown MAC takes the same error path
        // as a wrong device type.
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
        if (device instanceof GodWaterPurifier){
            mDevice = (GodWaterPurifier) device;
            caldevanSettings = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);
            tvImei.setText(mDevice.getData().getImeiCode());
            tvDeviceNum.setText(mDevice.Address());
            // Without stored settings the name label keeps its layout default.
            if (caldevanSettings != null)
                tvDeviceName.setText(caldevanSettings.getName());
        }else {
            showToastCenter("设备类型不正确，请重试");
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one handled as "save" in onOptionsItemSelected.
        menu.add(0, 0, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0://save
                // Saving happens only after the user confirms; cancelling leaves everything
                // untouched.
                new CaldevanTipDialog(this).setMsgText(getString(R.string.save_device)).setShowMsgIcon(false)
                        .setShowTitleIcon(false).setShowCancle(true).setShowTitleText(false)
                        .setCancleText(getString(R.string.no)).setConfirmText(getString(R.string.yes))
                        .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                            @Override
                            public void onResult(boolean isYes) {
                                if (isYes != true)
                                    return;
                                saveSettings();
                            }
                        }).show();
                break;
            // The toolbar's back icon is delivered under this id because the toolbar was installed
            // as the action bar in initToolBar.
            case android.R.id.home://back
                finish();
                break;
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    private void saveSettings() {
        if(mDevice!=null) {
            // The name must come from the rename screen in this visit; the stored name is not
            // reused, so saving without renaming shows a toast and writes nothing. A name of only
            // spaces is also rejected.
            if(deviceNewName==null||deviceNewName.trim().length()<=0)
            {
                showToastCenter(R.string.input_device_name);
                return;
            }
            mDevice.Setting().name(deviceNewName);
            mDevice.updateSettings();
            if (caldevanSettings == null) {
                caldevanSettings = new CaldevanDeviceSettings();
                caldevanSettings.setUserId(mUserid);
                // Creation time is set only for a new record, as milliseconds since the epoch in
                // text; an existing record keeps its own time.
                caldevanSettings.setCreateTime(String.valueOf(new Date().getTime()));
            }
            caldevanSettings.setName(deviceNewName);
            caldevanSettings.setDevcieType(mDevice.Type());
            // Status is reset to 0 on every save.
            caldevanSettings.setStatus(0);
            caldevanSettings.setMac(mDevice.Address());
            // May be null when the rename screen returned no position.
            caldevanSettings.setDevicePosition(deviceNewPos);
            DBManager.getInstance(this).updateDeviceSettings(caldevanSettings);
            // the account keeps the name too (queued until it is sent)
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mDevice, caldevanSettings);
            // The screen closes only after the device, the database and the remote queue have all
            // been given the new name.
            finish();
        }else {
            showToastCenter(R.string.Not_found_device);}
    }
    @OnClick({R.id.llayDeviceName, R.id.tvDeleteDevice,R.id.tvAddFilter,R.id.llayAboutDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDeleteDevice:
                new CaldevanTipDialog(this).setMsgText(getString(R.string.delete_this_device)).setShowMsgIcon(false)
                        .setShowTitleIcon(false).setShowCancle(true).setShowTitleText(false)
                        .setCancleText(getString(R.string.no)).setConfirmText(getString(R.string.yes))
                        .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                            @Override
                            public void onResult(boolean isYes) {
                                if (isYes != true)
                                    return;
                                // mDevice is still referenced after it is removed from the
                                // manager, so its address stays available for the later steps and
                                // for the main screen.
                                DBManager.getInstance(GodWaterSettingActivity.this).deleteDeviceSettings(mUserid, mDevice.Address());
                                SecondGDeviceManager.getInstance().removeSubscribeDevice(mDevice.Address());
                                CaldevanDeviceManager.Instance().remove(mDevice);
                                RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mDevice.Address(), mUserid);
                                startMainAcitivity(mDevice.Address());
                            }
                        }).show();
                break;
            case R.id.tvAddFilter:
                // The filter entry does not add anything itself; it opens the customer-service
                // call dialog.
                showCallDialog("联系客服");
                break;
            case R.id.llayDeviceName:
                Intent intent = new Intent(this, SetDeviceNameActivity.class);
                // Passes the MAC under the same key this screen reads, so the rename screen can
                // find the device.
                intent.putExtra("parms_mac", mDevice.Address());
                startActivityForResult(intent, SET_NAME_REQ_CODE);
                break;
            case R.id.llayAboutDevice:
                Intent intentAbout = new Intent(this,WebActivity.class);
                intentAbout.putExtra("parms_url","http://www.purifier-vendor.example");
                startActivity(intentAbout);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which keeps any earlier pending name and position.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == SET_NAME_REQ_CODE)
            {
                // A null data intent would throw here; the exception is caught and logged, and the
                // pending values and the label stay unchanged.
                try{
                    deviceNewName = data.getStringExtra("result_name");
                    deviceNewPos = data.getStringExtra("result_pos");
                    Log.e(TAG, "onActivityResult: newName:" + deviceNewName+",newPos:"+deviceNewPos );
                    // For example, name "Kitchen" with position "2F" shows "Kitchen(2F)"; with a
                    // null or empty position it shows just "Kitchen".
                    if (deviceNewPos == null || deviceNewPos.isEmpty()) {
                        tvDeviceName.setText(deviceNewName);
                    } else {
                        tvDeviceName.setText(deviceNewName+"(" + deviceNewPos + ")");
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    Log.e(TAG, "onActivityResult_Ex: " +ex.getMessage());
                }
            }
        }
    }

    /**
     * Built on first use and reused afterwards; only its message text changes between shows.
     */
    private CaldevanTipDialog callDialog;
    /**
     * Starts at 0, so the first tap always passes the 500 ms check.
     */
    private long lastTime = 0;
    private void showCallDialog(String text) {
        // ignore repeated taps within 500 ms
        if (Calendar.getInstance().getTimeInMillis() - lastTime < 500)
            return;
        // Example: a tap at t shows the dialog, a tap at t+300 ms is dropped, and a tap at t+600
        // ms shows it again.
        if (callDialog == null) {
            callDialog = new CaldevanTipDialog(this, R.style.dialog).setShowMsgIcon(false).setShowTitleText(false)
                    .setShowTitleIcon(false).setConfirmText(getString(R.string.take_call))
                    .setCancleText(getString(R.string.cancle))
                    .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                        @Override
                        public void onResult(boolean isYes) {
                            Log.e(TAG, "onResult: " + isYes);
                            if (isYes == true)
                                call(getString(R.string.dish_service_phone));
                        }
                    });
        }
        // Updated only when the dialog is actually shown, so taps that were dropped do not extend
        // the window.
        lastTime = Calendar.getInstance().getTimeInMillis();
        callDialog.setMsgText(text);
        callDialog.show();
    }


    /**
     * Holds the latest permission request so onRequestPermissionsResult can pass the system's
     * answer back to it.
     */
    PermissionUtil.PermissionRequestObject perReqResult;

    private void call(final String phone) {
        // Requests CALL_PHONE with request code 1; if it is granted the call starts, and if it is
        // denied a toast explains why nothing happened.
        perReqResult = PermissionUtil.with(this)
                .request(Manifest.permission.CALL_PHONE)
                .onAllGranted(new Func() {
                    @Override
                    protected void call() {
                        // The permission is checked again before ACTION_CALL, because that intent
                        // needs CALL_PHONE to be held.
                        if (ContextCompat.checkSelfPermission(GodWaterSettingActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            // The number is wrapped in a tel URI, so "12345" becomes "tel:12345".
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format(Locale.getDefault(), "tel:%s", phone)));
                            startActivity(intent);
                            showToastCenter("已启动电话应用，请稍后");
                        }
                    }
                })
                .onAnyDenied(new Func() {
                    @Override
                    protected void call() {
                        showToastCenter(R.string.permission_call_phone_denied);
                    }
                })
                .ask(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stays null until a call has been requested, so permission results that arrive earlier go
        // only to the superclass.
        if (perReqResult != null)
            perReqResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
