/*
 * Shows one dishwasher's live status and sends its control commands: power, start or pause, lock,
 * new-wind custody, degerming, wash program and delayed start. The device is looked up by the
 * address given to newInstance, and its SupportFeature set decides which buttons, pager pages and
 * picker rows appear. Status arrives through DishMonitor, registered in onResume and removed in
 * onPause, which calls refreshUIData to repaint the switches, program buttons, consumable icon and
 * PagerDishInfoFragment. Each command first passes a chain of guards, then shows a progress dialog
 * and hands over a MyOperateCallback that holds the expected result. Six seconds after a
 * successful send, MyControlRunnable compares that expected value with the device status and shows
 * a timeout toast if they differ.
 */
package com.caldevan.cup.Device.DishWasher;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.caldevan.DishWasher.DishWasher;
import com.caldevan.DishWasher.DishWasherManager;
import com.caldevan.DishWasher.StateCode;
import com.caldevan.DishWasher.SupportFeature;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.HttpHelper.NetState;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.Utils.DateUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Overrides the setDevice and refreshUIData hooks of DeviceFragment, and both lead to
 * refreshUIData, so the views always follow whichever DishWasher is current.
 */
public class DishWasherFragment extends DeviceFragment {

    private static final String TAG = "DishWasherFragment";

    /**
     * The view fields below are injected by ButterKnife.bind in onCreateView, so they may only be
     * used between that call and unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.btn_uizControlPower)
    UIZTextImageButton btnUizControlPower;
    @BindView(R.id.btn_uizControlStart)
    UIZTextImageButton btnUizControlStart;
    @BindView(R.id.btn_uizControlLock)
    UIZTextImageButton btnUizControlLock;
    @BindView(R.id.btn_uizControlNewwind)
    UIZTextImageButton btnUizControlNewwind;
    @BindView(R.id.btn_uizModeStandard)
    UIZTextImageButton btnUizModeStandard;
    @BindView(R.id.btn_uizModeConservation)
    UIZTextImageButton btnUizModeConservation;
    @BindView(R.id.btn_uizModeStrong)
    UIZTextImageButton btnUizModeStrong;
    @BindView(R.id.btn_uizModeFeeder)
    UIZTextImageButton btnUizModeFeeder;
    @BindView(R.id.btn_uizModeFast)
    UIZTextImageButton btnUizModeFast;
    @BindView(R.id.btn_uizModeClean)
    UIZTextImageButton btnUizModeClean;
    @BindView(R.id.btn_uizModeFruit)
    UIZTextImageButton btnUizModeFruit;
    @BindView(R.id.btnUizIntellect)
    UIZTextImageButton btnUizIntellect;
    @BindView(R.id.iv_Consumable)
    ImageView ivConsumable;
    @BindView(R.id.llayCommChage)
    LinearLayout llayCommChage;

    @BindView(R.id.vp_washerInfo)
    ViewPager vpWasherInfo;
    @BindView(R.id.btnDegerming)
    UIZTextImageButton btnDegeming;
    @BindView(R.id.iv_dot_left)
    ImageView ivDotLeft;
    @BindView(R.id.iv_dot_right)
    ImageView ivDotRight;
    @BindView(R.id.llay_dot)
    LinearLayout llayDot;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The device shown on this page. It stays null when the argument address did not resolve, so
     * the click and refresh paths check it before use.
     */
    private DishWasher mDishWahser;
    private DishInfoFragmentAdapter dishFragmentAdapter;
    private PagerDishInfoFragment dishInfoFragment;
    private PagerWaterInfoFragment waterInfoFragment;
    private DishMonitor monitor;
    /**
     * Created with the fragment. Operate callbacks post dialog work and the delayed timeout checks
     * through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds at most one dialog, because showProgressDialog always hides the previous one before
     * creating a new one.
     */
    private ProgressDialog progressDialog;
    private boolean hasWashFinish = false;//标记洗碗是否完成
    /**
     * Each successful send sets this flag, and the first MyControlRunnable that runs clears it.
     * When two sends succeed within six seconds, only the earlier check compares status; the later
     * one finds the flag false and does nothing.
     */
    private boolean canOutTime = false;//标记是否可以检测超时
    /**
     * Acts as a latch so a finished wash is saved only once: refreshPageDishInfo clears it after
     * saving and sets it again while the wash is started.
     */
    private boolean isRecordLast = true;//标记记录洗碗情况
    private LinkagePicker linkPicker;
    /**
     * The last program seen while the device was powered on. setMode compares a tapped mode with
     * it to decide between selecting and clearing.
     */
    private int lastMode = 0;
    /**
     * Timestamps for the 500 ms double-tap guard on the settings and consumable entries.
     */
    private long lastSettingTime = 0;
    private long lastConsumableTime = 0;
    /**
     * Null when the device is unknown. In that case every button stays visible, the door and lock
     * guards are skipped, and the advance picker has no mode rows.
     */
    private SupportFeature dishFeature;
    /**
     * The app database row for this user and device address. It may be null, and the title then
     * falls back to a default string.
     */
    private CaldevanDeviceSettings caldevanSetting;
    /**
     * Read from preferences in onCreate, with an empty default. Together with the device address
     * it forms the key for the settings row.
     */
    private String mUserid;

    /**
     * Builds the delayed-start picker once, in onActivityCreated. Its first column lists wash
     * modes, its second lists hours and its third lists minutes, as provided by
     * MyLinkageTimeProvider.
     */
    private void initAdvancePicker() {
        View titleView = LayoutInflater.from(getContext()).inflate(R.layout.advance_title, null);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.advance_foot, null);
        linkPicker = new LinkagePicker(this.getActivity(), new MyLinkageTimeProvider());
        linkPicker.setHeaderView(titleView);
        linkPicker.setFooterView(footerView);
        linkPicker.setLabel("", "hour", "min");
        linkPicker.setTopLineVisible(false);
        linkPicker.setCycleDisable(false);
        linkPicker.setHalfScreen(true);
        // Taps outside the picker do not close it, so only the two footer buttons below dismiss
        // it.
        linkPicker.setCanceledOnTouchOutside(false);
        linkPicker.setGravity(Gravity.CENTER);
        // On confirm, the row index of the first column is turned back into a device mode number
        // by advanceModeAt, because the rows hold only the supported modes.
        footerView.findViewById(R.id.btn_advance_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: first:" + linkPicker.getSelectedFirstIndex()
                        + " ,second:" + linkPicker.getSelectedSecondItem().getName()
                        + " ,third:" + linkPicker.getSelectedThirdItem());
                // A null device shows a not-found toast and a disconnected device shows a
                // not-connected toast, and in both cases no command is sent.
                if (mDishWahser != null) {
                    if (mDishWahser.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                        // This dialog is hidden by MyOperateCallback once the send succeeds or
                        // fails. The expected value 1 means the advance status should read open
                        // when the timeout check runs.
                        showProgressDialog(getString(R.string.command_sending));
                        // 项1为模式(按支持的模式换算)，项2为小时，项3为分钟
                        mDishWahser.setAdvance(true,
                                Integer.parseInt(linkPicker.getSelectedSecondItem().getName()),
                                (Integer) linkPicker.getSelectedThirdItem(),
                                advanceModeAt(linkPicker.getSelectedFirstIndex()),
                                new MyOperateCallback(ControlState.Advance, 1));
                    } else {
                        showCenterToast(R.string.device_unconnected);
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                // The picker is dismissed on every branch, including the error toasts.
                linkPicker.dismiss();
            }
        });

        footerView.findViewById(R.id.btn_advance_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linkPicker.dismiss();
            }
        });
    }

    /**
     * Maps a row of the picker's first column to a mode number from 1 to 7, in the order
     * conservation, strong, standard, fast, feeder, fruit, clean, which is the same numbering used
     * by setMode and refresWashMode. Example: if only strong, fast and fruit are supported, row 1
     * walks past strong (row becomes 1) and then reaches fast, where row equals 1, so it returns
     * 4.
     */
    private int advanceModeAt(int index) {
        if (dishFeature != null) {
            boolean[] has = {dishFeature.hasWashConservation, dishFeature.hasWashStrong,
                    dishFeature.hasWashStandard, dishFeature.hasWashFast, dishFeature.hasWashFeeder,
                    dishFeature.hasWashFruit, dishFeature.hasWashClean};
            for (int i = 0, row = 0; i < has.length; i++) {
                // Because of short-circuit evaluation, row is incremented only for supported
                // modes, so it counts visible rows and not array positions.
                if (has[i] && row++ == index)
                    return i + 1;
            }
        }
        // With no feature set, or with an index beyond the supported rows, the row index is
        // treated as if all modes were listed.
        return index + 1;
    }

    /**
     * Reloads the settings row for the new address on every call. The device object is replaced
     * and redrawn only when its address differs from the current one.
     */
    @Override
    public void setDevice(CaldevanDevice device) {
        //读取App数据库信息
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        // A device with the same address keeps the current object and skips the redraw.
        if (mDishWahser != null) {
            if (!TextUtils.equals(mDishWahser.Address(), device.Address())) {
                mDishWahser = null;
                mDishWahser = (DishWasher) device;
                refreshUIData();
            }
        } else {
            mDishWahser = (DishWasher) device;
            refreshUIData();
        }
        // The feature set is read from the device type after the redraw, so refreshUIData in the
        // branches above still sees the previous dishFeature.
        if (mDishWahser != null) {
            dishFeature = DishWasherManager.dishFeature(mDishWahser.Type());
        }
    }

    /**
     * The address is stored under "device_address", which onCreate reads back to look the device
     * up in CaldevanDeviceManager.
     */
    public static DishWasherFragment newInstance(String address) {
        DishWasherFragment fragment = new DishWasherFragment();
        Bundle args = new Bundle();
        args.putString("device_address", address);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolves the device and settings before any view exists, because the pager adapter and its
     * page count depend on the feature set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        try {
            Bundle arguments = getArguments();
            // If the arguments are missing or the address does not resolve, the exception is
            // caught below and the remaining lookups are skipped.
            mDishWahser = (DishWasher) CaldevanDeviceManager.Instance().getDevice(arguments.getString("device_address"));
            //读取App数据库信息
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, mDishWahser.Address());
        } catch (Exception e) {
            // After a caught failure mDishWahser and caldevanSetting may still be null, and the
            // code further down handles both cases.
            e.printStackTrace();
        }
        if (mDishWahser != null) {
            dishFeature = DishWasherManager.dishFeature(mDishWahser.Type());
        }
        // The dish info page is always present. The water page is added only for purifier models,
        // so the pager has either one page or two.
        dishInfoFragment = new PagerDishInfoFragment();
        dishFragmentAdapter = new DishInfoFragmentAdapter(getChildFragmentManager());
        dishFragmentAdapter.addFragment(dishInfoFragment);
        if (dishFeature != null && dishFeature.hasPurifier) {
            waterInfoFragment = new PagerWaterInfoFragment();
            dishFragmentAdapter.addFragment(waterInfoFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dishView = inflater.inflate(R.layout.fragment_dish_washer, container, false);
        // The binding must happen before the toolbar field is used on the next line.
        unbinder = ButterKnife.bind(this, dishView);
        // The toolbar's own title is cleared, so the bound title TextView, filled in onResume,
        // provides the visible heading.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return dishView;
    }

    /**
     * Order matters here: initWashInfoPager sets the adapter and listeners, initAdvancePicker
     * builds the picker, and loadSupportViewButton then hides controls, including the advance item
     * on dishInfoFragment, which was created in onCreate.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        //初始化页面
        initWashInfoPager();
        initAdvancePicker();
        //设置支持的控件
        loadSupportViewButton();
        super.onActivityCreated(savedInstanceState);
    }

    //按照支持的信息设置
    private void loadSupportViewButton() {
        // Each unsupported feature hides its button with GONE. Visible buttons are never shown
        // again here, so a later change to the feature set does not restore them.
        if (dishFeature != null) {
            if (!dishFeature.hasLock)
                btnUizControlLock.setVisibility(View.GONE);
            if (!dishFeature.hasNewWind)
                btnUizControlNewwind.setVisibility(View.GONE);
            if (!dishFeature.hasAdvance)
                dishInfoFragment.setAdvanceVisiable(View.GONE);
            if (!dishFeature.hasDegerming)
                btnDegeming.setVisibility(View.GONE);
            //DISH MODE
            if (!dishFeature.hasWashConservation)
                btnUizModeConservation.setVisibility(View.GONE);
            if (!dishFeature.hasWashStrong)
                btnUizModeStrong.setVisibility(View.GONE);
            if (!dishFeature.hasWashStandard)
                btnUizModeStandard.setVisibility(View.GONE);
            if (!dishFeature.hasWashFast)
                btnUizModeFast.setVisibility(View.GONE);
            if (!dishFeature.hasWashFeeder)
                btnUizModeFeeder.setVisibility(View.GONE);
            if (!dishFeature.hasWashFruit)
                btnUizModeFruit.setVisibility(View.GONE);
            if (!dishFeature.hasWashClean)
                btnUizModeClean.setVisibility(View.GONE);
            if (!dishFeature.hasIntellect)
                btnUizIntellect.setVisibility(View.GONE);
        }
    }

    /**
     * A new DishMonitor is created on each resume and listens for device list changes, connection
     * changes and dishwasher sensor changes. Errors during registration are swallowed.
     */
    private void registerMoitor() {
        try {
            monitor = new DishMonitor();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.caldevan.manager.device.change");
            intentFilter.addAction("com.caldevan.device.connected");
            intentFilter.addAction("com.caldevan.device.disconnected");
            intentFilter.addAction("com.caldevan.device.connecting");
            intentFilter.addAction("com.caldevan.dishwasher.Sensor.Changed");
            // The receiver itself filters by the "Address" extra, so broadcasts for other devices
            // do not cause a redraw.
            getContext().registerReceiver(monitor, intentFilter);
        } catch (Exception ex) {

        }
    }

    /**
     * Paired with registerMoitor: it is called from onPause, so the receiver is only live while
     * the page is resumed.
     */
    private void releaseMonitor() {
        getContext().unregisterReceiver(monitor);
    }

    /**
     * Must run after onCreate has built dishFragmentAdapter and dishInfoFragment, because the
     * pager and both listeners depend on them.
     */
    private void initWashInfoPager() {
        vpWasherInfo.setAdapter(dishFragmentAdapter);
        vpWasherInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two page positions exist, so the two dots reflect which page is showing.
                switch (position) {
                    case 0:
                        ivDotLeft.setSelected(true);
                        ivDotRight.setSelected(false);
                        break;
                    case 1:
                        ivDotLeft.setSelected(false);
                        ivDotRight.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The advance and warning taps on the info page are routed back here, where the device and
        // its state are available.
        dishInfoFragment.setAdvanceClickListener(new AdvanceClickListener());
        dishInfoFragment.setWarnClickListener(new DeiveWarnClickListener());
        // The dots are shown only when the water page exists, which is exactly when the pager has
        // two pages.
        if (dishFeature != null && dishFeature.hasPurifier) {
            llayDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text for the device's current fault code, but only while the fragment is still
     * attached.
     */
    class DeiveWarnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (isAdded()) {
                if (mDishWahser != null) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
            }

        }
    }

    /**
     * Opens either the cancel-advance prompt or the picker, depending on the device state; see
     * showAdvanceDialog.
     */
    class AdvanceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            showAdvanceDialog();
        }
    }

    /**
     * Sets colours and the title, warns when there is no network, then registers the receiver and
     * redraws. Registering happens before the redraw, so status changes during the redraw are
     * still caught.
     */
    @Override
    public void onResume() {
        try {
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
        } catch (Exception ex) {
            Log.e(TAG, "onResume_Ex: " + ex.getMessage());
        }
        // Falls back to a default name when no settings row was found for this device.
        if (caldevanSetting != null) {
            title.setText(caldevanSetting.getName());
        } else {
            title.setText(R.string.dish_custom_name);
        }
        // This only shows a toast and does not stop the page from loading. The click handlers
        // repeat this check before sending anything.
        if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
            showCenterToast(R.string.phone_nonet);
        }
        registerMoitor();
        refreshUIData();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unregisters the receiver that onResume registered, so status broadcasts are ignored while
     * the page is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseMonitor();
    }

    /**
     * Guarded by isAdded because getContext is needed to resolve the colour.
     */
    protected void setToolbarColor(int resid) {
        if (isAdded())
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), resid));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Does nothing when the fragment is not attached. A missing device or one that is not
     * connected clears the controls through loadNoData; only a connected device fills in switches,
     * program, consumables and the info page.
     */
    @Override
    protected void refreshUIData() {
        if (isAdded()) {
            if (mDishWahser != null) {
                Log.i(TAG, "refreshUIData: " + mDishWahser.dishStatus().toString());
                if (mDishWahser.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                    refreshSwitch();
                    refresWashMode(mDishWahser.dishStatus().program);
                    loadConsumableStatus();
                    refreshPageDishInfo();
                } else {
                    loadNoData();
                }

            } else {
                loadNoData();
            }
        }
    }


    /**
     * If any of the four shortage flags is set, the short-supply icon is shown; otherwise the
     * normal icon is shown.
     */
    private void loadConsumableStatus() {
        if (mDishWahser.dishStatus().consumableStatus.isShortOfPurifier ||
                mDishWahser.dishStatus().consumableStatus.isShortOfSoft ||
                mDishWahser.dishStatus().consumableStatus.isShortOfClean ||
                mDishWahser.dishStatus().consumableStatus.isShortOfLight) {
            //洗碗机耗材不足
            ivConsumable.setImageResource(R.drawable.icon_comm_short);
        } else {
            ivConsumable.setImageResource(R.drawable.icon_comm_enough);
        }
    }

    /**
     * Clears the selection on the four switches and every program button. The degerming button
     * keeps its last selected state.
     */
    private void loadNoData() {
        btnUizControlPower.setSelected(false);
        btnUizControlStart.setSelected(false);
        btnUizControlLock.setSelected(false);
        btnUizControlNewwind.setSelected(false);
        resetWashMode();
    }

    /**
     * Each switch is selected straight from the matching status flag. New-wind reflects the
     * custody status.
     */
    private void refreshSwitch() {
        btnUizControlPower.setSelected(mDishWahser.dishStatus().isPowerOn());
        btnUizControlStart.setSelected(mDishWahser.dishStatus().isStartOn());
        btnUizControlLock.setSelected(mDishWahser.dishStatus().isLock());
        btnUizControlNewwind.setSelected(mDishWahser.dishStatus().custodyStatus.isOpen);
        btnDegeming.setSelected(mDishWahser.dishStatus().isDegermingOn());
    }

    /**
     * Saves the finished wash once, then pushes temperature, time left, progress, warning, process
     * text and delayed-start time into dishInfoFragment.
     */
    private void refreshPageDishInfo() {
        // Saving needs all three conditions: the latch is armed, the wash is not started, and the
        // last wash has a non-zero real duration.
        if (isRecordLast && !mDishWahser.dishStatus().isStartOn()
                && mDishWahser.dishStatus().lastWasherInfo.realWashMinutes != 0) {
            isRecordLast = false;
            // the page may have opened before the device's row was written (a device from the account)
            if (caldevanSetting == null)
                caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, mDishWahser.Address());
            DishLashInfoMgr.saveLashWasherInfo(getContext(), caldevanSetting, mDishWahser.dishStatus().lastWasherInfo);
        } else if (mDishWahser.dishStatus().isStartOn()) {
            // A started wash re-arms the latch, so the next stop is saved again.
            isRecordLast = true;
        }

        dishInfoFragment.setTempValue(mDishWahser.dishStatus().temperatureStatus.realTemperature);
        dishInfoFragment.setTimeRemain(mDishWahser.dishStatus().finishInterval.minute);
        // The device reports the remaining share in steps of 5 percent, and the page shows the
        // completed share. Example: remainPercent 6 gives 100 - 30 = 70.
        dishInfoFragment.setRemainPrecent(100 - mDishWahser.dishStatus().finishInterval.remainPercent * 5);

        // The warning icon follows error_4 being non-zero. The actual fault text comes from
        // error_0 in showErrTips.
        if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
            dishInfoFragment.setWarnVisiable(View.VISIBLE);
        } else {
            dishInfoFragment.setWarnVisiable(View.GONE);
        }
        dishInfoFragment.setWashProcess(getString(R.string.dish_wash) + "  " + transDeviceState(mDishWahser.dishStatus().state));

        // The advance status holds time left, not a clock time, so the start time is now plus that
        // time with seconds cleared. Example: at 20:10 with hour 2 and minute 30, it shows 22:40
        // in DateUtils.timeFormat.
        if (mDishWahser.dishStatus().advanceStatus.isOpen) {
            Calendar advance = Calendar.getInstance();
            advance.add(Calendar.HOUR_OF_DAY, mDishWahser.dishStatus().advanceStatus.hour);
            advance.add(Calendar.MINUTE, mDishWahser.dishStatus().advanceStatus.minute);
            advance.set(Calendar.SECOND, 0);
            dishInfoFragment.setAdvance(DateUtils.timeFormat.format(advance.getTime()));
        } else {
            dishInfoFragment.setAdvance("");
        }

    }

    /**
     * Any value not listed falls back to the unknown text.
     */
    private String transDeviceState(byte state) {
        // The unknown text is set first and kept when no case matches.
        String showStateStr = getString(R.string.dish_state_unknow);
        switch (state) {
            // Because duplicate case labels do not compile, none of the StateCode constants used
            // below can equal 0.
            case 0://电源开
                showStateStr = getString(R.string.dish_state_power);
                break;
            case StateCode.STATE_CODE_IDLE://空闲状态
                showStateStr = getString(R.string.dish_state_idle);
                break;
            case StateCode.STATE_CODE_ADVANCE://预约待机
                showStateStr = getString(R.string.dish_state_advance);
                break;
            case StateCode.STATE_CODE_RUN://运行中
                showStateStr = getString(R.string.dish_state_run);
                break;
            case StateCode.STATE_CODE_ERROR://故障
                showStateStr = getString(R.string.dish_state_error);
                break;
            case StateCode.STATE_CODE_TEST_1://测试-1
                showStateStr = getString(R.string.dish_state_test1);
                break;
            case StateCode.STATE_CODE_TEST_2://测试-2
                showStateStr = getString(R.string.dish_state_test2);
                break;

        }
        return showStateStr;
    }


    /**
     * 刷新洗碗模式，关机时不记录当前模式
     *
     * @param mode 设备当前的洗碗程序
     */
    private void refresWashMode(byte mode) {
        // Clearing first means at most one program button is selected afterwards, even when the
        // mode is 0 or unknown.
        resetWashMode();
        if (!mDishWahser.dishStatus().isPowerOn())
            return;
        // This value is saved only while the device is powered on, and setMode compares taps
        // against it.
        lastMode = mode;
        switch (mode) {
            case 1:
                btnUizModeConservation.setSelected(true);
                break;
            case 2:
                btnUizModeStrong.setSelected(true);
                break;
            case 3:
                btnUizModeStandard.setSelected(true);
                break;
            case 4:
                btnUizModeFast.setSelected(true);
                break;
            case 5:
                btnUizModeFeeder.setSelected(true);
                break;
            case 6:
                btnUizModeFruit.setSelected(true);
                break;
            case 7:
                btnUizModeClean.setSelected(true);
                break;
            case 9:
                btnUizIntellect.setSelected(true);
                break;
            // Mode 0 means no program. It and any unlisted value, including 8, leave every button
            // cleared, while lastMode still takes the value.
            case 0:
                break;
            default:

        }
    }

    /**
     * Covers all eight program buttons but not the switch buttons. loadNoData clears those
     * separately.
     */
    private void resetWashMode() {
        btnUizModeStandard.setSelected(false);
        btnUizModeStrong.setSelected(false);
        btnUizModeFast.setSelected(false);
        btnUizModeConservation.setSelected(false);
        btnUizModeFeeder.setSelected(false);
        btnUizModeFruit.setSelected(false);
        btnUizModeClean.setSelected(false);
        btnUizIntellect.setSelected(false);
    }


    /**
     * Hiding first ensures that a second command never stacks a second dialog over the first.
     */
    private void showProgressDialog(String message) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(getContext(), null, message);
    }

    /**
     * Cancels only a dialog that is still showing. An already dismissed dialog keeps its reference
     * until the next call to showProgressDialog replaces it.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * A single ButterKnife handler for every control. The device commands follow the same order of
     * guards: network, device present, connected, and then device-specific state checks, each
     * ending in a toast and an early return.
     */
    @OnClick({R.id.llay_last_status, R.id.iv_setting, R.id.btn_uizControlPower, R.id.btn_uizControlStart,
            R.id.btn_uizControlLock, R.id.btn_uizControlNewwind, R.id.btn_uizModeStandard,
            R.id.btn_uizModeConservation, R.id.btn_uizModeStrong, R.id.btn_uizModeFeeder,
            R.id.btn_uizModeFast, R.id.btn_uizModeClean, R.id.btn_uizModeFruit, R.id.llayCommChage,
            R.id.btnDegerming, R.id.btnUizIntellect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the last-wash screen with no double-tap guard. The address extra is added only
            // when a device is known.
            case R.id.llay_last_status:
                Intent lastIntent = new Intent(getContext(), LashWashStatusActivity.class);
                if (mDishWahser != null) {
                    lastIntent.putExtra("parms_mac", mDishWahser.Address());
                }
                startActivity(lastIntent);
                break;
            case R.id.btn_uizControlPower://电源按键
                // For power, the guards are network, device, connection, online status and then
                // lock. Power has no fault, door or state check, so it can be turned on or off in
                // any of those states.
                if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
                    showCenterToast(R.string.phone_nonet);
                    return;
                }
                if (mDishWahser == null) {
                    showCenterToast(R.string.Not_found_device);
                    return;
                }
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.isOffline()) {
                    showCenterToast(R.string.device_no_net);
                    return;
                }
                // A locked device must be unlocked first, but only on models that support locking.
                if (dishFeature != null &&
                        dishFeature.hasLock && mDishWahser.dishStatus().isLock()) {
                    showCenterToast(R.string.dish_tips_unlock);
                    return;
                }
                // Power toggles: an on device is sent 0 and an off device is sent 1. The callback
                // carries the same value, and the timeout check compares it with isPowerOn.
                if (mDishWahser.dishStatus().isPowerOn()) {
                    showProgressDialog(getString(R.string.command_sending));
                    mDishWahser.setPower((byte) 0, new MyOperateCallback(ControlState.Power, 0));
                } else {
                    showProgressDialog(getString(R.string.command_sending));
                    mDishWahser.setPower((byte) 1, new MyOperateCallback(ControlState.Power, 1));
                }
                break;
            case R.id.btn_uizControlStart://开始按键
                if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
                    showCenterToast(R.string.phone_nonet);
                    return;
                }
                if (mDishWahser == null) {
                    showCenterToast(R.string.Not_found_device);
                    return;
                }
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.isOffline()) {
                    showCenterToast(R.string.device_no_net);
                    return;
                }
                if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                    return;
                }
                if (dishFeature != null &&
                        dishFeature.hasDoor && mDishWahser.dishStatus().isDoorOpen()) {
                    showCenterToast(R.string.dish_tips_doorClose);
                    return;
                }
                if (dishFeature != null &&
                        dishFeature.hasLock && mDishWahser.dishStatus().isLock()) {
                    showCenterToast(R.string.dish_tips_unlock);
                    return;
                }
                // When the wash is started, the button pauses it, but only in the running state.
                // Starting needs the idle, reserved or running state and a chosen program, because
                // program 0 means none is selected.
                if (mDishWahser.dishStatus().isStartOn()) {//如果可以暂停
                    if (mDishWahser.dishStatus().state == StateCode.STATE_CODE_RUN) {//如果是运行状态
                        showProgressDialog(getString(R.string.command_sending));
                        mDishWahser.setStart((byte) 0, new MyOperateCallback(ControlState.Start, 0));
                    } else {
                        showCenterToast(R.string.dish_tips_startIdle);
                    }
                } else {//如果可以启动
                    if (mDishWahser.dishStatus().state == StateCode.STATE_CODE_IDLE ||
                            mDishWahser.dishStatus().state == StateCode.STATE_CODE_ADVANCE ||
                            mDishWahser.dishStatus().state == StateCode.STATE_CODE_RUN) {//如果是空闲、预约或运行状态
                        if (mDishWahser.dishStatus().program == 0) {//判断是否选择了程序
                            showCenterToast(R.string.dish_tips_program_none);
                        } else {
                            showProgressDialog(getString(R.string.command_sending));
                            mDishWahser.setStart((byte) 1, new MyOperateCallback(ControlState.Start, 1));
                        }
                    } else {
                        showCenterToast(R.string.dish_tips_startOn);
                    }

                }
                break;
            case R.id.btn_uizControlLock://龙头锁
                if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
                    showCenterToast(R.string.phone_nonet);
                    return;
                }
                if (mDishWahser == null) {
                    showCenterToast(R.string.Not_found_device);
                    return;
                }
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.isOffline()) {
                    showCenterToast(R.string.device_no_net);
                    return;
                }
                if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                    return;
                }
                if (dishFeature != null &&
                        dishFeature.hasDoor && mDishWahser.dishStatus().isDoorOpen()) {
                    showCenterToast(R.string.dish_tips_doorClose);
                    return;
                }
                // Both arguments read isLock before setLock runs, because Java evaluates arguments
                // left to right before the call. The command and the expected value therefore
                // agree; for example, an unlocked device sends true and expects 1.
                showProgressDialog(getString(R.string.command_sending));
                mDishWahser.setLock(!mDishWahser.dishStatus().isLock(), new MyOperateCallback
                        (ControlState.Lock, !mDishWahser.dishStatus().isLock() ? 1 : 0));
                break;
            case R.id.btn_uizControlNewwind://储槽換新风
                if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
                    showCenterToast(R.string.phone_nonet);
                    return;
                }
                if (mDishWahser == null) {
                    showCenterToast(R.string.Not_found_device);
                    return;
                }
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                    return;
                }
                if (dishFeature != null && dishFeature.hasDoor &&
                        mDishWahser.dishStatus().isDoorOpen()) {
                    showCenterToast(R.string.dish_tips_doorClose);
                    return;
                }
                if (dishFeature != null && dishFeature.hasLock &&
                        mDishWahser.dishStatus().isLock()) {
                    showCenterToast(R.string.dish_tips_unlock);
                    return;
                }
                // Custody is allowed in the idle, reserved or running state. Any other state shows
                // the custody tip and sends nothing.
                if (mDishWahser.dishStatus().state != StateCode.STATE_CODE_IDLE &&
                        mDishWahser.dishStatus().state != StateCode.STATE_CODE_ADVANCE &&
                        mDishWahser.dishStatus().state != StateCode.STATE_CODE_RUN) {
                    showCenterToast(R.string.dish_tips_custody);
                } else {
                    showProgressDialog(getString(R.string.command_sending));
                    // Toggles custody with both extra parameters at 0. The expected value is the
                    // new open state, 1 for open.
                    mDishWahser.setCustody(!mDishWahser.dishStatus().custodyStatus.isOpen,
                            0, 0, new MyOperateCallback(ControlState.NewWind,
                                    !mDishWahser.dishStatus().custodyStatus.isOpen ? 1 : 0));
                }

                break;
            // The numbers passed here match refresWashMode and advanceModeAt: 1 conservation, 2
            // strong, 3 standard, 4 fast, 5 feeder, 6 fruit, 7 clean, 9 intellect.
            case R.id.btn_uizModeStandard://标准模式按键
                setMode(3);
                break;
            case R.id.btn_uizModeConservation://节能模式按键
                setMode(1);
                break;
            case R.id.btn_uizModeStrong://强力模式按键
                setMode(2);
                break;
            case R.id.btn_uizModeFeeder://婴幼儿模式按键
                setMode(5);
                break;
            case R.id.btn_uizModeFast://快速模式按键
                setMode(4);
                break;
            case R.id.btn_uizModeClean://机器保养按键
                setMode(7);
                break;
            case R.id.btn_uizModeFruit://果蔬模式
                setMode(6);
                break;
            case R.id.btnUizIntellect://智能
                setMode(9);
                break;
            case R.id.iv_setting://设置界面
                // Taps less than 500 ms after the previous accepted tap are ignored. For example,
                // a second tap 300 ms later does nothing, while one 600 ms later opens the screen
                // again.
                if ((Calendar.getInstance().getTimeInMillis() - lastSettingTime) < 500)
                    return;
                lastSettingTime = Calendar.getInstance().getTimeInMillis();
                Intent intent = new Intent(getContext(), SetUpDishActivity.class);
                if (mDishWahser != null) {
                    intent.putExtra("parms_mac", mDishWahser.Address());
                }
                startActivity(intent);
                break;
            case R.id.llayCommChage:
                // This uses the same 500 ms guard as settings, with its own timestamp, so the two
                // entries do not block each other.
                if ((Calendar.getInstance().getTimeInMillis() - lastConsumableTime) < 500)
                    return;
                lastConsumableTime = Calendar.getInstance().getTimeInMillis();
                Intent comIntent = new Intent(getContext(), DishConsumableActivity.class);
                if (mDishWahser != null) {
                    comIntent.putExtra("parms_mac", mDishWahser.Address());
                }
                startActivity(comIntent);
                break;
            // Degerming uses the same guards and allowed states as new-wind, and it also shows the
            // custody tip when the state does not allow it.
            case R.id.btnDegerming:
                if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
                    showCenterToast(R.string.phone_nonet);
                    return;
                }
                if (mDishWahser == null) {
                    showCenterToast(R.string.Not_found_device);
                    return;
                }
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                    return;
                }
                if (dishFeature != null && dishFeature.hasDoor &&
                        mDishWahser.dishStatus().isDoorOpen()) {
                    showCenterToast(R.string.dish_tips_doorClose);
                    return;
                }
                if (dishFeature != null && dishFeature.hasLock &&
                        mDishWahser.dishStatus().isLock()) {
                    showCenterToast(R.string.dish_tips_unlock);
                    return;
                }
                if (mDishWahser.dishStatus().state != StateCode.STATE_CODE_IDLE &&
                        mDishWahser.dishStatus().state != StateCode.STATE_CODE_ADVANCE &&
                        mDishWahser.dishStatus().state != StateCode.STATE_CODE_RUN) {
                    showCenterToast(R.string.dish_tips_custody);
                } else {
                    showProgressDialog(getString(R.string.command_sending));
                    // The toggle and its expected value both read isDegermingOn before the call,
                    // so turning it on sends true and expects 1.
                    mDishWahser.setDegerming(!mDishWahser.dishStatus().isDegermingOn(),
                            new MyOperateCallback(ControlState.Degerming,
                                    !mDishWahser.dishStatus().isDegermingOn() ? 1 : 0));
                }
                break;
        }
    }

    /***
     * 运行模式设置
     * @param mode 洗碗模式，与当前模式相同时取消模式
     */
    private void setMode(int mode) {
        // Same guard order as power, plus fault, door and lock checks.
        if (NetState.checkNetwork(getContext()) == NetState.State.NONE) {
            showCenterToast(R.string.phone_nonet);
            return;
        }
        if (mDishWahser == null) {
            showCenterToast(R.string.Not_found_device);
            return;
        }
        if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            showCenterToast(R.string.device_unconnected);
            return;
        }
        if (mDishWahser.isOffline()) {
            showCenterToast(R.string.device_no_net);
            return;
        }
        if (mDishWahser.dishStatus().errorCodeDish.error_4 != 0) {
            showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
            return;
        }
        if (dishFeature != null && dishFeature.hasDoor &&
                mDishWahser.dishStatus().isDoorOpen()) {
            showCenterToast(R.string.dish_tips_doorClose);
            return;
        }
        if (dishFeature != null && dishFeature.hasLock &&
                mDishWahser.dishStatus().isLock()) {
            showCenterToast(R.string.dish_tips_unlock);
            return;
        }
        // Unlike custody and degerming, a program can only be chosen in the idle or reserved
        // state, not while running.
        if (mDishWahser.dishStatus().state != StateCode.STATE_CODE_IDLE &&
                mDishWahser.dishStatus().state != StateCode.STATE_CODE_ADVANCE) {
            showCenterToast(R.string.dish_tips_mode);
        } else {
            showProgressDialog(getString(R.string.command_sending));
            // Tapping the current program clears it. Example: with lastMode 3, tapping standard
            // sends 0 and expects program 0, while tapping fast sends 4 and expects program 4.
            if (mode == lastMode) {//模式的取消
                mDishWahser.setWashMode(0, new MyOperateCallback(ControlState.Mode, 0));
            } else {//模式的选择
                mDishWahser.setWashMode(mode, new MyOperateCallback(ControlState.Mode, mode));
            }
        }
    }


    /***
     * 显示提示信息
     * @param errInfo 故障码
     */
    private void showErrTips(byte errInfo) {
        // Turns a fault code into its message and shows it in a one-button dialog.
        String errShow = "";
        // Codes 1 to 9 have their own messages. Any other code, including 0, shows the
        // unknown-fault text.
        switch (errInfo) {
            case 1:
                errShow = getString(R.string.dish_err_over_flow_msg);
                break;
            case 2:
                errShow = getString(R.string.dish_err_inflow_msg);
                break;
            case 3:
                errShow = getString(R.string.dish_err_door_msg);
                break;
            case 4:
                errShow = getString(R.string.dish_err_consumable_change_msg);
                break;
            case 5:
                errShow = getString(R.string.dish_err_bldc_msg);
                break;
            case 6:
                errShow = getString(R.string.dish_err_heat_msg);
                break;
            case 7:
                errShow = getString(R.string.dish_err_thermistor_msg);
                break;
            case 8:
                errShow = getString(R.string.dish_err_consumable_leak_msg);
                break;
            case 9:
                errShow = getString(R.string.dish_err_security);
                break;
            default:
                errShow = getString(R.string.dish_err_unknow);
                break;
        }
        showWarnDialog(errShow);
    }

    private void showAdvanceDialog() {
        // Runs only while attached. The device must be connected, online and without fault before
        // the cancel prompt or the picker can open.
        if (isAdded()) {
            if (mDishWahser != null) {
                if (mDishWahser.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    showCenterToast(R.string.device_unconnected);
                    return;
                }
                if (mDishWahser.isOffline()) {
                    showCenterToast(R.string.device_no_net);
                    return;
                }
                // This check compares error_4 with exactly 1, so other non-zero values still let
                // the dialog open.
                if (mDishWahser.dishStatus().errorCodeDish.error_4 == 1) {
                    showErrTips(mDishWahser.dishStatus().errorCodeDish.error_0);
                    return;
                }
                if (mDishWahser.dishStatus().advanceStatus.isOpen) {//如果处于预约状态
                    // Shows the time left before the start. Example: hour 2 and minute 5 give
                    // "02:05:00", with seconds always 0.
                    String confirmMsg = String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d"
                            , mDishWahser.dishStatus().advanceStatus.hour, mDishWahser.dishStatus().advanceStatus.minute, 0);
                    CaldevanTipDialog caldevanTipDialog = new CaldevanTipDialog(this.getContext(), R.style.dialog);
                    caldevanTipDialog.setShowTitleIcon(false)
                            .setTitleText(getString(R.string.dish_cancle_advance))
                            .setMsgText(confirmMsg)
                            .setConfirmText(getString(R.string.yes))
                            .setCancleText(getString(R.string.no))
                            .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                                @Override
                                public void onResult(boolean confirm) {
                                    Log.e(TAG, "onResult: 取消预约时间" + confirm);
                                    if (confirm) {
                                        // The cancel command goes through mHandler. It expects the
                                        // advance status to read closed, and no progress dialog is
                                        // shown for it.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mDishWahser.setAdvance(false, 0, 0, 0, new MyOperateCallback(ControlState.Advance, 0));
                                            }
                                        });
                                    }
                                }
                            })
                            .show();
                } else {
                    // With no delayed start set, the picker built in initAdvancePicker is opened.
                    linkPicker.show();
                }
            } else {
                showCenterToast(R.string.Not_found_device);
            }
        }
    }

    /**
     * A single-button notice with no title, no cancel and no icon. The confirm listener only logs
     * the result.
     */
    private void showWarnDialog(String warnMsg) {
        CaldevanTipDialog caldevanTipDialog = new CaldevanTipDialog(this.getContext(), R.style.dialog);
        caldevanTipDialog.setShowTitleText(false)
                .setShowCancle(false)
                .setShowMsgIcon(false)
                .setConfirmText(getString(R.string.I_got_it))
                .setMsgText(warnMsg)
                .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                    @Override
                    public void onResult(boolean confirm) {
                        Log.e(TAG, "showWarnTips_onResult: " + confirm);
                    }
                })
                .show();
    }


    /**
     * Links a sent command to its later check. The state picks which status field
     * MyControlRunnable reads, and the value is what that field should show once the command has
     * taken effect.
     */
    class MyOperateCallback implements OperateCallback<Void> {

        /**
         * Expected result: 1 or 0 for on/off style commands, or the program number for Mode.
         */
        private int value;
        private ControlState mState;

        public MyOperateCallback(ControlState state, int value) {
            this.mState = state;
            this.value = value;
        }

        @Override
        public void onSuccess(Void aVoid) {
            // Setting this flag before scheduling allows the runnable below to run its check.
            canOutTime = true;
            // The device status is read again six seconds after a success. A mismatch then shows
            // the timeout toast.
            mHandler.postDelayed(new MyControlRunnable(mState, value), 6 * 1000);
            // The dialog is closed through mHandler, so the view work runs on that handler's
            // thread rather than on the callback's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                }
            });
        }

        @Override
        public void onFailure(Throwable throwable) {
            // A failed send closes the dialog and shows a failure toast. No timeout check is
            // scheduled.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    showCenterToast(R.string.send_status_fail);
                }
            });
        }
    }

    /**
     * Chooses which status field MyControlRunnable compares with the expected value.
     */
    enum ControlState {
        Power, Start, Lock, Mode, Advance, NewWind, Degerming
    }


    /**
     * The delayed check. It does nothing if the fragment has been detached or is being removed, or
     * if an earlier check has already cleared canOutTime.
     */
    class MyControlRunnable implements Runnable {
        ControlState mState;
        /**
         * Starts at -1 and is always replaced by the constructor argument.
         */
        private int targetValue = -1;

        public MyControlRunnable(ControlState state, int value) {
            this.mState = state;
            this.targetValue = value;
        }

        @Override
        public void run() {
            // Clearing the flag first means a second pending check, scheduled by a later success,
            // finds it false and skips.
            if (canOutTime && isAdded() && !isRemoving()) {
                canOutTime = false;
                boolean isShowToast = false;
                switch (mState) {
                    case Power:
                        // A toast is shown whenever the flag disagrees with the target. Example:
                        // the target is 1, but after six seconds isPowerOn is still false, so the
                        // second clause holds.
                        if ((mDishWahser.dishStatus().isPowerOn() && targetValue != 1)
                                || !mDishWahser.dishStatus().isPowerOn() && targetValue != 0) {
                            isShowToast = true;
                        }
                        break;
                    case Start:
                        Log.e(TAG, "run: 启动暂停->" + mDishWahser.dishStatus().isStartOn());
                        if ((mDishWahser.dishStatus().isStartOn() && targetValue != 1)
                                || !mDishWahser.dishStatus().isStartOn() && targetValue != 0) {
                            isShowToast = true;
                        }
                        break;
                    case Mode:
                        // For Mode, the program byte must equal the target exactly. After a clear,
                        // the target is 0.
                        if (mDishWahser.dishStatus().program != targetValue) {
                            isShowToast = true;
                        }
                        break;
                    case Lock:
                        if ((mDishWahser.dishStatus().isLock() && targetValue != 1)
                                || !mDishWahser.dishStatus().isLock() && targetValue != 0) {
                            isShowToast = true;
                        }
                        break;
                    case Advance:
                        if ((mDishWahser.dishStatus().advanceStatus.isOpen && targetValue != 1)
                                || (!mDishWahser.dishStatus().advanceStatus.isOpen && targetValue != 0)) {
                            isShowToast = true;
                        }
                        break;
                    case NewWind:
                        if ((mDishWahser.dishStatus().custodyStatus.isOpen && targetValue != 1)
                                || !mDishWahser.dishStatus().custodyStatus.isOpen && targetValue != 0) {
                            isShowToast = true;
                        }
                        break;
                    case Degerming:
                        if ((mDishWahser.dishStatus().isDegermingOn() && targetValue != 1)
                                || !mDishWahser.dishStatus().isDegermingOn() && targetValue != 0) {
                            isShowToast = true;
                        }
                        break;
                }
                Log.e(TAG, "run: isShowToast:" + isShowToast);
                // A matching status shows nothing. Only a mismatch reports that the control timed
                // out.
                if (isShowToast)
                    showCenterToast(R.string.control_out_time);
            }
        }
    }

    /**
     * Supplies the three picker columns. Hours and minutes do not depend on the chosen mode.
     */
    class MyLinkageTimeProvider extends LinkagePicker.DataProvider {

        @Override
        public List<String> provideFirstData() {
            // Row order here must match advanceModeAt, which maps each row back to the mode
            // number used in refresWashMode. Without a feature
            // set, the list is empty.
            ArrayList<String> firstData = new ArrayList<>();
            if (dishFeature != null) {
                if (dishFeature.hasWashConservation) {
                    firstData.add(getString(R.string.dish_mode_conservation));
                }
                if (dishFeature.hasWashStrong) {
                    firstData.add(getString(R.string.dish_mode_strong));
                }
                if (dishFeature.hasWashStandard) {
                    firstData.add(getString(R.string.dish_mode_standard));
                }
                if (dishFeature.hasWashFast) {
                    firstData.add(getString(R.string.dish_mode_fast));
                }
                if (dishFeature.hasWashFeeder) {
                    firstData.add(getString(R.string.dish_mode_feeder));
                }
                if (dishFeature.hasWashFruit) {
                    firstData.add(getString(R.string.dish_mode_fruit));
                }
                if (dishFeature.hasWashClean) {
                    firstData.add(getString(R.string.dish_mode_clean));
                }
            }
            return firstData;
        }

        @Override
        public List<String> provideSecondData(int firstIndex) {
            ArrayList<String> secondData = new ArrayList<>();
            // Hours 0 to 11 as strings. The confirm handler parses the selected name back into an
            // int.
            for (int i = 0; i < 12; i++) {
                secondData.add(String.valueOf(i));
            }
            return secondData;
        }

        @Override
        public List<String> provideThirdData(int firstIndex, int secondIndex) {
            // Minutes 0 to 59. This list is built again for every call.
            ArrayList<String> secondData = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                secondData.add(String.valueOf(i));
            }
            return secondData;
        }

        @Override
        public boolean isOnlyTwo() {
            // Returning false keeps the third, minutes column in the picker.
            return false;
        }
    }


    /**
     * Registered in onResume and unregistered in onPause. It redraws the page only for broadcasts
     * about the device currently shown.
     */
    class DishMonitor extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an "Address" extra are ignored, as are any broadcasts received
            // before a device is known.
            if (intent.getStringExtra("Address") == null)
                return;
            if (mDishWahser == null)
                return;
            // The address is compared with equals, so the match is exact and case-sensitive.
            if (intent.getStringExtra("Address").equals(mDishWahser.Address())) {
                refreshUIData();
            }
        }
    }

}
