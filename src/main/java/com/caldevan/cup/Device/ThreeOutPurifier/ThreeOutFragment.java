/*
 * Controls one three-outlet water purifier and mirrors its state. The device and its saved
 * settings are fetched by the address in the arguments. refreshUIData redraws from the device's
 * dynamic data when the fragment resumes, when a different device is set, or when an EventBus
 * event for this address arrives. Taps on the controls go through sendCommand, draw the expected
 * state at once and ask for the real status two seconds later; the isSendCmd flag makes the next
 * refresh leave that drawn state alone. The timer selector returns the chosen times, which become
 * a heating plan command.
 */
package com.caldevan.cup.Device.ThreeOutPurifier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOutDynamicData;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOutTempMode;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOutTimer;
import com.caldevan.SecondGDevice.ThreeOutWater.YQThreeOutData;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * 三出水净水器 (YCZ-GB): the water temperature and the set temperature (a tap on the change tip
 * steps through the set temperatures), boiling (the heating switch), keeping warm (the middle
 * temperature mode at 45 degrees), the heating timer (ThreeFourTimerSelector; the timer icon turns a running
 * timer off), the filter life, and the settings.
 */
public class ThreeOutFragment extends DeviceFragment implements View.OnClickListener {
    private static final String TAG = "ThreeOutFragment";
    /** The set temperatures a tap on the change tip steps through. */
    private static final int[] SET_TEMPS = {45, 85, 99};
    /** The temperature kept while keeping warm. */
    private static final int WARM_TEMP = 45;

    private ThreeOoutWaterPurifier mDevice;
    private CaldevanDeviceSettings caldevanSetting;
    private String mUserid;
    private ThreeFourTimerSelector timerSelector;
    /**
     * Created with no looper argument, so the delayed status query runs on the thread that created
     * the fragment.
     */
    private final Handler mHandler = new Handler();
    /** Skips the next redraw after a command, as the other purifier pages do. */
    private boolean isSendCmd = false;

    private Toolbar toolbar;
    private TextView title;
    private TextView tvOnLineStatus;
    private TextView tvMiddleTemp;
    private TextView tvHightTemp;
    private TextView tvChangeTip;
    private TextView tvHeatTip;
    private TextView tvBoiling;
    private ImageView ivBoiling;
    private LinearLayout llayBoiling;
    private TextView tvWarm;
    private TextView tvKeepWarmStatus;
    private ImageView ivWarm;
    private LinearLayout llayWarm;
    private TextView tvTimerStart;
    private TextView tvTimerStop;
    private ImageView ivTimer;
    private LinearLayout llayTimer;
    private TextView tvFilterTip;

    public static ThreeOutFragment newInstance(String address) {
        ThreeOutFragment fragment = new ThreeOutFragment();
        Bundle args = new Bundle();
        // onCreate reads the address back under this same key, for both the device lookup and the
        // settings lookup.
        args.putString("device_address", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        // A missing argument bundle or a device of another class lands in the catch. mDevice then
        // stays null and the page shows the no-data state.
        try {
            Bundle args = getArguments();
            mDevice = (ThreeOoutWaterPurifier) CaldevanDeviceManager.Instance().getDevice(args.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, args.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_out, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        title = view.findViewById(R.id.title);
        tvOnLineStatus = view.findViewById(R.id.tvOnLineStatus);
        tvMiddleTemp = view.findViewById(R.id.tvMiddleTemp);
        tvHightTemp = view.findViewById(R.id.tvHightTemp);
        tvChangeTip = view.findViewById(R.id.tvChangeTip);
        tvHeatTip = view.findViewById(R.id.tvHeatTip);
        tvBoiling = view.findViewById(R.id.tvBoiling);
        ivBoiling = view.findViewById(R.id.ivBoiling);
        llayBoiling = view.findViewById(R.id.llayBoiling);
        tvWarm = view.findViewById(R.id.tvWarm);
        tvKeepWarmStatus = view.findViewById(R.id.tvKeepWarmStatus);
        ivWarm = view.findViewById(R.id.ivWarm);
        llayWarm = view.findViewById(R.id.llayWarm);
        tvTimerStart = view.findViewById(R.id.tvTimerStart);
        tvTimerStop = view.findViewById(R.id.tvTimerStop);
        ivTimer = view.findViewById(R.id.ivTimer);
        llayTimer = view.findViewById(R.id.llayTimer);
        tvFilterTip = view.findViewById(R.id.tvFilterTip);

        tvBoiling.setText(R.string.three_out_boil);
        tvWarm.setText(R.string.keep_warm);
        tvChangeTip.setText(R.string.three_out_change_temp);
        // Every listed view reports to onClick, which tells them apart by id.
        for (int id : new int[]{R.id.llayBoiling, R.id.llayWarm, R.id.llayTimer, R.id.tvTimerStart, R.id.tvTimerStop,
                R.id.ivTimer, R.id.tvChangeTip, R.id.ivChangeTip, R.id.ivSettingBtn}) {
            view.findViewById(id).setOnClickListener(this);
        }
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);
        // The selector exists only from here on; loadTimer skips syncing it while it is still
        // null.
        timerSelector = new ThreeFourTimerSelector(getActivity());
        timerSelector.registerListener(new ThreeFourTimerSelector.TimeSelect() {
            @Override
            public void onSelectResult(int startHour, int startMin, int endHour, int endMin) {
                // The chosen window is sent as a heating plan and drawn as running right away.
                sendCommand(ThreeOoutWaterPurifier.getHeatingPlanOpenCmd(startHour, startMin, endHour, endMin));
                loadTimer(true, startHour, startMin, endHour, endMin);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered on detach, so events reach only an attached
        // fragment. The handlers still check the address.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            setBarColor(R.color.cup_detail_bg);
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cup_detail_bg));
            if (caldevanSetting != null) {
                // The saved name wins over the default title. setDevice reloads the settings, so a
                // rename shows after the next resume.
                title.setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.default_name_three_out);
            }
        } catch (Exception ex) {
            Log.e(TAG, "onResume_Ex: " + ex.getMessage());
        }
        refreshUIData();
    }

    @Override
    public void setDevice(CaldevanDevice device) {
        // Settings are reloaded on every call, but the page is redrawn only when the address
        // differs from the current device.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (mDevice == null || !mDevice.Address().equals(device.Address())) {
            mDevice = (ThreeOoutWaterPurifier) device;
            refreshUIData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mDevice != null && event.getDeviceID().equals(mDevice.Address())) {
            refreshUIData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        // replies to the status query ("实时信息") are not shown
        if (mDevice != null && mDevice.Address().equals(event.getDeviceId()) && !event.getMessage().contains("实时信息")) {
            showCenterToast(event.getMessage());
        }
    }

    @Override
    protected void refreshUIData() {
        // Returns early on calls made before the views are bound or after the fragment is removed,
        // such as from setDevice or an event.
        if (!isAdded() || tvOnLineStatus == null) {
            return;
        }
        YQThreeOutData data = mDevice == null ? null : mDevice.getData();
        if (data == null || data.getDynamicData() == null) {
            loadNoData();
            return;
        }
        // The online label is updated even when the redraw below is skipped.
        tvOnLineStatus.setText(data.isOnlineStatus() ? R.string.devOnLine : R.string.devOffLine);
        // The first refresh after a command clears the flag and keeps the state the click drew, so
        // a status read before the command took effect does not flip the controls back.
        if (isSendCmd) {
            isSendCmd = false;
            return;
        }
        ThreeOutDynamicData dyn = data.getDynamicData();
        // the unit reports tenths of a degree
        tvMiddleTemp.setText(String.format(Locale.getDefault(), "%d\u2103", dyn.getCurrentTemp() / 10));
        ThreeOutTempMode mode = dyn.getTempMode();
        // A missing mode or a negative mode number means no set temperature is known.
        tvHightTemp.setText(mode == null || mode.getMode() < 0 ? "--\u2103"
                : String.format(Locale.getDefault(), "%d\u2103", mode.getTemp()));
        loadBoiling(dyn.getHeatingSwitch() == 1);
        // Keep warm shows as on either by its own flag or when the middle temperature mode is
        // active, which is the mode the warm button sends.
        loadKeepWarm(dyn.getKeepWarm() == 1 || (mode != null && mode.getMode() == ThreeOutTempMode.MODE_MIDDLE));
        ThreeOutTimer timer = dyn.getHeatingPlanTime();
        // The timer is drawn only when both times are present; otherwise it shows as off.
        if (timer != null && timer.getStartTime() != null && timer.getEndTime() != null) {
            loadTimer(timer.getEnable() == 1, timer.getStartTime().getHours(), timer.getStartTime().getMins(),
                    timer.getEndTime().getHours(), timer.getEndTime().getMins());
        } else {
            loadTimer(false, 0, 0, 0, 0);
        }
        loadFilter(dyn);
    }

    private void loadNoData() {
        tvOnLineStatus.setText(R.string.devOffLine);
        tvMiddleTemp.setText("--\u2103");
        tvHightTemp.setText("--\u2103");
        tvFilterTip.setText("");
        loadBoiling(false);
        loadKeepWarm(false);
        loadTimer(false, 0, 0, 0, 0);
    }

    private void loadBoiling(boolean isOn) {
        llayBoiling.setSelected(isOn);
        ivBoiling.setSelected(isOn);
        tvBoiling.setSelected(isOn);
        tvHeatTip.setText(isOn ? R.string.heating : R.string.off);
    }

    private void loadKeepWarm(boolean isOn) {
        llayWarm.setSelected(isOn);
        ivWarm.setSelected(isOn);
        tvWarm.setSelected(isOn);
        tvKeepWarmStatus.setText(isOn ? R.string.on : R.string.off);
    }

    private void loadTimer(boolean isOn, int startHour, int startMin, int endHour, int endMin) {
        llayTimer.setSelected(isOn);
        ivTimer.setSelected(isOn);
        if (isOn) {
            tvTimerStart.setText(String.format(Locale.getDefault(), "%02d:%02d", startHour, startMin));
            tvTimerStop.setText(String.format(Locale.getDefault(), "%02d:%02d", endHour, endMin));
            if (timerSelector != null) {
                timerSelector.setCurrentSelectTime(startHour, startMin, endHour, endMin);
            }
        } else {
            tvTimerStart.setText("--:--");
            tvTimerStop.setText("--:--");
        }
    }

    /**
     * Shows the most worn of the three filters.
     */
    private void loadFilter(ThreeOutDynamicData dyn) {
        // Starts at 100, so any reported value is lower or equal, and 100 is shown if none of the
        // three parses. For "80", " 35" and null the result is 35.
        int least = 100;
        for (String percent : new String[]{dyn.getCoreR1Percent(), dyn.getCoreR2Percent(), dyn.getCoreR3Percent()}) {
            try {
                least = Math.min(least, Integer.parseInt(percent.trim()));
            } catch (NullPointerException | NumberFormatException ex) {
                // a filter the device does not report
            }
        }
        tvFilterTip.setText(getString(R.string.three_out_filter, least));
    }

    private boolean isOnline() {
        // Online needs both the data object and the device's own online flag.
        return mDevice != null && mDevice.getData() != null && mDevice.getData().isOnlineStatus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The settings page opens even while the device is offline; every other control below
        // needs it online.
        if (id == R.id.ivSettingBtn) {
            if (mDevice == null) {
                showCenterToast(R.string.Not_found_device);
                return;
            }
            YQNormalSetUuActivity.YQSetupInitInfo initInfo = new YQNormalSetUuActivity.YQSetupInitInfo();
            initInfo.setDeviceAboutLabel(getString(R.string.about_threeOut));
            initInfo.setDeviceAtoutUrl(Contacts.aboutWaterPurifier);
            initInfo.setDeviceNameLabel(getString(R.string.default_name_three_out));
            initInfo.setMac(mDevice.Address());
            initInfo.setShowReset(false);
            initInfo.setSetNameHit(getString(R.string.input_device_name));
            Intent intent = new Intent(getContext(), YQNormalSetUuActivity.class);
            intent.putExtra("yq_normal_init", initInfo);
            startActivity(intent);
            return;
        }
        if (!isOnline()) {
            showCenterToast(R.string.devOffLine);
            return;
        }
        // May be null, since isOnline checks the data but not its dynamic part.
        ThreeOutDynamicData dyn = mDevice.getData().getDynamicData();
        if (id == R.id.llayBoiling) {
            // The new state is the opposite of what is currently drawn, not of the last device
            // report.
            boolean on = !llayBoiling.isSelected();
            sendCommand(ThreeOoutWaterPurifier.getHeatingCmd(on));
            loadBoiling(on);
        } else if (id == R.id.llayWarm) {
            boolean on = !llayWarm.isSelected();
            // Turning warm off switches back to the auto mode; the warm temperature is sent either
            // way.
            sendCommand(ThreeOoutWaterPurifier.getTempModeCmd(on ? ThreeOutTempMode.MODE_MIDDLE : ThreeOutTempMode.MODE_AUTO, WARM_TEMP));
            loadKeepWarm(on);
        } else if (id == R.id.tvChangeTip || id == R.id.ivChangeTip) {
            // With no known set temperature, 0 is used, which leads to 45. From 85 it goes to 99,
            // and from 99 it wraps to 45.
            int temp = nextSetTemp(dyn != null && dyn.getTempMode() != null ? dyn.getTempMode().getTemp() : 0);
            sendCommand(ThreeOoutWaterPurifier.getTempModeCmd(ThreeOutTempMode.MODE_ADJUST_HIGHT, temp));
            tvHightTemp.setText(String.format(Locale.getDefault(), "%d\u2103", temp));
        } else if (id == R.id.ivTimer && ivTimer.isSelected()) {
            sendCommand(ThreeOoutWaterPurifier.getHatingPlanCloseCmd());
            loadTimer(false, 0, 0, 0, 0);
        } else if (id == R.id.llayTimer || id == R.id.ivTimer || id == R.id.tvTimerStart || id == R.id.tvTimerStop) {
            timerSelector.show();
        }
    }

    /** The set temperature after current in SET_TEMPS (the first one after the last). */
    static int nextSetTemp(int current) {
        // Returns the first entry greater than current, relying on SET_TEMPS being ascending; for
        // example, 50 gives 85.
        for (int temp : SET_TEMPS) {
            if (temp > current) {
                return temp;
            }
        }
        return SET_TEMPS[0];
    }

    private void sendCommand(String cmd) {
        Log.e(TAG, "sendCommand: " + cmd);
        // Checked again here because the timer selector callback reaches this method without
        // passing onClick's check.
        if (!isOnline()) {
            showCenterToast(R.string.devOffLine);
            return;
        }
        // The address is captured now, so the delayed query still targets this device if mDevice
        // changes within the two seconds.
        final String address = mDevice.Address();
        SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(), address, cmd, true);
        // ask for the device state again once the command had time to take effect
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the query when the fragment has been removed in the meantime, as it then
                // has no context to pass.
                if (isAdded()) {
                    SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(), address, true);
                }
            }
        }, 2000);
        // Set after the send, so the next refreshUIData keeps the state the caller draws.
        isSendCmd = true;
    }
}
