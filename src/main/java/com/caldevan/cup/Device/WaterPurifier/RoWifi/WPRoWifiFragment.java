/*
 * Shows the state of one reverse-osmosis Wi-Fi water purifier: its connection, its two TDS
 * readings with a quality tip and progress bars, and its filter life, with a purchase prompt when
 * a filter runs low. The device is looked up by address in onCreate, and setDevice can replace it.
 * Broadcasts registered in onResume and released in onPause all lead to refreshUIData.
 * refreshUIData draws the TDS and filter panels when the device is connected, and placeholders
 * otherwise. The fields oldPreValue and oldThenValue hold the last drawn TDS pair and decide
 * whether showTdsState redraws, so every disconnect or device switch resets them to zero. Taps
 * open the TDS, settings or filter screens, passing the device address as parms_mac.
 */
package com.caldevan.cup.Device.WaterPurifier.RoWifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caldevan.WaterPurifier.RoWifi.WaterPurifier_RO_WIFI;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.Device.WaterPurifier.SetupWaterActivity;
import com.caldevan.cup.Device.WaterPurifier.WaterTDSActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.WeChatUrlUtil;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class WPRoWifiFragment extends DeviceFragment {

    private static final String TAG = "WPRoWifiFragment";
    @BindView(R.id.iv_filter_icon)
    ImageView ivFilterIcon;
    @BindView(R.id.tv_filter_value)
    TextView tvFilterValue;
    @BindView(R.id.tv_filter_tips)
    TextView tvFilterTips;
    @BindView(R.id.rlay_filter)
    RelativeLayout rlayFilter;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rlay_bottom)
    RelativeLayout rlayBottom;
    @BindView(R.id.iv_deviceConnectIcon)
    ImageView ivDeviceConnectIcon;
    @BindView(R.id.tv_deviceConnectTips)
    TextView tvDeviceConnectTips;
    @BindView(R.id.llay_deviceConnectTip)
    LinearLayout llayDeviceConnectTip;
    @BindView(R.id.waterProgress)
    PurifierDetailProgress waterProgress;
    @BindView(R.id.iv_tdsStateIcon)
    ImageView ivTdsStateIcon;
    @BindView(R.id.tv_tdsStateText)
    TextView tvTdsStateText;
    @BindView(R.id.llay_tdsState)
    LinearLayout llayTdsState;
    @BindView(R.id.tv_preValue)
    TextView tvPreValue;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_afterValue)
    TextView tvAfterValue;
    @BindView(R.id.lay_tdsValue)
    LinearLayout layTdsValue;
    @BindView(R.id.tv_tdsTips)
    TextView tvTdsTips;
    @BindView(R.id.llay_tdsTips)
    LinearLayout llayTdsTips;

    /**
     * Set from CaldevanDeviceManager in onCreate and replaced by setDevice; it stays null if that
     * lookup throws, and the click handlers check for that before opening a screen.
     */
    private WaterPurifier_RO_WIFI mWaterPurifier;
    private ROMonitor mMonitor;
    private Unbinder unbinder;
    /**
     * Filter percentages from the last loadFilterInfo, each a multiple of ten; they start at 0 and
     * are passed as extras when the filter panel is tapped.
     */
    private int filter_A_Time;
    private int filter_B_Time;
    private int filter_C_Time;

    String address;
    /**
     * Makes the filter dialog show once per selected device. setDevice resets it for another
     * device, so switching devices can show it again.
     */
    boolean hasShowTold = false;
    private TDSSensorManager tdsSensorManager;
    //文字大小
    private static final int TextSize = 40;
    private static final int NumSize = 50;
    //tds老的值
    private int oldThenValue;
    private int oldPreValue;


    /**
     * The address is read back in onCreate and looked up in CaldevanDeviceManager.
     */
    public static WPRoWifiFragment newInstance(String deviceAddress) {
        // The key device_address must match the one onCreate reads back.
        Bundle bundle = new Bundle();
        bundle.putString("device_address", deviceAddress);
        WPRoWifiFragment fragment = new WPRoWifiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are set before super.onCreate. A missing argument bundle or a device of another
        // type is caught and logged, which leaves mWaterPurifier null.
        tdsSensorManager = new TDSSensorManager(getContext());
        //动画设置
        initAnimation();
        try {
            address = getArguments().getString("device_address");
            oldThenValue = 0;
            oldPreValue = 0;
            mWaterPurifier = (WaterPurifier_RO_WIFI) CaldevanDeviceManager.Instance().getDevice(address);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding fills the annotated fields and wires the click method; the returned Unbinder is
        // released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_water_ro_wifi, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setDevice(CaldevanDevice device) {
        // A new device must not compare against the old device's cached TDS, and may show its own
        // filter warning. The device already shown keeps whether it was told.
        oldThenValue = 0;
        oldPreValue = 0;
        if (mWaterPurifier == null || !mWaterPurifier.Address().equals(device.Address()))
            hasShowTold = false;
        // With the same address the current object is kept and no redraw happens; a first device
        // or a different one is stored and drawn at once.
        if (mWaterPurifier != null) {
            if (!mWaterPurifier.Address().equals(device.Address())) {
                mWaterPurifier = null;
                mWaterPurifier = (WaterPurifier_RO_WIFI) device;
                refreshUIData();
            }
        } else {
            mWaterPurifier = (WaterPurifier_RO_WIFI) device;
            refreshUIData();
        }
    }

    @Override
    public void onResume() {
        // The receiver is registered before the refresh, so changes after this point redraw again;
        // onPause removes it so no receiver outlives the visible fragment.
        registerMonitor();
        refreshUIData();
        super.onResume();
    }

    @Override
    public void onPause() {
        releaseMonitor();
        super.onPause();
    }

    /**
     * A new receiver is built on each resume. All six actions lead to the same full refreshUIData,
     * whatever device the intent concerns.
     */
    private void registerMonitor() {
        mMonitor = new ROMonitor();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caldevan.device.connected");
        filter.addAction("com.caldevan.device.connecting");
        filter.addAction("com.caldevan.device.disconnected");
        filter.addAction("com.caldevan.manager.device.change");
        filter.addAction("com.caldevan.device.update");
        filter.addAction("com.caldevan.water.purifier.statusPacket.change");
        getContext().registerReceiver(mMonitor, filter);
    }

    private void releaseMonitor() {
        // The null check makes a second release do nothing, and clearing the field lets the next
        // registerMonitor start fresh.
        if (mMonitor != null) {
            getContext().unregisterReceiver(mMonitor);
            mMonitor = null;
        }
    }

    class ROMonitor extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intent extras are not read; only the action is logged before a full redraw.
            Log.e(TAG, "onReceive: " + intent.getAction());
            refreshUIData();
        }
    }

    @Override
    protected void refreshUIData() {
        // The attach check keeps updates off views that no longer exist. When connected, the TDS
        // panel is drawn before the filter panel; any other state, or no device at all, shows
        // placeholders.
        if (isWaterPuriferAdd()) {
            refreshConnectState();

            if (mWaterPurifier != null && mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                showTdsState();
                loadFilterInfo();
            } else {
                loadDisconnectView();
            }
        }
    }

    /**
     * Replaces all readings with placeholder text, empties both bars and disables the filter panel
     * so it can't be tapped. It also clears the TDS cache so the next connected refresh redraws.
     */
    private void loadDisconnectView() {
        //TDS
        tvPreValue.setText(R.string.state_null);
        tvAfterValue.setText(R.string.state_null);

        tvPreValue.setTextSize(TextSize);
        tvAfterValue.setTextSize(TextSize);

        ivTdsStateIcon.setVisibility(View.GONE);
        tvTdsStateText.setText(R.string.state_null);

        waterProgress.update(0, 0);
        oldPreValue = 0;
        oldThenValue = 0;

        //滤芯
        tvFilterValue.setText(getResources().getString(R.string.state_null));
        tvFilterTips.setText(R.string.filter_status);
        rlayFilter.setEnabled(false);
    }

    private void loadFilterInfo() {
        // Each percentage becomes a multiple of ten (40 stays 40). The smallest of the three
        // drives the shown status, while all three are kept for the filter screen.
        filter_A_Time = Math.round(mWaterPurifier.deviceInfo().filterAPercent / 10) * 10;
        filter_B_Time = Math.round(mWaterPurifier.deviceInfo().filterBPercent / 10) * 10;
        filter_C_Time = Math.round(mWaterPurifier.deviceInfo().filterCPercent / 10) * 10;
        int minValue = Math.min(filter_C_Time, Math.min(filter_A_Time, filter_B_Time));
        LCLogUtils.E(TAG, "loadFilterInfo:A:" + filter_A_Time + ",B:" + filter_B_Time
                + ",C:" + filter_C_Time + ",Min:" + minValue);

        setFilterState(minValue);
    }

    /**
     * 设置滤芯状态
     * > 60        滤芯状态
     * 11 ~ 60     滤芯状态
     * 1 ~ 10      需要更换滤芯
     * = 0         需要更换滤芯，提示购买
     *
     * @param dayParam 滤芯剩余百分比
     */

    private void setFilterState(int dayParam) {
        if (!isWaterPuriferAdd()) {
            return;
        }
        int day = dayParam;

        // Clamping keeps the label and the branches within 0..100; for example 120 shows as 100%,
        // and -5 shows as 0%.
        if (day > 100)
            day = 100;
        if (day < 0)
            day = 0;

        // Enabled again here because loadDisconnectView disables it.
        rlayFilter.setEnabled(true);
        tvFilterValue.setText(day + "%");

        // Values of 10 or less show the change tip and, once per device through hasShowTold, the
        // purchase dialog. From 11 to 60 and above 60 the tip is the same and only the icon
        // differs.
        if (day == 0) {
            tvFilterTips.setText(R.string.filter_need_change);
            ivFilterIcon.setImageResource(R.drawable.filter_state0);
            if (!hasShowTold) {
                hasShowTold = true;
                told();
            }
        } else if (day > 0 && day <= 10) {
            tvFilterTips.setText(R.string.filter_need_change);
            ivFilterIcon.setImageResource(R.drawable.filter_state1);
            if (!hasShowTold) {
                hasShowTold = true;
                told();
            }
        } else if (day > 10 && day <= 60) {
            tvFilterTips.setText(R.string.filter_status);
            ivFilterIcon.setImageResource(R.drawable.filter_state2);
        } else {
            tvFilterTips.setText(R.string.filter_status);
            ivFilterIcon.setImageResource(R.drawable.filter_state3);
        }
    }

    private void told() {
        // The positive button opens the mall page and then dismisses the dialog; the negative
        // button only cancels it. It is built on getContext, which setFilterState's attach check
        // keeps valid.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.filter_need_change))
                .setPositiveButton(getString(R.string.buy_filter), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        buyFilter();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.I_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    private void buyFilter() {
        // The user id comes from preferences with an empty default. The stored user record for
        // that id gives the mobile number, which together with the saved token builds the mall URL
        // opened in WebActivity.
        String userID = CaldevanPreference.GetValue(getContext(), "UserId", "");
        if (userID != null) {
            UserInfo user = DBManager.getInstance(getContext()).getUserInfo(userID);
            String usertoken = CaldevanPreference.getUserToken(getContext());
            this.startWebActivity(WeChatUrlUtil.getMallUrl(user.getMobile(), usertoken, "zh", "zh"));
        }
    }

    private void startWebActivity(String url) {
        Intent mIntent = new Intent(getActivity(), WebActivity.class);
        // WebActivity is given the address under the parms_url extra, the same key the settings
        // screen gets.
        mIntent.putExtra("parms_url", url);
        startActivity(mIntent);
    }

    private boolean isWaterPuriferAdd() {
        // True only while the fragment is attached and is neither being removed nor detached.
        // refreshUIData and setFilterState check it before touching views, which are unbound after
        // onDestroyView.
        return !isRemoving() && !isDetached() && isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding clears the view fields and listeners; a second unbind would throw, so it
        // runs once per created view.
        unbinder.unbind();
    }

    /**
     * 显示tds状态
     */
    private void showTdsState() {
        // Both readings must be positive and not equal to 0xFFFF, or both count as zero. The
        // larger one becomes pre and the smaller after, whichever sensor gave it: TDS1 180 and
        // TDS2 35 give 180 and 35.
        int MaxTdsValue = 0;
        int MiniTdsValue = 0;
        if (mWaterPurifier.roWifiStatus().TDS1 > 0
                && mWaterPurifier.roWifiStatus().TDS2 > 0
                && mWaterPurifier.roWifiStatus().TDS1 != 0xFFFF
                && mWaterPurifier.roWifiStatus().TDS2 != 0xFFFF) {
            if (mWaterPurifier.roWifiStatus().TDS1 > mWaterPurifier.roWifiStatus().TDS2) {
                MaxTdsValue = mWaterPurifier.roWifiStatus().TDS1;
                MiniTdsValue = mWaterPurifier.roWifiStatus().TDS2;
            } else {
                MaxTdsValue = mWaterPurifier.roWifiStatus().TDS2;
                MiniTdsValue = mWaterPurifier.roWifiStatus().TDS1;
            }
        } else {
            MaxTdsValue = 0;
            MiniTdsValue = 0;
        }
        // The outlet value shown is capped at 99; the tip takes the reading before the cap.
        int tipTdsValue = MiniTdsValue;
        if (MiniTdsValue > 99)
            MiniTdsValue = 99;

        Log.e(TAG, "showTdsState: oldPre:" + oldPreValue + " , oldThen:" + oldThenValue);

        // Only a changed pair updates the text, tips and bars; an unchanged pair leaves them as
        // they are.
        if (oldPreValue != MaxTdsValue || oldThenValue != MiniTdsValue) {
            oldPreValue = MaxTdsValue;
            oldThenValue = MiniTdsValue;
            // Zero as the larger value means no valid reading, so placeholders replace the digits
            // and the sensor store is not updated. A valid reading is also passed to
            // updateTdsSensor, with the after value first.
            if (MaxTdsValue != 0) {
                tvPreValue.setText(String.valueOf(MaxTdsValue));
                tvAfterValue.setText(String.valueOf(MiniTdsValue));
                tvPreValue.setTextSize(NumSize);
                tvAfterValue.setTextSize(NumSize);
                //更新传感器tds值
                updateTdsSensor(String.valueOf(MiniTdsValue), String.valueOf(MaxTdsValue));
            } else {
                tvPreValue.setText(R.string.state_null);
                tvAfterValue.setText(R.string.state_null);
                tvPreValue.setTextSize(TextSize);
                tvAfterValue.setTextSize(TextSize);
            }

            //显示状态内容
            showTdsStateTips(tipTdsValue);

            //进度按250封顶
            if (MaxTdsValue > 250)
                MaxTdsValue = 250;
            // Both bars scale against 250: 180 and 35 give 72 and 14. A pre value of 300 still
            // shows 300 as text, but it fills the bar to 100.
            waterProgress.update(Math.round(MaxTdsValue * 100 / 250f), Math.round(MiniTdsValue * 100 / 250f));
        }
    }

    //显示tds状态内容
    private void showTdsStateTips(int param) {
        /**
         *               >0,<=50       水质优良        状态图标
         >50,<200      水质合格       状态图标
         >200          水质不合格    状态图标
         */
        if (param > 0) {
            // A positive reading shows the icon and the tip row. Zero hides the row as INVISIBLE,
            // so it keeps its space, and the next branch hides the icon as GONE.
            ivTdsStateIcon.setVisibility(View.VISIBLE);
            llayTdsTips.setVisibility(View.VISIBLE);
        } else {
            llayTdsTips.setVisibility(View.INVISIBLE);
        }

        // Glide loads are skipped once the fragment is detached, while the text is still set; 1–50
        // gives the good face, 51–199 the so-so face and above 200 the bad face.
        if (param == 0) {
            ivTdsStateIcon.setVisibility(View.GONE);
            tvTdsStateText.setText(R.string.state_null);
        } else if (param > 0 && param <= 50) {
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_good).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.health);
        } else if (param > 50 && param < 200) {
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_soso).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.soso);
        } else if (param > 200) {
            if (!isDetached()) {
                Glide.with(this).load(R.drawable.face_bad).into(ivTdsStateIcon);
            }
            tvTdsStateText.setText(R.string.bad);
        }
    }


    /**
     * Disconnect clears the cached TDS pair here, and loadDisconnectView clears it too, so the next
     * connection redraws the values.
     */
    private void refreshConnectState() {
        // The tip row is shown whenever a device is set. Connecting, connected and disconnect each
        // set their own tip text.
        if (mWaterPurifier != null) {
            Log.e(TAG, "refreshConnectState: " + mWaterPurifier.toString());
            llayDeviceConnectTip.setVisibility(View.VISIBLE);
            if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connecting) {
                tvDeviceConnectTips.setText(R.string.device_connecting);
            } else if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                tvDeviceConnectTips.setText(R.string.connected);
            } else if (mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Disconnect) {
                tvDeviceConnectTips.setText(R.string.device_unconnected);
                oldPreValue = 0;
                oldThenValue = 0;
            }

        }
    }

    @OnClick({R.id.iv_setting, R.id.llay_tds_detail, R.id.rlay_filter,
            R.id.rlay_powerswitch, R.id.rlay_hotswitch, R.id.rlay_coolswitch})
    public void onViewClicked(View view) {
        // TDS detail and settings pass the device address as parms_mac, and settings also passes
        // Contacts.aboutRo as parms_url. The power, hot and cool switches only show a
        // not-available toast.
        switch (view.getId()) {
            case R.id.llay_tds_detail:
                if (mWaterPurifier != null) {
                    Intent intent1 = new Intent(getContext(), WaterTDSActivity.class);
                    intent1.putExtra("parms_mac", mWaterPurifier.Address());
                    startActivity(intent1);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.iv_setting:
                if (mWaterPurifier != null) {
                    Intent intent = new Intent(getContext(), SetupWaterActivity.class);
                    intent.putExtra("parms_mac", mWaterPurifier.Address());
                    intent.putExtra("parms_url", Contacts.aboutRo);
                    startActivity(intent);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.rlay_powerswitch:
                showCenterToast(R.string.no_available);
                break;
            case R.id.rlay_hotswitch:
                showCenterToast(R.string.no_available);
                break;
            case R.id.rlay_coolswitch:
                showCenterToast(R.string.no_available);
                break;
            case R.id.rlay_filter:
                if (mWaterPurifier != null) {
                    // The three percentages come from the last loadFilterInfo. If the device has
                    // not been connected while this fragment was shown, they are still 0.
                    Intent intent2 = new Intent(getContext(), ROWifiFilterStatusActivity.class);
                    intent2.putExtra("parms_mac", mWaterPurifier.Address());
                    intent2.putExtra("parms_filter_a", filter_A_Time);
                    intent2.putExtra("parms_filter_b", filter_B_Time);
                    intent2.putExtra("parms_filter_c", filter_C_Time);
                    startActivity(intent2);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
        }
    }

    private void updateTdsSensor(String parentTds, String tds) {
        // Sends the address and type with both values as strings, plus an empty string and null;
        // nothing is sent without a device.
        if (mWaterPurifier != null) {
            tdsSensorManager.updateTds(mWaterPurifier.Address(), mWaterPurifier.Type()
                    , parentTds, tds, "", null);
        }
    }
}
