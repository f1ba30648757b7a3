/*
 * Finds the purifier through the device manager and the stored settings row for the current user,
 * then shows the MAC and the name. The name row opens SetDeviceNameActivity, and its result
 * replaces the pending name and position. Only the confirmed Save menu writes them, to the
 * purifier, the local settings table and a queued account update. Delete removes the purifier from
 * local settings, the device registry and the account, then returns to the main screen. In
 * onCreate, views must be bound before the toolbar is set up, and the user id and MAC must be
 * known before the settings lookup.
 */
package com.caldevan.cup.Device.ROWaterPurifier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Date;

/**
 * Settings of the Bluetooth RO purifier ("parms_mac"): name and use position, the about page and
 * deletion. The filter-reset row shows only when the caller asks for it ("parms_show_reset").
 * Name edits stay pending until the user saves.
 *
 * Views are looked up by id here rather than through the ButterKnife binding of this class,
 * whose toolbar id is a number fixed to another build's resource table.
 */
public class SetupROWaterActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SetupROWaterActivity";
    /**
     * Lets onActivityResult recognise the answer from the name screen.
     */
    private static final int SET_NAME_REQ_CODE = 0x0102;
    /**
     * Item id of the Save action added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private static final int MENU_SAVE = 0;

    TextView title;
    Toolbar toolbar;
    TextView tvDeviceName;
    RelativeLayout rlayDeviceName;
    TextView tvDeleteDevice;
    TextView tvMac;
    RelativeLayout rlay_ro_recharge;
    RelativeLayout rlayResetFilter;

    /**
     * Null when the MAC is unknown or belongs to another device type; initViewData, confirmDelete
     * and saveSettings each check it.
     */
    private WaterPurifier_RO_BLE mWaterPurifier;
    private CaldevanDeviceSettings caldevanSetting;
    private String mUserid;
    private String mac;
    /**
     * The pending name and position start from the purifier or its stored row and are changed by
     * the name screen; only saveSettings persists them.
     */
    private String deviceNewName = null;
    private String deviceNewPos = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_water);
        // bindViews must run first, because initToolBar dereferences toolbar and title.
        bindViews();
        initToolBar();

        // An empty user id is used when none is stored; it keys the settings lookup, the deletion
        // and the remote removal.
        mUserid = CaldevanPreference.GetValue(this, CaldevanPreference.UserId, "");
        mac = getIntent().getStringExtra("parms_mac");
        LCLogUtils.E(TAG, "onCreate: mac:" + mac);
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
        if (device instanceof WaterPurifier_RO_BLE) {
            mWaterPurifier = (WaterPurifier_RO_BLE) device;
        }
        // A null result means no stored row; saveSettings then creates one.
        caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);

        // The extra defaults to false, so callers that do not set it get no reset row.
        rlayResetFilter.setVisibility(getIntent().getBooleanExtra("parms_show_reset", false) ? View.VISIBLE : View.GONE);
        // The water-card top-up has no screen in this app.
        rlay_ro_recharge.setVisibility(View.GONE);
        initViewData();
    }

    private void bindViews() {
        title = (TextView) findViewById(R.id.title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
        rlayDeviceName = (RelativeLayout) findViewById(R.id.rlay_device_name);
        tvDeleteDevice = (TextView) findViewById(R.id.tv_delete_device);
        tvMac = (TextView) findViewById(R.id.tv_mac);
        rlay_ro_recharge = (RelativeLayout) findViewById(R.id.rlay_ro_recharge);
        rlayResetFilter = (RelativeLayout) findViewById(R.id.rlayResetFilter);
        rlayDeviceName.setOnClickListener(this);
        tvDeleteDevice.setOnClickListener(this);
        rlay_ro_recharge.setOnClickListener(this);
        rlayResetFilter.setOnClickListener(this);
        // The about row is handled by id alone and has no field.
        findViewById(R.id.rlay_about_purifier).setOnClickListener(this);
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.my_water_purifier);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * The stored name wins over the purifier's own; a position shows in brackets: "name(pos)".
     */
    private void initViewData() {
        // With no purifier, the MAC and name rows keep their layout text.
        if (mWaterPurifier == null) {
            return;
        }
        tvMac.setText(mWaterPurifier.Address());
        deviceNewName = mWaterPurifier.getName();
        // When a stored row exists, its name replaces the purifier's own and its position is
        // taken.
        if (caldevanSetting != null) {
            deviceNewName = caldevanSetting.getName();
            deviceNewPos = caldevanSetting.getDevicePosition();
        }
        showName();
    }

    private void showName() {
        // Name "Kitchen" with position "Sink" shows "Kitchen(Sink)"; a null or empty position
        // shows just "Kitchen".
        if (deviceNewPos != null && !deviceNewPos.isEmpty()) {
            tvDeviceName.setText(deviceNewName + "(" + deviceNewPos + ")");
        } else {
            tvDeviceName.setText(deviceNewName);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlay_device_name) {
            // The MAC lets the name screen load this device; its answer comes back through
            // onActivityResult.
            Intent intent = new Intent(this, SetDeviceNameActivity.class);
            intent.putExtra("parms_mac", mac);
            startActivityForResult(intent, SET_NAME_REQ_CODE);
        } else if (id == R.id.rlay_about_purifier) {
            Intent aboutIntent = new Intent(this, WebActivity.class);
            aboutIntent.putExtra("parms_url", Contacts.aboutRo);
            startActivity(aboutIntent);
        } else if (id == R.id.tv_delete_device) {
            confirmDelete();
        } else if (id == R.id.rlayResetFilter || id == R.id.rlay_ro_recharge) {
            // The Bluetooth RO purifier takes no reset or top-up command from the app.
            showToastCenter(R.string.no_available);
        }
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage(R.string.delete_this_device)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Local settings, the device registry, the account's device list, then
                        // back to the main screen. Without a purifier nothing happens.
                        if (mWaterPurifier != null) {
                            // Steps run in this order: the settings row for this user and address,
                            // the in-memory registry, the account's remote list, and finally the
                            // main screen given the removed address.
                            DBManager.getInstance(SetupROWaterActivity.this).deleteDeviceSettings(mUserid, mWaterPurifier.Address());
                            CaldevanDeviceManager.Instance().remove(mWaterPurifier);
                            RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mWaterPurifier.Address(), mUserid);
                            startMainAcitivity(mWaterPurifier.Address());
                        }
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining only closes the dialog; nothing is removed.
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Writes the pending name and position to the purifier and the settings table, then closes.
     */
    private void saveSettings() {
        // Without a purifier nothing is written and the screen stays open.
        if (mWaterPurifier == null) {
            showToastCenter(R.string.Not_found_device);
            return;
        }
        // A blank name such as "  " trims to empty and is refused.
        if (deviceNewName == null || deviceNewName.trim().length() <= 0) {
            showToastCenter(R.string.input_device_name);
            return;
        }
        // Only the name goes to the purifier; the position is stored in the settings row alone.
        mWaterPurifier.Setting().name(deviceNewName);
        mWaterPurifier.updateSettings();
        if (caldevanSetting == null) {
            // A new row gets the user id and the creation time as epoch milliseconds in text; an
            // existing row keeps its own.
            caldevanSetting = new CaldevanDeviceSettings();
            caldevanSetting.setUserId(mUserid);
            caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
        }
        caldevanSetting.setName(deviceNewName);
        caldevanSetting.setDevcieType(mWaterPurifier.Type());
        // Status is set to 0 on every save, whatever it held before.
        caldevanSetting.setStatus(0);
        caldevanSetting.setMac(mWaterPurifier.Address());
        caldevanSetting.setDevicePosition(deviceNewPos);
        DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
        // the account keeps the name too (queued until it is sent)
        RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mWaterPurifier, caldevanSetting);
        // The screen closes only after every write has been issued; the early returns above leave
        // it open.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data keeps the pending values; a result lacking
        // "result_name" sets the name to null, which saveSettings then refuses.
        if (requestCode == SET_NAME_REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
            deviceNewName = data.getStringExtra("result_name");
            deviceNewPos = data.getStringExtra("result_pos");
            showName();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always shown in the toolbar rather than in the overflow menu.
        menu.add(0, MENU_SAVE, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones not handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case MENU_SAVE:
                // Saving asks for confirmation first; answering no leaves the pending edits and
                // the screen as they were.
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.save_device))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveSettings();
                            }
                        })
                        .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
        }
        return true;
    }
}
