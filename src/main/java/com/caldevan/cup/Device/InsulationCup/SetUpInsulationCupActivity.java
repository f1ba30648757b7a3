/*
 * Shows and saves the settings of an insulated cup. It finds the device by the address in the
 * launching intent and wraps a Cup in a CupProxy, so either kind is used through ISecondCup. It
 * then reads the user's stored settings row from DBManager, and loadViewData copies the name,
 * reminder switch, window and interval into the screen. The pickers and dialogs edit the shared
 * fields deviceNewName, isTipOn, startCalendar, endCalendar and intervalValue. Save checks those
 * fields, asks for confirmation, and saveSettings writes them to the device, the database and the
 * reminder scheduler. The delete action stops the reminder and removes the stored row and the
 * manager entry.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.caldevan.InsulationCup.ISecondCup;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupProxy;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.zcw.togglebutton.ToggleButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetUpInsulationCupActivity extends BaseActivity {

    private static final String TAG = "SetUpInsulationActiv";

    /**
     * Reminder interval in minutes, used when no interval is stored; it equals the second entry of
     * intervalArray, so the interval dialog preselects it.
     */
    private static final int DefaultInterval = 30;

    /**
     * The four keys below name values in the settings row's app data: the enable flag as a
     * boolean, the start and end as minutes since midnight, and the interval in minutes.
     */
    public static final String REMIND_ENABLE = "remind_enable";

    public static final String REMIND_START_MINUTE = "remind_start_minute";

    public static final String REMIND_END_MINUTE = "remind_end_minute";

    public static final String REMIND_INTERVAL = "remind_interval";

    /**
     * This id comes from the imported R class, while every other binding uses the app's own R.
     */
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.llay_device_name)
    LinearLayout llayDeviceName;
    @BindView(R.id.tb_tip_switch)
    ToggleButton tbTipSwitch;
    @BindView(R.id.tv_tip_time_content)
    TextView tvTipTimeContent;
    @BindView(R.id.tv_tip_time_start)
    TextView tvTipTimeStart;
    @BindView(R.id.tv_tip_time_divide)
    TextView tvTipTimeDivide;
    @BindView(R.id.tv_tip_time_end)
    TextView tvTipTimeEnd;
    @BindView(R.id.tv_tip_interval_content)
    TextView tvTipIntervalContent;
    @BindView(R.id.tv_tip_interval_value)
    TextView tvTipIntervalValue;

    private String mUserid;

    /**
     * Stays null when the manager holds no device for the address, because casting null succeeds;
     * loadViewData, saveSettings and the delete action check for that.
     */
    private ISecondCup mCup;
    private EditText et_newname;
    /**
     * Null until a row for this user and address exists; saveSettings creates and fills one on the
     * first save.
     */
    private CaldevanDeviceSettings caldevanSetting;
    private TimePicker timePickerStart;
    private TimePicker timePickerEnd;
    /**
     * Only the hour and minute of these two matter: they are compared in milliseconds on Save and
     * turned into minutes since midnight in saveSettings.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private boolean isTipOn = false; //智能提醒
    private String deviceNewName = null;
    /**
     * Filled by initIntervalList with six minute counts as strings, which the interval dialog
     * shows as its choices.
     */
    private String[] intervalArray = new String[6];  //提醒间隔
    private int intervalValue = DefaultInterval;
    @BindView(R.id.tv_device_desc)
    TextView tvDeviceDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_insulation_cup);
        ButterKnife.bind(this);
        initToolBar();
        // Keeps isTipOn in step with the switch and enables or disables the reminder rows to
        // match.
        tbTipSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                isTipOn = b;
                enableTimeTip(b);
            }
        });
        // The pickers and the interval list are built before the try block, so they exist even
        // when the device lookup below throws.
        initStartTimePicker();
        initEndTimePicker();
        initIntervalList();

        try {
            // An empty user id is used when none is stored, and it becomes part of the settings
            // lookup key.
            mUserid = CaldevanPreference.GetValue(this, "UserId", "");
            String address = getIntent().getStringExtra("parms_mac");
            Log.e(TAG, "onCreate: mac:" + address);
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(address);
            // A Cup is wrapped in a proxy so it can be used as an ISecondCup; any other device is
            // cast straight to InsulationCup.
            if (device instanceof Cup) {
                mCup = new CupProxy((Cup) device);
            } else {
                mCup = (InsulationCup) device;
            }

            // Reads the stored settings for this user and device address; null means nothing has
            // been saved yet.
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, address);
            if(caldevanSetting != null) {
                LCLogUtils.E(TAG, "caldevanSetting:" + caldevanSetting.toString());
            }
            // Any exception during lookup or loading is only logged, which leaves the placeholder
            // texts from initToolBar on screen.
            loadViewData();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + e.getMessage());
        }
    }


    /**
     * Fills the screen from the device and its stored row. The name starts as the device's own
     * name and is replaced by a non-empty stored name. The reminder fields are read only when the
     * enable key exists; otherwise both calendars keep the time of creation and the interval stays
     * at the default.
     */
    private void loadViewData() {
        if (mCup != null) {
            deviceNewName = mCup.getName();
            Locale locale = Locale.getDefault();
            tvTipIntervalValue.setText(String.format(locale, getString(R.string.interval_minutes), String.valueOf(intervalValue)
            ));

            if (caldevanSetting != null) {
                if (caldevanSetting.getName() != null && !caldevanSetting.getName().isEmpty()) {
                    deviceNewName = caldevanSetting.getName();
                }
                // saveSettings writes this key on every save, so its presence shows the device has
                // been saved at least once.
                Object obj = caldevanSetting.getAppData(REMIND_ENABLE);
                if (obj != null) {
                    isTipOn = Boolean.parseBoolean(String.valueOf(obj));

                    // For example, stored values 510 and 1320 give {8, 30} and {22, 0}, which are
                    // shown as 08:30 and 22:00.
                    int[] startTimeArr = getStartTime();
                    int[] endTimeArr = getEndTime();

                    String timeStart = formatTime(startTimeArr[0], startTimeArr[1]);
                    String timeEnd = formatTime(endTimeArr[0], endTimeArr[1]);

                    // Each calendar gets today's date with the stored hour and minute, so the Save
                    // check can compare the two by milliseconds.
                    startCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
                    startCalendar.set(Calendar.HOUR_OF_DAY, startTimeArr[0]);
                    startCalendar.set(Calendar.MINUTE, startTimeArr[1]);
                    startCalendar.set(Calendar.MILLISECOND, 0);

                    endCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
                    endCalendar.set(Calendar.HOUR_OF_DAY, endTimeArr[0]);
                    endCalendar.set(Calendar.MINUTE, endTimeArr[1]);
                    endCalendar.set(Calendar.MILLISECOND, 0);

                    tvTipTimeStart.setText(timeStart);
                    tvTipTimeEnd.setText(timeEnd);

                    Object interObj = caldevanSetting.getAppData(REMIND_INTERVAL);
                    // A stored interval that is not a number throws NumberFormatException here;
                    // onCreate catches it and only logs it.
                    intervalValue = (interObj != null) ? Integer.parseInt(String.valueOf(interObj)) : DefaultInterval;
                    tvTipIntervalValue.setText(
                            String.format(Locale.getDefault(),
                                    getString(R.string.interval_minutes),
                                    String.valueOf(intervalValue)
                            ));
                    Log.e(TAG, "initViewData: isTipOn:" + isTipOn);
                }
            }
            // The switch is set after all stored data is read, and enableTimeTip is called
            // directly so the rows match the switch.
            if (isTipOn) {
                tbTipSwitch.setToggleOn();
            } else {
                tbTipSwitch.setToggleOff();
            }
            enableTimeTip(isTipOn);
            tvDeviceName.setText(deviceNewName);
        }
    }

    /**
     * Stored values are minutes since midnight, e.g. 510 gives {8, 30}. A missing value gives
     * 00:00. caldevanSetting must be non-null here.
     */
    private int[] getStartTime() {
        Object obj = caldevanSetting.getAppData(REMIND_START_MINUTE);
        int value = 0;
        if (obj != null) {
            value = Integer.parseInt(String.valueOf(obj));
        }
        return new int[]{value / 60, value % 60};
    }

    /**
     * Same conversion as getStartTime, for the end key; for example, 1320 gives {22, 0}.
     */
    private int[] getEndTime() {
        Object obj = caldevanSetting.getAppData(REMIND_END_MINUTE);
        int value = 0;
        if (obj != null) {
            value = Integer.parseInt(String.valueOf(obj));
        }
        return new int[]{value / 60, value % 60};
    }

    /**
     * Pads hour and minute to two digits: (8, 5) gives "08:05" and (13, 30) gives "13:30".
     */
    private String formatTime(int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);
        sb.append(":");

        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute);
        return sb.toString();
    }

    /**
     * The device name set here is only a placeholder until loadViewData replaces it with the real
     * name.
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.setting);
        toolbar.setNavigationIcon(R.drawable.back);
        tvDeviceDesc.setText(R.string.insulation_cup_mine);
        tvDeviceName.setText(R.string.insulation_cup_mine);
    }

    /**
     * Produces 15, 30, 45, 60 from the loop and then adds 90 and 120.
     */
    private void initIntervalList() {
        for (int i = 0; i < 4; i++) {
            intervalArray[i] = String.valueOf((i + 1) * 15);
        }
        intervalArray[4] = "90";
        intervalArray[5] = "120";
    }

    /**
     * The binding set the click listeners earlier in onCreate, so making these views unclickable
     * afterwards stops the time pickers and the interval dialog from opening while reminders are
     * off.
     */
    private void enableTimeTip(boolean checked) {
        tvTipTimeContent.setEnabled(checked);
        tvTipTimeStart.setEnabled(checked);
        tvTipTimeDivide.setEnabled(checked);
        tvTipTimeEnd.setEnabled(checked);
        tvTipIntervalContent.setEnabled(checked);
        tvTipIntervalValue.setEnabled(checked);

        tvTipTimeStart.setClickable(checked);
        tvTipTimeEnd.setClickable(checked);
        tvTipIntervalValue.setClickable(checked);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the case onOptionsItemSelected checks for Save.
        MenuItem m_Save = menu.add(Menu.NONE, 0, Menu.NONE, getString(R.string.save));
        m_Save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                // Save is refused when the name is empty, and the screen stays open.
                if(TextUtils.isEmpty(deviceNewName)){
                    showToastCenter(R.string.input_device_name);
                    return true;
                }
                // The window must not cross midnight or be empty. For example, start 22:00 and end
                // 08:00, or two equal times, are rejected. The check applies only when reminders
                // are on.
                if (isTipOn && (startCalendar.getTimeInMillis() >= endCalendar.getTimeInMillis())) {
                    showToastCenter(R.string.time_end_befor_start);
                    return true;
                }
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(SetUpInsulationCupActivity.this);
                normalDialog.setTitle("");
                normalDialog.setMessage(getString(R.string.save_device));
                normalDialog.setPositiveButton(getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both answers close the screen, so choosing No throws away every
                                // edit.
                                saveSettings();
                                SetUpInsulationCupActivity.this.finish();
                            }
                        });
                normalDialog.setNegativeButton(getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                SetUpInsulationCupActivity.this.finish();
                            }
                        });
                normalDialog.show();
                break;
            // The toolbar's back arrow closes the screen without saving.
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Asks for a new name in a dialog. Input is trimmed, and blank input leaves deviceNewName and
     * the label unchanged. The name reaches the device only when Save is confirmed later.
     */
    private void showSetNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);//创建AlertDialog构造器的对象
        LayoutInflater inflater = LayoutInflater.from(this);
        View addView = inflater.inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(addView);//自定义的AlertDialog样式
        et_newname = (EditText) addView.findViewById(R.id.et_addPos);
        //设置提示语句
        et_newname.setHint(R.string.input_insulation_cup_name);
        // 设置确定按钮
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (et_newname.getText().toString().trim().length() > 0) {
                    deviceNewName = et_newname.getText().toString().trim();
                    tvDeviceName.setText(et_newname.getText().toString().trim());
                }
                dialog.cancel();
            }
        });
        // 设置取消按钮
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();//使用AlertDialog构造器的对象创建AlertDialog并显示
    }

    /**
     * Preselects the choice that matches intervalValue; for example, 30 gives position 1. A value
     * not in the list leaves position -1, so nothing is checked.
     */
    private void showIntervalDialog() {
        String strValue = String.valueOf(intervalValue);
        int position = -1;
        for (int i = 0; i < intervalArray.length; i++) {
            if (strValue.equals(intervalArray[i])) {
                position = i;
                break;
            }
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        dialog.setTitle(R.string.set_remind_interval)
                .setSingleChoiceItems(intervalArray, position, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // Stores the chosen minutes and updates the label, and the dialog closes
                        // on the first tap.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                intervalValue = Integer.parseInt(intervalArray[which]);
                                tvTipIntervalValue.setText(
                                        String.format(
                                                Locale.getDefault(),
                                                getString(R.string.interval_minutes),
                                                intervalArray[which]
                                        )
                                );
                            }
                        });
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * The picker returns its hour and minute as strings. They are parsed into startCalendar and
     * shown on the label unformatted, while the date of the calendar stays as it was.
     */
    private void initStartTimePicker() {
        timePickerStart = new TimePicker(this, AlertDialog.THEME_HOLO_LIGHT);  //数字选择控件
        timePickerStart.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));//修改单位显示
        timePickerStart.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                startCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                tvTipTimeStart.setText(hour + ":" + minute);
            }
        });
    }

    /**
     * Same as the start picker, but writes to endCalendar and the end label.
     */
    private void initEndTimePicker() {
        timePickerEnd = new TimePicker(this, AlertDialog.THEME_HOLO_LIGHT);  //数字选择控件
        timePickerEnd.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));//修改单位显示
        timePickerEnd.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                endCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                tvTipTimeEnd.setText(hour + ":" + minute);
            }
        });
    }

    /**
     * Checks the name again, sends it to the device, updates or creates the settings row,
     * reschedules or stops the reminder, stores the row and closes the screen. Any exception is
     * shown as a toast, and the screen stays open.
     */
    private void saveSettings() {
        try {
            if (mCup != null) {
                if (deviceNewName == null || deviceNewName.trim().length() <= 0) {
                    showToastCenter(R.string.input_device_name);
                    return;
                }
                //Cup Name.
                mCup.Setting().name(deviceNewName);

                // For example, 08:30 becomes 8 * 60 + 30 = 510 minutes since midnight.
                int startMinute = startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE);
                int endMinute = endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE);

                // A new row gets the user id, the creation time in epoch milliseconds as a string,
                // and the device type. Fields set below are written on every save.
                if (caldevanSetting == null) {
                    caldevanSetting = new CaldevanDeviceSettings();
                    caldevanSetting.setUserId(mUserid);
                    caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
                    caldevanSetting.setDevcieType(mCup.Type());
                }
                caldevanSetting.setName(deviceNewName);
                caldevanSetting.setStatus(0);
                caldevanSetting.setMac(mCup.Address());
                caldevanSetting.setDevicePosition(getString(R.string.insulation_cup_mine));

                // The window and interval are stored only when reminders are on, so turning them
                // off keeps the old values for the next time they are turned on.
                if (isTipOn) {
                    caldevanSetting.setAppData(REMIND_START_MINUTE, startMinute);
                    caldevanSetting.setAppData(REMIND_END_MINUTE, endMinute);
                    caldevanSetting.setAppData(REMIND_INTERVAL, intervalValue);

                    //先停止后开始
                    CaldevanRemindUtil.getInstance(getApplicationContext()).
                            stopRemind(5);
                    // Any running reminder is stopped first, then a new one is started with the
                    // interval in milliseconds; for example, 30 minutes gives 1,800,000.
                    CaldevanRemindUtil.getInstance(getApplicationContext())
                            .startRemind(5,
                                    startCalendar, endCalendar, intervalValue * 60 * 1000);
                } else {
                    CaldevanRemindUtil.getInstance(getApplicationContext()).
                            stopRemind(5);
                }
                // Written whether reminders are on or off, so loadViewData finds the key on the
                // next visit.
                caldevanSetting.setAppData(REMIND_ENABLE, isTipOn);
                DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);

                finish();
            } else {
                showToastCenter(R.string.Not_found_device);
            }
        } catch (Exception e) {
            showToastCenter(e.getMessage());
            Log.e(TAG, "saveSettings_Ex: " + e.getMessage());
        }
    }

    /**
     * A single handler for all six clickable views, chosen by view id.
     */
    @OnClick({R.id.llay_about_Insulation, R.id.llay_device_name, R.id.tv_delete_device, R.id.tv_tip_time_start, R.id.tv_tip_time_end, R.id.tv_tip_interval_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llay_about_Insulation:
                Intent intent = new Intent(this, WebActivity.class);
                // Opens an in-app web page about the cup at a fixed address.
                intent.putExtra("parms_url", "http://app.cupvendor.example:888/cup/cup2.html");
                startActivity(intent);
                break;
            case R.id.llay_device_name:
                showSetNameDialog();
                break;

            case R.id.tv_delete_device:
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                normalDialog.setMessage(R.string.delete_this_device);
                normalDialog.setPositiveButton(R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stops the drink reminder, removes the stored settings and the
                                // device from the manager, then returns to the main screen with
                                // the address.
                                if (mCup != null) {
                                    CaldevanRemindUtil.getInstance(getApplicationContext()).stopRemind(5);
                                    DBManager.getInstance(SetUpInsulationCupActivity.this).deleteDeviceSettings(mUserid, mCup.Address());
                                    CaldevanDeviceManager.Instance().remove(CaldevanDeviceManager.Instance().getDevice(mCup.Address()));
                                    startMainAcitivity(mCup.Address());
                                }
                            }
                        });
                normalDialog.setNegativeButton(R.string.no,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                normalDialog.show();
                break;
            case R.id.tv_tip_time_start:
                // Each picker opens on the time its calendar currently holds.
                timePickerStart.setSelectedItem(startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE));
                timePickerStart.show();
                break;
            case R.id.tv_tip_time_end:
                timePickerEnd.setSelectedItem(endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE));
                timePickerEnd.show();
                break;
            case R.id.tv_tip_interval_value:
                showIntervalDialog();
                break;
        }
    }
}
