/*
 * Shows and controls one second-generation dishwasher, chosen by the address given to newInstance.
 * onCreate finds the device, its stored settings and its feature set, and onActivityCreated hides
 * the controls that the feature set lacks. refreshUIData draws the dial, timer, switch buttons,
 * program buttons and warning icon from the device's dynamic data. It runs on resume and on each
 * matching SecondGDeviceEvent, which EventBus delivers between attach and detach. Clicks turn the
 * current switch flags or a program number into a command for SecondGDeviceManager, and a status
 * refresh is requested two seconds later.
 */
package com.caldevan.cup.Device.DishWasher.SecondHomeDish;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.DishWasher.DishWasherManager;
import com.caldevan.DishWasher.SecondHomeDish.SecondHomeDishDevice;
import com.caldevan.DishWasher.SupportFeature;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashDynamicData;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashSwitchFlag;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZTimeRemain;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class SecondHomeDishFragment extends DeviceFragment {

    private static final String TAG = "SecondHomeDishFragment";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.uizCaldevanTempDial)
    UIZCaldevanTempDial uizCaldevanTempDial;
    @BindView(R.id.tv_wash_process)
    TextView tvWashProcess;
    @BindView(R.id.ivConsumable)
    ImageView ivConsumable;
    @BindView(R.id.iv_deviceWarn)
    ImageView ivDeviceWarn;
    @BindView(R.id.uizTimeRemain)
    UIZTimeRemain uizTimeRemain;
    @BindView(R.id.btnUizControlNewwind)
    UIZTextImageButton btnUizControlNewwind;
    @BindView(R.id.btnUizControlLock)
    UIZTextImageButton btnUizControlLock;
    @BindView(R.id.btnUizControlPower)
    UIZTextImageButton btnUizControlPower;
    @BindView(R.id.btnUizControlStart)
    UIZTextImageButton btnUizControlStart;
    @BindView(R.id.btnUizModeStandard)
    UIZTextImageButton btnUizModeStandard;
    @BindView(R.id.btnUizModeStrong)
    UIZTextImageButton btnUizModeStrong;
    @BindView(R.id.llayCtrlSwitch)
    LinearLayout llayCtrlSwitch;
    @BindView(R.id.btnUizModeFruit)
    UIZTextImageButton btnUizModeFruit;
    @BindView(R.id.btnUizModeFeeder)
    UIZTextImageButton btnUizModeFeeder;
    @BindView(R.id.btnUizModeFast)
    UIZTextImageButton btnUizModeFast;
    @BindView(R.id.btnUizModeConservation)
    UIZTextImageButton btnUizModeConservation;
    @BindView(R.id.btnUizModeClean)
    UIZTextImageButton btnUizModeClean;
    @BindView(R.id.btnDegerming)
    UIZTextImageButton btnDegerming;
    @BindView(R.id.btnUizIntellect)
    UIZTextImageButton btnUizIntellect;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    /**
     * Null when no device was found in onCreate; loadSupportViewButton then hides nothing, so
     * every control stays visible.
     */
    private SupportFeature dishFeature;
    private SecondHomeDishDevice mDevice;
    private CaldevanDeviceSettings caldevanSetting;
    Unbinder unbinder;
    private String mUserid;
    private ProgressDialog progressDialog;
    private boolean isSendCmd = false;
    private long lastConsumableTime = 0;
    private long lastSettingTime = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; sendCommand uses it for the delayed status refresh.
     */
    private Handler mHandler = new Handler();
    /**
     * The program the device last reported while powered on. It starts at 0, which no program
     * button sends, so no tap is treated as a repeat until a report arrives.
     */
    private int lastMode = 0;

    /**
     * Stores the address under "device_address", the key onCreate reads back. Passing it as
     * arguments lets the framework rebuild the fragment with the same device.
     */
    public static SecondHomeDishFragment newInstance(String deviceAddress) {
        SecondHomeDishFragment fragment = new SecondHomeDishFragment();
        Bundle args = new Bundle();
        args.putString("device_address", deviceAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        // A missing argument bundle, an unknown address or a device of another type ends here,
        // leaving mDevice or caldevanSetting null.
        try {
            Bundle bundle = getArguments();
            mDevice = (SecondHomeDishDevice) CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, mDevice.Address());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The feature set is looked up by device type only once a device is known.
        if (mDevice != null) {
            dishFeature = DishWasherManager.dishFeature(mDevice.Type());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_home_dish, container, false);
        // The Unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This register pairs with the unregister in onDetach; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after onCreateView, so the bound buttons exist when loadSupportViewButton hides them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        //初始化添加控件
        loadSupportViewButton();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which refreshUIData needs because it changes
     * views. Events for any other device address are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mDevice == null) {
            return;
        }
        if (event.getDeviceID().equals(mDevice.Address())) {
            Log.e(TAG, "onSecondDeviceEvent: " + mDevice.getData().toString());
            refreshUIData();
        }
    }

    /**
     * Only hides controls and never shows them again, so a control hidden here stays GONE until
     * the view is recreated.
     */
    private void loadSupportViewButton() {
        if (dishFeature != null) {
            if (!dishFeature.hasLock) {
                btnUizControlLock.setVisibility(View.GONE);
            }
            if (!dishFeature.hasNewWind) {
                btnUizControlNewwind.setVisibility(View.GONE);
            }
            if (!dishFeature.hasAdvance) {
                tvAdvance.setVisibility(View.GONE);
            }
            if (!dishFeature.hasDegerming) {
                btnDegerming.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashConservation) {
                btnUizModeConservation.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashStrong) {
                btnUizModeStrong.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashStandard) {
                btnUizModeStandard.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashFast) {
                btnUizModeFast.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashFeeder) {
                btnUizModeFeeder.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashFruit) {
                btnUizModeFruit.setVisibility(View.GONE);
            }
            if (!dishFeature.hasWashClean) {
                btnUizModeClean.setVisibility(View.GONE);
            }
            if (!dishFeature.hasIntellect) {
                btnUizIntellect.setVisibility(View.GONE);
            }
        }
    }

    protected void setToolbarColor(int resid) {
        // Guarded because getContext returns null once the fragment is no longer added.
        if (isAdded()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), resid));
        }
    }

    @Override
    public void onResume() {
        try {
            // A failure while colouring the bars is only logged, so the title and refresh below
            // still run.
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
        } catch (Exception ex) {
            Log.e(TAG, "onResume_Ex: " + ex.getMessage());
        }
        // The stored name is used when settings were found; otherwise the default dishwasher name
        // is shown.
        if (caldevanSetting != null) {
            title.setText(caldevanSetting.getName());
        } else {
            title.setText(R.string.dish_custom_name);
        }
        refreshUIData();
        super.onResume();
    }

    @Override
    protected void refreshUIData() {
        // events arrive from attach to detach; the views are bound only while the view exists
        if (mDevice == null || mDevice.getData() == null || uizCaldevanTempDial == null) {
            return;
        }
        DishWashDynamicData data = mDevice.getData().getDynamicData();
        DishWashSwitchFlag flags = data.getSwitchFlag();
        // When the device is offline, every switch button is shown unselected whatever its flags
        // say. For example, power flag 1 while offline leaves the power button unselected.
        boolean online = mDevice.getData().isOnlineStatus();
        uizCaldevanTempDial.setValue(data.getActualTemp());
        uizTimeRemain.setValue(data.getWashRemainTime());
        btnUizControlPower.setSelected(online && flags.getPower() == 1);
        btnUizControlLock.setSelected(online && flags.getChildLock() == 1);
        btnUizControlStart.setSelected(online && flags.getRuningPause() == 1);
        if (online) {
            // The work mode is narrowed to a byte before it is mapped to a button.
            refresWashMode((byte) data.getWorkMode());
            // Power not 1 gives off; power 1 with runingPause 1 gives running; power 1 with
            // runingPause 0 gives idle.
            int state = flags.getPower() != 1 ? R.string.off
                    : flags.getRuningPause() == 1 ? R.string.dish_state_run : R.string.dish_state_idle;
            tvWashProcess.setText(getString(R.string.dish_wash) + "  " + getString(state));
        } else {
            // Offline clears every program button but leaves lastMode as it was.
            resetWashMode();
            tvWashProcess.setText(R.string.devOffLine);
        }
        // only the first code counts: 0 is no fault
        List<Integer> codes = data.getErrorCode().getCodes();
        // For example, codes [0, 3] hide the icon, and [4] shows it.
        ivDeviceWarn.setVisibility(!codes.isEmpty() && codes.get(0) != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound fields to null, which is why refreshUIData checks
        // the dial before drawing.
        unbinder.unbind();
    }

    @OnClick({2131296694, 2131297836, 2131297828, 2131296611, 2131296318, 2131296319, 2131296327, 2131296326,
            2131296322, 2131296323, 2131296325, 2131296324, 2131296321, 2131296320, 2131296849, 2131296316, 2131296317,
            2131296312})
    public void onViewClicked(View view) {
        // Without device data, a new DishWashDynamicData supplies the flags; any command built
        // from it is stopped by sendCommand's null and offline check.
        DishWashDynamicData data = mDevice != null && mDevice.getData() != null
                ? mDevice.getData().getDynamicData() : new DishWashDynamicData();
        DishWashSwitchFlag flags = data.getSwitchFlag();
        int mode;
        switch (view.getId()) {
            case R.id.iv_deviceWarn:
                if (!data.getErrorCode().getCodes().isEmpty()) {
                    // Only the first code is explained. A first code of 0 falls to the
                    // unknown-error message in showErrTips.
                    showErrTips(data.getErrorCode().getCodes().get(0).byteValue());
                }
                return;
            case R.id.btnUizControlPower:
                // Toggles power: a flag of 0 sends getPowerCmd(true), and a flag of 1 sends
                // getPowerCmd(false).
                sendCommand(CmdHelp.getPowerCmd(flags.getPower() != 1));
                return;
            case R.id.btnUizControlLock:
                // A child lock flag of 1 sends 0, and any other value sends 1.
                sendCommand(CmdHelp.getLockDeviceStatus(flags.getChildLock() == 1 ? 0 : 1));
                return;
            case R.id.btnUizControlStart:
                // The status is written as a quoted string in the JSON. A runingPause flag of 1
                // sends "0", and anything else sends "1".
                sendCommand("{\"actionName\":\"runingPause\",\"status\":\"" + (flags.getRuningPause() == 1 ? 0 : 1) + "\"}");
                return;
            case R.id.btnUizModeConservation:
                // These numbers match the cases refresWashMode maps back to buttons; 8 appears in
                // neither place.
                mode = 1;
                break;
            case R.id.btnUizModeStrong:
                mode = 2;
                break;
            case R.id.btnUizModeStandard:
                mode = 3;
                break;
            case R.id.btnUizModeFast:
                mode = 4;
                break;
            case R.id.btnUizModeFeeder:
                mode = 5;
                break;
            case R.id.btnUizModeFruit:
                mode = 6;
                break;
            case R.id.btnUizModeClean:
                mode = 7;
                break;
            case R.id.btnUizIntellect:
                mode = 9;
                break;
            // Any other clicked id sends nothing.
            default:
                return;
        }
        // the program already chosen is cancelled (0), as on the Wi-Fi washer
        sendCommand("{\"actionName\":\"workMode\",\"mode\":\"" + (mode == lastMode ? 0 : mode) + "\"}");
    }

    @Override
    public void setDevice(CaldevanDevice caldevanDevice) {
        // Settings are reloaded on every call, even when the address is unchanged.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, caldevanDevice.Address());
        if (mDevice != null) {
            // The same address keeps the current object and skips the repaint; a different address
            // replaces the device and redraws at once.
            if (!TextUtils.equals(mDevice.Address(), caldevanDevice.Address())) {
                mDevice = null;
                mDevice = (SecondHomeDishDevice) caldevanDevice;
                refreshUIData();
            }
        } else {
            mDevice = (SecondHomeDishDevice) caldevanDevice;
            refreshUIData();
        }
        if (mDevice != null) {
            // This lookup uses SecondHomeDishDevice.DishFeature, and loadSupportViewButton is not
            // called here. Buttons are hidden from this feature set only when onActivityCreated
            // next runs.
            dishFeature = SecondHomeDishDevice.DishFeature.getFeature(mDevice.Type());
        }
    }

    /**
     * Any dialog already open is closed first, so progressDialog holds at most one dialog.
     */
    private void showProgressDialog(String message) {
        hideProgressDialog();
        progressDialog = ProgressDialog.show(this.getContext(), null, message);
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * 重置
     */
    private void resetWashMode() {
        // Clears all eight program buttons, hidden ones included, before one is selected again or
        // when the device is offline.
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
     * 刷新模式选择状态，根据模式
     *
     * @param wash
     */
    private void refresWashMode(byte wash) {
        resetWashMode();
        // When power is not 1, no program is shown and lastMode keeps its old value. For example,
        // power 0 with mode 3 selects nothing.
        if (mDevice.getData().getDynamicData().getSwitchFlag().getPower() != 1) {
            return;
        }
        // Stored before the switch, so a reported mode with no button, such as 8, is still
        // remembered and a tap compares against it.
        lastMode = wash;
        switch (wash) {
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
            default:
                break;
        }
    }

    /**
     * Codes 1 to 9 each map to their own message, and every other value gets the unknown-error
     * text.
     */
    private void showErrTips(byte errType) {
        String msg = "";
        switch (errType) {
            case 1:
                //满溢
                msg = getString(R.string.dish_err_over_flow_msg);
                break;
            case 2:
                //进水
                msg = getString(R.string.dish_err_inflow_msg);
                break;
            case 3:
                //门
                msg = getString(R.string.dish_err_door_msg);
                break;
            case 4:
                //滤芯状态灯
                msg = getString(R.string.dish_err_consumable_change_msg);
                break;
            case 5:
                msg = getString(R.string.dish_err_bldc_msg);
                break;
            case 6:
                //加热无温差
                msg = getString(R.string.dish_err_heat_msg);
                break;
            case 7:
                //温度传感器
                msg = getString(R.string.dish_err_thermistor_msg);
                break;
            case 8:
                //耗材泄漏
                msg = getString(R.string.dish_err_consumable_leak_msg);
                break;
            case 9:
                msg = getString(R.string.dish_err_security);
                // 安全锁
                break;
            default:
                msg = getString(R.string.dish_err_unknow);
                break;
        }

        showWarnDialog(msg);
    }

    private void showWarnDialog(String msg) {
        // A message-only dialog with a single confirm button; its result is only logged.
        new CaldevanTipDialog(getContext(), R.style.dialog)
                .setShowTitleText(false)
                .setShowCancle(false)
                .setShowMsgIcon(false)
                .setConfirmText(getString(R.string.I_got_it))
                .setMsgText(msg)
                .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                    @Override
                    public void onResult(boolean confirm) {
                        Log.e(TAG, "showWarnTips_onResult: " + confirm);
                    }
                })
                .show();
    }

    private void sendCommand(String cmd) {
        Log.e(TAG, "sendCommand: " + cmd);
        // An unknown device, missing data or offline status shows a toast, and then nothing is
        // sent and no refresh is scheduled.
        if (mDevice == null || mDevice.getData() == null || !mDevice.getData().isOnlineStatus()) {
            showCenterToast(R.string.devOffLine);
            return;
        }

        SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(), mDevice.Address(), cmd,true);
        // After 2000 ms a status refresh is requested. mDevice is read when the task runs, so a
        // device swapped in by setDevice in between receives the request. The isAdded check avoids
        // a null context after the fragment is detached.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(), mDevice.Address(), true);
                }
            }
        }, 2000);
        isSendCmd = true;
    }

}
