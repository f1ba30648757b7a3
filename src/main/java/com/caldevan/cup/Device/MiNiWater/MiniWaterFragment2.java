/*
 * Shows and controls one mini water purifier. The fragment finds the device by the MAC address in
 * its arguments and renders its dynamic data: online state, water quality, flow mode, heating
 * power, target temperature and filter life. Taps on the controls send commands to the device.
 * refreshUIData is the main render path; it runs on resume, when a different device is set, and
 * when an EventBus device event arrives for the same address. sendCommand updates the controls at
 * once, sets isSendCmd so the next refresh leaves them alone, and asks for fresh status 2000 ms
 * later. A scanned filter QR code is checked over HTTP; a known material ID then leads to a device
 * reset command and a bind request.
 */
package com.caldevan.cup.Device.MiNiWater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.SecondGDevice.Mini.MiniPurifier;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCirclePercent;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.caldevan.cup.UIView.UIZTextImageButton;
import com.caldevan.cup.UIView.UIZToggleButton;
import com.caldevan.cup.Utils.FilterTipDialog;
import com.caldevan.cup.Utils.ITipClickListener;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.WeChatUrlUtil;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MiniWaterFragment2 extends DeviceFragment {
    private static final String TAG = "MiniWaterFragment2";
    @BindView(R.id.tvBuyFilter)
    TextView tvBuyFilter;
    @BindView(R.id.tibLeft)
    UIZTextImageButton tibLeft;
    @BindView(R.id.tibMiddle)
    UIZTextImageButton tibMiddle;
    @BindView(R.id.tibRight)
    UIZTextImageButton tibRight;
    @BindView(R.id.tbOpenSwitcher)
    UIZToggleButton tbOpenSwitcher;
    @BindView(R.id.uizsb_preservation_temp)
    UIZSeekBarNormal uizsbPreservationTemp;
    @BindView(R.id.labelA)
    TextView labelA;
    @BindView(R.id.labelB)
    TextView labelB;
    @BindView(R.id.labelFilterStatus)
    TextView labelFilterStatus;
    @BindView(R.id.uizAFilter)
    UIZCirclePercent uizAFilter;
    @BindView(R.id.uizBFilter)
    UIZCirclePercent uizBFilter;
    @BindView(R.id.tvCurrentTemp)
    TextView tvCurrentTemp;
    @BindView(R.id.tvFilterTip)
    TextView tvFilterTip;
    @BindView(R.id.tvOpenLabel)
    TextView tvOpenLabel;
    @BindView(R.id.tvContinuousV)
    TextView tvContinuousV;
    @BindView(R.id.tvLeftV)
    TextView tvLeftV;
    @BindView(R.id.tvMiddleV)
    TextView tvMiddleV;
    @BindView(R.id.tvRightV)
    TextView tvRightV;
    @BindView(R.id.tvScanActivieFilter)
    TextView tvScanActivieFilter;
    @BindView(R.id.llayFace)
    LinearLayout llayFace;
    @BindView(R.id.tvOnLinStatus)
    TextView tvOnLinStatus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.tvWaterStatus)
    TextView tvWaterStatus;
    @BindView(R.id.tvTDSStatus)
    TextView tvTDSStatus;
    @BindView(R.id.tvSignleVolume)
    TextView tvSignleVolume;

    @BindView(R.id.ivSetting)
    ImageView ivSetting;

    Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvOneKeyReport)
    TextView tvOneKeyReport;
    private MiniPurifier mPurifier;
    private CaldevanDeviceSettings caldevanSetting;
    private UserInfo mUserInfo;
    private String mUserid;
    /**
     * Created with the fragment, so it posts to the thread that built it. sendCommand uses it for
     * the delayed status refresh.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by every successful sendCommand and cleared by the next refreshUIData. That refresh
     * skips reloading the controls, so device data that has not yet caught up does not overwrite
     * what the user just picked.
     */
    private boolean isSendCmd = false;
    /**
     * Picked per call in loadWaterQuality by isEmailLogin(). The first pattern puts a space
     * between the rating word and its suffix; the second joins them directly.
     */
    private String qualityFormatEn = "%s %s";
    private String qualityFomatCh = "%s%s";

    /**
     * Stores the MAC under "device_address", the same key onCreate reads to look up the purifier
     * and its saved settings.
     */
    public static MiniWaterFragment2 newInstance(String deviceMac) {
        MiniWaterFragment2 fragment = new MiniWaterFragment2();
        Bundle args = new Bundle();
        args.putString("device_address", deviceMac);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The user id and user info are loaded before the device lookup because getDeviceSettings
        // needs the user id. mUserInfo may be null if the database has no row for that id.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        mUserInfo = DBManager.getInstance(getContext()).getUserInfo(mUserid);
        // Any failure here, such as missing arguments or a device that is not a MiniPurifier, is
        // logged and swallowed. mPurifier then stays null, and the UI paths show the empty or
        // not-found state.
        try {
            Bundle bundle = getArguments();
            mPurifier = (MiniPurifier) CaldevanDeviceManager.Instance().getDevice(bundle.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, bundle.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + ex.getMessage());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_water_fragment2, container, false);
        // ButterKnife fills every @BindView field from this view; unbinder is released in
        // onDestroyView. The host activity must be a MainActivity, because the toolbar is
        // installed as its support action bar.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        tbOpenSwitcher.setSpotOnAndOffColor(ContextCompat.getColor(getContext(), R.color.text_blue), ContextCompat.getColor(getContext(), R.color.white));
        // Turning the switch sends a power command only when the device has dynamic data. Without
        // data the user gets an unconnected toast; without a device, a not-found toast.
        tbOpenSwitcher.setOnToggleChanged(new UIZToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                tvOpenLabel.setText(on ? R.string.on : R.string.off);
                if (null != mPurifier) {
                    if (mPurifier.getData() == null || mPurifier.getData().getDynamicData() == null) {
                        showCenterToast(R.string.device_unconnected);
                    } else {
                        loadPowerStatus(on);
                        sendCommand(CmdHelp.getPowerCmd(on));
                    }
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
            }
        });
        // Seek bar progress is offset by 40 to give a temperature. For example, progress 5 gives
        // 45, which highlights the left preset button while dragging. The command itself is sent
        // only when the drag stops.
        uizsbPreservationTemp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                loadTempBtnStatus(progress + 40);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e(TAG, "onStopTrackingTouch: "+seekBar.getProgress());
                if (null != mPurifier) {
                    int mode = seekBar.getProgress() + 40;
                    loadTempBtnStatus(mode);
                    setTemperatureMode(mode);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * True only while the fragment is attached and not being removed or detached. View updates
     * that may run outside the normal lifecycle check this first.
     */
    private boolean isThisAdd() {
        return isAdded() && !isRemoving() && !isDetached();
    }

    /**
     * Saved settings are always reloaded for the incoming device. The device is only swapped and
     * the UI only refreshed when the address differs from the current one, or when no device was
     * held yet.
     */
    @Override
    public void setDevice(CaldevanDevice device) {
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (mPurifier != null) {
            if (!TextUtils.equals(mPurifier.Address(), device.Address())) {
                mPurifier = null;
                mPurifier = (MiniPurifier) device;
                refreshUIData();
            }
        } else {
            mPurifier = (MiniPurifier) device;
            refreshUIData();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Registration here is paired with the unregister in onDetach, so the @Subscribe handlers
        // below only receive events while the fragment is attached.
        super.onAttach(context);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colour or title failures are ignored so that refreshUIData below still runs on every
        // resume.
        try {
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
            if (null != caldevanSetting) {
                title.setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.device_mini_name);
            }
        } catch (Exception ex) {
        }
        refreshUIData();
    }

    protected void setToolbarColor(int color) {
        if (isThisAdd()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        }
    }

    @Override
    protected void refreshUIData() {
        // All four conditions must hold before any device field is read; otherwise every control
        // is reset through loadEmptyMsg. Online status and signal are updated on every pass, even
        // when isSendCmd skips the rest.
        if (mPurifier != null && mPurifier.getData() != null && mPurifier.getData().getDynamicData() != null && isThisAdd()) {
            Log.e(TAG, "refreshUIData: "+mPurifier.getData().toString());
            //在线状态
            loadOnLineStatus(mPurifier.getData().isOnlineStatus());
            //信号强度
            loadSignalStatus(mPurifier.getData().getDynamicData().getGprs().getSignal());
            if (!isSendCmd) {
                //水质变更
                loadWaterQuality(mPurifier.getData().getDynamicData().getTd2());
                //流速更改
                loadWaterFlowStatus(mPurifier.getData().getDynamicData().getWaterMode());
                //加热
                loadPowerStatus(mPurifier.getData().getDynamicData().getSwitchFlag().getPower() == 1);
                //目标温度
                loadTargetTemperature(mPurifier.getData().getDynamicData().getHeatingTemp());
                //滤芯寿命
                loadFilterData(mPurifier.getData().getDynamicData().getCoreR1Percent(), mPurifier.getData().getDynamicData().getCoreR2Percent());
            } else {
                // Clearing the flag here means only one refresh is skipped per command. The
                // delayed status refresh from sendCommand then loads real device values again.
                isSendCmd = false;
            }
        } else {
            loadEmptyMsg();
        }
    }

    private void loadSignalStatus(int signal) {
    }

    private void loadEmptyMsg() {
        tbOpenSwitcher.toggleOff();
        // 101 matches none of the preset cases in loadTempBtnStatus, so all three temperature
        // buttons are deselected.
        loadTempBtnStatus(101);
        uizsbPreservationTemp.setProgress(0);
        tvSignleVolume.setText(R.string.state_null);
        tvTDSStatus.setText(R.string.state_null);
        loadFilterEmpty();
    }

    private void loadFilterEmpty() {
        uizAFilter.setTargetPercent(0);
        uizBFilter.setTargetPercent(0);
        uizAFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.mini_filter_circle));
        uizBFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.mini_filter_circle));
        uizAFilter.apply();
        uizBFilter.apply();
    }

    /**
     * Makes the filter warning dialog appear at most once for each fragment instance, however
     * often the data refreshes.
     */
    private boolean isFirstShowTip = true;

    /**
     * A filter at 0 percent gets an error-red ring; any other value keeps the normal colour. Both
     * rings receive their colour and target before apply() is called.
     */
    private void loadFilterData(int a, int b) {
        if (a == 0) {
            uizAFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.err_red));
        } else {
            uizAFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.mini_filter_circle));
        }
        if (b == 0) {
            uizBFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.err_red));
        } else {
            uizBFilter.setCircleColor(ContextCompat.getColor(getContext(), R.color.mini_filter_circle));
        }
        uizAFilter.setTargetPercent(a);
        uizBFilter.setTargetPercent(b);
        uizAFilter.apply();
        uizBFilter.apply();
        showFilterTips(a, b);
    }

    /**
     * The dialog only shows while the device reports being online. A filter at 0 takes priority
     * and shows the empty message. Otherwise a filter below 10 shows the low message: a=5, b=80
     * gives the low message, while a=0, b=5 gives the empty one.
     */
    private void showFilterTips(int a, int b) {
        if (!isFirstShowTip)
            return;
        if (mPurifier != null && null != mPurifier.getData() && mPurifier.getData().isOnlineStatus()) {
            if (a == 0 || b == 0) {
                isFirstShowTip = false;
                FilterTipDialog tipDialog = new FilterTipDialog(getContext());
                tipDialog.setMsg(getString(R.string.filter_empty));
                tipDialog.setClickListener(tipClickListener);
                tipDialog.create().show();
            } else {
                if (a < 10 || b < 10) {
                    isFirstShowTip = false;
                    FilterTipDialog tipDialog = new FilterTipDialog(getContext());
                    tipDialog.setMsg(getString(R.string.filter_less));
                    tipDialog.setClickListener(tipClickListener);
                    tipDialog.create().show();
                }
            }
        }
    }

    private ITipClickListener tipClickListener = new ITipClickListener() {
        @Override
        public void onButtonClick() {
        }
    };

    /**
     * Each call first resets the tip text. Quality 50 or below is rated excellent with a "+"
     * suffix. 51 to 100 is excellent with no suffix. Above 100, for example 120, is rated good,
     * and the tip changes to the replace message.
     */
    private void loadWaterQuality(int quality) {
        tvFilterTip.setText(getString(R.string.after_purifier_to_drink));
        if (quality <= 50) {
            tvTDSStatus.setText(String.format(isEmailLogin() ? qualityFormatEn : qualityFomatCh, getString(R.string.excellent), "+"));
            tvWaterStatus.setText(R.string.health);
        } else if (quality > 50 && quality <= 100) {
            tvTDSStatus.setText(String.format(isEmailLogin() ? qualityFormatEn : qualityFomatCh, getString(R.string.excellent), ""));
            tvWaterStatus.setText(R.string.health);
        } else if (quality > 100) {
            tvTDSStatus.setText(String.format(isEmailLogin() ? qualityFormatEn : qualityFomatCh, getString(R.string.good), ""));
            tvFilterTip.setText(R.string.repleace_origin_water);
            tvWaterStatus.setText(R.string.soso);
        }
    }

    private void loadTargetTemperature(int temperatur) {
        loadTempBtnStatus(temperatur);
        uizsbPreservationTemp.setProgress(temperatur);
        tvCurrentTemp.setText(String.valueOf(temperatur) + "℃");
    }

    /**
     * Only the exact values 45, 85 and 99 select a preset button; any other temperature leaves all
     * three unselected.
     */
    private void loadTempBtnStatus(int tempMode) {
        switch (tempMode) {
            case 45:
                tibLeft.setSelected(true);
                tibMiddle.setSelected(false);
                tibRight.setSelected(false);
                break;
            case 85:
                tibLeft.setSelected(false);
                tibMiddle.setSelected(true);
                tibRight.setSelected(false);
                break;
            case 99:
                tibLeft.setSelected(false);
                tibMiddle.setSelected(false);
                tibRight.setSelected(true);
                break;
            default:
                tibLeft.setSelected(false);
                tibMiddle.setSelected(false);
                tibRight.setSelected(false);
                break;
        }
    }

    /**
     * All four flow buttons are cleared first, so exactly one ends up selected. Modes 1, 2 and 4
     * map to the 200, 330 and 500 ML buttons. Every other value, 0 included, falls to default and
     * selects continuous flow.
     */
    private void loadWaterFlowStatus(int waterMode) {
        resetWaterFlowBtn();
        switch (waterMode) {
            default:
                tvContinuousV.setSelected(true);
                tvSignleVolume.setText(R.string.continue_water);
                break;
            case 1:
                tvLeftV.setSelected(true);
                tvSignleVolume.setText("200ML");
                break;
            case 2:
                tvMiddleV.setSelected(true);
                tvSignleVolume.setText("330ML");
                break;
            case 4:
                tvRightV.setSelected(true);
                tvSignleVolume.setText("500ML");
                break;
        }
    }

    private void resetWaterFlowBtn() {
        tvLeftV.setSelected(false);
        tvMiddleV.setSelected(false);
        tvRightV.setSelected(false);
        tvContinuousV.setSelected(false);
    }

    private void loadPowerStatus(boolean isOpen) {
        tbOpenSwitcher.setToggleOn(isOpen);
        tvOpenLabel.setText(isOpen ? "开" : "关");
    }

    private void loadOnLineStatus(boolean isOnline) {
        tvOnLinStatus.setText(isOnline ? R.string.devOnLine : R.string.devOffLine);
    }

    /**
     * Runs on the main thread. It is skipped when the fragment has no view, so the bound views
     * touched by refreshUIData exist; events for other devices are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mPurifier == null || getView() == null)
            return;
        if (event.getDeviceID().equals(mPurifier.Address())) {
            refreshUIData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        if (mPurifier == null)
            return;
        if (event.getDeviceId().equals(mPurifier.Address())) {
            Log.e(TAG, "onCmdEvent: " + event.getMessage());
            // Command messages containing this fixed status text are dropped; every other message
            // for this device is shown as a toast.
            if (event.getMessage().contains("实时信息"))
                return;
            showCenterToast(event.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tvContinuousV, R.id.tvLeftV, R.id.tvRightV, R.id.tibLeft, R.id.tibMiddle, R.id.tibRight, R.id.tvMiddleV, R.id.tvBuyFilter, R.id.tvOneKeyReport, R.id.ivSetting, R.id.tvScanActivieFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvScanActivieFilter:
                // Scanning is only offered while the device is online. The scanner result comes
                // back to onActivityResult under SCAN_FILTER_REQUEST_CODE.
                if (mPurifier != null && mPurifier.getData().isOnlineStatus()) {
                    //启动扫码页面
                    Intent intent2 = new Intent(getContext(), CaptureActivity.class);
                    startActivityForResult(intent2, SCAN_FILTER_REQUEST_CODE);
                } else {
                    showCenterToast(R.string.devOffLine);
                }
                break;
            case R.id.ivSetting:
                //设备设置
                if (mPurifier != null) {
                    // Settings are passed to the settings screen as one YQSetupInitInfo extra
                    // under "yq_normal_init": labels, the about URL, the MAC, reset visibility and
                    // the name hint.
                    Intent intentNormSetting = new Intent(getContext(), YQNormalSetUuActivity.class);
                    YQNormalSetUuActivity.YQSetupInitInfo initInfo = new YQNormalSetUuActivity.YQSetupInitInfo();
                    initInfo.setDeviceAboutLabel(getString(R.string.about_threeOut));
                    initInfo.setDeviceAtoutUrl(Contacts.aboutMini);
                    initInfo.setDeviceNameLabel(getString(R.string.device_mini_name));
                    initInfo.setMac(mPurifier.Address());
                    initInfo.setShowReset(true);
                    initInfo.setSetNameHit(getString(R.string.input_device_name));
                    intentNormSetting.putExtra("yq_normal_init", initInfo);
                    startActivity(intentNormSetting);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tvOneKeyReport:
                if (null != mPurifier) {
                    // With no stored user info the tap is silently ignored, since the report URL
                    // needs the user's mobile number.
                    if (null == mUserInfo)
                        return;
                    Intent intent1 = new Intent(getContext(), WebActivity.class);
                    // The report URL combines the user's mobile number and token, the URL-encoded
                    // model string, the device expiry time, the device id and the plain model
                    // string.
                    String url1 = WeChatUrlUtil.formatReportUrl(mUserInfo.getMobile(), CaldevanPreference.getUserToken(getContext()), Uri.encode("YCZ-CT6-J1(MP)"), String.valueOf(mPurifier.getData().getExpireTime()), mPurifier.getData().getDeviceId(), "YCZ-CT6-J1(MP)");
                    LCLogUtils.E(TAG, "报修页面链接:" + url1);
                    intent1.putExtra("parms_url", url1);
                    startActivity(intent1);
                } else {
                    showCenterToast(R.string.devOffLine);
                }
                break;
            case R.id.tvBuyFilter:
                //链接
                Intent intent = new Intent(getContext(), WebActivity.class);
                String urlString = WeChatUrlUtil.formatMiniPurifierBuyUrl(mUserInfo.getMobile(),
                        CaldevanPreference.getUserToken(getContext()),
                        "zh",
                        "zh");
                LCLogUtils.E(TAG, "miniUrl:" + urlString);
                intent.putExtra("parms_url", urlString);
                startActivity(intent);
                break;
            // Each preset button sends its temperature through setTemperatureMode, then highlights
            // itself without waiting for the device to report back.
            case R.id.tibLeft:
                if (null != mPurifier) {
                    setTemperatureMode(45);
                    loadTempBtnStatus(45);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tibMiddle:
                if (null != mPurifier) {
                    setTemperatureMode(85);
                    loadTempBtnStatus(85);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tibRight:
                if (null != mPurifier) {
                    setTemperatureMode(99);
                    loadTempBtnStatus(99);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            // Each flow button sends the change command, then updates the flow buttons and volume
            // label locally; the next refresh skips reloading them because sendCommand set
            // isSendCmd.
            case R.id.tvContinuousV:
                if (null != mPurifier) {
                    sendCommand(CmdHelp.getChangeWaterFlowCmd(MiniPurifier.FlowMode.FLOW_0));
                    loadWaterFlowStatus(MiniPurifier.FlowMode.FLOW_0);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tvLeftV:
                if (null != mPurifier) {
                    sendCommand(CmdHelp.getChangeWaterFlowCmd(MiniPurifier.FlowMode.FLOW_1));
                    loadWaterFlowStatus(MiniPurifier.FlowMode.FLOW_1);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tvMiddleV:
                if (null != mPurifier) {
                    sendCommand(CmdHelp.getChangeWaterFlowCmd(MiniPurifier.FlowMode.FLOW_2));
                    loadWaterFlowStatus(MiniPurifier.FlowMode.FLOW_2);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.tvRightV:
                if (null != mPurifier) {
                    sendCommand(CmdHelp.getChangeWaterFlowCmd(3));
                    loadWaterFlowStatus(MiniPurifier.FlowMode.FLOW_3);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
        }
    }

    private void setTemperatureMode(int mode) {
        if (null != mPurifier) {
            // Sends the temperature command and moves the seek bar to match; the result shows on
            // the next status refresh after sendCommand's delay.
            sendCommand(CmdHelp.getTempModeCmd(3, mode));
            uizsbPreservationTemp.setProgress(mode);
        } else {
            showCenterToast(R.string.Not_found_device);
        }
    }

    private void sendCommand(String cmd) {
        Log.e(TAG, "sendCommand: " + cmd);
        // Commands go out only while the device reports being online; otherwise nothing is sent
        // and isSendCmd stays unchanged.
        if (null != mPurifier && null != mPurifier.getData() && mPurifier.getData().isOnlineStatus()) {
            SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(), mPurifier.Address(), cmd, true);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The status refresh is skipped if the fragment has been detached during the
                    // 2000 ms wait.
                    if (isAdded()) {
                        SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(), mPurifier.Address(), true);
                    }
                }
            }, 2000);
            isSendCmd = true;
        } else {
            showCenterToast(R.string.devOffLine);
        }
    }

    /**
     * Created lazily by the first HTTP call and reused for both the check and the bind requests.
     */
    private OkHttpClient httpClient;
    private final int SCAN_FILTER_REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started by this fragment is handled. The scanned text is read
        // from the "result" extra and passed to the filter check.
        if (resultCode == Activity.RESULT_OK && SCAN_FILTER_REQUEST_CODE == requestCode) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            Log.e(TAG, "onActivityResult: " + result);
            checkFilterCode(result);
        }
    }

    /** The filter QR-code service's address: the system property caldevan.qrcode.ip, or the shipped one. */
    private String qrCodeIp = System.getProperty("caldevan.qrcode.ip", "203.0.113.10");
    /**
     * The check URL takes only the URL-encoded code. The bind URL's five slots are filled in order
     * with the encoded code, the device code, the user id, the device's getCtrlFirm() value and a
     * fixed "121,134".
     */
    private String checkUrl = "http://" + qrCodeIp + ":85/webapi/api/SeQrCode/?Qrid=%s";
    private String bindUrl = "http://" + qrCodeIp + ":85/webapi/api/QrCode/?Qrid=%s&JqID=%s&UserID=%s&Programversion=%s&Lal=%s";

    private void checkFilterCode(String filterCode) {
        if (null == httpClient)
            httpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(String.format(checkUrl, Uri.encode(filterCode)));
        builder.get();
        // OkHttp runs these callbacks on its own worker thread, not the main thread. A network
        // failure here is only logged, with no toast.
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String repMsg = response.body().string();
                Log.e(TAG, "onResponse: " + repMsg);
                if (null != repMsg) {
                    try {
                        JSONObject jsonObject = new JSONObject(repMsg);
                        int code = jsonObject.getInt("code");
                        // Code 0 with a data array means the label exists. Only the first entry is
                        // read. An empty FilteruseTime means the label is unused and can be
                        // activated; anything else means it has been used already. A non-zero code
                        // shows the server's msg.
                        if (code == 0) {
                            if (!jsonObject.isNull("data")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                JSONObject data0 = data.getJSONObject(0);
                                String materialId = data0.getString("MaterielId");
                                String FilteruseTime = data0.getString("FilteruseTime");
                                if (TextUtils.isEmpty(FilteruseTime)) {
                                    //可以激活
                                    activeFilter(materialId, filterCode);
                                } else {
                                    //不可激活
                                    showCenterToast("该标签已经被使用");
                                }
                            } else {
                                showCenterToast("没有获取到标签信息");
                            }
                        } else {
                            String msg = jsonObject.getString("msg");
                            showCenterToast("滤芯二维码异常：" + msg);
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "onResponse: " + ex.getMessage());
                        showCenterToast(ex.getMessage());
                    }
                }
            }
        });
    }

    private void bindFilterCodeAndDevice(String materialId, String deviceCode, String filterCode) {
        if (null == httpClient)
            httpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // The same formatted URL is logged and then requested. This reads mPurifier's data, so it
        // relies on activeFilter having been reached with a device present.
        Log.e(TAG, "bindFilterCodeAndDevice: " + String.format(bindUrl, Uri.encode(filterCode), deviceCode, mUserid, mPurifier.getData().getCtrlFirm(), "121,134"));
        builder.url(String.format(bindUrl, Uri.encode(filterCode), deviceCode, mUserid, mPurifier.getData().getCtrlFirm(), "121,134"));
        builder.get();
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.getMessage());
                showCenterToast(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String repMsg = response.body().string();
                Log.e(TAG, "onResponse: " + repMsg);
                try {
                    JSONObject jsonObject = new JSONObject(repMsg);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Code 0 confirms activation; any other code is shown together with the
                    // server's msg. Parse errors are shown as their exception message.
                    if (code == 0) {
                        showCenterToast("滤芯激活成功");
                    } else {
                        showCenterToast(code + "," + msg);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "绑定滤芯_ex: " + ex.getMessage());
                    ex.printStackTrace();
                    showCenterToast(ex.getMessage());
                }
            }
        });
    }

    private void activeFilter(String materialId, String code) {
        // Only these two material IDs are accepted. The first sets the first of the three reset
        // flags and the second sets the second; both then send the bind request with the device's
        // IMEI code. Any other ID is refused with a toast.
        switch (materialId) {
            case "13050001023":
                //发送命令给设备 用以激活滤芯
                sendCommand(CmdHelp.getResetFilterCmd(true, false, false));
                //向后台发起请求，用以绑定设备和滤芯
                bindFilterCodeAndDevice(materialId, mPurifier.getData().getImeiCode(), code);
                break;
            case "13050001021":
                //发送命令给设备 用以激活滤芯
                sendCommand(CmdHelp.getResetFilterCmd(false, true, false));
                //向后台发起请求，用以绑定设备和滤芯
                bindFilterCodeAndDevice(materialId, mPurifier.getData().getImeiCode(), code);
                break;
            default:
                showCenterToast("物料编号不正确，请选择正确的标签");
                break;
        }
    }
}
