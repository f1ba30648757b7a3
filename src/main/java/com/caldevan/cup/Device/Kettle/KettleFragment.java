/*
 * Shows one kettle's live state and sends the user's settings back to it as commands. The kettle
 * is looked up by the address stored in the arguments, and its per-user settings come from
 * DBManager. A receiver, registered in onResume and released in onPause, calls refreshUIData when
 * a broadcast carries this kettle's address. refreshUIData either blanks the views or copies
 * mKettle.status() into them. Seek bars, preset tiles, mode rows, the reservation toggle and the
 * time picker send commands through mOperateCallback, which posts a toast on mHandler. Views bound
 * in onCreateView are wired in onActivityCreated, and linkPicker must exist before showTimewPicker
 * runs.
 */
package com.caldevan.cup.Device.Kettle;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.bumptech.glide.Glide;
import com.caldevan.Kettle.HeatMode;
import com.caldevan.Kettle.Kettle;
import com.caldevan.Kettle.PreservationMode;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.WaterPurifier.WPTempColorUtil;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.caldevan.cup.Utils.BluetoothTip;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KettleFragment extends DeviceFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rb_realtemp)
    RadioButton rbRealtemp;
    @BindView(R.id.rb_tds)
    RadioButton rbTds;
    @BindView(R.id.rg_switch)
    RadioGroup rgSwitch;
    @BindView(R.id.rlay_back)
    RelativeLayout rlayBack;
    @BindView(R.id.rlay_font)
    RelativeLayout rlayFont;
    @BindView(R.id.rlay_flip)
    RelativeLayout rlayFlip;
    @BindView(R.id.tv_tempDec)
    TextView tvTempDec;
    @BindView(R.id.tv_tempValue)
    TextView tvTempValue;
    @BindView(R.id.tv_tempUtil)
    TextView tvTempUtil;
    @BindView(R.id.tv_preservation_tips)
    TextView tvPreservationTips;
    @BindView(R.id.sb_preservation_time)
    SeekBar sbPreservationTime;
    @BindView(R.id.tv_preservation_temp_tips)
    TextView tvPreservationTempTips;
    @BindView(R.id.uizsb_preservation_temp)
    UIZSeekBarNormal uizsbPreservationTemp;
    @BindView(R.id.iv_flour)
    ImageView ivFlour;
    @BindView(R.id.iv_milk)
    ImageView ivMilk;
    @BindView(R.id.iv_tea)
    ImageView ivTea;
    @BindView(R.id.iv_coffee)
    ImageView ivCoffee;
    @BindView(R.id.tv_flour)
    TextView tvFlour;
    @BindView(R.id.tv_milk)
    TextView tvMilk;
    @BindView(R.id.tv_tea)
    TextView tvTea;
    @BindView(R.id.tv_coffee)
    TextView tvCoffee;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.llay_flour)
    LinearLayout llayFlour;
    @BindView(R.id.llay_milk)
    LinearLayout llayMilk;
    @BindView(R.id.llay_tea)
    LinearLayout llayTea;
    @BindView(R.id.llay_coffee)
    LinearLayout llayCoffee;
    @BindView(R.id.llay_custom)
    LinearLayout llayCustom;
    @BindView(R.id.tv_mode_heating)
    TextView tvModeHeating;
    @BindView(R.id.tv_mode_bolling)
    TextView tvModeBolling;
    @BindView(R.id.llay_mode_heating)
    LinearLayout llayModeHeating;
    @BindView(R.id.llay_mode_bolling)
    LinearLayout llayModeBolling;
    @BindView(R.id.tv_advance_time)
    TextView tvAdvanceTime;
    @BindView(R.id.tb_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.tdsDetailProgress)
    TdsDetailProgress tdsDetailProgress;
    @BindView(R.id.iv_tdsState)
    ImageView ivTdsState;
    @BindView(R.id.tv_tdsState)
    TextView tvTdsState;
    @BindView(R.id.tv_tdsValue)
    TextView tvTdsValue;

    /**
     * Id of the radio button whose face is showing. It starts on real temperature, so
     * onActivityCreated first shows the front face, and the change listener compares against it to
     * skip a flip to the face already shown.
     */
    private int curCheckState = R.id.rb_realtemp;
    private KettleMonitor mMonitor;
    /**
     * This animator pair serves both flip directions; showRealTempView and showTdsView swap the
     * targets before each start.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    /**
     * Index of the highlighted preset tile: 0 coffee, 1 tea, 2 flour, 3 milk, 4 custom. -1 means
     * none yet, which resetLastSelect handles in its default branch by shrinking the custom tile.
     */
    private int lastSelectPervation = -1;
    /**
     * Both scale animations are shared by every tile and label, and scaleView starts one of them
     * on a view.
     */
    ScaleAnimation scaleBigAnimator;
    ScaleAnimation scaleSmallAnimator;
    /**
     * Created in onCreate on the main thread. It redraws the preservation tips and runs the
     * callback toasts there.
     */
    private Handler mHandler;
    private static final int HANDLER_TEMP_TIME = 0;
    private LinkagePicker linkPicker;
    private Calendar advanceCal;//预约时间
    /**
     * True from showTimewPicker until a time is picked. While true, refreshSensorData leaves the
     * reservation toggle and text alone.
     */
    private boolean isTimePickerShow = false;
    /**
     * Highest temperature the preset tiles may request. loadBollingTemp replaces it with the
     * stored setting, and a tap on a tile whose temperature is above it opens showOverTempTip
     * instead.
     */
    private int bollingTemp = 100;//烧水模式目标温度，默认100
    private String mUserid;
    private Unbinder unbinder;

    /**
     * The custom keep-warm temperature is stored per device under this prefix followed by the MAC
     * address.
     */
    private static final String CUSTOMER_TEMP = "custom_pervation_";
    private static final String TAG = "KettleFragment";

    /**
     * Stores the temperature as a decimal string. getCustomerValue reads it back.
     */
    private void saveCustomerValue(int temp, String macAddress) {
        UserDataPreference.SetUserData(getContext(), CUSTOMER_TEMP + macAddress, String.valueOf(temp));
    }

    /**
     * A missing key yields the default "0". That default, or any text that does not parse, returns
     * 0; for example, a stored "abc" gives 0.
     */
    private int getCustomerValue(String macAddress) {
        String strValue = UserDataPreference.GetUserData(getContext(), CUSTOMER_TEMP + macAddress, "0");
        try {
            return Integer.parseInt(strValue);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * A new receiver is built on every resume for the five device and sensor actions. Any
     * exception from registering is swallowed.
     */
    private void registerMonitor() {
        try {
            mMonitor = new KettleMonitor();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.caldevan.device.connected");
            intentFilter.addAction("com.caldevan.device.connecting");
            intentFilter.addAction("com.caldevan.device.disconnected");
            intentFilter.addAction("com.caldevan.manager.device.change");
            intentFilter.addAction("com.caldevan.kettle.bluetooth.sensor");
            getContext().registerReceiver(mMonitor, intentFilter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Unregisters only while attached, because getContext() is needed for the call.
     */
    private void releaseMonitor() {
        if (isAdded())
            getContext().unregisterReceiver(mMonitor);
    }

    /**
     * Redraws the keep-warm time text from the time seek bar. Progress counts tenths of an hour,
     * so progress 15 shows 1.5. The exception catch covers the case where the views are already
     * gone when the message arrives.
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_TEMP_TIME) {
                try {
                    tvPreservationTips.setText(String.format(Locale.getDefault(), getString(R.string.kettle_sustain_time), sbPreservationTime.getProgress() / 10f));
                }catch (Exception ignored){}
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Refreshes only for broadcasts whose "Address" extra equals the shown kettle's address.
     * Broadcasts for other devices, and any broadcast while mKettle is null, are ignored.
     */
    class KettleMonitor extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String macAddress = intent.getStringExtra("Address");
            if (macAddress != null && mKettle != null && mKettle.Address().equals(macAddress)) {
                refreshUIData();
            }
        }
    }


    /**
     * The address is stored under "device_address", which onCreate reads back to look up the
     * kettle.
     */
    public static DeviceFragment newInstance(String address) {
        DeviceFragment fragment = new KettleFragment();
        Bundle args = new Bundle();
        args.putString("device_address", address);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载高温值
     */
    private void loadBollingTemp() {
        // Without settings the current bollingTemp and seek bar maximum stay as they are.
        if (caldevanSetting == null) return;
        Object obj = caldevanSetting.getAppData("kettle_bolling_temp");
        if (obj != null) {
            try {
                // A value that is not a number throws here, and the catch keeps the previous
                // bollingTemp.
                int temp = Integer.parseInt(String.valueOf(obj));
                bollingTemp = temp;
                // bollingTemp keeps the raw value, but the seek bar ceiling is capped at 90. A
                // stored 100 keeps bollingTemp at 100 and sets the maximum from 90; a stored 80
                // sets it from 80.
                if (temp > 90) {
                    temp = 90;
                }
                // The seek bar counts from the gap value, so temperature T is progress T minus the
                // gap. Subtracting the gap makes the last position equal the capped temperature.
                uizsbPreservationTemp.setMax(temp - uizsbPreservationTemp.getGapValue());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Kettle shown by this fragment. It stays null until onCreate or setDevice finds one.
     */
    private Kettle mKettle;
    /**
     * Per-user settings row for the kettle; it can be null when none is stored.
     */
    private CaldevanDeviceSettings caldevanSetting;

    @Override
    public void setDevice(CaldevanDevice caldevanDevice) {
        // A device with another address than the kettle already shown is ignored.
        if (mKettle != null && !mKettle.Address().equals(caldevanDevice.Address())) return;
        // Settings are reloaded for the device passed in.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, caldevanDevice.Address());
        // Limits are reloaded from the new settings before the refresh below, which relies on
        // them.
        loadBollingTemp();

        // After the early return, either no kettle is set or the addresses match. In both cases
        // the passed object becomes mKettle, so status is read from the newest instance. The cast
        // throws ClassCastException for a device that is not a Kettle.
        if (mKettle != null) {
            if (mKettle.Address().equals(caldevanDevice.Address())) {
                mKettle = null;
                mKettle = (Kettle) caldevanDevice;
                refreshUIData();
            }
        } else {
            mKettle = (Kettle) caldevanDevice;
            refreshUIData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MHandler has no looper argument, so it binds to the thread running onCreate, the main
        // thread.
        mHandler = new MHandler();
        // An empty user id is used when none is stored, and the settings lookups below pass it on
        // as is.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        // The scale animations are built before any refresh, because selectPrevation starts them.
        initScaleAnimator();
        try {
            Bundle arg = getArguments();
            // A missing argument or an unknown address throws inside the try. The error is logged,
            // and mKettle stays null until setDevice supplies one.
            mKettle = (Kettle) CaldevanDeviceManager.Instance().getDevice(arg.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, mKettle.Address());
            // The views are not bound yet at this point in the lifecycle. Any exception from
            // loadBollingTemp or refreshUIData is absorbed here, and onActivityCreated and
            // onResume repeat both calls.
            loadBollingTemp();
            refreshUIData();
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex: "+e.getMessage());
        }
    }

    /**
     * Supplies the three columns of the reservation picker: day (today or tomorrow), hour and
     * minute.
     */
    class MyLinkageTimeProvider extends LinkagePicker.DataProvider {

        @Override
        public boolean isOnlyTwo() {
            // Returning false makes the picker use the third column, the minutes.
            return false;
        }

        @Override
        public List<String> provideFirstData() {
            ArrayList<String> firstDatas = new ArrayList<>();
            firstDatas.add(getString(R.string.today));
            firstDatas.add(getString(R.string.tomorrow));
            return firstDatas;
        }

        @Override
        public List<String> provideSecondData(int firstIndex) {
            ArrayList<String> secondDatas = new ArrayList<>();
            // Today lists only hours from the current one. At 14:xx that gives "14" to "23", ten
            // entries. Tomorrow lists all 24 hours.
            if (firstIndex == 0) {
                Calendar calendar = Calendar.getInstance();
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                for (int hour = currentHour; hour < 24; hour++) {//当天从当前小时开始，明天从0开始
                    if (hour < 10) {
                        // Hours below 10 get a leading zero, such as "07", so every entry has two
                        // digits.
                        secondDatas.add(String.format(Locale.getDefault(), "0%d", hour));
                    } else {
                        secondDatas.add(String.valueOf(hour));
                    }
                }
            } else {
                for (int hour = 0; hour < 24; hour++) {//当天从当前小时开始，明天从0开始
                    if (hour < 10) {
                        secondDatas.add(String.format(Locale.getDefault(), "0%d", hour));
                    } else {
                        secondDatas.add(String.valueOf(hour));
                    }
                }
            }
            return secondDatas;
        }

        @Override
        public List<String> provideThirdData(int firstIndex, int secondIndex) {
            ArrayList<String> thirdDatas = new ArrayList<>();
            // Minutes "00" to "59" are offered for every day and hour, whatever was chosen before.
            for (int minute = 0; minute < 60; minute++) {
                if (minute < 10) {
                    thirdDatas.add("0" + minute);
                } else {
                    thirdDatas.add(String.valueOf(minute));
                }
            }
            return thirdDatas;
        }
    }

    private void initLinkPicker() {
        // The activity, not the context, is passed, because the picker is shown as a dialog over
        // it.
        linkPicker = new LinkagePicker(getActivity(), new MyLinkageTimeProvider());
        linkPicker.setCycleDisable(false);
        linkPicker.setLabel("", getString(R.string.kettle_hour), getString(R.string.kettle_minute));
        linkPicker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String x, String y, String z) {
                // The padded strings parse directly, for example "07" to 7.
                int hour = Integer.parseInt(y);
                int minute = Integer.parseInt(z);
                Calendar now = Calendar.getInstance();
                advanceCal = Calendar.getInstance();
                // The day is recognised by comparing the label with the localized "tomorrow" text,
                // so both must come from the same resource.
                if (x.equals(getString(R.string.tomorrow))) {
                    advanceCal.add(Calendar.DAY_OF_MONTH, 1);
                }
                advanceCal.set(Calendar.HOUR_OF_DAY, hour);
                advanceCal.set(Calendar.MINUTE, minute);
                // A time already passed, such as 14:10 picked at 14:30:20 today, is moved to one
                // minute after now. The displayed hour and minute are rewritten to match, giving
                // 14:31 in that example.
                if (advanceCal.getTimeInMillis() < now.getTimeInMillis()) {
                    advanceCal = (Calendar) now.clone();
                    advanceCal.add(Calendar.MINUTE, 1);
                    int NextHour = advanceCal.get(Calendar.HOUR_OF_DAY);
                    int NextMinute = advanceCal.get(Calendar.MINUTE);
                    y = NextHour < 10 ? "0" + NextHour : String.valueOf(NextHour);
                    z = NextMinute < 10 ? "0" + NextMinute : String.valueOf(NextMinute);
                }
                tvAdvanceTime.setText(String.format(Locale.getDefault(), "%s  %s:%s", x, y, z));
                // advanceCal keeps the current seconds, so the difference is close to whole
                // minutes and integer division truncates it. For 15:00 picked at 14:30:20 the
                // difference is 30 minutes, and 31 is sent. Sending needs mKettle to be set,
                // because it is dereferenced unguarded.
                long millis = advanceCal.getTimeInMillis() - now.getTimeInMillis();
                int minutes = (int) (millis / (1000 * 60));
                mKettle.setAdvanceMinute(minutes + 1, mOperateCallback);
                // Closing the picker here lets refreshSensorData update the reservation views
                // again.
                isTimePickerShow = false;
            }
        });
    }

    private void initScaleAnimator() {
        // Grows to 1.2 times about the view centre over 100 ms. With fill-after the enlarged state
        // lasts until the shrink animation runs.
        scaleBigAnimator = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleBigAnimator.setDuration(100);
        scaleBigAnimator.setFillAfter(true);
        scaleSmallAnimator = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleSmallAnimator.setDuration(100);
        scaleSmallAnimator.setFillAfter(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        // The flip animators must be loaded before showRealTempView or showTdsView below starts
        // them.
        super.onActivityCreated(savedInstanceState);
        initShowRealAnimator();
        initSeekBarChange();
        // Runs again now that the seek bar is bound. In onCreate the call could set only
        // bollingTemp, because setting the maximum failed on the still unbound view.
        loadBollingTemp();
        tbSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (mKettle == null) return;
                // The reservation switch is sent to the kettle first. The picker opens only when
                // the time line was hidden, so turning the switch on while a time is already
                // visible does not reopen it.
                mKettle.enableAdvance(on, mOperateCallback);
                if (on) {
                    if (tvAdvanceTime.getVisibility() != View.VISIBLE) {
                        showTimewPicker();
                        tvAdvanceTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvAdvanceTime.setVisibility(View.GONE);
                }
            }
        });
        // The camera distance is set before any flip, because the rotation animators on both faces
        // depend on it.
        setCameraDistance();
        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_realtemp://温度
                        if (curCheckState != checkedId) {
                            curCheckState = R.id.rb_realtemp;
                            showRealTempView();
                        }
                        break;
                    case R.id.rb_tds://tds
                        if (curCheckState != checkedId) {
                            curCheckState = R.id.rb_tds;
                            showTdsView();
                        }
                        break;
                }
            }
        });
        // The same fragment instance keeps curCheckState across view recreation, so a rebuilt view
        // shows the face that was last chosen.
        if (curCheckState == R.id.rb_realtemp) {
            showRealTempView();
        } else {
            showTdsView();
        }
        // The picker is created last. The toggle and time-text handlers call showTimewPicker,
        // which needs linkPicker to be non-null.
        initLinkPicker();
    }

    private void initSeekBarChange() {
        uizsbPreservationTemp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the temperature seek bar moves the highlight to the custom tile.
                selectPrevation(4, lastSelectPervation);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress plus the gap gives the temperature. It is saved as this device's custom
                // value for later custom-tile taps and then sent to the kettle.
                int temp = seekBar.getProgress() + uizsbPreservationTemp.getGapValue();
                if (mKettle != null) {
                    saveCustomerValue(temp, mKettle.Address());
                    mKettle.setPreservationTemperature(temp, mOperateCallback);
                }
            }
        });
        sbPreservationTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The message fires on every progress change, including setProgress from
                // setPreservationTime, so the tips text follows programmatic changes as well.
                mHandler.sendEmptyMessage(HANDLER_TEMP_TIME);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress counts tenths of an hour. Progress 15 gives 1.5 hours, and 90 minutes
                // are sent.
                float preservationTime = (float) sbPreservationTime.getProgress() / 10;
                tvPreservationTips.setText(String.format(Locale.getDefault(),
                        getString(R.string.kettle_sustain_time), preservationTime));
                if (mKettle != null)
                    mKettle.setPreservationTime((int) (preservationTime * 60), mOperateCallback);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kettle, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The toolbar's own title is cleared. The name is shown in the separate title view set in
        // onResume and refreshUIData.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    private void scaleView(View view, boolean isBig) {
        if (isBig) {
            view.startAnimation(scaleBigAnimator);
        } else {
            view.startAnimation(scaleSmallAnimator);
        }
    }

    /**
     * The flag set here stops refreshSensorData from overwriting the reservation views until
     * onPicked clears it.
     */
    private void showTimewPicker() {
        linkPicker.show();
        isTimePickerShow = true;
    }

    private void setCameraDistance() {
        // Multiplying by the screen density keeps the flip perspective similar across displays.
        int distance = 10000;
        float scale = getResources().getDisplayMetrics().density * distance;
        rlayFont.setCameraDistance(scale);
        rlayBack.setCameraDistance(scale);
    }

    private void initShowRealAnimator() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.right_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.left_in);
        // Only the outgoing set has a listener. It blocks the radio controls while a flip runs and
        // restores them at the end only if the fragment is still attached.
        mRightOutSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rgSwitch.setClickable(false);
                rbRealtemp.setClickable(false);
                rbTds.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isThisAdd()) {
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

    private void showRealTempView() {
        // The TDS face on the back rotates out while the temperature face rotates in. showTdsView
        // reverses the targets.
        mRightOutSet.setTarget(rlayBack);
        mLeftInSet.setTarget(rlayFont);
        mRightOutSet.start();
        mLeftInSet.start();
    }

    private void showTdsView() {
        mRightOutSet.setTarget(rlayFont);
        mLeftInSet.setTarget(rlayBack);
        mRightOutSet.start();
        mLeftInSet.start();
    }

    @Override
    public void onResume() {
        try {
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
            if (mKettle != null) {
                // Settings are read again on each resume, so the title uses the stored name as it
                // is now.
                caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, mKettle.Address());
            }
            if (caldevanSetting != null) {
                title.setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.kettle_name);
            }
            // Asks BluetoothTip to check the adapter state each time the screen returns to the
            // foreground.
            BluetoothTip.getInstance(getActivity()).checkBluetoothState();
        } catch (Exception e) {
            LCLogUtils.E(TAG, "onResume_Ex: "+e.getMessage());
        }
        // The receiver is registered outside the try and paired with releaseMonitor in onPause.
        // Broadcasts are therefore handled only while the fragment is resumed.
        registerMonitor();
        refreshUIData();
        super.onResume();

    }

    @Override
    public void onPause() {
        releaseMonitor();
        super.onPause();

    }

    protected void setToolbarColor(int colorId) {
        // The colour lookup needs a context, so it runs only while the fragment is attached and
        // not being removed.
        if (isThisAdd()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    /**
     * True only when the fragment is added, not being removed and not detached. The flip listener
     * and the toolbar colour use it before touching views.
     */
    private boolean isThisAdd() {
        return isAdded() && !isRemoving() && !isDetached();
    }

    @Override
    public void onDetach() {
        System.gc();
        super.onDetach();
    }

    @Override
    protected void refreshUIData() {
        // Without an attached fragment or a kettle the views are left unchanged.
        if (!isAdded() || mKettle == null) return;
        // A stored, non-empty settings name takes precedence over the name the device reports.
        if (caldevanSetting != null && !TextUtils.isEmpty(caldevanSetting.getName())) {
            title.setText(caldevanSetting.getName());
        } else {
            title.setText(mKettle.getName());
        }
        // Any status other than Connected blanks all readings.
        if (mKettle == null || mKettle.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            loadTdsNoData();
            showSensorEmpty();
            // Disconnect shows the unconnected text. Every other non-connected status shows the
            // connecting text.
            if (mKettle.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
                tvTempDec.setText(R.string.device_unconnected);
            } else {
                tvTempDec.setText(R.string.device_connecting);
            }
        } else {
            refreshSensorData();
        }
    }

    private void showSensorEmpty() {
        tbSwitch.setToggleOff();
        tvAdvanceTime.setText("--:--");
        tvAdvanceTime.setVisibility(View.GONE);
        // Zero sets the time seek bar to the start, and the tips show 0.
        setPreservationTime(0f);
        // With None, neither mode row is highlighted.
        showPreservationMode(PreservationMode.None);
        // Zero matches no preset, so the custom tile is highlighted.
        showPerservationTemp(0);
        tvTempUtil.setVisibility(View.GONE);
        tvTempValue.setText(R.string.state_null);
        // The placeholder uses the smaller text size; showRealTemp restores the numeric size.
        tvTempValue.setTextSize(50);
        tvPreservationTempTips.setText(R.string.kettle_keep_warm_temp);
    }


    private void refreshSensorData() {
        //预约时间
        if (!isTimePickerShow && !hasLoadAdvanceTime) {
            // This block runs until a non-zero reservation has been displayed once. After that,
            // hasLoadAdvanceTime stays true for the life of this fragment, so later status changes
            // no longer touch the toggle or the reservation text.
            if (mKettle.status().isReservationOn) {
                tvAdvanceTime.setVisibility(View.VISIBLE);
                tbSwitch.setToggleOn();
                if (mKettle.status().reservationMinute != 0) {
                    hasLoadAdvanceTime = true;
                    // The reservation is read as minutes from now. For 150, that is 2 h 30 min
                    // added to the current time.
                    int advHour = mKettle.status().reservationMinute / 60;
                    int advMinute = mKettle.status().reservationMinute % 60;
                    advanceCal = Calendar.getInstance();
                    advanceCal.add(Calendar.HOUR_OF_DAY, advHour);
                    advanceCal.add(Calendar.MINUTE, advMinute);
                    String day = getString(R.string.today);
                    Date date = advanceCal.getTime();
                    // A different day of the month after adding the offset means the time falls
                    // after midnight, so "tomorrow" is shown.
                    if (date.getDate() != new Date().getDate()) {
                        day = getString(R.string.tomorrow);
                    }
                    StringBuilder hour = new StringBuilder();
                    StringBuilder minute = new StringBuilder();
                    int cHour = advanceCal.get(Calendar.HOUR_OF_DAY);
                    int cminute = advanceCal.get(Calendar.MINUTE);
                    if (cHour < 10) hour.append("0");
                    hour.append(cHour);
                    if (cminute < 10) minute.append("0");
                    minute.append(cminute);
                    tvAdvanceTime.setText(String.format("%s %s:%s", day, hour.toString(), minute.toString()));
                }else {
                    // With zero minutes only the placeholder is shown. The flag stays false, so a
                    // later refresh can still fill in the time.
                    tvAdvanceTime.setText("--:--");
                }
            } else {
                tvAdvanceTime.setVisibility(View.GONE);
                tbSwitch.setToggleOff();
            }
        }
        //保温温度
        showPerservationTemp(mKettle.status().preservationTemperature);
        //保温模式
        showPreservationMode(mKettle.status().preservationMode);
        //保温时间
        if (mKettle.status().preservationRemainTime > 0 && mKettle.status().heatMode == HeatMode.Preservation) {
            setPreservationTime(mKettle.status().preservationRemainTime);
        } else {
            setPreservationTime(mKettle.status().preservationSettingMinute);
        }
        setHeatMode(mKettle.status().heatMode);
        // Error flag 4 replaces the temperature with an error message and the TDS reading with the
        // no-data state.
        if (mKettle.status().getError((byte) 4)) {
            showErrorTempMsg();
            loadTdsNoData();
        } else {
            //加载tds数据
            loadTdsInfo(mKettle.status().TDS);
            showRealTemp(mKettle.status().temperature);
        }

    }

    /**
     * Text sizes are in sp, as setTextSize(float) takes them. 50 is for a TDS number and 40 for
     * the TDS no-data text.
     */
    private static final int NumSize = 50;  //tds数字字体大小
    private static final int TextSize = 40; //tds文字字体大小
    /**
     * 60 is for a numeric water temperature and 50 for the temperature error text.
     */
    private static final int tempNumSize = 60;  //热水温度字体
    private static final int tempTextSize = 50; //热水文字字体

    private void loadTdsInfo(int tds) {
        // Readings above 5000 are treated as having no data.
        if (tds > 5000) {
            loadTdsNoData();
        } else {
            // 1–50 shows the good face in blue, 51–200 the middle face in yellow, and above 200
            // the bad face in red.
            if (tds > 0 && tds <= 50) {
                ivTdsState.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.face_good).asBitmap().into(ivTdsState);
                tvTdsState.setText(R.string.insulation_tds_good);
                tvTdsValue.setTextColor(Color.BLUE);
            } else if (tds > 50 && tds <= 200) {
                ivTdsState.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.face_soso).asBitmap().into(ivTdsState);
                tvTdsState.setText(R.string.insulation_tds_middle);
                tvTdsValue.setTextColor(Color.YELLOW);
            } else if (tds > 200) {
                ivTdsState.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.face_bad).asBitmap().into(ivTdsState);
                tvTdsState.setText(R.string.insulation_tds_low);
                tvTdsValue.setTextColor(Color.RED);
            }
            // 0 falls to the no-data state. Any other reading is shown as a number with its bar.
            if (tds != 0) {
                tvTdsValue.setTextSize(NumSize);
                tvTdsValue.setText(String.valueOf(tds));
                if (tds > 250) {
                    tdsDetailProgress.update(100);
                } else {
                    // (tds << 1) / 5 is 40 percent of the reading, so 250 fills the bar. For
                    // example, 100 gives 40, and readings above 250 are held at 100.
                    tdsDetailProgress.update((tds << 1) / 5);
                }
            } else {
                loadTdsNoData();
            }
        }
    }

    /**
     * Hides the face, shows the no-data text in the smaller size and empties the bar, restoring
     * the default text colour.
     */
    private void loadTdsNoData() {
        tvTdsState.setText(R.string.state_null);
        ivTdsState.setVisibility(View.GONE);
        tvTdsValue.setText(R.string.no_data);
        tvTdsValue.setTextSize(TextSize);
        tdsDetailProgress.update(0);
        tvTdsValue.setTextColor(ContextCompat.getColor(getContext(), R.color.detail_textblue));
    }

    @SuppressLint("StringFormatMatches")
    private void setPreservationTime(float time) {
        // time is in minutes. Progress is minutes / 6, in tenths of an hour, and the text shows
        // minutes / 60 in hours. For 90 minutes, progress is 15 and the text shows 1.5.
        if (time > 0) {
            sbPreservationTime.setProgress((int) (time / 6));
            tvPreservationTips.setText(String.format(Locale.getDefault(),
                    getString(R.string.kettle_sustain_time), time / 60));
        } else {
            sbPreservationTime.setProgress(0);
            tvPreservationTips.setText(String.format(Locale.getDefault(),
                    getString(R.string.kettle_sustain_time), 0f));
        }
    }

    private void setHeatMode(HeatMode heatMode) {
        // A null mode, or any mode other than the three handled, leaves the current description
        // text in place.
        if (heatMode == null) return;
        if (heatMode.equals(HeatMode.Heating)) {
            tvTempDec.setText(R.string.heating);
        } else if (heatMode.equals(HeatMode.Idle)) {
            tvTempDec.setText(R.string.kettle_idle);
        } else if (heatMode.equals(HeatMode.Preservation)) {
            tvTempDec.setText(R.string.keep_warm);
        }
    }

    private void showRealTemp(int temp) {
        tvTempUtil.setVisibility(View.VISIBLE);
        tvTempValue.setTextSize(tempNumSize);
        tvTempValue.setText(String.valueOf(temp));
        // The number and its unit share the colour WPTempColorUtil picks for the temperature.
        final int color = WPTempColorUtil.getColor(temp);
        tvTempValue.setTextColor(color);
        tvTempUtil.setTextColor(color);
    }

    private void showErrorTempMsg() {
        tvTempUtil.setVisibility(View.GONE);
        tvTempValue.setTextSize(tempTextSize);
        tvTempValue.setText(R.string.kettle_temp_error);
        tvTempValue.setTextColor(ContextCompat.getColor(getContext(), R.color.err_red));
    }

    private void showPerservationTemp(int temp) {
        // Exactly 50, 70, 85 and 90 select the milk, flour, tea and coffee tiles. Any other value,
        // including 0, selects the custom tile.
        uizsbPreservationTemp.setProgress(temp);
        switch (temp) {
            case 50://奶瓶
                selectPrevation(3, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_milk);
                break;
            case 70://米粉
                selectPrevation(2, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_mifen);
                break;
            case 85://茶
                selectPrevation(1, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_tea);
                break;
            case 90://咖啡
                selectPrevation(0, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_coffice);
                break;
            default:
                selectPrevation(4, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_keep_warm_temp);
                break;
        }
    }

    private void showPreservationMode(PreservationMode mode) {
        // Calling equals on the constant also handles a null mode, which, like None, leaves both
        // rows greyed.
        if (PreservationMode.Boiling.equals(mode)) {
            tvModeBolling.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
            tvModeHeating.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
        } else if (PreservationMode.Heating.equals(mode)) {
            tvModeHeating.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
            tvModeBolling.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
        } else {
            tvModeHeating.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
            tvModeBolling.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, once the base class has handled
        // the view's destruction.
        unbinder.unbind();
    }

    private void selectPrevation(int pos, int lastPos) {
        // The previous tile is shrunk and greyed first. Choosing the same tile again therefore
        // plays the shrink and then the grow animation.
        resetLastSelect(lastPos);
        switch (pos) {
            case 0://coffee
                tvCoffee.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivCoffee, true);
                scaleView(tvCoffee, true);
                break;
            case 1://tea
                tvTea.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivTea, true);
                scaleView(tvTea, true);
                break;
            case 2://flour
                tvFlour.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivFlour, true);
                scaleView(tvFlour, true);
                break;
            case 3://milk
                tvMilk.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivMilk, true);
                scaleView(tvMilk, true);
                break;
            case 4:
                tvCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivCustom, true);
                scaleView(tvCustom, true);
                break;
            default:
                tvCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_preservation_select));
                scaleView(ivCustom, true);
                scaleView(tvCustom, true);
                break;
        }
        // Recording pos makes the next call reset this tile.
        lastSelectPervation = pos;
    }

    private void resetLastSelect(int lastSelect) {
        // The default branch also handles -1, before any tile has been selected, by shrinking the
        // custom tile.
        switch (lastSelect) {
            case 0://coffee
                tvCoffee.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivCoffee, false);
                scaleView(tvCoffee, false);
                break;
            case 1://tea
                tvTea.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivTea, false);
                scaleView(tvTea, false);
                break;
            case 2://flour
                tvFlour.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivFlour, false);
                scaleView(tvFlour, false);
                break;
            case 3://milk
                tvMilk.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivMilk, false);
                scaleView(tvMilk, false);
                break;
            case 4://custom
                tvCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivCustom, false);
                scaleView(tvCustom, false);
                break;
            default:
                tvCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.kettle_text_disable));
                scaleView(ivCustom, false);
                scaleView(tvCustom, false);
                break;
        }
    }

    /**
     * Set once a non-zero reservation has been shown. After that, refreshSensorData no longer
     * reloads the reservation.
     */
    private boolean hasLoadAdvanceTime = false;

    @OnClick({R.id.iv_setting, R.id.tv_advance_time, R.id.llay_flour, R.id.llay_milk,
            R.id.llay_tea, R.id.llay_coffee, R.id.llay_custom, R.id.llay_mode_heating, R.id.llay_mode_bolling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting://设置
                if (mKettle != null) {
                    Intent intent = new Intent(getContext(), SetUpKettleActivity.class);
                    // The settings screen receives the MAC address under "parms_mac".
                    intent.putExtra("parms_mac", mKettle.Address());
                    startActivity(intent);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tv_advance_time://预约时间
                showTimewPicker();
                break;
            case R.id.llay_flour://粉
                // Each preset is refused when it is above bollingTemp. With bollingTemp 80, tea
                // (85) and coffee (90) open the dialog instead. The tile and text are updated
                // before the command is sent, so a failed send leaves them changed.
                if (bollingTemp < 70) {
                    showOverTempTip();
                    return;
                }
                uizsbPreservationTemp.setProgress(70);
                selectPrevation(2, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_mifen);
                try {
                    mKettle.setPreservationTemperature(70, mOperateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_flour_Ex: "+e.getMessage());
                }
                break;
            case R.id.llay_milk://奶
                if (bollingTemp < 50) {
                    showOverTempTip();
                    return;
                }
                uizsbPreservationTemp.setProgress(50);
                selectPrevation(3, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_milk);
                try {
                    mKettle.setPreservationTemperature(50, mOperateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_milk_Ex: "+e.getMessage());
                }
                break;
            case R.id.llay_tea://茶
                if (bollingTemp < 85) {
                    showOverTempTip();
                    return;
                }
                uizsbPreservationTemp.setProgress(85);
                selectPrevation(1, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_tea);
                try {
                    mKettle.setPreservationTemperature(85, mOperateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_tea_Ex: "+e.getMessage());
                }
                break;
            case R.id.llay_coffee://咖啡
                if (bollingTemp < 90) {
                    showOverTempTip();
                    return;
                }
                uizsbPreservationTemp.setProgress(90);
                selectPrevation(0, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_tem_tip_coffice);
                try {
                    mKettle.setPreservationTemperature(90, mOperateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_coffee_Ex: "+e.getMessage());
                }
                break;
            case R.id.llay_custom:
                // The custom tile uses this device's saved temperature, which is 0 when none was
                // saved. mKettle is read here outside the try, so it must be set before a
                // custom-tile tap.
                if (bollingTemp < getCustomerValue(mKettle.Address())) {
                    showOverTempTip();
                    return;
                }
                uizsbPreservationTemp.setProgress(getCustomerValue(mKettle.Address()));
                selectPrevation(4, lastSelectPervation);
                tvPreservationTempTips.setText(R.string.kettle_keep_warm_temp);
                try {
                    mKettle.setPreservationTemperature(getCustomerValue(mKettle.Address()), mOperateCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_custom_Ex: "+e.getMessage());
                }
                break;
            case R.id.llay_mode_heating://加热保温
                // Unlike the boiling case, a missing kettle here leaves both the command and the
                // highlight unchanged.
                if (mKettle == null) break;
                mKettle.setPreservationMode(PreservationMode.Heating, mOperateCallback);
                showPreservationMode(PreservationMode.Heating);
                break;
            case R.id.llay_mode_bolling://烧水保温
                try {
                    // The command goes out first. If it throws, the row is not highlighted and the
                    // error is logged.
                    mKettle.setPreservationMode(PreservationMode.Boiling, mOperateCallback);
                    showPreservationMode(PreservationMode.Boiling);
                } catch (Exception e) {
                    e.printStackTrace();
                    LCLogUtils.E(TAG, "llay_mode_bolling_Ex: "+e.getMessage());
                }
                break;
        }
    }

    private void showOverTempTip() {
        // A message dialog with only a confirm button, shown when a preset is above bollingTemp.
        new CaldevanTipDialog(getContext(), R.style.dialog)
                .setShowMsgIcon(false)
                .setShowTitleText(false)
                .setShowTitleIcon(false)
                .setShowCancle(false)
                .setConfirmText(getString(R.string.Iknow))
                .setMsgText(getString(R.string.kettle_over_bolling_temp))
                .show();
    }

    /**
     * Shared by every command in this fragment. Both results are posted to mHandler, so the toast
     * is always shown on the main thread, whichever thread reports the result.
     */
    public OperateCallback mOperateCallback = new OperateCallback<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showCenterToast(R.string.send_status_success);
                }
            });

        }

        @Override
        public void onFailure(Throwable throwable) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showCenterToast(R.string.send_status_fail);
                }
            });
        }
    };
}
