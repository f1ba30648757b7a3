/*
 * Shows the live readings of one water purifier and sends taps on its panels to the TDS, filter
 * and settings screens. newInstance stores the device address, onCreate looks the device up, and
 * setDevice can swap it later. refreshUIData does all redrawing and is called from onResume, from
 * a broadcast receiver that is registered in onAttach and released in onDetach, and from delayed
 * switch callbacks. While the device is connected it draws the connection tip, the before/after
 * TDS pair and the lowest filter percentage. Otherwise it shows placeholders and clears the cached
 * TDS pair, so the next reading always draws.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.DBHelper.WaterPurifierAttr;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.WeChatUrlUtil;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class GprsRoWaterFragment extends DeviceFragment {
    private static final String TAG = "GprsRoWaterFragment";
    @BindView(R.id.tv_powerswitch)
    TextView tvPowerswitch;
    @BindView(R.id.iv_deviceConnectIcon)
    ImageView ivDeviceConnectIcon;
    @BindView(R.id.tv_deviceConnectTips)
    TextView tvDeviceConnectTips;
    @BindView(R.id.llay_deviceConnectTip)
    LinearLayout llayDeviceConnectTip;
    @BindView(R.id.rlay_powerswitch)
    RelativeLayout rlayPowerswitch;
    @BindView(R.id.tv_hotswitch)
    TextView tvHotswitch;
    @BindView(R.id.tv_coolswitch)
    TextView tvCoolswitch;
    @BindView(R.id.tv_preValue)
    TextView tvPreValue;
    @BindView(R.id.tv_afterValue)
    TextView tvAfterValue;
    @BindView(R.id.tv_filter_value)
    TextView tvFilterValue;
    @BindView(R.id.tv_filter_tips)
    TextView tvFilterTips;
    @BindView(R.id.iv_filter_icon)
    ImageView ivFilterIcon;
    @BindView(R.id.ic_tds_state)
    ImageView ivTdsStateIcon;
    @BindView(R.id.tv_tdsState_text)
    TextView tvTdsStateText;
    @BindView(R.id.llay_tiptds)
    LinearLayout llayTdsTips;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.waterProgress)
    PurifierDetailProgress waterProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Handler tied to the looper of the thread that constructs the fragment. Filter state, the
     * change-filter dialog and the switch callbacks post to it, so their UI work runs later and
     * must check again that the fragment is still added.
     */
    private Handler mHandler = new Handler();
    private Unbinder unbinder;
    private GprsWaterPurifier mWaterPurifier;
    private WaterPurifierMonitor waterMonitor;
    boolean isPowerOn = false;
    boolean isCoolOn = false;
    boolean isHotOn = false;
    private TDSSensorManager tdsSensorManager;

    /**
     * Text sizes for setTextSize, which uses sp by default: the larger one is for real TDS
     * numbers, the smaller one for dash or null-state placeholders.
     */
    private static final int NumSize = 50;
    private static final int TextSize = 40;
    /**
     * Last before/after TDS pair that was drawn; 0 means nothing is cached, so the next valid
     * reading redraws.
     */
    private int oldPreValue;
    private int oldThenValue;
    /**
     * Per-device attributes read from the database; only buyFilter reads them, for an optional
     * purchase link.
     */
    private WaterPurifierAttr purifierAttr;
    private CaldevanDeviceSettings caldevanSetting;
    private String mUserid;

    public GprsRoWaterFragment() {

    }

    /**
     * The address is stored under the same argument key that onCreate reads back.
     */
    public static GprsRoWaterFragment newInstance(String deviceId) {
        GprsRoWaterFragment fragment = new GprsRoWaterFragment();
        Bundle b = new Bundle();
        b.putString("device_address", deviceId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tdsSensorManager = new TDSSensorManager(getContext());
        // An empty user id is the fallback here, unlike buyFilter, which falls back to null and
        // then does nothing.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId","");
        initAnimation();
        try {
            String address = getArguments().getString("device_address");
            oldPreValue = oldThenValue = 0;
            // If the arguments are missing, the lookup yields null, or the object is not a
            // GprsWaterPurifier, the exception lands in the catch below. Steps after the failing
            // one are skipped: a failed settings read also leaves purifierAttr unloaded.
            mWaterPurifier = (GprsWaterPurifier) CaldevanDeviceManager.Instance().getDevice(address);
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,mWaterPurifier.Address());
            initWaterAttrInfo(address);
        }catch (Exception ex){
            ex.printStackTrace();
            LCLogUtils.E(TAG,"onCreate_Ex: "+ex.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
          ((MainActivity)getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gprs_ro_water, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void setDevice(com.caldevan.device.CaldevanDevice caldevanDevice) {
        LCLogUtils.E(TAG,"setDevice: ");
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid,caldevanDevice.Address());
        oldPreValue = oldThenValue = 0;
        initWaterAttrInfo(caldevanDevice.Address());
        if (mWaterPurifier != null) {
            // When the incoming device does not count as different here, the current object is
            // kept and nothing is redrawn by this call.
            if(mWaterPurifier.Address()!=caldevanDevice.Address()){
                mWaterPurifier = null;
                mWaterPurifier = (GprsWaterPurifier)caldevanDevice;
                refreshUIData();
            }
        } else {
            mWaterPurifier = (GprsWaterPurifier)caldevanDevice;
            refreshUIData();
        }
    }

    @Override
    protected void refreshUIData() {
        // Broadcasts and posted callbacks can arrive while the fragment is being removed or is
        // detached; skipping then avoids touching views and resources of a fragment that is not
        // shown.
        if (isWaterPuriferAdd()) {
            refreshConnectState();
            if (mWaterPurifier != null && mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                LCLogUtils.E(TAG,"refreshUIData: ");
                refreshSensorData();
            } else {
                // Placeholder path for any state other than Connected: blank values, no TDS icon
                // and empty progress bars. The cache is zeroed so reconnecting redraws even if the
                // numbers are unchanged.
                tvPreValue.setText(R.string.state_null);
                tvAfterValue.setText(R.string.state_null);
                tvPreValue.setTextSize(TextSize);
                tvAfterValue.setTextSize(TextSize);
                ivTdsStateIcon.setVisibility(View.GONE);
                tvTdsStateText.setText(R.string.state_null);
                waterProgress.update(0,0);
                oldPreValue = oldThenValue = 0;
            }
        }
    }

    private void initWaterAttrInfo(String addr){
        try{
            // On failure purifierAttr keeps its previous value, which may belong to the device
            // shown before.
            purifierAttr = DBManager.getInstance(getContext()).getWaterAttr(addr);
        }catch (Exception ex){

        }
    }

    private void updateFilterInfoUI() {
        // The card shows only the most worn filter. For example, filters at 80, 35 and 60 percent
        // give 35. If any of the three reports the error value, a placeholder is shown instead.
        if (mWaterPurifier.getFilterAPercent() != GprsWaterPurifier.ERROR_VALUE && mWaterPurifier.getFilterBPercent() != GprsWaterPurifier.ERROR_VALUE && mWaterPurifier.getFilterCPercent() != GprsWaterPurifier.ERROR_VALUE) {
            setFilterState(Math.min(Math.min(mWaterPurifier.getFilterAPercent(), mWaterPurifier.getFilterBPercent()), mWaterPurifier.getFilterCPercent()));
        } else {
            tvFilterValue.setText(R.string.state_null);
            tvFilterTips.setText(R.string.filter_status);
            ivFilterIcon.setImageResource(R.drawable.filter_state0);
        }
    }

    protected void setToolbarColor(int colorId) {
        // getContext is only usable while the fragment is added, so the color is not set
        // otherwise.
        if (this.isAdded()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    @Override
    public void onResume() {
        // Title and color failures are swallowed so that refreshUIData below still runs.
        try {
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
            if(caldevanSetting!=null){
                title.setText(caldevanSetting.getName());
            }else {
                title.setText(R.string.gprs_ro_water);
            }
        }catch (Exception ex){

        }
        refreshUIData();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach keeps exactly one receiver for each
        // attachment.
        registerMonitor();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void registerMonitor() {
        try {
            waterMonitor = new WaterPurifierMonitor();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.caldevan.device.connected");
            filter.addAction("com.caldevan.device.disconnected");
            filter.addAction("com.caldevan.device.connecting");
            filter.addAction("action_gprs_data_change");
            filter.addAction("action_gprs_data_loading");
            filter.addAction("action_gprs_data_loaded");
            // Every listed action, whatever its extras, leads to a full refreshUIData through
            // WaterPurifierMonitor.
            getContext().registerReceiver(waterMonitor, filter);
        } catch (Exception ex) {

        }
    }


    private void releaseMonitor() {
        if (waterMonitor != null) {
            try {
                getContext().unregisterReceiver(waterMonitor);
            } catch (Exception ex) {

            }
            // Cleared even if unregistering threw, so a second release does nothing.
            waterMonitor = null;
        }
    }

    /**
     * 刷新传感器数据
     */
    private void refreshSensorData() {
        if (mWaterPurifier != null) {
            LCLogUtils.E(TAG,"refreshSensorData: isOnLine->"+mWaterPurifier.isOnLine());
            // A name saved in the device settings wins over the name the device reports.
            if(caldevanSetting!=null){
                title.setText(caldevanSetting.getName());
            }else {
                title.setText(mWaterPurifier.getName());
            }
            showTdsState();
            updateFilterInfoUI();
        }
    }

    /**
     * 刷新连接状态
     */
    private void refreshConnectState() {
        if (mWaterPurifier != null) {
            LCLogUtils.E(TAG,"refreshConnectState: "+mWaterPurifier.toString());
            // The tip row stays visible in every state; only its text changes. A Disconnect also
            // clears the TDS cache so the next reading redraws.
            llayDeviceConnectTip.setVisibility(View.VISIBLE);
            if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connecting) {
                tvDeviceConnectTips.setText(R.string.device_connecting);
            } else if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                tvDeviceConnectTips.setText(R.string.connected);
            } else if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
                llayDeviceConnectTip.setVisibility(View.VISIBLE);
                tvDeviceConnectTips.setText(R.string.device_unconnected);
                oldPreValue = oldThenValue = 0;
            }
        } else {
            llayDeviceConnectTip.setVisibility(View.VISIBLE);
            tvDeviceConnectTips.setText(R.string.device_unconnected);
        }
    }

    /**
     * 是否已添加
     */
    private boolean isWaterPuriferAdd() {
        // True only while the fragment is attached to an activity and is not being removed or
        // detached.
        return !this.isRemoving() && !this.isDetached() && this.isAdded();
    }

    /**
     * 控制的点击事件
     */
    @OnClick({R.id.rlay_powerswitch, R.id.iv_setting, R.id.rlay_coolswitch, R.id.llay_tds_detail, R.id.rlay_filter, R.id.rlay_hotswitch})
    public void onClick(View view) {
        // Both detail screens receive the device address under parms_mac and need a device. The
        // settings screen opens even without one, just without the extra. Power, cooling and
        // heating only show a not-supported toast.
        switch (view.getId()) {
            case R.id.llay_tds_detail:
                if (mWaterPurifier != null) {
                    Intent intentTds = new Intent(getContext(), GprsTDSActivity.class);
                    intentTds.putExtra("parms_mac", mWaterPurifier.Address());
                    startActivity(intentTds);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.rlay_filter:
                if (mWaterPurifier != null) {
                    Intent intentFilter = new Intent(getContext(), GprsPurifierFilterActivity.class);
                    intentFilter.putExtra("parms_mac", mWaterPurifier.Address());
                    startActivity(intentFilter);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.rlay_powerswitch://开关机
                showCenterToast(R.string.not_support);
                break;
            case R.id.iv_setting:
                Intent settingIntent = new Intent(getContext(), SetUpGprsRoWaterActivity.class);
                if(mWaterPurifier!=null){
                    settingIntent.putExtra("parms_mac", mWaterPurifier.Address());
                }
                startActivity(settingIntent);
                break;
            case R.id.rlay_coolswitch:
                showCenterToast(R.string.not_support);
                break;
            case R.id.rlay_hotswitch:
                showCenterToast(R.string.not_support);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    private void refreshSwitchState() {
    }

    /**
     * 开关机回调方法
     */
    class SwitchCallback implements OperateCallback<Void> {

        @Override
        public void onSuccess(Void aVoid) {
            // Waits 300 ms before reporting. The toast appears only while the fragment is added,
            // and the redraw is guarded again inside refreshUIData.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isWaterPuriferAdd()) {
                        showCenterToast(R.string.send_status_success);
                    }
                    refreshUIData();
                }
            }, 300);
        }

        @Override
        public void onFailure(Throwable throwable) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isWaterPuriferAdd()) {
                        showCenterToast(R.string.send_status_fail);
                    }
                    refreshUIData();
                }
            }, 300);
        }
    }

    class WaterPurifierMonitor extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is not inspected; each connection or data-change action triggers a full
            // redraw.
            refreshUIData();
        }
    }

    private void setFilterState(final int fitPre) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isWaterPuriferAdd()) {
                    // Clamps into 0..100 and picks the tip and icon from bands. For example, -3
                    // becomes 0 (change filter, state0), 5 gives change filter with state1, 45
                    // gives normal with state2, and 75 gives normal with state3.
                    int percentage = fitPre;
                    if (fitPre > 100) {
                        percentage = 100;
                    }
                    if (fitPre < 0) {
                        percentage = 0;
                    }
                    tvFilterValue.setText(percentage + "%");
                    if (percentage == 0) {
                        tvFilterTips.setText(R.string.filter_need_change);
                        ivFilterIcon.setImageResource(R.drawable.filter_state0);
                    } else if (percentage > 0 && percentage <= 8) {
                        tvFilterTips.setText(R.string.filter_need_change);
                        ivFilterIcon.setImageResource(R.drawable.filter_state1);
                    } else if (percentage > 8 && percentage <= 60) {
                        tvFilterTips.setText(R.string.filter_status);
                        ivFilterIcon.setImageResource(R.drawable.filter_state2);
                    } else {
                        tvFilterTips.setText(R.string.filter_status);
                        ivFilterIcon.setImageResource(R.drawable.filter_state3);
                    }
                }
            }
        });
    }

    private void showChangeFilterTips() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
                builder.setMessage(R.string.filter_need_change);

                builder.setNegativeButton(R.string.Iknow, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                builder.setPositiveButton(R.string.buy_filter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        buyFilter();
                        dialog.cancel();
                    }
                });
                if(isAdded()) {
                    builder.show();
                }
            }
        });

    }

    private void buyFilter(){
        // Nothing happens unless a user id is stored and that user has a non-empty mobile number.
        String uid = CaldevanPreference.GetValue(getContext(), "UserId", null);
        if(uid!=null){
            UserInfo userAttrEntity = DBManager.getInstance(getContext()).getUserInfo(uid);
            if(userAttrEntity!=null&&userAttrEntity.getMobile()!=null&&!userAttrEntity.getMobile().isEmpty()){
                // The default shop URL is built from the mobile number and the user token. A
                // non-empty per-device buy link from purifierAttr replaces it.
                String wechatUrl = WeChatUrlUtil.formatTapShopUrl(userAttrEntity.getMobile(), CaldevanPreference.getUserToken(getContext()),"zh","zh");
                if(purifierAttr!=null&&purifierAttr.getBuylinkurl()!=null&&!purifierAttr.getBuylinkurl().isEmpty()){
                    wechatUrl = purifierAttr.getBuylinkurl();
                }
                Intent temper = new Intent(getContext(), WebActivity.class);
                temper.putExtra("parms_url",wechatUrl);
                startActivity(temper);
            }
        }
    }


    /**
     * 显示TDS功能
     */
    private void showTdsState() {
        LCLogUtils.E(TAG, "showTdsState: TDS1->"+mWaterPurifier.getTDS1()+" ,TDS2->"+mWaterPurifier.getTDS2());
        //净化前取大值，净化后取小值
        int tds1 = Math.max(mWaterPurifier.getTDS1(), mWaterPurifier.getTDS2());
        int tds2 = Math.min(mWaterPurifier.getTDS1(), mWaterPurifier.getTDS2());
        //净化后无效或小于3时，按净化前的5%计算
        if (tds1 > 0 && tds1 != GprsWaterPurifier.ERROR_VALUE) {
            if(tds1>999){
                tds1 = 999;
            }
            // The screen is redrawn only when the pair differs from the last one drawn. The cache
            // is reset to 0 in onCreate, in setDevice and whenever placeholders are shown, so the
            // first reading after those always draws. The after value is compared as read, before
            // its own cap and correction.
            if (oldPreValue != tds1 || oldThenValue != tds2) {
                oldPreValue = tds1;
                oldThenValue = tds2;
                tvPreValue.setText(String.valueOf(tds1));
                tvPreValue.setTextSize(NumSize);
                // The after value is capped at 99 and then corrected if it falls below 3. Example:
                // tds1 = 120 and tds2 = 2 gives 120 * 0.05 = 6. An invalid after value takes 5
                // percent directly, so 999 gives 49 after truncation.
                if (tds2 > 0 && tds2 != GprsWaterPurifier.ERROR_VALUE) {
                    if(tds2>99){
                        tds2 = 99;
                    }
                    if (tds2 < 3) {
                        tds2 = (int) (tds1 * 0.05f);
                    }
                } else {
                    tds2 = (int) (tds1 * 0.05f);
                }
                tvAfterValue.setText(String.valueOf(tds2));
                tvAfterValue.setTextSize(NumSize);
                // Progress is scaled against 250. Example: 120 becomes 48 and 6 becomes 2 after
                // integer truncation. Values above 250 give more than 100, for example 999 gives
                // 399.
                waterProgress.update((int) ((tds1 / 250.0f) * 100), (int) ((tds2 / 250.0f) * 100));
                // The corrected after value is passed as the first string and the capped before
                // value as the second.
                updateTdsSensor(String.valueOf(tds2), String.valueOf(tds1));
            }
        } else {
            oldPreValue = oldThenValue = 0;
            tvPreValue.setText("--");
            tvAfterValue.setText("-");
            tvPreValue.setTextSize(TextSize);
            tvAfterValue.setTextSize(TextSize);
        }
        LCLogUtils.E(TAG, "showTdsState，修正值：净化前->" + tds1 + " ,净化后->" + tds2);
    }

    /**
     * 显示TDS功能状态
     */
    private void showTdsStateTips(int value) {
        // Bands, as coded: 0 hides the icon and shows the null state, 1 to 50 is healthy, 51 to
        // 199 is so-so, and above 200 is bad. A negative value only hides the tips row.
        if (value > 0) {
            ivTdsStateIcon.setVisibility(View.VISIBLE);
            llayTdsTips.setVisibility(View.VISIBLE);
        } else {
            llayTdsTips.setVisibility(View.INVISIBLE);
        }
        if (value == 0) {
            ivTdsStateIcon.setVisibility(View.GONE);
            tvTdsStateText.setText(R.string.state_null);
        } else if (value > 0 && value <= 50) {
            // Icons are loaded through Glide with this fragment as the owner, and only while the
            // fragment is not detached.
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_good).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.health);
        } else if (value > 50 && value < 200) {
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_soso).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.soso);
        } else if (value > 200) {
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_bad).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.bad);
        }
    }

    /**
     * The selected flag drives the three power views together and mirrors the state in isPowerOn.
     */
    public void switchPower(boolean status) {
        ivPowerswitch.setSelected(status);
        rlayPowerswitch.setSelected(status);
        tvPowerswitch.setSelected(status);
        isPowerOn = status;
    }

    @BindView(R.id.iv_powerswitch)
    ImageView ivPowerswitch;
    @BindView(R.id.iv_hotswitch)
    ImageView ivHotswitch;
    @BindView(R.id.rlay_hotswitch)
    RelativeLayout rlayHotswitch;
    @BindView(R.id.iv_coolswitch)
    ImageView ivCoolswitch;
    @BindView(R.id.rlay_coolswitch)
    RelativeLayout rlayCoolswitch;

    private void updateTdsSensor(String preValue, String thenValue) {
        if (mWaterPurifier != null) {
            // Sends the address, device type and both TDS strings to TDSSensorManager, with an
            // empty string and null as the last two arguments.
            tdsSensorManager.updateTds(mWaterPurifier.Address(), mWaterPurifier.Type(), preValue, thenValue, "",null);
        }
    }

    @Override
    public void onDetach() {
        // The receiver registered in onAttach is released before the fragment loses its context.
        releaseMonitor();
        System.gc();
        super.onDetach();
    }
}
