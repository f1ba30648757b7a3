/*
 * Lets the user pick a power-on and power-off time for the device with four hour and minute
 * wheels, in either single-day or every-day mode, and writes the choice into a NewWindPowerTimer
 * on submit. onCreate binds the views, fills the wheels with the current time, picks single-day
 * mode, then loads stored settings and the device by the mac passed in the intent. Wheel
 * listeners, the radio buttons and onViewClicked keep the hour, minute and flag fields in step
 * with the screen. confirmSetting reads only those fields, turning each time into minutes since
 * midnight.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.widget.WheelView;

import com.caldevan.AirPurifier.NewWindPowerTimer;
import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SetAdvanceActivity extends BaseActivity {
    private static final String TAG = "SetAdvanceActivity";
    /**
     * Applied to all four wheels through setTextSize in initTimeSelector.
     */
    private static final int WheelTextSize = 20;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_startHour)
    WheelView wvStartHour;
    @BindView(R.id.wv_startMin)
    WheelView wvStartMin;
    @BindView(R.id.wv_endHour)
    WheelView wvEndHour;
    @BindView(R.id.wv_endMin)
    WheelView wvEndMin;
    @BindView(R.id.powerOn)
    TextView powerOn;
    @BindView(R.id.rb_open_no_timer)
    RadioButton rbOpenNoTimer;
    @BindView(R.id.powerOnLayout)
    LinearLayout powerOnLayout;
    @BindView(R.id.powerOff)
    TextView powerOff;
    @BindView(R.id.rb_close_no_timer)
    RadioButton rbCloseNoTimer;
    @BindView(R.id.powerOffLayout)
    LinearLayout powerOffLayout;
    @BindView(R.id.guid_btn_left)
    Guideline guidBtnLeft;
    @BindView(R.id.guid_btn_right)
    Guideline guidBtnRight;
    @BindView(R.id.btn_Submit)
    Button btnSubmit;
    @BindView(R.id.rb_singleDay)
    RadioButton rbSingleDay;
    @BindView(R.id.rb_everyDay)
    RadioButton rbEveryDay;

    /**
     * Stays null when the intent carries no mac or the database has no row for this user and mac.
     */
    CaldevanDeviceSettings caldevanSetting;


    /**
     * Filled once with 0..23 and 0..59, so a wheel index is the hour or minute itself; end and
     * start wheels share these list objects.
     */
    private List<Integer> hourList = new ArrayList<>();
    private List<Integer> minuteList = new ArrayList<>();
    /**
     * True means only the power-off time is edited; set only through selectSingleDay.
     */
    private boolean isSingle = true;

    /**
     * Set by the "no timer" radio buttons and cleared as soon as the matching wheels are moved.
     */
    private boolean isNoOnTime = false;
    private boolean isNoCloseTime = false;
    /**
     * Mirrors the selected wheel index; starts at the current time from initTimeSelector.
     */
    private int startHour = 0;
    private int startMin = 0;
    private int endHour = 0;
    private int endMin = 0;
    /**
     * Filled from stored JSON in onCreate and updated field by field in confirmSetting.
     */
    NewWindPowerTimer newWindPowerTimer = new NewWindPowerTimer();

    /**
     * Non-null only when the device registered under the mac is a SchoolNewWind; confirmSetting
     * refuses to run otherwise.
     */
    private INewWindControl iNewWind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_advance);
        // Must come before initToolBar and initTimeSelector, which use the bound view fields.
        ButterKnife.bind(this);
        initToolBar();
        initTimeSelector();
        selectSingleDay(true);
        String userId = CaldevanPreference.GetValue(this, "UserId", "");
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            // A null or empty mac skips the lookup, leaving caldevanSetting null and the timer at
            // its defaults.
            if (mac != null && mac.length() > 0)
                caldevanSetting = DBManager.getInstance(SetAdvanceActivity.this).getDeviceSettings(userId, mac);
            if (caldevanSetting != null) {
                // The stored app data is cast to String and parsed into the existing timer object.
                newWindPowerTimer.fromJson((String) caldevanSetting.getAppData("NewWindPowerTimer"));
                if (newWindPowerTimer != null) {
                    Log.e(TAG, "onCreate: newWindPoserTimer->" + newWindPowerTimer.toJson());
                }

            }

            Log.e(TAG, "onCreate: mac:" + mac);
            if (mac != null) {
                CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
                if (device != null && device instanceof SchoolNewWind) {
                    iNewWind = (SchoolNewWind) device;
                }

            }
            // Reapplies startHour and the other time fields, which still hold the current time set
            // by initTimeSelector.
            loadViewData();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }
    }

    /**
     * Does nothing without a device, so the wheels keep their initial selection.
     */
    private void loadViewData() {
        if (iNewWind != null) {
            wvStartHour.setSelectedIndex(startHour);
            wvStartMin.setSelectedIndex(startMin);
            wvEndHour.setSelectedIndex(endHour);
            wvEndMin.setSelectedIndex(endMin);
        }
    }

    private void initToolBar() {
        // The toolbar's own title is blanked because the text is shown in the separate title view.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.advance_setting);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * Single-day hides the power-on row because that mode edits only the off time; every-day shows
     * it.
     */
    private void selectSingleDay(boolean isSingleDay) {
        this.isSingle = isSingleDay;
        rbSingleDay.setChecked(isSingleDay);
        rbEveryDay.setChecked(!isSingleDay);
        showOpenTime(!isSingleDay);
        Log.e(TAG, "selectSingleDay: tipFS->" + isSingle);
    }

    private void showOpenTime(boolean show) {
        // GONE removes the views from layout rather than leaving empty space.
        powerOn.setVisibility(show ? View.VISIBLE : View.GONE);
        rbOpenNoTimer.setVisibility(show ? View.VISIBLE : View.GONE);
        powerOnLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initTimeSelector() {
        // Appends to the field lists, so this must run once; a second call would duplicate every
        // entry.
        for (int i = 0; i < 24; i++) {
            hourList.add(i);
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(i);
        }
        wvStartHour.setDividerColor(ContextCompat.getColor(this, R.color.colorAccent));
        wvStartHour.setItems(hourList);
        wvStartHour.setTextSize(WheelTextSize);
        wvStartHour.setCycleDisable(true);
        wvStartHour.setLineSpaceMultiplier(2.0F);
        wvStartHour.setTextColor(ContextCompat.getColor(this, R.color.kettle_text_label));
        // Picking a start hour cancels the "no power-on time" choice, keeping the flag and radio
        // button consistent.
        wvStartHour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                startHour = index;
                if (isNoOnTime) {
                    isNoOnTime = false;
                    rbOpenNoTimer.setChecked(false);
                }
            }
        });
        // Preselects the current hour, e.g. at 14:05 the start hour wheel shows index 14 and the
        // minute wheel index 5.
        startHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        wvStartHour.setSelectedIndex(startHour);

        wvStartMin.setDividerColor(ContextCompat.getColor(this, R.color.colorAccent));
        wvStartMin.setItems(minuteList);
        wvStartMin.setTextSize(WheelTextSize);
        wvStartMin.setCycleDisable(true);
        wvStartMin.setLineSpaceMultiplier(2.0F);
        wvStartMin.setTextColor(ContextCompat.getColor(this, R.color.kettle_text_label));
        wvStartMin.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                startMin = index;
                if (isNoOnTime) {
                    isNoOnTime = false;
                    rbOpenNoTimer.setChecked(false);
                }
            }
        });
        startMin = Calendar.getInstance().get(Calendar.MINUTE);
        wvStartMin.setSelectedIndex(startMin);

        wvEndHour.setDividerColor(ContextCompat.getColor(this, R.color.colorAccent));
        wvEndHour.setItems(hourList);
        wvEndHour.setTextSize(WheelTextSize);
        wvEndHour.setCycleDisable(true);
        wvEndHour.setLineSpaceMultiplier(2.0F);
        wvEndHour.setTextColor(ContextCompat.getColor(this, R.color.kettle_text_label));
        // Moving either end wheel cancels the "no power-off time" choice.
        wvEndHour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                endHour = index;
                if (isNoCloseTime) {
                    isNoCloseTime = false;
                    rbCloseNoTimer.setChecked(false);
                }
            }
        });
        // End time also defaults to now, so start and end are equal until the user changes one.
        endHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        wvEndHour.setSelectedIndex(endHour);

        wvEndMin.setDividerColor(ContextCompat.getColor(this, R.color.colorAccent));
        wvEndMin.setItems(minuteList);
        wvEndMin.setTextSize(WheelTextSize);
        wvEndMin.setCycleDisable(true);
        wvEndMin.setLineSpaceMultiplier(2.0F);
        wvEndMin.setTextColor(ContextCompat.getColor(this, R.color.kettle_text_label));
        wvEndMin.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                endMin = index;
                if (isNoCloseTime) {
                    isNoCloseTime = false;
                    rbCloseNoTimer.setChecked(false);
                }
            }
        });
        endMin = Calendar.getInstance().get(Calendar.MINUTE);
        wvEndMin.setSelectedIndex(endMin);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rb_singleDay, R.id.rb_everyDay, R.id.rb_open_no_timer, R.id.rb_close_no_timer, R.id.btn_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_singleDay:
                selectSingleDay(true);
                break;
            case R.id.rb_everyDay:
                selectSingleDay(false);
                break;
            // Toggled by hand because clicking a checked RadioButton does not uncheck it; the flag
            // drives the checked state.
            case R.id.rb_open_no_timer:
                isNoOnTime = !isNoOnTime;
                rbOpenNoTimer.setChecked(isNoOnTime);
                break;
            case R.id.rb_close_no_timer:
                isNoCloseTime = !isNoCloseTime;
                rbCloseNoTimer.setChecked(isNoCloseTime);
                break;
            case R.id.btn_Submit:
                confirmSetting();
                break;
        }
    }

    /**
     * Checks run in order: device found, connected, then online; the first failure shows a toast
     * and leaves the timer unchanged.
     */
    private void confirmSetting() {
        if (iNewWind == null) {
            showToastCenter(R.string.Not_found_device);
            return;
        }
        if (iNewWind.getConnectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            showToastCenter(R.string.device_unconnected);
            return;
        }

        if (iNewWind.isOffLine()) {
            showToastCenter(R.string.device_no_net);
            return;
        }
        // times as minutes since midnight
        int startDateMin = (startHour * 60) + startMin;
        // E.g. 8:30 gives 510 and 22:15 gives 1335; values range from 0 to 1439.
        int endDateMin = endHour * 60 + endMin;
        //用户选择了结束时间。需要做时间对比
        if (!isSingle) {
            // Equal times are rejected too, e.g. 22:00 to 06:00 gives 1320 >= 360; the check uses
            // the wheel values even when a "no timer" toggle is on.
            if (startDateMin >= endDateMin) {
                showToastCenter(R.string.time_end_befor_start);
                return;
            }

        }

        // Single-day writes only the off fields; the every-day fields keep whatever was loaded.
        if (isSingle) {
            // The Set flag is false when "no power-off time" is chosen, and the stored time is
            // then 0.
            newWindPowerTimer.setSingleOffSet(!isNoCloseTime);
            if (isNoCloseTime) {
                newWindPowerTimer.setSingleOffTime(0);


            } else {
                newWindPowerTimer.setSingleOffTime(endDateMin);
            }
        } else {
            // Every-day writes on and off independently, each flag paired with its time or 0.
            newWindPowerTimer.setEveryOffSet(!isNoCloseTime);
            newWindPowerTimer.setEveryOnSet(!isNoOnTime);
            if (isNoCloseTime) {
                newWindPowerTimer.setEveryOffTime(0);

            } else {
                newWindPowerTimer.setEveryOffTime(endDateMin);
            }
            if (isNoOnTime) {
                newWindPowerTimer.setEveryOnTime(0);

            } else {
                newWindPowerTimer.setEveryOnTime(startDateMin);
            }


        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is the toolbar's back arrow; any item returns true, marking it handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
