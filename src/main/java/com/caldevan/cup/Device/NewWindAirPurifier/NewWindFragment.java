/*
 * Drives the control screen for one fresh-air purifier. On creation it looks up the device by the
 * address in its arguments and keeps it only if it is a SchoolNewWind. It also loads that user's
 * stored settings, which supply the title. While resumed it listens for device broadcasts, and
 * every broadcast, command result or device change funnels into refreshUIData, which redraws
 * readings, speed images and switch highlights from the device's current state. Taps go through
 * onViewClicked, then either setSwitch or a direct speed setter, each gated on phone network,
 * device online and power state. A shared progress dialog is shown before each command and closed
 * by AirOperateCallback.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.HttpHelper.NetState;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class NewWindFragment extends DeviceFragment {

    /**
     * Log tag used by the error logging in onCreate and onResume.
     */
    private static final String TAG = "NewWindFragment";

    /**
     * Keys passed from onViewClicked to setSwitch, which maps them to switch IDs 0 to 3: power,
     * clean, new wind, lock.
     */
    private static final String SWITCH_POWER = "switch_power";
    private static final String SWITCH_CLEAN = "switch_clean";
    private static final String SWITCH_NEWWIND = "switch_newwind";
    private static final String SWITCH_LOCK = "switch_lock";
    /**
     * Views filled in by ButterKnife in onCreateView and released by unbinder in onDestroyView;
     * the load methods touch them, so they only work while the view exists.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_filiteState)
    TextView tvFiliteState;
    @BindView(R.id.iv_filterState)
    ImageView ivFilterState;
    @BindView(R.id.tv_filterValue)
    TextView tvFilterValue;
    @BindView(R.id.iv_left_volum)
    ImageView ivLeftVolum;
    @BindView(R.id.iv_right_volum)
    ImageView ivRightVolum;
    @BindView(R.id.iv_settingBtn)
    ImageView ivSettingBtn;
    @BindView(R.id.ib_power)
    ImageButton ibPower;
    @BindView(R.id.ib_clean)
    ImageButton ibClean;
    @BindView(R.id.ib_lock)
    ImageButton ibLock;
    @BindView(R.id.ib_newwind)
    ImageButton ibNewwind;
    @BindView(R.id.tv_inPM25)
    TextView tvInPM25;
    @BindView(R.id.tv_tempValue)
    TextView tvTempValue;
    @BindView(R.id.tv_co2Status)
    TextView tvCo2Status;
    @BindView(R.id.tv_tvocValue)
    TextView tvTvocValue;
    @BindView(R.id.tv_outPM25)
    TextView tvOutPM25;
    @BindView(R.id.llay_power)
    LinearLayout llayPower;
    @BindView(R.id.llay_clean)
    LinearLayout llayClean;
    @BindView(R.id.llay_lock)
    LinearLayout llayLock;
    @BindView(R.id.llay_newwind)
    LinearLayout llayNewwind;
    @BindView(R.id.tv_humidityValue)
    TextView tvHumidityValue;
    @BindView(R.id.co2)
    TextView co2;
    @BindView(R.id.tv_connectTip)
    TextView tvConnectTip;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_newWindPowerTimer)
    TextView tvnewWindPowerTimer;

    /**
     * A new receiver is built on each registerMonitor call in onResume and unregistered in
     * releaseMonitor from onPause.
     */
    private AirPurifierMonitor airMonitor;
    private Unbinder unbinder;
    private String mUserid;
    /**
     * One callback instance is shared by every command sent to the device; it closes the progress
     * dialog and redraws the screen.
     */
    private AirOperateCallback mOpCallback;
    /**
     * Stored settings for the current user and device; the title uses its name, or the default
     * string when this is null.
     */
    private CaldevanDeviceSettings caldevanSetting;

    /**
     * Stays null unless the device manager returns a SchoolNewWind for the address. Each load
     * method is reached only through the null check in refreshUIData, and each command path checks
     * it first.
     */
    private INewWindControl iNewWind;

    /**
     * Bound to the looper of the thread that constructs the fragment; the command callbacks post
     * their UI work through it.
     */
    private Handler mHandler = new Handler();
    /**
     * At most one dialog is tracked; showProgressDialog cancels the previous one before replacing
     * it.
     */
    private ProgressDialog progressDialog;
    private boolean hasSetPowerTimer = false;

    public NewWindFragment() {
    }

    /**
     * Stores the address under "device_address", the key onCreate reads back to find the device.
     */
    public static NewWindFragment newInstance(String address) {
        NewWindFragment fragment = new NewWindFragment();
        Bundle args = new Bundle();
        args.putString("device_address", address);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * If the arguments are missing, getString on a null bundle throws. The catch logs it and
     * leaves iNewWind null, so the screen shows the no-data state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOpCallback = new AirOperateCallback();
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        try {
            Bundle bundle = this.getArguments();
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            if (device != null) {
                if ((device instanceof SchoolNewWind)) {
                    iNewWind = (SchoolNewWind) device;
                }
            }

            // Settings are only looked up when a matching device was found, since the lookup needs
            // its address.
            if (iNewWind != null) {
                caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, iNewWind.getAddress());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + e.getMessage());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_wind, container, false);
        // Binding must run before the toolbar is used on the next lines, or the field is still
        // null.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        // Clears the switch highlights before any data arrives; onResume then redraws them from
        // the device.
        resetSwitch();//复位状态
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failure setting colors or the title is only logged, so receiver registration and the
        // refresh below still run.
        try {
            setBarColor(R.color.tob_bg_start);
            setToolbarColor(R.color.tob_bg_start);
            if (caldevanSetting != null) {
                title.setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.newwind_name);
            }
        } catch (Exception ex) {
            Log.e(TAG, "onResume_Ex: " + ex.getMessage());
        }

        // The receiver is registered before the first refresh, so later broadcasts keep the screen
        // current.
        registerMonitor();
        refreshUIData();
    }

    @Override
    public void onPause() {
        // Pairs with registerMonitor in onResume, so the receiver is only active while the
        // fragment is resumed.
        releaseMonitor();
        super.onPause();
    }

    @Override
    public void setDevice(CaldevanDevice device) {
        // Settings are reloaded for the given address on every call. The device reference and the
        // redraw change only when the address differs from the current one, or when no device was
        // set yet.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());

        if (iNewWind != null) {
            if (!iNewWind.getAddress().equals(device.Address())) {
                if ((device instanceof SchoolNewWind)) {
                    iNewWind = (SchoolNewWind) device;
                }
                refreshUIData();
            }
        } else {
            if ((device instanceof SchoolNewWind)) {
                iNewWind = (SchoolNewWind) device;
            }
            refreshUIData();
        }

    }

    /**
     * Connected and online redraws every reading and switch. Connected but offline shows
     * placeholders and clears the switches. Connecting or Disconnect only change the tip text and
     * leave the last values on screen. Any exception, for example after the views are unbound, is
     * printed and swallowed.
     */
    @Override
    protected void refreshUIData() {
        try {
            if (iNewWind != null) {
                if (iNewWind.getConnectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                    if (iNewWind.isOffLine()) {
                        tvConnectTip.setText(R.string.device_no_net);
                        loadNoData();
                        resetSwitch();
                    } else {
                        tvConnectTip.setText(R.string.connected);
                        loadSwitchStatus();
                        loadPM25();
                        loadTemp();
                        loadCleanSpeed();
                        loadHumidity();
                        loadNewWindSpeed();
                        loadCO2();
                        loadVoc();
                        loadFilterValue();
                    }
                } else if (iNewWind.getConnectStatus() == BaseDeviceIO.ConnectStatus.Connecting) {
                    tvConnectTip.setText(R.string.device_connecting);
                } else if (iNewWind.getConnectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
                    tvConnectTip.setText(R.string.device_unconnected);
                }
            } else {
                loadNoData();
                resetSwitch();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void loadPM25() {
        // 0xFFFF and negative values are both shown as "--". For example, 35 shows as "35" and
        // 0xFFFF shows as "--".
        if ((iNewWind.getPM25() == 0xFFFF) || (iNewWind.getPM25() < 0)) {
            tvInPM25.setText("--");
        } else {
            tvInPM25.setText(String.valueOf(iNewWind.getPM25()));
        }
        if ((iNewWind.getOutPM25() == 0xFFFF) || (iNewWind.getOutPM25() < 0)) {
            tvOutPM25.setText("--");
        } else {
            tvOutPM25.setText(String.valueOf(iNewWind.getOutPM25()));
        }
    }

    private void loadTemp() {
        // Only 0xFFFF is treated as missing here, so a negative reading such as -5 is shown as
        // "-5℃".
        if (iNewWind.getTemperature() != 0xFFFF) {
            tvTempValue.setText(String.format("%d℃", iNewWind.getTemperature()));
        } else {
            tvTempValue.setText("--");
        }
    }

    private void loadHumidity() {
        // Same missing-value rule as PM2.5; a reading of 48 shows as "48%", the doubled percent
        // producing one literal percent sign.
        if ((iNewWind.getHumidity() == 0xFFFF) || (iNewWind.getHumidity() < 0)) {
            tvHumidityValue.setText("--");
        } else {
            tvHumidityValue.setText(String.format("%d%%", iNewWind.getHumidity()));
        }
    }

    private void loadCO2() {
        // Readings are shown as a rating, not a number. Below 600 is excellent, above 1200 is bad,
        // and 600 to 1200 inclusive is good. For example, 1200 is good and 1201 is bad.
        if ((iNewWind.getCo2() == 0xFFFF) || (iNewWind.getCo2() < 0)) {
            tvCo2Status.setText("--");
        } else if (iNewWind.getCo2() < 600) {
            tvCo2Status.setText(R.string.excellent);
        } else if (iNewWind.getCo2() > 1200) {
            tvCo2Status.setText(R.string.bads);
        } else {
            tvCo2Status.setText(R.string.good);
        }
    }

    public void loadVoc() {
        // Same banding as CO2 with thresholds 160 and 300. For example, 300 is good and 301 is
        // bad.
        if ((iNewWind.getTVOC() == 0xFFFF) || (iNewWind.getTVOC() < 0)) {
            tvTvocValue.setText("--");
        } else if (iNewWind.getTVOC() < 160) {
            tvTvocValue.setText(R.string.excellent);
        } else if (iNewWind.getTVOC() > 300) {
            tvTvocValue.setText(R.string.bads);
        } else {
            tvTvocValue.setText(R.string.good);
        }
    }

    /**
     * 加载清洁风速状态
     */
    public void loadCleanSpeed() {

        // Levels 0 to 3 each have their own image; any other value shows the level-0 image.
        switch (iNewWind.getCleanSpeed()) {
            case 0:
                ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_0));
                break;
            case 1:
                ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_1));
                break;
            case 2:
                ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_2));
                break;
            case 3:
                ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_3));
                break;
            default:
                ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_0));
                break;
        }
    }

    /**
     * 加载新风灯状态
     */
    private void loadNewWindSpeed() {

        // With clean speed 0 the new-wind indicator always shows level 0, whatever new-wind speed
        // the device reports. loadSwitchStatus and the click handlers apply the same rule.
        if (iNewWind.getCleanSpeed() == 0) {
            ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_0));
            return;
        }

        // Only levels 0 to 2 have images; 3 or more falls to the level-0 image.
        switch (iNewWind.getNewWindSpeed()) {
            case 0:
                ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_0));
                break;
            case 1:
                ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_1));
                break;
            case 2:
                ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_2));
                break;
            default:
                ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_0));
                break;
        }
    }

    private void loadFilterValue() {
        int maxTime = iNewWind.getFilterStatus().maxWorkTime;
        int usedTime = iNewWind.getFilterStatus().workTime;

        // Remaining life as a fraction; the float cast avoids integer division. For example, max
        // 1000 and used 333 gives 0.667, clamped to 0..1, then 66.7, truncated to 66%. Used time
        // above the max clamps to 0%.
        float level = maxTime > 0 ? 1 - ((float) usedTime / maxTime) : 0f;
        int value = (int) (Math.max(0, Math.min(1, level)) * 100);

        // A max of 0 shows the null-state text instead of a percentage, matching the 0f level
        // chosen above.
        if (maxTime != 0) {
            tvFilterValue.setText(String.format("%d%%", value));
        } else {
            tvFilterValue.setText(R.string.state_null);
        }
    }

    private void loadNoData() {
        // Fills every reading with the null-state text and both speed images with level 0; switch
        // highlights are left to resetSwitch.
        tvFilterValue.setText(R.string.state_null);
        ivRightVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_right_volum_0));
        ivLeftVolum.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.newwind_left_volum_0));
        tvTvocValue.setText(R.string.state_null);
        tvCo2Status.setText(R.string.state_null);
        tvHumidityValue.setText(R.string.state_null);
        tvTempValue.setText(R.string.state_null);
        tvOutPM25.setText(R.string.state_null);
        tvInPM25.setText(R.string.state_null);
    }

    private void loadSwitchStatus() {
        ibPower.setSelected(iNewWind.getPowerStatus());
        // Clean counts as on when its speed is nonzero. New wind is highlighted only when both
        // clean and new-wind speeds are nonzero.
        ibClean.setSelected(iNewWind.getCleanSpeed() != 0);
        ibLock.setSelected(iNewWind.getLockStatus());
        if (iNewWind.getCleanSpeed() != 0) {
            ibNewwind.setSelected(iNewWind.getNewWindSpeed() != 0);
        } else {
            ibNewwind.setSelected(false);
        }
    }

    private void resetSwitch() {
        ibPower.setSelected(false);
        ibClean.setSelected(false);
        ibLock.setSelected(false);
        ibNewwind.setSelected(false);
    }

    protected void setToolbarColor(int colorId) {
        // The isAdded check keeps getContext from being called while the fragment is detached.
        if (isAdded())
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view is torn down; the bound view fields are
        // no longer usable after this.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 2 with RESULT_OK triggers a redraw; every other result is ignored.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 2:
                    refreshUIData();
                    break;
                default:
                    break;
            }
    }


    @OnClick({R.id.iv_settingBtn, R.id.llay_power,
            R.id.llay_clean, R.id.llay_lock, R.id.llay_newwind, R.id.iv_left_volum,
            R.id.iv_right_volum,R.id.llay_filter,R.id.llay_pmInfo,R.id.tv_newWindPowerTimer
    })
    public void onViewClicked(View view) {
        // Each handled case first checks that a device is known, and otherwise shows the not-found
        // toast. The settings button is the only one that opens its screen without a device.
        switch (view.getId()) {
            case R.id.iv_settingBtn:
                Intent intent = new Intent(getContext(), SetUpNewWindActivity.class);
                if (iNewWind != null) {
                    // The settings screen receives the address under "parms_mac" only when a
                    // device is known; otherwise it starts without the extra.
                    intent.putExtra("parms_mac", iNewWind.getAddress());
                }
                startActivity(intent);
                break;
            case R.id.llay_power:
                if (iNewWind != null) {
                    // Power and lock pass the desired state, which is the negation of the current
                    // one.
                    setSwitch(SWITCH_POWER, !iNewWind.getPowerStatus());
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.llay_clean:
                if (iNewWind != null) {
                    // Clean and new wind pass whether the switch is currently on, not the desired
                    // state; setSwitch inverts it. For example, clean speed 2 gives true, which
                    // sends speed 0.
                    setSwitch(SWITCH_CLEAN, iNewWind.getCleanSpeed() != 0);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.llay_lock:
                if (iNewWind != null) {
                    setSwitch(SWITCH_LOCK, !iNewWind.getLockStatus());
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.llay_newwind:
                if (iNewWind != null) {
                    // New wind can only be toggled while clean is running, matching how
                    // loadSwitchStatus highlights it.
                    if (iNewWind.getCleanSpeed() != 0) {
                        setSwitch(SWITCH_NEWWIND, iNewWind.getNewWindSpeed() != 0);
                    } else {
                        showCenterToast(R.string.open_clean_switch);
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }

                break;
            case R.id.iv_left_volum://清洁风开关
                if (iNewWind != null) {
                    // The checks run in order: phone network, device online, power on, clean
                    // running. The first one that fails shows its toast and stops.
                    if (NetState.checkNetwork(getContext()) != NetState.State.CONNECTED) {
                        showCenterToast(R.string.phone_nonet);
                        return;
                    }
                    if (iNewWind.isOffLine()) {
                        showCenterToast(R.string.device_no_net);
                        return;
                    }
                    if (iNewWind.getPowerStatus()) {
                        if (iNewWind.getCleanSpeed() != 0) {
                            int speed;
                            // Cycles the clean speed 1, 2, 3, then back to 1. For example, speed 3
                            // sends 1 and speed 2 sends 3.
                            if (iNewWind.getCleanSpeed() < 3) {
                                speed = iNewWind.getCleanSpeed() + 1;
                            } else {
                                speed = 1;
                            }
                            showProgressDialog(getString(R.string.sending));
                            iNewWind.setCleanSpeed(speed, mOpCallback);
                        } else {
                            showCenterToast(R.string.open_clean_switch);
                        }
                    } else {
                        showCenterToast(R.string.please_open_power);
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.iv_right_volum:
                if (iNewWind != null) {
                    if (NetState.checkNetwork(getContext()) != NetState.State.CONNECTED) {
                        showCenterToast(R.string.phone_nonet);
                        return;
                    }
                    if (iNewWind.isOffLine()) {
                        showCenterToast(R.string.device_no_net);
                        return;
                    }

                    if (iNewWind.getPowerStatus()) {
                        if (iNewWind.getCleanSpeed() != 0) {
                            int speed;
                            // Alternates new-wind speed between 1 and 2: speed 1 sends 2, and any
                            // other nonzero speed sends 1. Speed 0 is refused with a toast.
                            if (iNewWind.getNewWindSpeed() != 0) {
                                if (iNewWind.getNewWindSpeed() == 1) {
                                    speed = 2;
                                } else {
                                    speed = 1;
                                }
                                showProgressDialog(getString(R.string.sending));
                                iNewWind.setNewWindSpeed(speed, mOpCallback);
                            } else {
                                showCenterToast(R.string.open_newwind_switch);
                            }
                        } else {
                            showCenterToast(R.string.open_clean_switch);
                        }
                    } else {
                        showCenterToast(R.string.please_open_power);
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.llay_filter:
            case R.id.llay_pmInfo:
                // The filter panel and the PM panel both open the same screen, passing the address
                // under "parms_mac".
                if (iNewWind!=null) {
                    Intent intent1 = new Intent(getContext(), NewWindFilterActivity.class);
                    intent1.putExtra("parms_mac", iNewWind.getAddress());
                    startActivity(intent1);
                }else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            default:
                break;
        }
    }

    private void setSwitch(String switchType, boolean command) {
        // The network and device-online checks run before the string is mapped, so every switch
        // type gets the same toasts.
        if (NetState.checkNetwork(getContext()) != NetState.State.CONNECTED) {
            showCenterToast(R.string.phone_nonet);
            return;
        }
        if (iNewWind.isOffLine()) {
            showCenterToast(R.string.device_no_net);
            return;
        }
        // An unrecognised type leaves the ID at -1; no case matches, so nothing is sent and no
        // dialog is shown.
        int switchID = -1;
        switch (switchType) {
            case SWITCH_POWER:
                switchID = 0;
                break;
            case SWITCH_CLEAN:
                switchID = 1;
                break;
            case SWITCH_NEWWIND:
                switchID = 2;
                break;
            case SWITCH_LOCK:
                switchID = 3;
                break;

        }
        switch (switchID) {
            case 0://电源开关
                // Power is sent whatever the current power state; the other three switches require
                // power on first.
                showProgressDialog(getString(R.string.sending));
                iNewWind.setPowerStatus(command, mOpCallback);
                break;

            case 1://清洁开关
                if (iNewWind.getPowerStatus()) {
                    showProgressDialog(getString(R.string.sending));
                    // A true command means the switch is currently on, so speed 0 turns it off. A
                    // false command starts it at speed 1.
                    if (command)
                        iNewWind.setCleanSpeed(0, mOpCallback);
                    else
                        iNewWind.setCleanSpeed(1, mOpCallback);
                } else {
                    showCenterToast(R.string.please_open_power);
                }
                break;

            case 2://新风开关
                if (iNewWind.getPowerStatus()) {
                    showProgressDialog(getString(R.string.sending));
                    // Same inversion as the clean switch: true sends new-wind speed 0 and false
                    // sends speed 1.
                    if (command)
                        iNewWind.setNewWindSpeed(0, mOpCallback);
                    else
                        iNewWind.setNewWindSpeed(1, mOpCallback);
                } else {
                    showCenterToast(R.string.please_open_power);
                }
                break;
            case 3://门锁开关
                if (iNewWind.getPowerStatus()) {
                    showProgressDialog(getString(R.string.sending));
                    // The lock command is passed through unchanged, since onViewClicked already
                    // negated the current state.
                    iNewWind.setLockStatus(command, mOpCallback);
                } else {
                    showCenterToast(R.string.please_open_power);
                }
                break;
        }
    }


    private void registerMonitor() {
        try {
            airMonitor = new AirPurifierMonitor();
            IntentFilter itFilter = new IntentFilter();
            // The system connectivity action is mixed with the app's device actions. Only
            // broadcasts whose "Address" extra matches the current device cause a redraw.
            itFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            itFilter.addAction("com.caldevan.manager.device.change");
            itFilter.addAction("com.caldevan.device.connecting");
            itFilter.addAction("com.caldevan.device.disconnected");
            itFilter.addAction("com.caldevan.device.connected");
            itFilter.addAction("com.caldevan.AirPurifier.Sensor.Changed");
            itFilter.addAction("com.caldevan.AirPurifier.Status.Changed");
            // Registration errors are printed and swallowed, so onResume still goes on to refresh
            // the screen.
            getContext().registerReceiver(airMonitor, itFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseMonitor() {
        // Called from onPause to undo the registration made in onResume.
        getContext().unregisterReceiver(airMonitor);
    }


    private void showProgressDialog(final String message) {
        // Cancels any dialog still showing, so repeated commands never stack dialogs.
        hideProgressDialog();
        progressDialog = ProgressDialog.show(getContext(), null, message);
    }

    private void hideProgressDialog() {
        // The reference is cleared only when the dialog is showing; a dialog that is no longer
        // showing keeps its reference until the next show.
        if (progressDialog != null)
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
                progressDialog = null;
            }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can touch views
     * directly.
     */
    class AirPurifierMonitor extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an "Address" extra, such as the connectivity change, give null
            // here and are ignored.
            final String address = intent.getStringExtra("Address");
            if (iNewWind != null) {
                if ((address != null) && (address.equals(iNewWind.getAddress()))) {
                    refreshUIData();
                }
            }

        }
    }

    /**
     * On success the dialog is closed 300 ms later, followed by a toast and a redraw. On failure
     * the redraw runs first, so the switches fall back to the device's reported state. Both are
     * posted through mHandler.
     */
    class AirOperateCallback implements OperateCallback<Void> {
        @Override
        public void onSuccess(Void aVoid) {
            // The 300 ms delay is applied only on success; failure is posted without delay.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    showCenterToast(R.string.send_status_success);
                    refreshUIData();
                }
            }, 300);
        }

        @Override
        public void onFailure(Throwable e) {
            // Redrawing before the failure toast puts the highlights back to the device's actual
            // state right away.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshUIData();
                    hideProgressDialog();
                    showCenterToast(R.string.send_status_fail);
                }
            });
        }
    }

    public @interface SwitchType {
    }
}
