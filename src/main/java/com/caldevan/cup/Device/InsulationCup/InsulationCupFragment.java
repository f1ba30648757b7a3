/*
 * Shows one cup's live status in a fragment: temperature, battery, TDS reading, connection state
 * and reminder schedule. onCreate looks the device up by the address in the fragment arguments. An
 * older Cup is wrapped in CupProxy, so both device kinds are read through ISecondCup.
 * refreshUIData redraws every panel from the device's deviceStatus. A broadcast receiver
 * registered in onResume and unregistered in onPause calls refreshUIData for each event about the
 * same address. A radio group flips between a front temperature card and a back TDS card with two
 * animator sets, and changed non-zero TDS readings are handed to TDSSensorManager.updateTds.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caldevan.InsulationCup.ISecondCup;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.InsulationCup.InsulationRecordUtils;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupProxy;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZRealTemp;
import com.caldevan.cup.Utils.BluetoothTip;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public class InsulationCupFragment extends DeviceFragment {

    /**
     * Stores the address under "device_address", the key onCreate reads back to find the device in
     * CaldevanDeviceManager.
     */
    public static InsulationCupFragment newInstance(String address){
        Bundle bundle=new Bundle();
        bundle.putString("device_address",address);
        InsulationCupFragment fragment=new InsulationCupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String TAG = "InsulationCupFragment";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_switch)
    RadioGroup rgSwitch;
    @BindView(R.id.rb_realtemp)
    RadioButton rbRealtemp;
    @BindView(R.id.rb_tds)
    RadioButton rbTds;
    @BindView(R.id.uiz_realTemp)
    UIZRealTemp uizRealTemp;
    @BindView(R.id.tdsDetailProgress)
    TdsDetailProgress tdsDetailProgress;
    @BindView(R.id.iv_cup_battary)
    ImageView ivCupBattary;
    @BindView(R.id.tv_battary_precent)
    TextView tvBattaryPrecent;
    @BindView(R.id.rlay_flip)
    FrameLayout rlayFlip;
    @BindView(R.id.tv_remainTime)
    TextView tvRemainTime;
    @BindView(R.id.tv_remaind_start)
    TextView tvRemaindStart;
    @BindView(R.id.tv_remaind_end)
    TextView tvRemaindEnd;
    @BindView(R.id.tv_tdsState)
    TextView tvTdsState;
    @BindView(R.id.iv_tdsState)
    ImageView ivTdsState;
    @BindView(R.id.tv_tdsValue)
    TextView tvTdsValue;
    @BindView(R.id.tv_connectTip)
    TextView tvConnectTip;
    @BindView(R.id.rlay_insulation_back)
    RelativeLayout rlayInsulationBack;
    @BindView(R.id.rlay_font)
    RelativeLayout rlayFont;
    private Unbinder unbinder;
    private String mUserid;
    /**
     * Either a CupProxy around an older Cup or the InsulationCup itself; null until a device is
     * resolved, and refreshUIData checks for null before any load method reads it.
     */
    private ISecondCup mCup;
    /**
     * Per-user, per-address settings from DBManager; supplies the title and the reminder values
     * shown in onResume.
     */
    private CaldevanDeviceSettings caldevanSetting;
    private CupMonitor mMonitor;
    private TDSSensorManager tdsSensroManager;
    /**
     * Id of the radio button whose card is showing; the change listener compares against it so a
     * repeated check of the same button does not replay the flip.
     */
    private int curCheckState = R.id.rb_realtemp;

    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * Text sizes for tvTdsValue: NumSize when a numeric reading is shown, TextSize for the no-data
     * string.
     */
    private static final int NumSize = 60;
    private static final int TextSize = 45;

    private int beatPer = 0;//战胜用户百分比
    /**
     * Last TDS value compared in loadTds; an unchanged reading is not passed to updateTdsSensor
     * again.
     */
    private int oldTdsValue = 0;
    /**
     * Chooses which device-specific broadcast actions registerMonitor adds to its filter.
     */
    private boolean isOldCup = false; //是否旧固杯


    /**
     * Loaded once in initShowRealTempAnimator and retargeted to the front or back card on every
     * flip.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;

    private boolean mIsShowBack = false; //是否正在显示TDS值,默认显示温度

    /**
     * Decides whether a tap on uiz_realTemp opens the temperature screen or the TDS screen.
     */
    private boolean isShowTemp = true; //是否显示温度

    /**
     * Settings are re-read for every call, but mCup is replaced and the UI redrawn only when no
     * cup is held or the new address differs; passing the same address again leaves mCup and the
     * panels untouched.
     */
    @Override
    public void setDevice(CaldevanDevice device) {
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (mCup != null) {
            if (mCup.Address().equals(device.Address()) == false) {
                mCup = null;
                if (device instanceof Cup) {
                    isOldCup = true;
                    mCup = new CupProxy((Cup) device);
                } else {
                    isOldCup = false;
                    mCup = (InsulationCup) device;
                }
                refreshUIData();
            }
        } else {
            if (device instanceof Cup) {
                isOldCup = true;
                mCup = new CupProxy((Cup) device);
            } else {
                isOldCup = false;
                mCup = (InsulationCup) device;
            }
            refreshUIData();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the device lookup because getDeviceSettings is keyed on the user id as well
        // as the address.
        mUserid = CaldevanPreference.GetValue(getContext(),"UserId","");
        tdsSensroManager = new TDSSensorManager(getContext());
        // If the argument bundle is absent, the address is unknown or the device is neither a Cup
        // nor an InsulationCup, the exception is logged here and mCup stays null, so refreshUIData
        // later shows the unconnected state.
        try {
            Bundle bundle = getArguments();
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            if (device instanceof Cup) {
                isOldCup = true;
                mCup = new CupProxy((Cup) device);
            } else {
                mCup = (InsulationCup) device;
            }
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,mCup.Address());
            oldTdsValue = 0;

        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex: " + ex.getMessage());
        }
    }

    /**
     * Runs after onCreateView, so the bound views exist; the animators must be loaded before the
     * flip at the end, which uses curCheckState (rb_realtemp at first).
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);

        initShowRealTempAnimator();

        // isShowTemp follows every check, but the flip runs only when the checked id differs from
        // curCheckState.
        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_realtemp:
                        isShowTemp = true;

                        if (curCheckState != checkedId) {
                            curCheckState = R.id.rb_realtemp;
                            showRealTempView();
                        }
                        break;
                    case R.id.rb_tds:
                        isShowTemp = false;

                        if (curCheckState != checkedId) {
                            curCheckState = R.id.rb_tds;
                            showTdsView();
                        }
                        break;
                }
            }
        });

        // Set before the first flip so the initial rotation is drawn with the larger camera
        // distance.
        setCameraDistance();

        if (curCheckState == R.id.rb_realtemp) {
            showRealTempView();
        } else {
            showTdsView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_insulation_cup, container, false);
        // The Unbinder is kept so onDestroyView can release these view bindings.
        unbinder = ButterKnife.bind(this, view);

        // The toolbar carries no text of its own; the device name goes into the separate title
        // TextView in onResume.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    // 设置翻转动画的镜头距离,避免翻转时视图变形
    private void setCameraDistance() {
        // The distance is scaled by screen density, so on a density of 3.0 the views get 30000.
        int distance = 10000;
        // 这里需要做px 和 dp的适配处理
        float scale = getResources().getDisplayMetrics().density;
        rlayFont.setCameraDistance(distance * scale);
        rlayInsulationBack.setCameraDistance(distance * scale);
    }

    /**
     * Always listens for four device-manager actions, plus two cup actions for an older cup or
     * three insulation actions otherwise. Each onResume builds a new CupMonitor and onPause
     * unregisters the latest one, so the calls must stay paired; exceptions during registration
     * are caught and ignored.
     */
    private void registerMonitor() {
        try {
            mMonitor = new CupMonitor();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.caldevan.manager.device.change");
            filter.addAction("com.caldevan.device.connected");
            filter.addAction("com.caldevan.device.connecting");
            filter.addAction("com.caldevan.device.disconnected");

            if (isOldCup) {
                filter.addAction("com.caldevan.cup.bluetooth.sensor");
                filter.addAction("com.caldevan.cup.bluetooth.record.complete");
            } else {
                filter.addAction("com.caldevan.cup.insulation.device.status");
                filter.addAction("com.caldevan.cup.insulation.checkinfo");
                filter.addAction("insulation.record.complete");
            }
            getContext().registerReceiver(mMonitor, filter);
        } catch (Exception ex) {
        }
    }

    private void releaseMonitor() {
        getContext().unregisterReceiver(mMonitor);
    }

    /**
     * Three outcomes: connected loads temperature, battery and TDS; connecting or any other status
     * sets the tip and clears the panels with loadNoData; a null cup shows unconnected. Called
     * from setDevice, onResume, every matching broadcast and after a TDS update succeeds.
     */
    @Override
    protected void refreshUIData() {
        if (mCup != null) {
            if (mCup.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                LCLogUtils.E(TAG, "refreshUIData: " + mCup.toString());
                tvConnectTip.setText(R.string.connected);
                loadTemp();
                loadBattary();
                loadTds();
            } else {
                if (mCup.connectStatus() == BaseDeviceIO.ConnectStatus.Connecting) {
                    LCLogUtils.E(TAG, "正在连接");
                    tvConnectTip.setText(R.string.device_connecting);
                } else {
                    LCLogUtils.E(TAG, "断开连接");
                    tvConnectTip.setText(R.string.device_unconnected);
                }
                loadNoData();
            }
        } else {
            tvConnectTip.setText(R.string.device_unconnected);
            loadNoData();
        }

    }

    private void loadTemp() {
        // Integer.MIN_VALUE marks a temperature not yet reported; the panel then keeps what it
        // showed before.
        if (mCup.deviceStatus().Temperature != Integer.MIN_VALUE) {

            // The raw temperature is displayed unclamped; only the percent and the color band use
            // the value clamped to 0..100.
            uizRealTemp.setTemp(mCup.deviceStatus().Temperature);
            int realTemp = mCup.deviceStatus().Temperature;
            if (realTemp < 0) {
                realTemp = 0;
            }
            if (realTemp > 100) {
                realTemp = 100;
            }
            // 100 * t / 100 equals the clamped value, so 73 gives 73 percent. Bands: up to 25
            // cool, 26 to 50 moderate, above 50 hot, e.g. 50 is moderate and 51 is hot.
            uizRealTemp.setPrecent(Math.round(100 * realTemp * 1.0f / 100));
            if (realTemp <= 25) {
                uizRealTemp.setTempDesc(getString(R.string.temp_cool));
                uizRealTemp.setValueColor(ContextCompat.getColor(getContext(), R.color.insulation_cup_temp_cold));
            } else if (realTemp <= 50) {
                uizRealTemp.setTempDesc(getString(R.string.temp_moderation));
                uizRealTemp.setValueColor(ContextCompat.getColor(getContext(), R.color.insulation_cup_temp_moderation));
            } else {
                uizRealTemp.setTempDesc(getString(R.string.temp_hot));
                uizRealTemp.setValueColor(ContextCompat.getColor(getContext(), R.color.insulation_cup_temp_hot));
            }
        }
    }

    private void loadBattary() {
        // Clamped to 0..100 and shown as e.g. "35%". Icon bands: below 15 lack, 15 to 34 the 25
        // icon, 35 to 59 the 50 icon, 60 to 79 the 75 icon, 80 and above full.
        if (mCup.deviceStatus().batteryPrecent != Integer.MIN_VALUE) {
            int battary = mCup.deviceStatus().batteryPrecent;
            if (battary < 0) battary = 0;
            if (battary > 100) battary = 100;
            tvBattaryPrecent.setText(String.format(Locale.getDefault(), "%d%%", battary));

            if (battary < 15) {
                Glide.with(this).load(R.mipmap.cup_insulation_battary_lack).asBitmap().into(ivCupBattary); //缺电状态
            } else if (battary < 35) {
                Glide.with(this).load(R.mipmap.cup_insulation_battary_25).asBitmap().into(ivCupBattary); //缺电状态
            } else if (battary < 60) {
                Glide.with(this).load(R.mipmap.cup_insulation_battary_50).asBitmap().into(ivCupBattary);
            } else if (battary < 80) {
                Glide.with(this).load(R.mipmap.cup_insulation_battary_75).asBitmap().into(ivCupBattary);
            } else {
                Glide.with(this).load(R.mipmap.cup_insulation_battary_100).asBitmap().into(ivCupBattary);
            }
        }
    }

    private void loadTds() {
        // Negative readings show as 0. Below 50 is good, 50 to 199 middle, 200 and above low.
        if (mCup.deviceStatus().TDS != Integer.MIN_VALUE) {
            int currentValue = mCup.deviceStatus().TDS;
            if (currentValue < 0) currentValue = 0;
            tvTdsValue.setText(String.valueOf(currentValue));
            ivTdsState.setVisibility(View.VISIBLE);
            tvTdsValue.setTextSize(NumSize);
            if (currentValue < 50) {
                tvTdsState.setText(R.string.insulation_tds_good);
                ivTdsState.setImageResource(R.drawable.face_good);
            } else if (currentValue < 200) {
                tvTdsState.setText(R.string.insulation_tds_middle);
                ivTdsState.setImageResource(R.drawable.face_soso);
            } else {
                tvTdsState.setText(R.string.insulation_tds_low);
                ivTdsState.setImageResource(R.drawable.face_bad);
            }

            // The progress is capped at 200 and scaled to 0..100: 150 gives 75, 300 gives 100.
            if (currentValue > 200) currentValue = 200;
            tdsDetailProgress.setProgressVal(Math.round(currentValue * 100f / 200));

            // The comparison uses the capped value, so readings of 250 and then 300 both count as
            // 200 and only the first is forwarded. oldTdsValue updates even when an email login
            // skips the forward.
            if (currentValue != 0 && oldTdsValue != currentValue) {
                oldTdsValue = currentValue;

                if (!UserDataPreference.isLoginEmail(getContext())) {
                    updateTdsSensor(currentValue);
                }
            }
        }
    }

    /**
     * Resets every panel to placeholders: no TDS face, smaller no-data text, empty progress, the
     * 25 battery icon and a cool zero temperature.
     */
    private void loadNoData() {
        tvTdsState.setText(R.string.state_null);
        ivTdsState.setVisibility(View.GONE);
        tvTdsValue.setText(R.string.no_data);
        tvTdsValue.setTextSize(TextSize);
        tdsDetailProgress.setProgressVal(0);
        Glide.with(this).load(R.mipmap.cup_insulation_battary_25).asBitmap().into(ivCupBattary);
        tvBattaryPrecent.setText(R.string.state_null);

        //温度
        uizRealTemp.setTemp(0);
        uizRealTemp.setPrecent(0);
        uizRealTemp.setTempDesc(getString(R.string.temp_cool));
        uizRealTemp.setValueColor(ContextCompat.getColor(getContext(), R.color.insulation_cup_temp_cold));

    }

    /**
     * Reminder info loads only when the saved settings have a non-empty name; otherwise just the
     * default title is shown. The receiver is registered before the refresh so events after this
     * redraw also update the panels.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBarColor(R.color.cup_detail_bg);
        setToolbarColor(R.color.cup_detail_bg);

        if (caldevanSetting != null && caldevanSetting.getName() != null && !caldevanSetting.getName().isEmpty()) {
            title.setText(caldevanSetting.getName());
            loadRemiandInfo();
        } else
            title.setText(R.string.insulation_cup_name);
        BluetoothTip.getInstance(getActivity()).checkBluetoothState();

        registerMonitor();
        refreshUIData();
    }

    /**
     * Unregisters the receiver from the paired onResume before the base class pauses.
     */
    @Override
    public void onPause() {
        releaseMonitor();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Accepts only broadcasts whose "Address" extra matches the current cup; ones without the
     * extra or for another device are dropped before any redraw.
     */
    public class CupMonitor extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            String macAddress = intent.getStringExtra("Address");
            LCLogUtils.E(TAG, "onReceive: Action:" + intent.getAction() + " , " + macAddress);
            if (macAddress == null) return;
            if (mCup == null || !macAddress.equals(mCup.Address())) return;
            // After a record sync completes, every raw record is logged before the usual redraw.
            if (intent.getAction().equals("insulation.record.complete")) {
                //数据同步完成
                Iterator iterator = mCup.recordUtils().getAllRawRecord().iterator();
                while (iterator.hasNext()) {
                    InsulationRecordUtils.DBRecord dbRecord = (InsulationRecordUtils.DBRecord) iterator.next();
                    LCLogUtils.E(TAG, "onReceive: " + dbRecord.toString());
                }
            }
            refreshUIData();
        }
    }


    /**
     * Guarded by isAdded so getContext is not used while the fragment is detached.
     */
    protected void setToolbarColor(int colorRes) {
        if (isAdded())
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Any non-null "remind_enable" value turns the reminder display on. Start and end are minutes
     * of the day, e.g. 510 becomes 8 and 30 and shows "08:30". The calendars are set to today at
     * those times with milliseconds zeroed; seconds keep the current value. A non-numeric interval
     * makes parseInt throw NumberFormatException.
     */
    private void loadRemiandInfo() {

        if (caldevanSetting.getAppData("remind_enable") != null) {
            int[] start = getStartTime();
            int[] end = getEndTime();
            int interval = 0;
            String starts = formatTime(start[0], start[1]);
            String ends = formatTime(end[0], end[1]);

            startCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            startCalendar.set(Calendar.HOUR_OF_DAY, start[0]);
            startCalendar.set(Calendar.MINUTE, start[1]);
            startCalendar.set(Calendar.MILLISECOND, 0);

            endCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
            endCalendar.set(Calendar.HOUR_OF_DAY, end[0]);
            endCalendar.set(Calendar.MINUTE, end[1]);
            endCalendar.set(Calendar.MILLISECOND, 0);

            tvRemaindStart.setText(starts);
            tvRemaindEnd.setText(ends);

            if (caldevanSetting.getAppData("remind_interval") != null) {
                interval = Integer.parseInt(String.valueOf(caldevanSetting.getAppData("remind_interval")));
            }
            tvRemainTime.setText(String.valueOf(interval));
        } else {
            tvRemainTime.setText("--");
            tvRemaindStart.setText("--:--");
            tvRemaindEnd.setText("--:--");
        }
    }

    /**
     * Zero-pads hour and minute below 10, so (7, 5) gives "07:05" and (12, 30) gives "12:30".
     */
    private String formatTime(int hour, int minute) {
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) stringBuilder.append("0");
        stringBuilder.append(hour);
        stringBuilder.append(":");
        if (minute < 10) stringBuilder.append("0");
        stringBuilder.append(minute);
        return stringBuilder.toString();
    }

    /**
     * 返回时和分
     */
    private int[] getStartTime() {
        // A missing value counts as minute 0, i.e. 00:00; 1439 splits into {23, 59}.
        int timer = 0;
        if (caldevanSetting.getAppData("remind_start_minute") != null) {
            timer = Integer.parseInt(String.valueOf(caldevanSetting.getAppData("remind_start_minute")));
        }
        return new int[]{timer / 60, timer % 60};
    }

    /**
     * 返回时和分
     */
    private int[] getEndTime() {
        // Same split as getStartTime, read from "remind_end_minute"; absent means 00:00.
        int timer = 0;
        if (caldevanSetting.getAppData("remind_end_minute") != null) {
            timer = Integer.parseInt(String.valueOf(caldevanSetting.getAppData("remind_end_minute")));
        }
        return new int[]{timer / 60, timer % 60};
    }

    /**
     * The setting icon and both reminder rows open SetUpInsulationCupActivity, adding the mac
     * extra only when a cup exists. The TDS bar opens the TDS screen. The card opens the
     * temperature or TDS screen by isShowTemp. Without a cup the last two show a toast instead.
     */
    @OnClick({R.id.iv_setting, R.id.llay_remaind_period, R.id.llay_remaind_interval, R.id.tdsDetailProgress, R.id.uiz_realTemp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
            case R.id.llay_remaind_period:
            case R.id.llay_remaind_interval:
                Intent intent = new Intent(getContext(), SetUpInsulationCupActivity.class);
                if (mCup != null) {
                    intent.putExtra("parms_mac", mCup.Address());
                }
                startActivity(intent);

                break;
            case R.id.tdsDetailProgress: //TDS
                if (mCup != null) {
                    Intent intentTds = new Intent(getContext(), InsulationTDSActivity.class);
                    intentTds.putExtra("parms_mac", mCup.Address());
                    startActivity(intentTds);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.uiz_realTemp:
                if (mCup != null) {
                    if (isShowTemp) {
                        Intent intentTemp = new Intent(getContext(), InsulationTempActivity.class);
                        intentTemp.putExtra("parms_mac", mCup.Address());
                        startActivity(intentTemp);
                    } else {
                        Intent intentTds = new Intent(getContext(), InsulationTDSActivity.class);
                        intentTds.putExtra("parms_mac", mCup.Address());
                        startActivity(intentTds);
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
        }


    }

    /**
     * Only the left-in set gets a listener: the radio buttons stop accepting clicks while it runs
     * and resume only if the fragment is still attached and not being removed. The listener stays
     * attached across retargeting.
     */
    private void initShowRealTempAnimator() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.right_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.left_in);
        mLeftInSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rgSwitch.setClickable(false);
                rbRealtemp.setClickable(false);
                rbTds.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LCLogUtils.E(TAG, "onAnimationEnd: LeftIn->" + mIsShowBack);
                if (isAdded() && !isRemoving() && !isDetached()) {
                    rgSwitch.setClickable(true);
                    rbRealtemp.setClickable(true);
                    rbTds.setClickable(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * The back card rotates out while the front card rotates in; both sets start together so the
     * flip looks like one motion.
     */
    private void showRealTempView() {
        mRightOutSet.setTarget(rlayInsulationBack);
        mLeftInSet.setTarget(rlayFont);
        mRightOutSet.start();
        mLeftInSet.start();
        mIsShowBack = false;
        LCLogUtils.E(TAG, "showRealTempView: isShowBack->" + mIsShowBack);
    }

    /**
     * Mirror of showRealTempView: the front card rotates out and the back TDS card rotates in.
     */
    private void showTdsView() {
        mRightOutSet.setTarget(rlayFont);
        mLeftInSet.setTarget(rlayInsulationBack);
        mRightOutSet.start();
        mLeftInSet.start();
        mIsShowBack = true;
        LCLogUtils.E(TAG, "showTdsView: isShowBack->" + mIsShowBack);
    }


    /**
     * Sends the address, type and value as a string, with two null arguments. On success the
     * percent goes into beatPer and the panels redraw; the redraw does not resend, since loadTds
     * sees the value already stored in oldTdsValue. Exceptions from the redraw are caught and
     * logged.
     */
    private void updateTdsSensor(int tdsValue) {
        if (tdsSensroManager != null && mCup != null) {
            tdsSensroManager.updateTds(mCup.Address(), mCup.Type(), String.valueOf(tdsValue), null, null, new TDSSensorManager.TDSListener() {
                @Override
                public void onSuccess(int percent) {
                    try {
                        beatPer = percent;
                        refreshUIData();
                    } catch (Exception ex) {
                        LCLogUtils.E(TAG, "onSuccess_Ex: " + ex.getMessage());
                    }
                }

                @Override
                public void onFail(String message) {
                    LCLogUtils.E(TAG, "onFail: " + message);
                }
            });
        }
    }
}
