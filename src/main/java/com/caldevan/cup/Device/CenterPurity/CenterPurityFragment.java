/*
 * Shows one central water purifier and sends it control commands. onCreate finds the device by the
 * address passed to newInstance and loads this user's settings row for it. refreshUIData copies
 * the device's data points into the bound views (volumes, filter life, run state, user mode, wash
 * schedule), or resets them to placeholders when the device is absent, not connected or offline.
 * While resumed, a receiver reruns that refresh for broadcasts about this device's address. Button
 * taps write a data point through sendData, and SwitchCallback shows a toast and refreshes 300 ms
 * later.
 */
package com.caldevan.cup.Device.CenterPurity;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.GprsDevice.CentralPurifier.GprsCentralPurifier;
import com.caldevan.GprsDevice.GprsDevice;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZRippleCircle;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link DeviceFragment} subclass.
 * Use the {@link CenterPurityFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CenterPurityFragment extends DeviceFragment {

    /**
     * Log tag used by the error paths in onCreate, onResume and registerMonitor.
     */
    private static final String TAG = "CenterPurityFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * Shows the current-cycle usage count scaled down by 1000, or 0 when no data is shown.
     */
    @BindView(R.id.rc_today_volum)
    UIZRippleCircle rcTodayVolum;
    /**
     * Shows the total water amount scaled down by 1000, or 0 when no data is shown.
     */
    @BindView(R.id.rc_total_volum)
    UIZRippleCircle rcTotalVolum;
    /**
     * Connection banner shown or hidden by refreshConnectState, with its text in
     * tvDeviceConnectTips.
     */
    @BindView(R.id.llay_deviceConnectTip)
    LinearLayout llayDeviceConnectTip;
    @BindView(R.id.tv_deviceConnectTips)
    TextView tvDeviceConnectTips;
    @BindView(R.id.iv_deviceConnectIcon)
    ImageView ivDeviceConnectIcon;
    /**
     * Selected state and text reflect the device's system status; a tap only sends a start command
     * when that status is 1.
     */
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.uiz_travel_mode)
    UIZTextImageButton uizTravelMode;
    @BindView(R.id.uiz_home_mode)
    UIZTextImageButton uizHomeMode;
    @BindView(R.id.iv_filter_icon)
    ImageView ivFilterIcon;
    @BindView(R.id.tv_filter_tips)
    TextView tvFilterTips;
    @BindView(R.id.tv_filter_value)
    TextView tvFilterValue;
    @BindView(R.id.rlay_filter)
    RelativeLayout rlayFilter;
    @BindView(R.id.tv_tds_tip)
    TextView tvTdsTip;
    /**
     * Shows the wash interval and cycle as "II/CCD", or "--/--D" when empty.
     */
    @BindView(R.id.tv_centralTime)
    TextView tvCentralTime;


    /**
     * Device being shown; stays null if the lookup in onCreate fails and setDevice was never
     * called, so every UI path checks it before use.
     */
    private GprsCentralPurifier gprsCentralPurifier;
    private Unbinder unbinder;
    /**
     * User id from preferences, defaulting to an empty string; together with the device address it
     * selects the settings row.
     */
    private String mUserid;
    /**
     * Receiver created in registerMonitor on each resume and cleared in releaseMonitor; null
     * whenever it is not registered.
     */
    private MyMonitor mMonitor;
    /**
     * Handler bound to the thread that constructs the fragment; setFilterState and SwitchCallback
     * post their view work through it.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.rlay_bottom)
    RelativeLayout rlayBottom;
    /**
     * Per-user settings for the device; when present, its name takes precedence for the title in
     * onResume.
     */
    private CaldevanDeviceSettings caldevanSetting;

    public CenterPurityFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param deviceAddress address of the device to show
     * @return A new instance of fragment CenterPurityFragment.
     */
    public static CenterPurityFragment newInstance(String deviceAddress) {
        // The address is stored under "device_address", the key onCreate reads back.
        CenterPurityFragment fragment = new CenterPurityFragment();
        Bundle args = new Bundle();
        args.putString("device_address", deviceAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the lookup because the settings query below needs the user id.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        //初始动画
        initAnimation();
        // A missing argument, an address with no device (Address() on null) or a device that is
        // not a central purifier all land in the catch, leaving the fields null so the screen
        // falls back to empty data.
        try {
            String mac = getArguments().getString("device_address");
            gprsCentralPurifier = (GprsCentralPurifier) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,gprsCentralPurifier.Address());

        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "OnCreate_Ex:" + ex.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center_purity, container, false);
        // Views must be bound before any bound field is used; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The toolbar's own title is cleared; the name is shown in the separate title view set in
        // onResume.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setDevice(CaldevanDevice device) {
        // Settings are reloaded for the incoming address before any comparison.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,device.Address());
        if (gprsCentralPurifier!=null){
            // A device with the same address as the current one is not swapped in; the existing
            // object is kept and only the UI is refreshed.
            if (!gprsCentralPurifier.Address().equals(device.Address())) {
                gprsCentralPurifier=null;
                gprsCentralPurifier = (GprsCentralPurifier) device;
            }
            refreshUIData();
        }else {
            gprsCentralPurifier = (GprsCentralPurifier) device;
            refreshUIData();
        }
    }

    /**
     * 刷新UI数据
     */
    @Override
    protected void refreshUIData() {
        // Refreshes also come from broadcasts and delayed callbacks, so nothing is touched once
        // the fragment is no longer added.
        if (isAdded()) {
            // The connection banner is updated even when the data widgets end up reset.
            refreshConnectState();
            if (gprsCentralPurifier!=null){
                // Live values are shown only when the device is both connected and online; any
                // other combination goes to loadEmptyData.
                if (gprsCentralPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected&& gprsCentralPurifier.isOnLine()){
                    Log.e("CenterPurityFragment", "refreshUIData: 净水总量->" +gprsCentralPurifier.getWaterTotalAmount()+"\n当前周期净水量->"+gprsCentralPurifier.getWaterUsageCnt());
                    // ERROR_VALUE displays as 0; otherwise the raw amount is divided by 1000, so
                    // 2500 shows as 2.5.
                    rcTotalVolum.setValue(gprsCentralPurifier.getWaterTotalAmount() != GprsDevice.ERROR_VALUE ? gprsCentralPurifier.getWaterTotalAmount() / 1000f : 0);
                    rcTodayVolum.setValue(gprsCentralPurifier.getWaterUsageCnt() != GprsDevice.ERROR_VALUE ? gprsCentralPurifier.getWaterUsageCnt() / 1000f : 0);
                    // Remaining filter life is 100 minus the used share of the initial life: usage
                    // 300 of life 1000 gives 30, so 70 is shown. When the initial life equals
                    // ERROR_VALUE the used share counts as 0, giving 100. Clamping happens in
                    // setFilterState.
                    setFilterState(Math.round(100-(gprsCentralPurifier.getFilterLifeInit() != GprsDevice.ERROR_VALUE ? (gprsCentralPurifier.getFilterUsageAmount() * 100f) / gprsCentralPurifier.getFilterLifeInit() : 0)));

                    // Status 1 is the startable state, 0 is idle, and any other value is treated
                    // as washing; the last two mark the button selected.
                    if (gprsCentralPurifier.getSystemStatus() == 1) {
                        btnStart.setSelected(false);
                        btnStart.setText(R.string.start_reverse);
                    } else if (gprsCentralPurifier.getSystemStatus() == 0) {
                        btnStart.setSelected(true);
                        btnStart.setText(R.string.centerPurity_Idle);
                    } else {
                        btnStart.setSelected(true);
                        btnStart.setText(R.string.centerPurity_washing);
                    }

                    // Mode 0 is home and 1 is travel, each loading its own wash cycle; any other
                    // value leaves the mode buttons and the time text as they were.
                    switch (gprsCentralPurifier.getUserMode()) {
                        case 0:
                            loadWashTime(gprsCentralPurifier.getHomeWashCycle(), gprsCentralPurifier.getWashTimeInterval());
                            uizHomeMode.setSelected(true);
                            uizTravelMode.setSelected(false);
                            break;
                        case 1:
                            loadWashTime(gprsCentralPurifier.getTravelWashCycle(), gprsCentralPurifier.getWashTimeInterval());
                            uizHomeMode.setSelected(false);
                            uizTravelMode.setSelected(true);
                            break;
                    }
                }else {
                    loadEmptyData();
                }
            }else {
                loadEmptyData();
            }
        }
    }

    /**
     * Both numbers are zero-padded to two digits with a "D" suffix: interval 3 and cycle 7 give
     * "03/07D". Values above 99 print in full.
     */
    private void loadWashTime(int washCycle,int washTimeInterval) {
        if (isAdded()) {
            tvCentralTime.setText(String.format("%02d/%02dD",washTimeInterval, washCycle));
        }
    }

    @Override
    public void onResume() {
        try {
            // Colouring can throw before the fragment is fully attached; it is caught so the
            // title, receiver and refresh below still run.
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
        } catch (Exception ex) {
            Log.e(TAG, "onResume_Ex: " + ex.getMessage());
        }
        // Title precedence: the stored settings name, then the device's own name, then the default
        // string.
        if (caldevanSetting!=null)
            title.setText(caldevanSetting.getName());
        else {
            if (gprsCentralPurifier!=null)
                title.setText(gprsCentralPurifier.getName());
            else
                title.setText(getString(R.string.center_purity_name));
        }
        // Paired with releaseMonitor in onPause; each resume registers a fresh receiver.
        registerMonitor();
        // Asks a connected device to reload its data points; refreshUIData shows the current
        // values now, and the receiver refreshes again when change broadcasts arrive.
        if (gprsCentralPurifier!=null&&gprsCentralPurifier.connectStatus()== BaseDeviceIO.ConnectStatus.Connected)
            gprsCentralPurifier.refreshDataPoint();
        refreshUIData();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops broadcast-driven refreshes while the fragment is not in the foreground.
        releaseMonitor();
    }

    /**
     * 设置toolbar颜色
     */
    protected void setToolbarColor(int resource) {
        // getContext() needs the fragment attached, hence the isAdded guard.
        if (isAdded())
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), resource));
    }

    /**
     * Resets every data widget to a neutral placeholder; unlike setFilterState, it runs
     * immediately rather than through the handler.
     */
    private void loadEmptyData() {
        rcTodayVolum.setValue(0);
        rcTotalVolum.setValue(0);
        btnStart.setSelected(false);
        btnStart.setText(R.string.start_reverse);
        uizHomeMode.setSelected(false);
        uizTravelMode.setSelected(false);
        tvFilterValue.setText(R.string.state_null);
        tvFilterTips.setText(R.string.center_filter_life);
        ivFilterIcon.setImageResource(R.drawable.filter_state0);
        tvCentralTime.setText("--/--D");
    }

    /**
     * Registers for connection-state actions and data change, loading and loaded actions on the
     * context.
     */
    private void registerMonitor() {
        try {
            mMonitor = new MyMonitor();
            IntentFilter updateFilter = new IntentFilter();
            updateFilter.addAction("com.caldevan.device.connected");
            updateFilter.addAction("com.caldevan.device.disconnected");
            updateFilter.addAction("com.caldevan.device.connecting");
            updateFilter.addAction("action_gprs_data_change");
            updateFilter.addAction("action_gprs_data_loading");
            updateFilter.addAction("action_gprs_data_loaded");
            getContext().registerReceiver(mMonitor, updateFilter);
        } catch (Exception ex) {
            // Cleared so releaseMonitor does not try to unregister a receiver that was never
            // registered.
            mMonitor = null;
            LCLogUtils.E(TAG, "registerMonitor_Ex:" + ex.getMessage());
        }
    }


    private void releaseMonitor() {
        // Unregisters only while added and only when a receiver was registered, then clears the
        // field so it cannot be unregistered twice.
        if (isAdded() && mMonitor != null) {
            getContext().unregisterReceiver(mMonitor);
            mMonitor = null;
        }
    }

    private class MyMonitor extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an "Address" extra, or for another device, are ignored.
            String mac = intent.getStringExtra("Address");
            if (mac != null && gprsCentralPurifier != null && mac.equals(gprsCentralPurifier.Address())) {
                refreshUIData();
            }
        }
    }

    /**
     * 设置滤芯状态
     */
    private void setFilterState(final int percent) {
        // Applied through the handler, so isAdded is checked again when the update actually runs.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    int filterPercent = percent;
                    // Clamped to 0–100: 105 shows as 100 and -3 as 0.
                    if (filterPercent > 100)
                        filterPercent = 100;
                    if (filterPercent < 0)
                        filterPercent = 0;
                    tvFilterValue.setText(filterPercent + "%");
                    // Bands: 0 and 1–8 ask for a filter change (icons state0 and state1), 9–60 use
                    // state2, and 61–100 use state3.
                    if (filterPercent == 0) {
                        tvFilterTips.setText(R.string.center_filter_need_change);
                        ivFilterIcon.setImageResource(R.drawable.filter_state0);
                    } else if (filterPercent > 0 && filterPercent <= 8) {
                        tvFilterTips.setText(R.string.center_filter_need_change);
                        ivFilterIcon.setImageResource(R.drawable.filter_state1);
                    } else if (filterPercent > 8 && filterPercent <= 60) {
                        tvFilterTips.setText(R.string.center_filter_life);
                        ivFilterIcon.setImageResource(R.drawable.filter_state2);
                    } else {
                        tvFilterTips.setText(R.string.center_filter_life);
                        ivFilterIcon.setImageResource(R.drawable.filter_state3);
                    }
                }
            }
        });
    }

    /**
     * 刷新设备连接状态
     */
    private void refreshConnectState() {
        // Connecting and Disconnect show their tip; Connected hides the banner only when online
        // and otherwise shows the no-network tip. Any other status leaves the banner unchanged.
        if (gprsCentralPurifier != null) {
            if (gprsCentralPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connecting) {
                llayDeviceConnectTip.setVisibility(View.VISIBLE);
                tvDeviceConnectTips.setText(R.string.device_connecting);
            } else if (gprsCentralPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                if (gprsCentralPurifier.isOnLine()) {
                    llayDeviceConnectTip.setVisibility(View.INVISIBLE);
                } else {
                    llayDeviceConnectTip.setVisibility(View.VISIBLE);
                    tvDeviceConnectTips.setText(R.string.device_no_net);
                }
            } else if (gprsCentralPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
                llayDeviceConnectTip.setVisibility(View.VISIBLE);
                tvDeviceConnectTips.setText(R.string.device_unconnected);

            }
        } else {
            llayDeviceConnectTip.setVisibility(View.VISIBLE);
            tvDeviceConnectTips.setText(R.string.device_unconnected);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must no longer be used; the isAdded guards
        // protect refreshes that arrive later.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        System.gc();
        super.onDetach();
    }

    /**
     * The settings icon and the time row both open the setup screen for this device, passing its
     * address as "parms_mac".
     */
    @OnClick({R.id.iv_setting, R.id.uiz_travel_mode, R.id.uiz_home_mode, R.id.btn_start, R.id.llay_centralTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                if (gprsCentralPurifier != null) {
                    Intent intent = new Intent(getContext(), SetUpCenterPurityActivity.class);
                    intent.putExtra("parms_mac", gprsCentralPurifier.Address());
                    startActivity(intent);
                } else
                    showCenterToast(R.string.Not_found_device);
                break;
            case R.id.btn_start:
                if (gprsCentralPurifier != null) {
                    // A start command is sent only when the device is connected and online with
                    // system status 1; otherwise a washing or disconnect toast is shown.
                    if (gprsCentralPurifier.connectStatus().equals(BaseDeviceIO.ConnectStatus.Connected)&& gprsCentralPurifier.isOnLine()) {
                        if (gprsCentralPurifier.getSystemStatus() == 1){
                            setStartNtv(true);
                        }
                        else
                            showCenterToast(R.string.centerPurity_ntv_washing);
                    } else
                        showCenterToast(R.string.device_disConnect);
                } else
                    showCenterToast(R.string.Not_found_device);
                break;
            case R.id.uiz_travel_mode:
                if (gprsCentralPurifier != null) {
                    if (gprsCentralPurifier.connectStatus().equals(BaseDeviceIO.ConnectStatus.Connected)&& gprsCentralPurifier.isOnLine()) {
                        // Travel mode is sent only when the flow status is 0. Otherwise a tip
                        // dialog appears, unless travel is already selected.
                        if (gprsCentralPurifier.getFlowStatus()==0)
                            setUserMode(1);
                        else {
                            if (!uizTravelMode.isSelected()) {
                                new CaldevanTipDialog(getContext())
                                        .setShowCancle(false)
                                        .setShowTitleIcon(false)
                                        .setShowTitleText(false)
                                        .setShowMsgIcon(false)
                                        .setMsgText(getString(R.string.central_flowing_tip))
                                        .show();
                            }
                        }
                    } else
                        showCenterToast(R.string.device_disConnect);
                } else
                    showCenterToast(R.string.Not_found_device);
                break;
            case R.id.uiz_home_mode:
                if (gprsCentralPurifier != null) {
                    if (gprsCentralPurifier.connectStatus().equals(BaseDeviceIO.ConnectStatus.Connected)&& gprsCentralPurifier.isOnLine()) {
                        // Mirror of the travel case: home mode is sent only when the flow status
                        // is 1, and the tip dialog is skipped if home is already selected.
                        if (gprsCentralPurifier.getFlowStatus()==1)
                            setUserMode(0);
                        else {
                            if (!uizHomeMode.isSelected()) {
                                new CaldevanTipDialog(getContext())
                                        .setShowCancle(false)
                                        .setShowTitleIcon(false)
                                        .setShowTitleText(false)
                                        .setShowMsgIcon(false)
                                        .setMsgText(getString(R.string.central_unflowing_tip))
                                        .show();
                            }
                        }
                    } else
                        showCenterToast(R.string.device_disConnect);
                } else
                    showCenterToast(R.string.Not_found_device);
                break;
            case R.id.llay_centralTime:
                if (gprsCentralPurifier != null) {
                    Intent intent = new Intent(getContext(), SetUpCenterPurityActivity.class);
                    intent.putExtra("parms_mac", gprsCentralPurifier.Address());
                    startActivity(intent);
                } else
                    showCenterToast(R.string.Not_found_device);
                break;
        }
    }

    /**
     * 发送设备控制指令
     */
    private void setStartNtv(final Boolean mode) {
        // The device's existing Cmd_CtrlDevice point is reused and its value overwritten; if none
        // exists, a new Integer point is built with the key and the current time.
        List<DataPointValue> dataPoints = new ArrayList<>();
        DataPointValue value = gprsCentralPurifier.getDataPointValue("Cmd_CtrlDevice");
        if (value == null) {
            value = new DataPointValue();
            value.setType("Integer");
            value.setUpdateTime(new Date().getTime());
            value.setKey("Cmd_CtrlDevice");
        }
        // The flag is sent as a string: true gives "1" and false gives "0". The only call in this
        // class passes true.
        value.setValue(String.valueOf(mode ? 1 : 0));
        dataPoints.add(value);
        gprsCentralPurifier.sendData(dataPoints, new SwitchCallback());
    }

    /**
     * Same build-and-send pattern as setStartNtv, using the UserMode key with the mode number as
     * its string value.
     */
    private void setUserMode(final int mode){
        List<DataPointValue> dataPoints = new ArrayList<>();
        DataPointValue value = gprsCentralPurifier.getDataPointValue("UserMode");
        if (value == null) {
            value = new DataPointValue();
            value.setType("Integer");
            value.setUpdateTime(new Date().getTime());
            value.setKey("UserMode");
        }
        value.setValue(String.valueOf(mode));
        dataPoints.add(value);
        gprsCentralPurifier.sendData(dataPoints, new SwitchCallback());

    }

    /**
     * Success and failure follow the same path: wait 300 ms on the handler, toast the result if
     * still added, then refresh from the device's current values.
     */
    class SwitchCallback implements OperateCallback<Void> {

        @Override
        public void onSuccess(Void value) {
            // Posting through the handler moves the toast and refresh onto the handler's thread,
            // whichever thread sendData reports on.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded())
                        showCenterToast(R.string.send_status_success);
                    refreshUIData();
                }
            }, 300);
        }

        @Override
        public void onFailure(Throwable error) {
            // Failure only changes the toast text; the refresh still runs so the views match the
            // device state.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded())
                        showCenterToast(R.string.send_status_fail);
                    refreshUIData();
                }
            }, 300);
        }
    }


}
