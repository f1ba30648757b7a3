/*
 * Shows a water purifier's live state (power, cooling, heating, TDS before and after filtering,
 * temperature, service days, online status) and sends toggle commands to it. The device and its
 * saved settings are looked up by the address passed to newInstance. Redraws happen in
 * refreshUIData, which runs on resume, on setDevice, and on each matching SecondGDeviceEvent from
 * EventBus. A toggle click sends a command, flips the local flag and view at once, sets isSendCmd
 * so the next refresh skips one state reload, and schedules a status query two seconds later.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.YQNormalSettingActivity2;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;
import com.caldevan.cup.Utils.DensityUtil;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFiveFragment extends DeviceFragment{
    private static final String TAG = "OneFiveFragment";

    @BindView(R.id.rlay_powerswitch)
    RelativeLayout rlayPowerswitch;
    @BindView(R.id.ivSettingBtn)
    ImageView ivSettingBtn;
    @BindView(R.id.tvTdsStateText)
    TextView tvTdsStateText;
    @BindView(R.id.iv_coolswitch)
    ImageView ivCoolswitch;
    @BindView(R.id.tv_coolswitch)
    TextView tvCoolswitch;
    @BindView(R.id.rlay_hotswitch)
    RelativeLayout rlayHotswitch;
    @BindView(R.id.iv_hotswitch)
    ImageView ivHotswitch;
    @BindView(R.id.tv_hotswitch)
    TextView tvHotswitch;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tvPreValue)
    TextView tvPreValue;
    @BindView(R.id.tvAfterValue)
    TextView tvAfterValue;
    @BindView(R.id.tv_powerswitch)
    TextView tvPowerswitch;
    @BindView(R.id.iv_powerswitch)
    ImageView ivPowerswitch;
    @BindView(R.id.ivTdsStateIcon)
    ImageView ivTdsStateIcon;
    @BindView(R.id.tvServiceTip)
    TextView tvServiceTip;
    @BindView(R.id.guideSecond)
    Guideline guideSecond;
    @BindView(R.id.rlay_coolswitch)
    RelativeLayout rlayCoolswitch;
    @BindView(R.id.llayCool)
    LinearLayout llayCool;
    @BindView(R.id.llayTdsTips)
    LinearLayout llayTdsTips;
    /**
     * Local copies of the device switches. switchCool and switchHot read isPowerOn rather than
     * their argument to decide whether anything can look selected, so these must be updated before
     * the switch methods are called.
     */
    boolean isPowerOn = false;
    boolean isCoolOn = false;
    boolean isHotOn = false;

    /**
     * Sizes in sp, since setTextSize(float) takes sp. NumSize is for numeric readings and TextSize
     * for placeholder dashes.
     */
    private static final int NumSize = 50;
    private static final int TextSize = 40;
    Unbinder unbinder;
    @BindView(R.id.uizTdsProgress)
    PurifierDetailProgress uizTdsProgress;
    @BindView(R.id.tvServiceValue)
    TextView tvServiceValue;
    @BindView(R.id.tvOnLineStatus)
    TextView tvOnLineStatus;
    private String mUserid;
    private CaldevanDeviceSettings caldevanSetting;
    private OneFivePurifier mDevice;
    private Handler mHandler;
    /**
     * Last TDS pair drawn by loadTdsStatus. Resetting both to 0 forces the next reading to redraw
     * even if it is unchanged.
     */
    private int oldPreValue = 0;
    private int oldThenValue = 0;
    /**
     * Set by sendCommand. The next refreshUIData sees it, clears it and skips reloading state, so
     * the optimistic toggle survives one refresh.
     */
    private boolean isSendCmd = false;
    @BindView(R.id.llayTdsStatus)
    LinearLayout llayTdsStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    /**
     * The address is stored under "device_address", which onCreate reads to find the device and
     * its settings.
     */
    public static DeviceFragment newInstance(String deviceAddress) {
        OneFiveFragment fragment = new OneFiveFragment();
        Bundle args = new Bundle();
        args.putString("device_address", deviceAddress);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty default means a missing user id still yields a settings lookup, keyed on an
        // empty user.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        // If lookup fails, mDevice or caldevanSetting stays null and the error is only logged.
        try {
            Bundle bundle = getArguments();
            mDevice = (OneFivePurifier) CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            caldevanSetting = DBManager.getInstance(this.getContext()).getDeviceSettings(mUserid, bundle.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + ex.getMessage());
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_one_five, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        toolbar.setTitle("");

        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);
        // Created on the main thread, so the delayed status query posted by sendCommand runs
        // there. Any click that reaches sendCommand needs this handler to exist first.
        mHandler = new MyHandler(this.getContext());
        Log.e(TAG, "onCreate: Address:" + (mDevice != null ? mDevice.Address() : null));
        // Models reported by hasNoCoolOperation have no cooling row at all.
        if (mDevice != null && OneFivePurifier.hasNoCoolOperation(mDevice.Address())) {
            llayCool.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDevice(CaldevanDevice caldevanDevice) {
        // Settings are always reloaded for the incoming address, even when the held device is
        // kept.
        caldevanSetting = DBManager.getInstance(this.getContext()).getDeviceSettings(mUserid, caldevanDevice.Address());
        oldPreValue = 0;
        oldThenValue = 0;
        // When a device is already held, the new one replaces it only if the addresses match.
        // Otherwise nothing is redrawn here.
        if (this.mDevice != null) {
            if (this.mDevice.getAddress().equals(caldevanDevice.Address())) {
                this.mDevice = null;
                this.mDevice = (OneFivePurifier) caldevanDevice;
                refreshUIData();
            }
        } else {
            this.mDevice = (OneFivePurifier) caldevanDevice;
            refreshUIData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);

            // Without saved settings, the generic purifier name is the title.
            if(caldevanSetting!=null){
                title.setText(caldevanSetting.getName());
            }else{
                title.setText(R.string.water_purifier_name);
            }
            // Clearing the cached TDS pair makes the refresh at the end of onResume redraw the
            // numbers.
            oldPreValue = 0;
            oldThenValue = 0;
            Log.e(TAG, "onCreate: Address:" + mDevice.Address());
            // These two model prefixes also hide the cooling row. If mDevice is null, the
            // exception is caught and logged, and refreshUIData below still runs and shows
            // placeholders.
            if (mDevice.Address().startsWith("YCZ-CL7-RR1(HDW)") || mDevice.Address().startsWith("YCZ-CL7-R1(HBW)")) {
                llayCool.setVisibility(View.GONE);
            }
        }catch (Exception e){
            LCLogUtils.E(TAG, "onResume_Ex:" + e.getMessage());
        }
        refreshUIData();
    }

    protected void setToolbarColor(int colorRes) {
        // Guarded because getContext is only usable while the fragment is attached.
        if (isAdded()){
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    @Override
    protected void refreshUIData() {
        // Events can arrive after onDestroyView has unbound the views, so nothing is drawn without
        // a live view.
        if (isAdded() && getView() != null) {
            if (mDevice != null) {
                tvOnLineStatus.setText(getString(mDevice.isOnLine() ? R.string.connected : R.string.device_unconnected));
                // The online text is still updated before the skip, so connectivity changes show
                // even during a pending command.
                if (isSendCmd) {
                    isSendCmd = false;
                    return;
                }
                // The fields are assigned before switchPower, because switchCool and switchHot
                // read isPowerOn and switchPower re-applies isCoolOn and isHotOn.
                isPowerOn = mDevice.getPowerStatus();
                isCoolOn = mDevice.getCoolStatus();
                isHotOn = mDevice.getHeatStatus();
                switchPower(isPowerOn);
                switchCool(isCoolOn);
                switchHot(isHotOn);
                loadTdsStatus(mDevice.getTDS1(), mDevice.getTDS2());
                loadTemperature(mDevice.getTemperature());
                loadLastService(mDevice.getServiceDay(),mDevice.isOnLine());
            } else {
                showNoData();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the whole attach span, paired with onDetach. Handlers check mDevice, and
        // refreshUIData checks the view, because events can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        // mDevice stays null when the lookup in onCreate failed. Events for other addresses are
        // ignored.
        if (mDevice == null) {
            return;
        }
        if (event.getDeviceID().equals(mDevice.Address())) {
            Log.e(TAG, "onSecondDeviceEvent: " + mDevice.getData().toString());
            refreshUIData();
        }
    }


    @OnClick({R.id.ivSettingBtn, R.id.rlay_powerswitch, R.id.llayCool, R.id.llayHot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSettingBtn://信息
                // Opens the settings screen with the device name, the about page (the English one
                // when isLanguageEn), and this device's address.
                if (mDevice == null) return;
                YQNormalSettingActivity2.ParmsInfo parmsInfo = new YQNormalSettingActivity2.ParmsInfo(getString(R.string.device_oneFive_name),
                        getString(R.string.about_water_purifier), isLanguageEn() ? Contacts.about15LishiEn : "http://purifier.example:888/halfOfOne/aboutLishiji.html",
                        mDevice.Address(), getString(R.string.input_device_name), true);
                YQNormalSettingActivity2.start(getContext(), parmsInfo);
                break;
            case R.id.rlay_powerswitch:
                // Every toggle first requires an online device with data. sendCommand repeats the
                // same check.
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                // Optimistic update: the command is sent, the field is flipped, and then the view
                // is toggled.
                sendCommand(CmdHelp.getPowerCmd(!isPowerOn));
                isPowerOn = !isPowerOn;
                switchPower(isPowerOn);
                break;
            case R.id.llayCool:
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                // Cooling and heating toggles are refused while power is off, with a prompt to
                // turn power on.
                if (isPowerOn) {
                    sendCommand(CmdHelp.getCoolCmd(!isCoolOn));
                    switchCool(!isCoolOn);
                    isCoolOn = !isCoolOn;
                } else {
                    showCenterToast(R.string.please_open_power);
                }

                break;
            case R.id.llayHot:
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                if (isPowerOn) {
                    sendCommand(CmdHelp.getHeatingCmd(!isHotOn));
                    switchHot(!isHotOn);
                    isHotOn = !isHotOn;
                } else {
                    showCenterToast(R.string.please_open_power);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent cmdEvent) {
        Log.e(TAG, "onCmdEvent: " + cmdEvent.toString());
        if (mDevice == null) {
            return;
        }
        // Only results for this device are shown as toasts. Messages containing the given text are
        // suppressed.
        if (cmdEvent.getDeviceId().equals(mDevice.Address()) && !cmdEvent.getMessage().contains("实时信息")) {
            showCenterToast(cmdEvent.getMessage());
        }
    }

    private void loadLastService(int serviceDay,boolean isOnline) {

        // Zero or one day uses the plain format. With email login, an "s" is appended to the
        // format for plural days. Example: 7 days online shows the tip below, and 12 days hides
        // it.
        if (serviceDay<=1){
            tvServiceValue.setText(String.format(getString(R.string.wpa8_Relieved_service), (serviceDay)));
        }else if(isEmailLogin()){
            tvServiceValue.setText(String.format((getString(R.string.wpa8_Relieved_service)+"s"), (serviceDay)));
        }else{
            tvServiceValue.setText(String.format((getString(R.string.wpa8_Relieved_service)), (serviceDay)));
        }
        // The service tip appears only when 10 or fewer days remain and the device is online.
        if (serviceDay<= 10 && isOnline) {
            tvServiceTip.setVisibility(View.VISIBLE);
        } else {
            tvServiceTip.setVisibility(View.GONE);
        }
    }

    /**
     * Drawn when no device is held. Temperature 0 goes through the normal path and shows 0.0 with
     * its color, not the dashes used for 65535.
     */
    private void showNoData() {
        tvPreValue.setText("--");
        tvAfterValue.setText("-");
        tvPreValue.setTextSize(TextSize);
        tvAfterValue.setTextSize(TextSize);
        ivTdsStateIcon.setVisibility(View.GONE);
        tvTdsStateText.setText(R.string.state_null);
        uizTdsProgress.update(0, 0);
        loadTemperature(0);
        loadLastService(0,false);
        switchCool(false);
        switchHot(false);
        switchPower(false);


    }


    public void switchPower(boolean isSelected) {
        // With power off, both sub-switches are drawn off. With power on, they return to the
        // stored isCoolOn and isHotOn states.
        if (isSelected){
            switchCool(isCoolOn);
        }else{
            switchCool(false);
        }
        if (isSelected){
            switchHot(isHotOn);
        }else{
            switchHot(false);
        }
        ivPowerswitch.setSelected(isSelected);
        rlayPowerswitch.setSelected(isSelected);
        tvPowerswitch.setSelected(isSelected);
    }

    public void switchCool(boolean isSelected) {
        // Any selection is shown only while isPowerOn is true, whatever isSelected says.
        if (isPowerOn) {
            rlayCoolswitch.setSelected(isSelected);
            ivCoolswitch.setSelected(isSelected);
            tvCoolswitch.setSelected(isSelected);
        } else {
            rlayCoolswitch.setSelected(false);
            ivCoolswitch.setSelected(false);
            tvCoolswitch.setSelected(false);
        }

    }

    public void switchHot(boolean isSelected) {
        if (isPowerOn) {
            rlayHotswitch.setSelected(isSelected);
            ivHotswitch.setSelected(isSelected);
            tvHotswitch.setSelected(isSelected);
        } else {
            rlayHotswitch.setSelected(false);
            ivHotswitch.setSelected(false);
            tvHotswitch.setSelected(false);
        }
    }

    /**
     * temp is in tenths of a degree. Example: 253 becomes "25.3" plus the Celsius sign, colored by
     * WPTempColorUtil.getColor(25) through integer division. A value of 65535 shows dashes.
     */
    private void loadTemperature(int temp) {
        String tempString;
        if (temp != 65535) {
            int colorInt = WPTempColorUtil.getColor(temp / 10);
            // Locale.getDefault decides the decimal separator, so some locales show "25,3".
            tempString = String.format(Locale.getDefault(), "%.1f", temp / 10f);
            StringBuffer stringBuffer = new StringBuffer(tempString).append("\u2103");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
            // The parcel only seeds the SuperscriptSpan constructor and is recycled right after
            // the span is built.
            Parcel parcel = Parcel.obtain();
          parcel.writeString("\u2103");
            int size = DensityUtil.dp2px(getContext(), 17);
            // The unit sign gets a 17dp serif appearance and superscript. The color span then
            // covers the whole string, number and unit.
            spannableStringBuilder.setSpan(new TextAppearanceSpan("serif",0,size,null,null), spannableStringBuilder.toString().indexOf("\u2103"), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            spannableStringBuilder.setSpan(new SuperscriptSpan(parcel), spannableStringBuilder.toString().indexOf("\u2103"), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            parcel.recycle();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(colorInt), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvTemp.setText(spannableStringBuilder);

        } else {
            tvTemp.setText("--\u2103");
        }

    }


    /**
     * 显示TDS水质状态
     */
    private void loadTdsStatus(int tdsPre, int tdsThen) {
        // Which sensor is "pre" is not assumed: the larger value is treated as untreated water and
        // the smaller as filtered.
        int maxTds = Math.max(tdsPre, tdsThen);
        int minTds = Math.min(tdsPre, tdsThen);
        Log.e(TAG, "showTdsState: tdsPre->" + maxTds + " , tdsThen->" + minTds);
        // The larger TDS is shown as the "pre" value and the smaller as "after". A maximum of 0 or
        // less, or 65535, shows placeholders and clears the cached pair, so the next reading draws.
        if (maxTds <= 0 || maxTds==65535) {
            oldPreValue = 0;
            oldThenValue = 0;
            tvPreValue.setText("---");
            tvAfterValue.setText("---");
            tvPreValue.setTextSize(TextSize);
            tvAfterValue.setTextSize(TextSize);
            showTdsStateTips(0);
        } else {
            // The pre value is capped at 999 for display. The cache compares the capped value, so
            // readings above 999 count as unchanged.
            if (maxTds > 999) {
                maxTds = 999;
            }
            // Redraws only when the pair differs from the last drawn one, which avoids reloading
            // the Glide face on every event.
            if (oldPreValue != maxTds || oldThenValue != minTds) {
                oldPreValue = maxTds;
                oldThenValue = minTds;
                tvPreValue.setText(String.valueOf(maxTds));
                tvPreValue.setTextSize(NumSize);
                // The tip takes the reading before the clamp below.
                showTdsStateTips(minTds);
                // After the tip is chosen, the after value is capped at 50, and a negative value
                // becomes 1. Example: pre 120 and after 30 give "120" and "30", a healthy face,
                // and progress update(48, 12).
                if (minTds > 50) {
                    minTds = 50;
                }

                if (minTds < 0) {
                    minTds = 1;
                }
                if (minTds != 0) {
                    tvAfterValue.setText(String.valueOf(minTds));
                    tvAfterValue.setTextSize(NumSize);
                } else {
                    tvAfterValue.setText("---");
                    tvAfterValue.setTextSize(TextSize);
                }

                // Both values map to percent of 250, truncated. Example: a capped pre of 999 gives
                // 399, and the maximum after of 50 gives 20.
                uizTdsProgress.update((int) (maxTds * 100 / 250f), (int) (minTds * 100 / 250f));
            }
        }
    }

    private void showTdsStateTips(int tdsThen) {
        // A positive reading shows the tips row. Zero or negative hides it with INVISIBLE, which
        // keeps its layout space.
        if (tdsThen > 0) {
            ivTdsStateIcon.setVisibility(View.VISIBLE);
            llayTdsTips.setVisibility(View.VISIBLE);
        }else{
            llayTdsTips.setVisibility(View.INVISIBLE);
        }
        // Bands: 1 to 50 healthy, 51 to 199 so-so, above 200 bad. A negative value changes neither
        // icon nor text here.
        if (tdsThen == 0) {
            ivTdsStateIcon.setVisibility(View.GONE);
            tvTdsStateText.setText(R.string.state_null);
        } else if (tdsThen > 0 && tdsThen <= 50) {
            // Glide needs a context, so an image is loaded only while attached. The text is set
            // either way.
            if (!isDetached()) {
                Glide.with(getContext()).load(R.drawable.face_good).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.health);
        } else if (tdsThen > 50&& tdsThen < 200) {
            if (!isDetached()) {
                Glide.with(getContext()).load(R.drawable.face_soso).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.soso);
        } else if (tdsThen > 200) {
            if (!isDetached()) {
                Glide.with(getContext()).load(R.drawable.face_bad).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.bad);
        }
    }


    private void sendCommand(String cmd) {
        Log.e(TAG, "sendCommand: " + cmd);
        // Repeats the click handler's online check, so sendCommand is never sent to a missing or
        // offline device.
        if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
            showCenterToast(R.string.devOffLine);
            return;
        }
        // The final true is passed through to the manager unchanged.
        SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(), mDevice.Address(), cmd, true);
        // Query the device state again once the command had time to take effect
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs two seconds after sending to pull fresh state, which arrives as a
                // SecondGDeviceEvent and redraws. It is skipped if the fragment was detached
                // meanwhile.
                if (isAdded()) {
                    SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(), mDevice.Address(), true);
                }
            }
        }, 2000);
        // Set after the send, so the next refreshUIData keeps the optimistic view for one pass.
        isSendCmd = true;
    }


    /**
     * Handler bound to the creating thread's looper, used only for postDelayed. The context is
     * held through a WeakReference, so the handler does not keep it alive.
     */
    static class MyHandler extends Handler {
        private WeakReference<Context> mContext;

        public MyHandler(Context context) {
            this.mContext = new WeakReference<>(context);
        }


    }
}
