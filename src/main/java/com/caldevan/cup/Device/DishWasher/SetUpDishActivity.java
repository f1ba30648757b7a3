/*
 * Settings screen for one dishwasher, chosen by the "parms_mac" intent extra. It shows the device
 * ID, MAC and type, and lets the user rename the device, open an info page or delete the device.
 * onCreate gets the device from the device manager and the current user's saved settings for that
 * MAC from the local database. The menu's confirm item runs ensureChange, which writes the trimmed
 * name to the device, the database row and a remote task, then closes the screen. A confirmed
 * delete removes the row, the device and its remote record, then calls startMainAcitivity with the
 * address.
 */
package com.caldevan.cup.Device.DishWasher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.DishWasher.DishWasher;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Date;

public class SetUpDishActivity extends BaseActivity {

    private static final String TAG = "SetUpDishActivity";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvMac)
    TextView tvMac;
    @BindView(R.id.tvDeviceID)
    TextView tvDeviceID;
    /**
     * Stays null if the lookup in onCreate fails; ensureChange and the delete dialog both check
     * for that.
     */
    private DishWasher mDishWasher;
    private String mUserid;
    private CaldevanDeviceSettings caldevanSetting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_dish);
        ButterKnife.bind(this);
        initToolBar();
        // Falls back to an empty user id when no UserId preference is stored.
        mUserid = CaldevanPreference.GetValue(this, "UserId", "");
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            // The cast throws if the device under this MAC is not a DishWasher. A null device
            // throws at the deviceID call. Both cases reach the catch and leave the three info
            // texts as laid out.
            mDishWasher = (DishWasher) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);

            tvDeviceID.setText(mDishWasher.deviceID());
            tvMac.setText(mac);
            tvType.setText(mDishWasher.Type());
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_ex: " + e.getMessage());
        }
        // caldevanSetting is assigned before the calls that can throw, so a saved name still fills in
        // after a failed lookup.
        if (caldevanSetting != null) {
            etDeviceName.setText(caldevanSetting.getName());
        }
    }

    /**
     * The toolbar's own title is set empty, and the setting text goes into the separate title
     * view.
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        title.setText(R.string.setting);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        setBarColor(R.color.cup_detail_bg);
    }

    protected void setBarColor(int color) {
        // setStatusBarColor exists only from Lollipop on, so older versions keep their default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id that onOptionsItemSelected sends to ensureChange.
        menu.add(Menu.NONE, 0, Menu.NONE, getString(R.string.ensure)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // home is the toolbar's navigation icon. Returning true marks every item, matched or
            // not, as handled.
            case android.R.id.home:
                finish();
                break;
            case 0:
                ensureChange();
                break;
        }
        return true;
    }

    private void ensureChange() {
        if(mDishWasher==null){
            showToastCenter(R.string.Not_found_device);
            return;
        }else {
            // The name is trimmed first, so input of only spaces has length 0 and shows the
            // input_device_name toast instead of saving.
            if (etDeviceName.getText().toString().trim().length() > 0) {
                // With no saved row yet, a new one gets the user id and a creation time in epoch
                // milliseconds as a string.
                if (caldevanSetting == null) {
                    caldevanSetting = new CaldevanDeviceSettings();
                    caldevanSetting.setUserId(mUserid);
                    caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
                }
                caldevanSetting.setName(etDeviceName.getText().toString().trim());
                // the drawer and the device list show the device's own name
                mDishWasher.Setting().name(caldevanSetting.getName());
                mDishWasher.updateSettings();
                // Type, status 0, MAC and an empty position are written on every save, so an
                // existing row also takes the device's current values.
                caldevanSetting.setDevcieType(mDishWasher.Type());
                caldevanSetting.setStatus(0);
                caldevanSetting.setMac(mDishWasher.Address());
                caldevanSetting.setDevicePosition("");
                DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
                // the account keeps the name too (queued until it is sent)
                RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mDishWasher, caldevanSetting);
                // The screen closes only after a successful save; the other paths keep it open.
                finish();
            } else {
                showToastCenter(R.string.input_device_name);
            }
        }
    }


    @OnClick({R.id.llay_about_dish, R.id.tv_delete_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llay_about_dish:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("parms_url", "http://www.company.example");
                startActivity(intent);
                break;
            case R.id.tv_delete_device:
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage(R.string.delete_this_device)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Without a device, Yes does nothing besides the dialog closing.
                                if(mDishWasher!=null){
                                    //删除设备
                                    DBManager.getInstance(SetUpDishActivity.this).deleteDeviceSettings(mUserid, mDishWasher.Address());
                                    CaldevanDeviceManager.Instance().remove(mDishWasher);
                                    //同时移除远程管理设备
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mDishWasher.Address(), mUserid);
                                    startMainAcitivity(mDishWasher.Address());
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
}
