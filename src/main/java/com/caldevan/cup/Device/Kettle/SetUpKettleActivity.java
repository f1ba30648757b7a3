/*
 * Shows and edits one kettle's settings: its name, boiling temperature, and a daily reminder
 * window with an interval. It also lets the user delete the device. onCreate builds the pickers,
 * then loads the kettle by the MAC passed in the intent, plus the current user's stored settings
 * record, and fills the views from both. Picker and dialog callbacks change fields in memory,
 * except the boiling temperature, which is sent to the kettle as soon as it is picked. The save
 * menu item validates the input, asks for confirmation and calls saveSettings, which updates the
 * kettle, the database record and the reminder schedule.
 */
package com.caldevan.cup.Device.Kettle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.TimePicker;

import com.caldevan.Kettle.Kettle;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDeviceManager;
import com.zcw.togglebutton.ToggleButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetUpKettleActivity extends BaseActivity {
    private static final String TAG = "SetUpKettleActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tb_tip_switch)
    ToggleButton tbTipSwitch;
    @BindView(R.id.tv_tip_time_start)
    TextView tvTipTimeStart;
    @BindView(R.id.tv_tip_time_end)
    TextView tvTipTimeEnd;
    @BindView(R.id.tv_tip_interval_value)
    TextView tvTipIntervalValue;
    @BindView(R.id.tv_delete_device)
    TextView tvDeleteDevice;
    @BindView(R.id.llay_setup_bolling_temp)
    LinearLayout llaySetupBollingTemp;
    @BindView(R.id.tv_bolling_temp)
    TextView tvBollingTemp;
    @BindView(R.id.tv_tip_time_content)
    TextView tvTipTimeContent;
    @BindView(R.id.tv_tip_time_divide)
    TextView tvTipTimeDivide;
    @BindView(R.id.tv_tip_interval_content)
    TextView tvTipIntervalContent;
    @BindView(R.id.llay_about_kettle)
    LinearLayout llayAboutKettle;
    private EditText et_newname;
    /**
     * Name shown and saved. It is taken from the kettle, then replaced by the stored record's name
     * when a record exists, and changed by the name dialog. Save refuses it while empty or null.
     */
    private String deviceNewName = null;
    private String mUserid, mac;
    private Kettle mKettle;
    private CaldevanDeviceSettings caldevanSetting;
    private TimePicker timePickerStart, timePickerEnd;
    /**
     * Only hour and minute are changed by the pickers and initViewData; the date part stays today,
     * so save compares start and end within a single day.
     */
    private Calendar startCalendar, endCalendar;
    private boolean isTipOn = false;
    /**
     * Default used when neither the stored record nor a connected kettle supplies a boiling
     * temperature.
     */
    private int bollingTemp = 100;
    private Handler mHandler;
    private final long DEFAULT_INTERVAL = 24 * 60 * 60 * 1000; //一天的毫秒数
    /**
     * Five minute values, filled by initIntervalList and offered by showIntervalDialog.
     */
    private String[] intervalArray = new String[5]; //时间间隔列表
    private NumberPicker numberPicker; //单个的拨号选择

    /**
     * Reminder interval in minutes; replaced by the stored REMIND_INTERVAL when present.
     */
    private int intervalValue = 30; //默认30分钟

    /**
     * Keys into the settings record's app data; start and end hold a minute of the day, for
     * example 510 for 08:30.
     */
    public static final String KETTLE_BOLLING_TEMP = "kettle_bolling_temp"; //沸腾温度Key
    public static final String REMIND_START_MINUTE = "remind_start_minute"; //开始时间
    public static final String REMIND_END_MINUTE = "remind_end_minute";  //结束时间
    public static final String REMIND_INTERVAL = "remind_interval"; //提醒间隔时间
    public static final String REMIND_ENABLE = "remind_enable"; //提醒开关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_kettle);
        ButterKnife.bind(this);
        // Created in onCreate, so it is bound to the main looper and its posted runnables run on
        // the UI thread.
        mHandler = new Handler();
        initToolBar();
        // The switch only changes memory and enabled state here; the flag is stored when the
        // settings are saved.
        tbTipSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                isTipOn = b;
                enableTimeTip(b);
            }
        });

        // The pickers and their calendars must exist before initViewData, which writes into
        // startCalendar and endCalendar; otherwise the resulting NullPointerException is caught
        // below and the views stay unfilled.
        initNumberPicker();
        initStartTimePicker();
        initEndTimePicker();
        initIntervalList();

        try {
            // The user id defaults to an empty string; it keys both the record lookup and the
            // delete.
            mUserid = CaldevanPreference.GetValue(this, "UserId", "");
            mac = getIntent().getStringExtra("parms_mac");
            Log.e(TAG, "onCreate: mac:" + mac);
            // The kettle is null when the manager has no device for this MAC; later code checks
            // for that before each use.
            mKettle = (Kettle) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);
            if (caldevanSetting != null) {
                LCLogUtils.E(TAG, "caldevanSetting:" + caldevanSetting.toString());
                // The stored value is parsed through its string form, so an Integer 90 gives "90"
                // and then 90. A non-numeric value throws, and initViewData is then skipped.
                Object tempObject = caldevanSetting.getAppData(KETTLE_BOLLING_TEMP);
                if (tempObject != null) {
                    bollingTemp = Integer.parseInt(String.valueOf(tempObject));
                }
            }

            // A connected kettle's live boiling temperature overrides the stored one.
            if (mKettle != null && mKettle.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                bollingTemp = mKettle.status().boilingTemperature;
            }

            initViewData();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }
    }


    /**
     * 初始化标题
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.kettle_mine);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * 初始化煮沸温度选择器
     */
    private void initNumberPicker() {
        //单个的拨号选择
        numberPicker = new NumberPicker(this);
        numberPicker.setAnimationStyle(R.style.AnimBottom);
        numberPicker.setDividerVisible(false);
        numberPicker.setDividerColor(ContextCompat.getColor(this, R.color.white));
        numberPicker.setTextColor(ContextCompat.getColor(this, R.color.black_deep));
        // Offers 40 to 100 degrees in steps of 1.
        numberPicker.setRange(40, 100, 1);
        numberPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int i, Number number) {
                Log.e(TAG, "onNumberPicked: " + number.intValue());
                // Both the check and the command need the kettle.
                if (mKettle == null) {
                    showToastCenter(R.string.Not_found_device);
                    return;
                }
                // The pick must not be below the kettle's current preservationTemperature. With
                // 60, picking 55 shows a toast and changes nothing, while picking 90 is accepted.
                if (number.intValue() >= mKettle.status().preservationTemperature) {
                    bollingTemp = number.intValue();
                    // Kept in the in-memory record; it reaches the database only when saveSettings
                    // calls updateDeviceSettings.
                    if (caldevanSetting != null) {
                        caldevanSetting.setAppData(KETTLE_BOLLING_TEMP, bollingTemp);
                    }
                    // The command goes out now, without waiting for save, so choosing No in the
                    // save dialog does not undo it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvBollingTemp.setText(String.format(Locale.getDefault(), "%d℃", bollingTemp));
                            mKettle.setBolingTemperature(bollingTemp, null);
                        }
                    });
                } else {
                    showToastCenter("煮沸温度不能小于当前的保温温度");
                }
            }
        });
    }

    private void initStartTimePicker() {
        // The calendar starts at the current time; each pick overwrites its hour and minute and
        // the label. The picker's strings are parsed as integers, so "08" gives 8, while the
        // stored minute value stays unchanged until save.
        startCalendar = Calendar.getInstance();
        timePickerStart = new TimePicker(this, 3);
        timePickerStart.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));
        timePickerStart.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                startCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));

                tvTipTimeStart.setText(hour + ":" + minute);
            }
        });
    }

    private void initEndTimePicker() {
        // Works like the start picker, but for the end of the window.
        endCalendar = Calendar.getInstance();
        timePickerEnd = new TimePicker(this, 3);
        timePickerEnd.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));
        timePickerEnd.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                endCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                tvTipTimeEnd.setText(hour + ":" + minute);
            }
        });
    }

    private void initIntervalList() {
        // Fills 15, 30, 45 and 60, then 120 in the last slot.
        for (int i = 0; i < 4; i++) {
            intervalArray[i] = String.valueOf(15 + (i * 15));
        }
        intervalArray[4] = "120";
    }

    private void initViewData() {

        // The temperature label is filled only when a kettle was found.
        if (mKettle != null) {
            deviceNewName = mKettle.getName();
            tvBollingTemp.setText(String.format(Locale.getDefault(), "%d℃", bollingTemp));
        }
        if (caldevanSetting != null) {
            deviceNewName = caldevanSetting.getName();

            // The flag is read through its string form, so only "true" (ignoring case) turns it
            // on; a missing key leaves it off.
            Object isEnableObject = caldevanSetting.getAppData(REMIND_ENABLE);
            if (isEnableObject != null) {
                isTipOn = Boolean.parseBoolean(String.valueOf(isEnableObject));
            } else {
                isTipOn = false;
            }
            int[] startTimeInt = getStartTime();
            int[] endTimeInt = getEndTime();
            String startTimeStr = formatTime(startTimeInt[0], startTimeInt[1]); //开始时间
            String endTimeStr = formatTime(endTimeInt[0], endTimeInt[1]);  //结束时间
            // Both calendars are reset to now, then given the stored hour and minute with
            // milliseconds cleared, so they share today's date.
            startCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            startCalendar.set(Calendar.HOUR_OF_DAY, startTimeInt[0]);
            startCalendar.set(Calendar.MINUTE, startTimeInt[1]);
            startCalendar.set(Calendar.MILLISECOND, 0);

            endCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            endCalendar.set(Calendar.HOUR_OF_DAY, endTimeInt[0]);
            endCalendar.set(Calendar.MINUTE, endTimeInt[1]);
            endCalendar.set(Calendar.MILLISECOND, 0);

            tvTipTimeStart.setText(startTimeStr);
            tvTipTimeEnd.setText(endTimeStr);

            //提醒间隔
            Object tempObject = caldevanSetting.getAppData(REMIND_INTERVAL);
            // A missing key keeps the default of 30 minutes.
            intervalValue = tempObject != null ? Integer.parseInt(String.valueOf(tempObject)) : intervalValue;
            tvTipIntervalValue.setText(String.format(Locale.getDefault(), getString(R.string.interval_minutes), String.valueOf(intervalValue)));

            Log.e(TAG, "initViewData: isTipOn:" + isTipOn);
            // The switch and the enabled state of the reminder views are set to match the stored
            // flag.
            if (isTipOn) {
                tbTipSwitch.setToggleOn();
            } else {
                tbTipSwitch.setToggleOff();
            }
            enableTimeTip(isTipOn);
        }
        // Without a kettle or a record, deviceNewName is null and the label is empty.
        tvDeviceName.setText(deviceNewName);
    }

    /**
     * Splits the stored minute of the day, so 510 gives {8, 30}; a missing record or key gives {0,
     * 0}. It reads the record, not startCalendar.
     */
    private int[] getStartTime() {
        Object startTimeObject = caldevanSetting != null ? caldevanSetting.getAppData(REMIND_START_MINUTE) : null;
        int startTime = startTimeObject != null ? Integer.parseInt(String.valueOf(startTimeObject)) : 0;

        return new int[]{startTime / 60, startTime % 60};
    }

    /**
     * Same split as getStartTime, for the end minute; 1320 gives {22, 0}.
     */
    private int[] getEndTime() {
        Object startTimeObject = caldevanSetting != null ? caldevanSetting.getAppData(REMIND_END_MINUTE) : null;
        int endTime = startTimeObject != null ? Integer.parseInt(String.valueOf(startTimeObject)) : 0;
        return new int[]{endTime / 60, endTime % 60};
    }

    /**
     * 格式化成时间字符串
     */
    private String formatTime(int hours, int minutes) {
        StringBuilder stringBuilder = new StringBuilder();
        if (hours < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hours)
                .append(":");
        if (minutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minutes);

        return stringBuilder.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one handled as save in onOptionsItemSelected.
        menu.add(Menu.NONE, 0, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow closes without saving.
            case android.R.id.home:
                finish();
                return true;
            case 0:
                // The name is checked first. The window is checked only while the reminder is on:
                // 22:00 to 07:00 falls on the same day and is rejected, as are equal times.
                if (TextUtils.isEmpty(deviceNewName)) {
                    showToastCenter(R.string.input_device_name);
                    return true;
                } else {
                    if (isTipOn) {
                        if (startCalendar.getTimeInMillis() >= endCalendar.getTimeInMillis()) {
                            showToastCenter(R.string.time_end_befor_start);
                            return true;
                        }
                    }
                }

                // Yes saves and closes; No closes and drops the in-memory changes, apart from a
                // boiling temperature already sent.
                new AlertDialog.Builder(SetUpKettleActivity.this)
                        .setTitle("")
                        .setMessage(getString(R.string.save_device))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveSettings();
                                finish();
                            }
                        }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                }).show();
                return true;
        }
        // Any other id is reported as handled.
        return true;
    }

    /**
     * 保存
     */
    private void saveSettings() {
        // Without a kettle nothing is written and a toast is shown.
        if (mKettle != null) {
            mKettle.Setting().name(deviceNewName);
            // Converts the time to minutes of the day, so 08:30 gives 8 * 60 + 30 = 510.
            int startMinute = startCalendar.get(Calendar.HOUR_OF_DAY) * 60 + startCalendar.get(Calendar.MINUTE);
            int endMinute = endCalendar.get(Calendar.HOUR_OF_DAY) * 60 + endCalendar.get(Calendar.MINUTE);

            //保存其他的
            if (caldevanSetting == null) {
                caldevanSetting = new CaldevanDeviceSettings();
                caldevanSetting.setUserId(mUserid);
                caldevanSetting.setCreateTime(String.valueOf((new Date()).getTime()));
                caldevanSetting.setDevcieType(mKettle.Type());
            }
            caldevanSetting.setName(deviceNewName);
            caldevanSetting.setStatus(0);
            caldevanSetting.setMac(mKettle.Address());
            caldevanSetting.setDevicePosition(getString(R.string.kettle_mine));

            // The window and interval are written only while the reminder is on. When it is off,
            // earlier values stay in the record and only the enable flag becomes false.
            if (isTipOn) {
                caldevanSetting.setAppData(REMIND_START_MINUTE, startMinute);
                caldevanSetting.setAppData(REMIND_END_MINUTE, endMinute);
                caldevanSetting.setAppData(REMIND_INTERVAL, intervalValue);

                // The existing reminder for argument 4 is stopped before the new window starts.
                // The interval goes in as milliseconds, so 30 minutes gives 1,800,000.
                CaldevanRemindUtil.getInstance(getApplicationContext()).stopRemind(4); //停止提醒
                CaldevanRemindUtil.getInstance(getApplicationContext()).startRemind(4, startCalendar, endCalendar, intervalValue * 60 * 1000);
            } else {
                CaldevanRemindUtil.getInstance(getApplicationContext()).stopRemind(4); //停止提醒
            }
            caldevanSetting.setAppData(REMIND_ENABLE, isTipOn);
            // The kettle settings are applied first, then the database record, then the device
            // manager copy.
            mKettle.updateSettings();
            DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
            CaldevanDeviceManager.Instance().save(mKettle);
        } else {
            showToastCenter(R.string.Not_found_device);
        }
    }

    /**
     * 设置设备名称
     */
    private void showSetNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        LayoutInflater factory = LayoutInflater.from(this);
        // The EditText is kept in a field so the OK listener can read it.
        View viewOpen = factory.inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(viewOpen);
        et_newname = (EditText) viewOpen.findViewById(R.id.et_addPos);
        et_newname.setHint(R.string.input_kettle_name);

        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Input is trimmed; blank or whitespace-only input leaves the current name
                // unchanged.
                if (et_newname.getText().toString().trim().length() > 0) {
                    deviceNewName = et_newname.getText().toString().trim();
                    tvDeviceName.setText(et_newname.getText().toString().trim());
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * 显示时间间隔的对话框
     */
    private void showIntervalDialog() {

        // Stays -1 when the current interval is not one of the five values (for example 20), so no
        // item starts checked.
        int selected = -1;
        String temp = String.valueOf(intervalValue);
        for (int i = 0; i < intervalArray.length; i++) {
            if (temp.equals(intervalArray[i])) {
                selected = i;
                break;
            }
        }
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(R.string.set_remind_interval)
                .setSingleChoiceItems(intervalArray, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int position) {
                        SetUpKettleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Position 4 gives 120 minutes; the dialog is closed right after
                                // the pick.
                                intervalValue = Integer.parseInt(intervalArray[position]);
                                tvTipIntervalValue.setText(String.format(Locale.getDefault(), getString(R.string.interval_minutes), intervalArray[position]));
                            }
                        });
                        dialogInterface.cancel();
                    }
                })
                .show();
    }

    private void enableTimeTip(boolean enable) {
        // The labels are only greyed out. The start, end and interval values also lose
        // clickability, so they cannot open their pickers while the reminder is off.
        tvTipTimeContent.setEnabled(enable);
        tvTipTimeStart.setEnabled(enable);
        tvTipTimeDivide.setEnabled(enable);
        tvTipTimeEnd.setEnabled(enable);
        tvTipIntervalContent.setEnabled(enable);
        tvTipIntervalValue.setEnabled(enable);

        tvTipTimeStart.setClickable(enable);
        tvTipTimeEnd.setClickable(enable);
        tvTipIntervalValue.setClickable(enable);
    }

    @OnClick({R.id.llay_device_name, R.id.tv_tip_time_start, R.id.tv_tip_time_end,
            R.id.tv_tip_interval_value, R.id.tv_delete_device, R.id.llay_setup_bolling_temp, R.id.llay_about_kettle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llay_device_name:
                showSetNameDialog();
                break;
            case R.id.tv_tip_time_start:
                // The picker is preselected from the stored record (00:00 when absent), not from
                // startCalendar.
                int[] startTimeInt = getStartTime();
                Log.e(TAG, "onViewClicked: StartTime:" + startTimeInt[0] + ":" + startTimeInt[1]);
                timePickerStart.setSelectedItem(startTimeInt[0], startTimeInt[1]);
                timePickerStart.show();
                break;
            case R.id.tv_tip_time_end:
                // Like the start picker, this preselects the stored end time rather than
                // endCalendar.
                int[] endTimeInt = getEndTime();
                timePickerEnd.setSelectedItem(endTimeInt[0], endTimeInt[1]);
                timePickerEnd.show();
                break;
            case R.id.tv_tip_interval_value: //提醒时间间隔
                showIntervalDialog();
                break;
            case R.id.tv_delete_device: //删除设备
                new AlertDialog.Builder(SetUpKettleActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage(R.string.delete_this_device)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Runs only with a kettle loaded. It stops the reminder, deletes
                                // the record by user and address, removes the device from the
                                // manager, then opens the main screen with the address.
                                if (mKettle != null) {
                                    //停止提醒
                                    CaldevanRemindUtil.getInstance(getApplicationContext()).stopRemind(4);

                                    DBManager.getInstance(SetUpKettleActivity.this).deleteDeviceSettings(mUserid, mKettle.Address());
                                    //移除设备
                                    CaldevanDeviceManager.Instance().remove(mKettle);
                                    startMainAcitivity(mKettle
                                            .Address());
                                }
                            }
                        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();

                break;

            case R.id.llay_setup_bolling_temp: //设置煮沸温度
                // The picker is preselected with the current temperature, and tapping the row
                // shows or dismisses it.
                numberPicker.setSelectedItem(bollingTemp);
                if (numberPicker.isShowing()) {
                    numberPicker.dismiss();
                } else {
                    numberPicker.show();
                }
                break;
            case R.id.llay_about_kettle: //电热水壶的使用说明
                // The guide page opens in WebActivity, which receives it under the "parms_url"
                // extra.
                Intent intent = new Intent(SetUpKettleActivity.this, WebActivity.class);
                intent.putExtra("parms_url", "http://app.kettle.example:888/SmartKettle.html");
                startActivity(intent);
                break;
        }
    }

}
