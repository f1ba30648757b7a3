/*
 * Shows one purifier's state on a detail screen and sends power, cooling and heating commands to
 * it. onCreate looks up the device and its stored settings by the address in the arguments.
 * refreshUIData then copies the device's power, cool and heat flags, temperature and service days
 * into the bound views; it runs on resume, from setDevice and on each matching device event. A
 * click on one of the three switches sends a command, flips the local flag, redraws the views at
 * once and sets isSendCmd so the next refresh keeps that local state; a status refresh is
 * requested two seconds later. Event bus registration lasts from onAttach to onDetach.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgOneFiveFragment extends DeviceFragment {
    private CaldevanDeviceSettings caldevanSetting;
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    @BindView(R.id.guideMajor)
    Guideline guideMajor;
    @BindView(R.id.tvTempValue)
    TextView tvTempValue;  //水温值
    @BindView(R.id.tv_tempUtil)
    TextView tvTempUtil;
    @BindView(R.id.tvTempDec)
    TextView tvTempDec;
    @BindView(R.id.tvFilterTips)
    TextView tvFilterTips;
    @BindView(R.id.tvFilterValue)
    TextView tvFilterValue;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.tvOnLineStatus)
    TextView tvOnLineStatus;
    @BindView(R.id.topView)
    ConstraintLayout topView;
    @BindView(R.id.tv_powerswitch)
    TextView tvPowerswitch;
    @BindView(R.id.iv_powerswitch)
    ImageView ivPowerswitch;
    @BindView(R.id.rlay_powerswitch)
    RelativeLayout rlayPowerswitch;
    @BindView(R.id.rl_power)
    RelativeLayout rlPower;
    @BindView(R.id.tv_hotswitch)
    TextView tvHotswitch;
    @BindView(R.id.iv_hotswitch)
    ImageView ivHotswitch;
    @BindView(R.id.rlay_hotswitch)
    RelativeLayout rlayHotswitch;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.tv_coolswitch)
    TextView tvCoolswitch;
    @BindView(R.id.iv_coolswitch)
    ImageView ivCoolswitch;
    @BindView(R.id.rlay_coolswitch)
    RelativeLayout rlayCoolswitch;
    @BindView(R.id.rl_cool)
    RelativeLayout rlCool;
    private final static String TAG = "BgOneFiveFragment";
    private BgOneFivePurifier mDevice;
    private String mUserid;
    /**
     * Last known switch states. refreshUIData overwrites them from the device, and the click
     * handlers flip them locally after sending a command.
     */
    boolean isPowerOn = false;
    boolean isCoolOn = false;
    boolean isHotOn = false;
    /**
     * Set by sendCommand so the next refreshUIData stops after updating the online label, which
     * keeps the switches as they were toggled locally; that refresh also clears it.
     */
    private boolean isSendCmd = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the delayed status
     * refresh posted by sendCommand.
     */
    private Handler mHandler = new Handler();

    /**
     * The address is stored under the key "device_address", which onCreate reads back to find the
     * device and its settings.
     */
    public static DeviceFragment newInstance(String mac) {
        BgOneFiveFragment fragment = new BgOneFiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("device_address", mac);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserid = CaldevanPreference.GetValue(this.getContext(), "UserId", "");
        // Any failure here, such as missing arguments or a device of another type, is logged and
        // leaves mDevice or caldevanSetting null; refreshUIData then shows the no-data state.
        try {
            Bundle bundle = getArguments();
            mDevice= (BgOneFivePurifier)CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,
                    bundle.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + ex.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.caldevan.cup.R.layout.fragment_bg_one_five, container, false);
        // Binding must come before the toolbar use below; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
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
        // Settings are reloaded only when the held device is replaced, that is when none is held or
        // the address matches; otherwise the call keeps the current device and settings.
        if (mDevice == null || mDevice.getAddress().equals(device.Address()))
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (mDevice != null) {
            if (mDevice.getAddress().equals(device.Address())) {
                mDevice = null;
                mDevice=(BgOneFivePurifier) device;
                refreshUIData();
            }
        } else {
            mDevice =(BgOneFivePurifier)  device;
            refreshUIData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Failures while styling or titling are swallowed so the refresh below still runs.
        try {
            setBarColor(com.caldevan.cup.R.color.cup_detail_bg);
            setToolbarColor(com.caldevan.cup.R.color.cup_detail_bg);
            // The stored device name takes precedence; without settings the generic purifier name
            // is shown.
            if (caldevanSetting != null) {
                title.setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.water_purifier_name);
            }
        } catch (Exception ex) {
        }
        refreshUIData();
    }

    @Override
    protected void refreshUIData() {
        // setDevice can be called while the fragment is not added, and getString below needs an
        // attached fragment.
        if (!isAdded())
            return;
        if (mDevice != null) {
            tvOnLineStatus.setText(getString(mDevice.isOnLine() ? R.string.connected : R.string.device_unconnected));
            // The first refresh after a command keeps the locally toggled switch states
            if (isSendCmd) {
                isSendCmd = false;
                return;
            }
            Log.e(TAG, "refreshUIData: ");


            // The local flags are set before switchPower runs, because switchPower restores cool
            // and heat from isCoolOn and isHotOn, and switchHot reads isPowerOn.
            isPowerOn = mDevice.getPowerStatus();
            isCoolOn = mDevice.getCoolStatus();
            isHotOn = mDevice.getHeatStatus();
            switchPower(isPowerOn);
            switchCool(isCoolOn);
            switchHot(isHotOn);
            loadTemperature(mDevice.getTemperature());
            loadLastService(mDevice.getServiceDay(), mDevice.isOnLine());
            // The keep-warm note shows only with power on and a keep-warm value of exactly 1; any
            // other value hides it.
            if (isPowerOn && mDevice.getData().getDynamicData().getKeepWarm() == 1) {  //保温状态
                tvTempDec.setVisibility(View.VISIBLE);
            } else {
                tvTempDec.setVisibility(View.GONE);
            }
        } else {
            showNoData();
        }
    }

    /**
     * Zero temperature shows as 0.0, and zero service days with offline status keeps the filter
     * tip hidden.
     */
    private void showNoData() {
        loadTemperature(0);
        loadLastService(0, false);
        switchCool(false);
        switchHot(false);
        switchPower(false);
    }

    /**
     * Temperature arrives in tenths of a degree: 253 becomes "25.3", using the default locale's
     * decimal mark.
     */
    private void loadTemperature(int temp) {
        tvTempValue.setText(String.format(Locale.getDefault(), "%.1f", (temp / 10f)));
    }

    /**
     * Fills the service-days text and shows the filter tip only when the device is online and 10
     * or fewer days remain: 10 while online shows it, while 11 or an offline device hides it.
     */
    private void loadLastService(int lastService, boolean isOnLine) {
        this.tvFilterValue.setText(String.format(getString(R.string.wpa8_Relieved_service), lastService));
        if (lastService <= 10 && isOnLine) {
            tvFilterTips.setVisibility(View.VISIBLE);
        } else {
            tvFilterTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With power off both sub-switches are drawn off; with power on they show the stored isCoolOn
     * and isHotOn.
     */
    private void switchPower(boolean trunOn) {
        if (trunOn) {
            switchCool(isCoolOn);
        } else {
            switchCool(false);
        }
        if (trunOn) {
            switchHot(isHotOn);
        } else {
            switchHot(false);
        }
        ivPowerswitch.setSelected(trunOn);
        rlayPowerswitch.setSelected(trunOn);
        tvPowerswitch.setSelected(trunOn);
    }

    /**
     * Applies the given state to all three cool views whatever the power flag is.
     */
    private void switchCool(boolean cool) {
        if (isPowerOn) {
            rlayCoolswitch.setSelected(cool);
            ivCoolswitch.setSelected(cool);
            tvCoolswitch.setSelected(cool);
        } else {
            rlayCoolswitch.setSelected(cool);
            ivCoolswitch.setSelected(cool);
            tvCoolswitch.setSelected(cool);
        }
    }

    /**
     * Draws the heat views with the given state only when isPowerOn is true; with power off they
     * are always deselected, whatever the argument.
     */
    public void switchHot(boolean hot) {
        if (isPowerOn) {
            rlayHotswitch.setSelected(hot);
            ivHotswitch.setSelected(hot);
            tvHotswitch.setSelected(hot);
        } else {
            rlayHotswitch.setSelected(false);
            ivHotswitch.setSelected(false);
            tvHotswitch.setSelected(false);
        }
    }


    protected void setToolbarColor(int id) {
        if (this.isAdded()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this.getContext(), id));
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mDevice == null) return;
        if (event.getDeviceID().equals(mDevice.Address())) {
            refreshUIData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        Log.e(TAG, "onCmdEvent: " + event.toString());
        if (mDevice == null) return;
        // Shows a toast for this device's command messages, except those containing the marker
        // text checked here.
        if (event.getDeviceId().equals(mDevice.Address()) && !event.getMessage().contains("实时信息")) {
            showCenterToast(event.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Refuses when there is no device, no data or the device is offline, showing the offline toast
     * without setting isSendCmd. Otherwise it sends the command and schedules a status refresh
     * after 2000 ms, which runs only if the fragment is still added. It also sets isSendCmd so the
     * first refresh after the send keeps the local switch states.
     */
    private void sendCommand(String cmd) {
        Log.e(TAG, "sendCommand: " + cmd);
        if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
            showCenterToast(R.string.devOffLine);
            return;
        }
        SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(), mDevice.Address(), cmd, true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BgOneFiveFragment.this.isAdded()) {
                    SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(), mDevice.Address(), true);
                }
            }
        }, 2000);
        isSendCmd = true;
    }


    static class MyHandler extends Handler {

    }


    /**
     * The settings icon opens the setup screen. Each switch first checks that the device is
     * online, and the cool and heat switches also require isPowerOn.
     */
    @OnClick({R.id.ivSetting, R.id.rlay_coolswitch, R.id.rlay_hotswitch, R.id.rlay_powerswitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSetting:
                if (mDevice == null) return;
                String url = "";
                // The about page is chosen by address prefix: the first matching prefix wins, and
                // any other address gets the default page.
                if (mDevice.Address().startsWith("JZY-A6G-K(HBW)")) {
                    url = "http://h5.purifier.example/readme/A6G_K.jsp";
                } else if (mDevice.Address().startsWith("JZY-A6G-R1")) {
                    url = "http://h5.purifier.example/readme/A6G_R1.jsp";
                } else {
                    url = "http://h5.purifier.example/readme/A6G_W.jsp";
                }
                // The setup screen receives its labels, the address and the page through the
                // "yq_normal_init" extra.
                Intent intent = new Intent(getContext(), YQNormalSetUuActivity.class);
                YQNormalSetUuActivity.YQSetupInitInfo yqs = new YQNormalSetUuActivity.YQSetupInitInfo();
                yqs.setDeviceAboutLabel(getString(R.string.about_water_purifier));
                yqs.setDeviceAtoutUrl(url);
                yqs.setDeviceNameLabel(getString(R.string.water_purifier_name));
                yqs.setMac(mDevice.Address());
                yqs.setSetNameHit(getString(R.string.input_device_name));
                intent.putExtra("yq_normal_init", yqs);
                startActivity(intent);
                break;
            case R.id.rlay_coolswitch:
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                // switchCool gets the inverted value before isCoolOn is flipped, so the view and
                // the flag end up equal: off becomes on in both.
                if (isPowerOn) {
                    sendCommand(CmdHelp.getCoolCmd(!isCoolOn));
                    switchCool(!isCoolOn);
                    isCoolOn = !isCoolOn;
                } else {
                    showCenterToast(R.string.please_open_power);
                }
                break;
            case R.id.rlay_hotswitch:
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                // Same order as for cooling; switchHot draws the new state only because isPowerOn
                // is true in this branch.
                if (isPowerOn) {
                    sendCommand(CmdHelp.getHeatingCmd(!isHotOn));
                    switchHot(!isHotOn);
                    isHotOn = !isHotOn;
                } else {
                    showCenterToast(R.string.please_open_power);
                }
                break;
            case R.id.rlay_powerswitch:
                if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
                    showCenterToast(R.string.devOffLine);
                    return;
                }
                // isPowerOn flips before switchPower runs. The switchCool and switchHot calls
                // inside it therefore see the new power value.
                sendCommand(CmdHelp.getPowerCmd(!isPowerOn));
                isPowerOn = !isPowerOn;
                switchPower(isPowerOn);
                break;
        }
    }
}
