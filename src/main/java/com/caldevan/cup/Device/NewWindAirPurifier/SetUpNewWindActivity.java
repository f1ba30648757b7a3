/*
 * Settings screen for one fresh-air purifier, chosen by the MAC address passed in the "parms_mac"
 * extra. onCreate looks the device up in CaldevanDeviceManager and finds its stored settings in
 * DBManager, and loadViewData then shows a name for it. A name typed in the rename dialog is only
 * kept in deviceNewName until the toolbar's save item runs saveSettings. saveSettings writes that
 * name to the device, the local database and the remote account, then closes the screen. The row
 * clicks open the timer screen, a web page, the support chat or the shop, or ask to delete the
 * device.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class SetUpNewWindActivity extends BaseActivity {

    private static final String TAG = "SetUpNewWindActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_device_desc)
    TextView tvDeviceDesc;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.llay_device_name)
    LinearLayout llayDeviceName;
    @BindView(R.id.llay_setAdvance)
    LinearLayout llaySetAdvance;
    @BindView(R.id.llay_about_newwind)
    LinearLayout llayAboutNewwind;
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.ll_en_no)
    LinearLayout llEnNo;
    /**
     * Set only when the device registered under mac is a SchoolNewWind, otherwise null;
     * loadViewData then leaves the placeholder name, and save and delete show a not-found toast.
     */
    private INewWindControl iNewWind;

    /**
     * Name waiting to be saved: the shown name after loadViewData, replaced by trimmed non-empty
     * text from the rename dialog; saveSettings refuses it while null or empty.
     */
    private String deviceNewName = null;
    private String mac = "";
    private String mUserid;
    private EditText et_newname;
    /**
     * Stored settings row for this user and mac; null when none exists, in which case saveSettings
     * creates one stamped with the user id and the current time.
     */
    private CaldevanDeviceSettings caldevanSetting;
    /**
     * Request code for the timer screen; onActivityResult reloads the name only for this code
     * combined with an OK result.
     */
    public static final int POWER_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_new_wind);


        ButterKnife.bind(this);

        initToolBar();

        // Read before the lookup because the settings row is keyed by both the user id and the
        // mac.
        this.mUserid = CaldevanPreference.GetValue(this, "UserId", "");

        // Any exception here is logged and swallowed, leaving the placeholder texts set by
        // initToolBar on screen.
        try {
            mac = getIntent().getStringExtra("parms_mac");

            Log.e(TAG, "onCreate: mac:" + mac);

            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
            // A device of another type under the same address is ignored, which leaves iNewWind
            // null.
            if (null != device && device instanceof SchoolNewWind) {
                iNewWind = (SchoolNewWind) device;
            }

            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(this.mUserid, mac);

            loadViewData();

        } catch (Exception e) {
            e.printStackTrace();

            Log.e(TAG, "onCreate_Ex: " +  e.getMessage());
        }
    }

    private void initToolBar() {
        // The toolbar's own title is blanked so that only the bound title TextView shows the
        // screen title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.setting);
        toolbar.setNavigationIcon(R.drawable.back);

        // Status and navigation bar colours can only be set from API 21 up, so older versions keep
        // their default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
        // Placeholder texts; loadViewData overwrites the name once a matching device is found.
        tvDeviceDesc.setText(R.string.my_newwind);
        tvDeviceName.setText(R.string.newwind_name);
    }

    private void loadViewData() {
        // A stored settings row's name takes precedence over the device's default name; without a
        // device nothing on screen changes.
        if (null != iNewWind) {
            this.deviceNewName = iNewWind.getDefaultName();
            if (null != this.caldevanSetting) {
                this.deviceNewName = this.caldevanSetting.getName();
            }
            tvDeviceName.setText(this.deviceNewName);
        }
    }

    @OnClick({R.id.tv_chat_btn, R.id.llay_device_name, R.id.llay_setAdvance, R.id.llay_about_newwind, R.id.tv_buy_water_purifier, R.id.tv_delete_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chat_btn:
                // Opens the support chat with the profile of the user stored under UserId and the
                // saved user token.
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(), makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, "UserId", ""))).build(), CaldevanPreference.getUserToken(this));
                break;
            case R.id.llay_device_name:
                showSetNameDialog();
                break;
            case R.id.llay_setAdvance:
                Intent intent_1 = new Intent(this, NewWindTimerActivity.class);
                // When no device was found the mac extra is left out, so the timer screen receives
                // no address.
                if (null != iNewWind) {
                    intent_1.putExtra("parms_mac", iNewWind.getAddress());
                }
                // Started for a result so that coming back with an OK result reloads the name
                // through onActivityResult.
                startActivityForResult(intent_1, POWER_CODE);
                break;
            case R.id.llay_about_newwind:
                Intent intent_web = new Intent(this, WebActivity.class);
                intent_web.putExtra("parms_url", "http://www.purifier-vendor.example");
                startActivity(intent_web);
                break;
            case R.id.tv_buy_water_purifier:
                // Sends the shop-switch action as a broadcast, then closes this screen.
                sendBroadcast(new Intent("caldevan.switch.eshop"));
                finish();
                break;
            case R.id.tv_delete_device:
                new AlertDialog.Builder(this, 3)
                        .setMessage(R.string.delete_this_device)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Removes the device in this order: the local settings row, the
                                // in-memory device manager entry, the remote account copy, and
                                // finally passes its address to startMainAcitivity.
                                if (null != iNewWind) {
                                    DBManager.getInstance(SetUpNewWindActivity.this).deleteDeviceSettings(mUserid, iNewWind.getAddress());
                                    CaldevanDeviceManager.Instance().remove(CaldevanDeviceManager.Instance().getDevice(mac));
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), iNewWind.getAddress(), mUserid);
                                    startMainAcitivity(iNewWind.getAddress());
                                } else {
                                    showToastCenter(R.string.Not_found_device);
                                }
                            }

                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }

                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // -1 is Activity.RESULT_OK; any other result or request code keeps the current name.
        if(resultCode == -1 && requestCode == POWER_CODE){
            loadViewData();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches to show the save prompt.
        menu.add(0, 0, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                // Confirming saves; declining closes the screen without saving, so an unsaved
                // rename is lost.
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(getString(R.string.save_device))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                saveSettings();
                            }

                        })
                        .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                finish();
                            }

                        }).show();
                break;
            // The toolbar's back arrow closes the screen without saving.
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void saveSettings() {
        if (null != iNewWind) {
            // A null or empty name is refused with a prompt to enter one, and the screen stays
            // open.
            if (null != this.deviceNewName && this.deviceNewName.length() > 0) {
                // the drawer and the device list show the device's own name
                SchoolNewWind device = (SchoolNewWind) iNewWind;
                device.Setting().name(this.deviceNewName);
                device.updateSettings();
                // A row is created only on the first save; an existing row keeps its user id and
                // creation time.
                if (null == caldevanSetting) {
                    caldevanSetting = new CaldevanDeviceSettings();
                    caldevanSetting.setUserId(this.mUserid);
                    caldevanSetting.setCreateTime(String.valueOf(System.currentTimeMillis()));
                }
                // These fields are overwritten on every save, with the type and mac taken from the
                // live device.
                caldevanSetting.setName(this.deviceNewName);
                caldevanSetting.setDevcieType(iNewWind.getType());
                caldevanSetting.setStatus(0);
                caldevanSetting.setMac(iNewWind.getAddress());
                caldevanSetting.setDevicePosition("");
                DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
                // the account keeps the name too (queued until it is sent)
                RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), (SchoolNewWind) iNewWind, caldevanSetting);
                // Closing happens only on this branch, so the invalid-name and no-device branches
                // keep the screen open.
                this.finish();
            } else {
                showToastCenter(R.string.input_device_name);
            }
        } else {
            showToastCenter(R.string.Not_found_device);
        }
    }

    /***
     * 设置名称
     */
    private void showSetNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(view);
        // The field is looked up again each time the dialog opens and is prefilled with the
        // pending name, so edits start from it.
        et_newname = (EditText) view.findViewById(R.id.et_addPos);
        et_newname.setHint(R.string.input_air_name);
        if (null != this.deviceNewName && !this.deviceNewName.isEmpty()) {
            et_newname.setText(this.deviceNewName);
        }

        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Whitespace-only input is ignored and keeps the earlier name; otherwise the
                // trimmed text, for example "  Office " becoming "Office", is stored and shown but
                // not saved until the save menu item is used.
                if (et_newname.getText().toString().trim().length() > 0) {
                    deviceNewName = et_newname.getText().toString().trim();
                    tvDeviceName.setText(et_newname.getText().toString().trim());
                }
                dialogInterface.cancel();
            }
        });

        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.create().show();
    }

}
