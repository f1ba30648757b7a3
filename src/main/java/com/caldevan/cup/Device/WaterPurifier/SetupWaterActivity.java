/*
 * Screen for renaming, deleting, and opening the about page for one water purifier, chosen by the
 * "parms_mac" extra. onCreate reads the user id and the mac and url extras, then finds the device
 * in CaldevanDeviceManager and its stored settings in DBManager, and shows the current name. The
 * name row opens SetDeviceNameActivity. Its result only changes deviceNewName and deviceNewPos in
 * memory. Nothing is written until saveSettings runs after the user confirms the dialog from the
 * save item or the back arrow. saveSettings writes the device's own setting, then the local
 * database, then a queued remote task. Delete removes the device from the database, the device
 * manager and the remote side, and then leaves to the main screen.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.WaterPurifier.WaterPurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Date;

/**
 * 设置名称 以及删除
 */
public class SetupWaterActivity extends BaseActivity {
    private final static String TAG = "SetupWater";
    /**
     * These views are filled by ButterKnife.bind in onCreate, so every id must exist in
     * activity_setup_water.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.rlay_device_name)
    RelativeLayout rlayDeviceName;
    @BindView(R.id.tv_delete_device)
    TextView tvDeleteDevice;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.rlay_about_purifier)
    RelativeLayout rlayAboutPurifier;
    /**
     * Request code that onActivityResult matches against. 0x0101 is 257.
     */
    private final int SET_NAME_REQ_CODE = 0x0101;
    /**
     * Stays null when the manager has no device for the mac. Every action checks it before
     * touching the device.
     */
    private WaterPurifier mWaterPurifier;
    private String mUserid;
    /**
     * The stored settings row for this user and mac. It stays null until saveSettings creates one
     * on the first save.
     */
    private CaldevanDeviceSettings caldevanSetting;
    /**
     * Pending name and position, shown on screen but saved only by saveSettings. They start from
     * the stored settings or the device name.
     */
    private String deviceNewName = null;
    private String deviceNewPos = null;

    /**
     * The "" defaults are replaced by getStringExtra, which returns null when an extra is absent.
     * That is why url is checked for null in onClick.
     */
    private String mac = "";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_water);
        ButterKnife.bind(this);


        // Must run after bind, because it uses the toolbar and title fields.
        initToolBar();

        // Accounts logged in by email never see the about row.
        if (UserDataPreference.isLoginEmail(this)) {
            rlayAboutPurifier.setVisibility(View.GONE);
        }

        mUserid = CaldevanPreference.GetValue(this, "UserId", "");
        // Any failure here, including a device of another type failing the cast, is only logged.
        // The screen then stays open with whatever was set before the failure.
        try {
            mac = getIntent().getStringExtra("parms_mac");
            url = getIntent().getStringExtra("parms_url");
            Log.e(TAG, "onCreate: mac:" + mac);
            mWaterPurifier = (WaterPurifier) CaldevanDeviceManager.Instance().getDevice(mac);

            caldevanSetting = DBManager.getInstance(SetupWaterActivity.this).getDeviceSettings(mUserid, mac);
            initViewData();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }
    }

    /**
     * The toolbar title is left empty so the separate title TextView shows the text. Making the
     * toolbar the action bar sends the back arrow to onOptionsItemSelected as android.R.id.home.
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.my_water_purifier);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private void test() {
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        }, null);
    }

    /**
     * The stored settings name wins over the device's own name, and a non-empty position is added
     * in parentheses. For example, device name "Purifier", stored name "Kitchen" and position "2F"
     * show "Kitchen(2F)". With no stored row, the result is just "Purifier".
     */
    private void initViewData() {
        if (mWaterPurifier != null) {
            tvMac.setText(mWaterPurifier.Address());
            deviceNewName = mWaterPurifier.getName();
            if (caldevanSetting != null) {
                deviceNewName = caldevanSetting.getName();
                deviceNewPos = caldevanSetting.getDevicePosition();
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(deviceNewName);
            if (deviceNewPos != null && !deviceNewPos.isEmpty()) {
                stringBuffer.append("(");
                stringBuffer.append(deviceNewPos);
                stringBuffer.append(")");
            }
            tvDeviceName.setText(stringBuffer.toString());
        }
    }

    @OnClick({R.id.rlay_device_name, R.id.tv_delete_device, R.id.rlay_about_purifier})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlay_device_name:
                // The mac goes to the rename screen, and its result comes back through
                // onActivityResult with SET_NAME_REQ_CODE.
                Intent intent = new Intent(this, SetDeviceNameActivity.class);
                intent.putExtra("parms_mac", mac);
                startActivityForResult(intent, SET_NAME_REQ_CODE);
                break;
            case R.id.rlay_about_purifier:
                if (mWaterPurifier != null) {
                    // The url extra overrides the default page whenever it is non-null. An absent
                    // extra gives null and so uses Contacts.aboutWaterPurifier, while an empty
                    // string would still be passed as it is.
                    String defUrl = Contacts.aboutWaterPurifier;
                    String queryUrl = null;
                    if (url != null) {
                        queryUrl = url;
                    }
                    Intent aboutIntent = new Intent(this, WebActivity.class);
                    aboutIntent.putExtra("parms_url",
                            queryUrl != null ? queryUrl : defUrl);
                    startActivity(aboutIntent);
                } else {
                    showToastCenter(R.string.Not_found_device);
                }
                break;
            case R.id.tv_delete_device:
                // Answering yes does nothing when no device was found, apart from closing the
                // dialog.
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage(R.string.delete_this_device)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mWaterPurifier != null) {
                                    // Local records go first, then the in-memory device entry,
                                    // then the remote removal by address. The address is read from
                                    // mWaterPurifier, which stays referenced after the manager
                                    // removal.
                                    DBManager.getInstance(SetupWaterActivity.this).deleteWaterAttr(mWaterPurifier.Address());
                                    DBManager.getInstance(SetupWaterActivity.this).deleteDeviceSettings(mUserid, mWaterPurifier.Address());
                                    CaldevanDeviceManager.Instance().remove(mWaterPurifier);
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mWaterPurifier.Address(), mUserid);
                                    startMainAcitivity(mWaterPurifier.Address());
                                }
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Saves the pending edits, and closes the screen only if they were saved. A null or blank
     * name, such as "   ", which trims to length 0, shows a toast and writes nothing.
     */
    private void saveSettings() {
        if (mWaterPurifier != null) {
            if (deviceNewName == null || deviceNewName.trim().length() <= 0) {
                showToastCenter(R.string.input_device_name);
                return;
            }

            // The device object is updated before the database so both carry the same name.
            mWaterPurifier.Setting().name(deviceNewName);
            mWaterPurifier.updateSettings();

            // A first save creates the row, with its creation time given as epoch milliseconds in
            // a string.
            if (caldevanSetting == null) {
                caldevanSetting = new CaldevanDeviceSettings();
                caldevanSetting.setUserId(mUserid);
                caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
            }

            caldevanSetting.setName(deviceNewName);
            caldevanSetting.setDevcieType(mWaterPurifier.Type());
            caldevanSetting.setStatus(0);
            caldevanSetting.setMac(mWaterPurifier.Address());
            caldevanSetting.setDevicePosition(deviceNewPos);

            DBManager.getInstance(SetupWaterActivity.this).updateDeviceSettings(caldevanSetting);
            // the account keeps the name too (queued until it is sent)
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mWaterPurifier, caldevanSetting);

            // Reached only after every write has been issued.
            finish();
        } else {
            // The screen is not closed here. The dialog handlers in onOptionsItemSelected finish
            // it themselves when the device is null.
            showToastCenter(R.string.Not_found_device);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled rename or another request code leaves the pending name and position
        // unchanged. A null data intent throws inside the try and is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == SET_NAME_REQ_CODE) {
            try {
                deviceNewName = data.getStringExtra("result_name");
                deviceNewPos = data.getStringExtra("result_pos");
                Log.e(TAG, "onActivityResult: newName:" + deviceNewName + ",newPos:" + deviceNewPos);
                // Uses the same display format as initViewData, so the row looks the same before
                // and after a rename.
                if (deviceNewPos != null && !deviceNewPos.isEmpty()) {
                    tvDeviceName.setText(deviceNewName + "(" + deviceNewPos + ")");
                } else {
                    tvDeviceName.setText(deviceNewName);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(TAG, "onActivityResult_Ex: " + ex.getMessage());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches for save.
        MenuItem item = menu.add(0, 0, 0, getString(R.string.save));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item and the toolbar back arrow both ask the same question. "No" closes the
        // screen, and "yes" saves first; a refused empty name keeps the screen open.
        switch (item.getItemId()) {
            case 0:
                //保存
                new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.save_device))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                saveSettings();
                                // With no device, saveSettings only showed a toast, so the screen
                                // is closed here.
                                if (mWaterPurifier == null) {
                                    finish();
                                }
                            }
                        }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        finish();
                    }
                }).show();
                break;
            // Builds the same confirmation dialog as case 0, so leaving by the back arrow also
            // offers to save.
            case android.R.id.home:
                new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.save_device))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                saveSettings();
                                if (mWaterPurifier == null) {
                                    finish();
                                }
                            }
                        }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        finish();
                    }
                }).show();
                break;
        }
        // Returning true consumes every item, including ids that no case matches.
        return true;
    }
}
