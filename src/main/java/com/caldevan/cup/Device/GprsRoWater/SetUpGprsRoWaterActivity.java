/*
 * Settings screen for the one GPRS water purifier named by the "parms_mac" extra: it shows the
 * device's address and name, renames it, opens an about page and deletes the device. onCreate
 * finds the device in CaldevanDeviceManager and loads this user's stored settings from DBManager.
 * initViewData then shows the stored name and position in place of the device's own name. The
 * rename dialog changes only deviceNewName and the label. Nothing is stored until the Save menu
 * item is confirmed; saveSettings then writes the name to the device, to the local database and to
 * the remote-device task.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.R;

import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Date;

public class SetUpGprsRoWaterActivity extends BaseActivity {
    private static final String TAG = "SetUpGprsRoWaterActivit";

    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.caldevan.cup.R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(com.caldevan.cup.R.id.tv_mac)
    TextView tvMac;


    /**
     * This is null when no device is registered under the given mac. Each action checks it and
     * shows Not_found_device instead of acting.
     */
    private GprsWaterPurifier mWaterPurifier;
    /**
     * Holds this user's stored record for the mac. It stays null until the first save, when
     * saveSettings creates it.
     */
    private CaldevanDeviceSettings caldevanSetting;
    private String mUserid;
    private EditText et_newname;
    private final int SET_NAME_REQ_CODE = 0x101;

    /**
     * These are the pending name and position. initViewData loads them, the rename dialog may
     * change the name, and only saveSettings writes them out. Nothing on this screen edits the
     * position, so it is saved exactly as it was loaded.
     */
    private String deviceNewName = null;
    private String deviceNewPos = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_set_up_gprs_ro_water);
        ButterKnife.bind(this);
        initToolBar();
        // This is an empty string when no user id is stored, and it is still used as the key for
        // the database and remote calls.
        mUserid = CaldevanPreference.GetValue(this, "UserId", "");


        // Any failure here, such as the cast when the mac belongs to another device type, is
        // logged and caught. The screen then stays open with unfilled labels and a null device.
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            LCLogUtils.E(TAG, "onCreate: mac:" + mac);
            mWaterPurifier = (GprsWaterPurifier) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);
            initViewData();
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex: " + ex.getMessage());
        }


    }

    private void initToolBar() {
        // The toolbar's own title is blanked so that the text appears only in the separate title
        // TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(com.caldevan.cup.R.string.setting);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
    }

    private void initViewData() {
        if (mWaterPurifier != null) {
            tvMac.setText(mWaterPurifier.Address());
            // When a stored record exists, its name replaces the device's name, even if the stored
            // name is null.
            deviceNewName = mWaterPurifier.getName();
            if (caldevanSetting != null) {
                deviceNewName = caldevanSetting.getName();
                deviceNewPos = caldevanSetting.getDevicePosition();
            }
            // Example: name "Kitchen" with position "Sink" shows "Kitchen(Sink)", while a null or
            // empty position shows just "Kitchen".
            StringBuffer sb = new StringBuffer();
            sb.append(deviceNewName);
            if (this.deviceNewPos != null && !this.deviceNewPos.isEmpty()) {
                sb.append("(");
                sb.append(deviceNewPos);
                sb.append(")");
            }
            tvDeviceName.setText(sb.toString());
        }
    }

    @OnClick({com.caldevan.cup.R.id.rlay_device_name, com.caldevan.cup.R.id.rlay_about_purifier, com.caldevan.cup.R.id.tv_delete_device})
    public void onViewClicked(View view) {
        // The three ids match the @OnClick list, and the binding class routes each of those clicks
        // here.
        switch (view.getId()) {
            case com.caldevan.cup.R.id.rlay_device_name:
                showSetNameDialog();
                break;
            case com.caldevan.cup.R.id.rlay_about_purifier:
                if (mWaterPurifier != null) {
                    // The about page is a fixed URL from Contacts and does not depend on the
                    // device. The null check only decides whether to show the not-found toast
                    // instead.
                    String url = Contacts.aboutRo;
                    Intent intent = new Intent(SetUpGprsRoWaterActivity.this, WebActivity.class);
                    intent.putExtra("parms_url", url);
                    startActivity(intent);
                } else {
                    showToastCenter(com.caldevan.cup.R.string.Not_found_device);
                }
                break;
            case com.caldevan.cup.R.id.tv_delete_device:
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage(com.caldevan.cup.R.string.delete_this_device)
                        .setPositiveButton(com.caldevan.cup.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion runs in this order: the local settings row, the
                                // in-memory manager, the remote account list, then navigation
                                // away. The address is read from the device object, which this
                                // activity still holds after it leaves the manager.
                                if (mWaterPurifier != null) {
                                    DBManager.getInstance(SetUpGprsRoWaterActivity.this).deleteDeviceSettings(mUserid, mWaterPurifier.Address());
                                    CaldevanDeviceManager.Instance().remove(mWaterPurifier);
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mWaterPurifier.Address(), mUserid);
                                    startMainAcitivity(mWaterPurifier.Address());
                                }
                            }
                        })
                        .setNegativeButton(com.caldevan.cup.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
                break;
        }
    }


    private void saveSettings() {
        if (mWaterPurifier != null) {
            // Null, empty or whitespace-only names are rejected with a toast, and the method
            // returns without saving.
            if (this.deviceNewName == null || this.deviceNewName.trim().length() <= 0) {
                showToastCenter(com.caldevan.cup.R.string.input_device_name);
                return;
            }
            // The new name goes to the device object first, and updateSettings is called after
            // setting it.
            mWaterPurifier.Setting().name(deviceNewName);
            mWaterPurifier.updateSettings();
            // On a first save, a new record is made with the user id and a creation time in
            // milliseconds since the epoch, stored as a string.
            if (caldevanSetting == null) {
                caldevanSetting = new CaldevanDeviceSettings();
                caldevanSetting.setUserId(mUserid);
                caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
            }
            caldevanSetting.setName(deviceNewName);
            caldevanSetting.setDevcieType(mWaterPurifier.Type());
            // Status, mac and type are written again on every save, with status set to 0 each
            // time.
            caldevanSetting.setStatus(0);
            caldevanSetting.setMac(mWaterPurifier.Address());
            caldevanSetting.setDevicePosition(deviceNewPos);
            DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
            // the account keeps the name too (queued until it is sent)
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mWaterPurifier, caldevanSetting);
            finish();
        } else {
            showToastCenter(com.caldevan.cup.R.string.Not_found_device);
        }
    }

    private void showSetNameDialog() {
        AlertDialog.Builder ownerBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        LayoutInflater factory = LayoutInflater.from(this);
        // This reuses the add_pos_view layout, whose et_addPos field becomes the name input.
        final View view = factory.inflate(com.caldevan.cup.R.layout.add_pos_view, null);
        ownerBuilder.setTitle(com.caldevan.cup.R.string.set_device_name);
        ownerBuilder.setView(view);
        // et_newname is a field so that the positive button's listener can read it. Each time the
        // dialog opens, it is replaced.
        et_newname = (EditText) view.findViewById(com.caldevan.cup.R.id.et_addPos);
        et_newname.setHint(com.caldevan.cup.R.string.input_device_name);
        ownerBuilder.setPositiveButton(com.caldevan.cup.R.string.ensure,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed text is accepted only if it is not empty, so a blank entry keeps
                        // the old name and label. The label then shows the bare name without the
                        // position suffix.
                        if (et_newname.getText().toString().trim().length() > 0) {
                            deviceNewName = et_newname.getText().toString().trim();
                            tvDeviceName.setText(et_newname.getText().toString().trim());
                        }
                        dialog.cancel();
                    }
                });
        ownerBuilder.setNegativeButton(com.caldevan.cup.R.string.cancle,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog ownerDialog = ownerBuilder.create();
        ownerDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        // Item id 0 is the value that onOptionsItemSelected treats as the Save action.
        paramMenu.add(0, 0, 0, getString(com.caldevan.cup.R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar's back arrow, set in initToolBar.
            case android.R.id.home:
                finish();
                break;
            case 0:
                // TextUtils.isEmpty catches only null or "". A whitespace-only name gets past this
                // check and is rejected later in saveSettings.
                if (TextUtils.isEmpty(deviceNewName)) {
                    showToastCenter(com.caldevan.cup.R.string.input_device_name);
                    return true;
                }
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(getString(com.caldevan.cup.R.string.save_device))
                        .setPositiveButton(getString(com.caldevan.cup.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both buttons close the screen. Yes saves first, and no drops the
                                // pending name.
                                saveSettings();
                                finish();
                            }
                        })
                        .setNegativeButton(getString(com.caldevan.cup.R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
        // true is returned for every item, including unknown ids, so the base class never handles
        // menu selections here.
        return true;
    }
}
