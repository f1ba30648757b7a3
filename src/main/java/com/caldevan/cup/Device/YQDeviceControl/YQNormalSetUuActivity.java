/*
 * Shows and edits settings for one networked device, chosen by the MAC in a YQSetupInitInfo parcel
 * passed in the launching Intent. onCreate reads the stored user id and that parcel. loadInitData
 * then looks the device up in CaldevanDeviceManager and fills the labels from the parcel, the name
 * and MAC from the local DB row, and the IMEI from the device data. A new name is held in
 * deviceNewName until the toolbar confirm item runs ensureChange, whose dialog leads to
 * saveSettings; that writes the name to the device, the DB and a remote task, then closes the
 * page. Row clicks handle delete, filter reset, a Bluetooth scan page and an about web page, and
 * an EventBus subscription active between onStart and onStop toasts command results for this
 * device.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.M3SOFBlueScanActivity;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备通用设置页
 */
public class YQNormalSetUuActivity extends BaseActivity {

    private static final String TAG = "YQNormalSetUuActivity";

    /**
     * Intent extra key under which the caller must put a YQSetupInitInfo; if it is missing, or its
     * MAC is empty, onCreate closes the page.
     */
    public static final String PARMS_NORMAL_INIT_INFO="yq_normal_init";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name_lable)
    TextView tvNameLable;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tvImei)
    TextView tvImei;
    @BindView(R.id.tvDeviceCode)
    TextView tvDeviceCode;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.rlay_About_threeOut)
    RelativeLayout rlayAboutThreeOut;
    @BindView(R.id.rlayWlanConnect)
    RelativeLayout rlayWlanConnect;
    @BindView(R.id.rlayResetFilter)
    RelativeLayout rlayResetFilter;
    /**
     * Read from preferences with "" as the default; it keys both the DB lookup and the delete
     * calls.
     */
    private String mUserid;
    /**
     * Set only when the manager returns an ISecondGDevice for the parcel's MAC and otherwise stays
     * null, which the click handlers and saveSettings check before use.
     */
    private CaldevanDevice mDevice;
    /**
     * Starts empty, is loaded from the DB row and is replaced by the rename dialog; ensureChange
     * refuses to save while it is empty.
     */
    private String deviceNewName = "";
    /**
     * Local DB row for this user and MAC; it may be null, in which case saveSettings builds a new
     * one.
     */
    private CaldevanDeviceSettings caldevanSettings;
    private boolean showReset = false;
    /**
     * Parcel taken from the Intent; later supplies the about URL and the rename hint, so those
     * paths assume it is non-null after onCreate.
     */
    private YQSetupInitInfo initInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yqnormal_set_uu);
        ButterKnife.bind(this);

        initToolBar();
        // The catch only logs, so an exception here leaves the activity open with views partly
        // filled.
        try {
            mUserid = CaldevanPreference.GetValue(this, "UserId", "");
            this.initInfo=getIntent().getParcelableExtra(PARMS_NORMAL_INIT_INFO);
            // A missing parcel and an empty MAC both end in a toast and finish, because every
            // later lookup is keyed by that MAC.
            if (initInfo!=null&&!TextUtils.isEmpty(initInfo.getMac())) {
                LCLogUtils.E(TAG,"onCreate->"+initInfo.toString());
                //显示  初始化控件
                loadInitData(initInfo);
            }else {
                showToastCenter("信息不足，请重试");
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG,"onCreate_ex"+e.getMessage());
        }
    }

    private void initToolBar() {
        // The toolbar's own title is blanked and the text goes into the separate title view; the
        // navigation icon is what arrives as android.R.id.home.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.setting);
        toolbar.setNavigationIcon(R.drawable.back);
    }



    private void initM3SControlUI(String mac) {
        // The Wi-Fi connect row is VISIBLE only if either purifier class accepts the MAC; a MAC
        // that neither accepts gets GONE, so the row takes no space.
        boolean isM3s=OneFivePurifier.isTargetDevice(mac)|| BgOneFivePurifier.isTargetDevice(mac);
        this.rlayWlanConnect.setVisibility(isM3s?View.VISIBLE:View.GONE);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps onCmdEvent live only while the page
        // is started; the calls must stay paired, since EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void loadInitData(YQSetupInitInfo info) {
        tvAbout.setText(info.getDeviceAboutLabel());
        tvNameLable.setText(info.getDeviceNameLabel());
        // There is no else branch, so when the flag is false the reset row keeps the visibility
        // set in the layout.
        if (info.isShowReset()){
            rlayResetFilter.setVisibility(View.VISIBLE);
        }
        // Reads the field initInfo, which onCreate has already set to the same object as info.
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(initInfo.getMac());
        // instanceof is also false for null, so an unknown MAC takes the toast-and-finish branch.
        if (device instanceof ISecondGDevice) {
            this.mDevice = device;
            caldevanSettings = DBManager.getInstance(this).getDeviceSettings(mUserid, initInfo.getMac());
            // With no DB row the name stays empty and the code label and Wi-Fi row keep their
            // layout defaults.
            if (caldevanSettings != null) {
                deviceNewName = caldevanSettings.getName();

                this.tvDeviceCode.setText(this.caldevanSettings.getMac());
                initM3SControlUI(this.caldevanSettings.getMac()); //微滤设备相关入口
            }

            this.tvDeviceName.setText(deviceNewName);

            // mDevice was just set from a device that passed the instanceof check, so this check
            // holds here.
            if (mDevice!=null){
                this.tvImei.setText(((ISecondGDevice) mDevice).getData().getImeiCode());
            }

        } else {
            showToastCenter("设备类型不正确，请重试");
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item id 0 is the one onOptionsItemSelected maps to ensureChange; SHOW_AS_ACTION_ALWAYS
        // keeps it on the toolbar instead of in the overflow menu.
        menu.add(0, 0, 0, getString(R.string.ensure)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 0:
                ensureChange();
                break;
            case android.R.id.home:
                finish();
                break;
        }

        // Returns true for every item, reporting even unknown ids as handled.
        return true;
    }



    @OnClick({R.id.rlay_device_name,R.id.tv_delete_device,R.id.rlayResetFilter,R.id.rlayWlanConnect,R.id.rlay_About_threeOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlay_device_name:
                showSetNameDialog();
                break;
            case R.id.tv_delete_device:
                // On yes, the device is removed in this order: the local DB row, the subscription
                // in SecondGDeviceManager, the in-memory manager entry and the remote binding;
                // startMainAcitivity is then called with its address.
                CaldevanTipDialog dialog = new CaldevanTipDialog(this, R.style.dialog);
                dialog.setMsgText(getString(R.string.delete_this_device))
                        .setShowMsgIcon(false)
                        .setShowTitleIcon(false)
                        .setShowCancle(true)
                        .setShowTitleText(false)
                        .setCancleText(getString(R.string.no))
                        .setConfirmText(getString(R.string.yes))
                        .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                            @Override
                            public void onResult(boolean confirm) {
                                if (confirm) {
                                    DBManager.getInstance(YQNormalSetUuActivity.this).deleteDeviceSettings(mUserid, mDevice.Address());

                                    //移除内存中YQ联网设备的订阅
                                    SecondGDeviceManager.getInstance().removeSubscribeDevice(mDevice.Address());

                                    CaldevanDeviceManager.Instance().remove(mDevice);


                                    //移除远程服务器上的绑定
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), mDevice.Address(), mUserid);

                                    startMainAcitivity(mDevice.Address());

                                }
                            }
                        })
                        .show();

                break;
            case R.id.rlayResetFilter:
                //复位
                if (caldevanSettings!=null) {
                    resetFilter(caldevanSettings.getMac());
                }else {
                    showToastCenter("设备不存在");
                }
                break;
            case R.id.rlayWlanConnect:
                //M3S设备显示此按钮，打开蓝牙扫描页
                if (mDevice!=null) {

                    // The IMEI goes to the scan page under "parms_target_imei"; if the device data
                    // has no IMEI, only a toast is shown.
                    String targetImei = ((ISecondGDevice)mDevice).getData().getImeiCode();
                    if (!TextUtils.isEmpty(targetImei)) {
                        Intent intent = new Intent(this,M3SOFBlueScanActivity.class);
                        intent.putExtra("parms_target_imei",targetImei);
                        startActivity(intent);
                    }else {
                        showToastCenter("未获取到IMEI，请确认设备是否在线。");
                    }

                }else {
                    showToastCenter(R.string.Not_found_device);
                }
                break;
            case R.id.rlay_About_threeOut:
                Intent intent = new Intent(this, WebActivity.class);
                // The about URL from the parcel is passed to WebActivity under "parms_url" without
                // any check.
                intent.putExtra("parms_url",this.initInfo.getDeviceAtoutUrl());
                startActivity(intent);
                break;

        }
    }


    /**
     * 命令事件回调
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        // mDevice is null when loadInitData rejected the device, and events are then ignored.
        if (mDevice == null) return;
        if (event.getDeviceId().equals(mDevice.Address())) {
            // Only events for this device's address get through, and messages containing the
            // "实时信息" marker are not shown, so only other command messages reach the user.
            if (!event.getMessage().contains("实时信息")) {
                showToastCenter(event.getMessage());
            }
        }
    }


    private void resetFilter(String deviceMac) {
        // A reset needs a known device that reports itself online; the command built by
        // CmdHelp.getLockDeviceStatus(0) is sent through SecondGDeviceManager with the final flag
        // true.
        if (this.mDevice!=null){
            if (((ISecondGDevice)mDevice).getData().isOnlineStatus()){
            SecondGDeviceManager.getInstance().sendCommand(this, deviceMac, CmdHelp.getLockDeviceStatus(0), true);}
            else  {showToastCenter("设备离线，无法复位");}
        }else {
           showToastCenter("设备不存在，请返回上级页面重新进入");
        }


    }

    private void saveSettings() {
        if (mDevice != null) {
            // The name goes to the device object first, then to the DB row, then to the queued
            // remote task, and only then does the page close; without a device, the toast branch
            // keeps the page open.
            mDevice.Setting().name(deviceNewName);
            mDevice.updateSettings();
            // A new row gets the user id and the current epoch milliseconds as a string; an
            // existing row keeps its own values.
            if (caldevanSettings == null) {
                caldevanSettings = new CaldevanDeviceSettings();
                caldevanSettings.setUserId(mUserid);
                caldevanSettings.setCreateTime(String.valueOf(System.currentTimeMillis()));
            }
            caldevanSettings.setName(deviceNewName);
            caldevanSettings.setDevcieType(mDevice.Type());
            // Status 0 and an empty position are written on every save, overwriting any earlier
            // values.
            caldevanSettings.setStatus(0);
            caldevanSettings.setMac(mDevice.Address());
            caldevanSettings.setDevicePosition("");
            DBManager.getInstance(this).updateDeviceSettings(caldevanSettings);
            // the account keeps the name too (queued until it is sent)
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), mDevice, caldevanSettings);
            finish();
        } else {
            showToastCenter(R.string.Not_found_device);
        }
    }

    private void ensureChange() {
        // deviceNewName is empty when there was no DB name and no non-blank name was entered in
        // the dialog.
        if (TextUtils.isEmpty(deviceNewName)) {
            showToastCenter(R.string.input_device_name);
        } else {
            CaldevanTipDialog dialog = new CaldevanTipDialog(this, R.style.dialog);
            dialog.setMsgText(getString(R.string.save_device))
                    .setShowMsgIcon(false)
                    .setShowTitleIcon(false)
                    .setShowCancle(true)
                    .setShowTitleText(false)
                    .setCancleText(getString(R.string.no))
                    .setConfirmText(getString(R.string.yes))
                    .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                        @Override
                        public void onResult(boolean confirm) {
                            if (confirm) {
                                saveSettings();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Holds the input field of the latest rename dialog; each showSetNameDialog call replaces it.
     */
    private EditText et_newname;

    private void showSetNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        View layout = LayoutInflater.from(this).inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(layout);
        et_newname = (EditText) layout.findViewById(R.id.et_addPos);
        et_newname.setHint(initInfo.getSetNameHit());
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Input is trimmed, so blank input such as "   " leaves deviceNewName unchanged
                // but still closes the dialog; only the label changes here, and nothing is saved
                // until the toolbar confirm.
                if (et_newname.getText().toString().trim().length() > 0) {
                    deviceNewName = et_newname.getText().toString().trim();
                    tvDeviceName.setText(deviceNewName);
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog aD = builder.create();
        aD.show();
    }


    /**
     * Parcel-based carrier of the labels, the about URL, the MAC, the rename hint and the reset
     * flag that a caller passes to this page.
     */
    public static final class YQSetupInitInfo implements Parcelable {



        private String deviceNameLabel;

        private String deviceAboutLabel;

        private String deviceAtoutUrl;

        private String mac;


        private String setNameHit;
        private boolean showReset=false;


        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side without
         * the other shifts every later value.
         */
        protected YQSetupInitInfo(Parcel in) {
            deviceNameLabel = in.readString();
            deviceAboutLabel = in.readString();
            deviceAtoutUrl = in.readString();
            mac=in.readString();
            setNameHit = in.readString();
            // The boolean is sent as a byte, with 1 for true and 0 for false.
            showReset=in.readByte()!=0;
        }

        public static final Creator<YQSetupInitInfo> CREATOR = new Creator<YQSetupInitInfo>() {
            @Override
            public YQSetupInitInfo createFromParcel(Parcel in) {
                return new YQSetupInitInfo(in);
            }

            @Override
            public YQSetupInitInfo[] newArray(int size) {
                return new YQSetupInitInfo[size];
            }
        };

        public String getDeviceNameLabel() {
            return deviceNameLabel;
        }

        public void setDeviceNameLabel(String deviceNameLabel) {
            this.deviceNameLabel = deviceNameLabel;
        }

        public String getDeviceAboutLabel() {
            return deviceAboutLabel;
        }

        public void setDeviceAboutLabel(String deviceAboutLabel) {
            this.deviceAboutLabel = deviceAboutLabel;
        }

        public String getDeviceAtoutUrl() {
            return deviceAtoutUrl;
        }

        public void setDeviceAtoutUrl(String deviceAtoutUrl) {
            this.deviceAtoutUrl = deviceAtoutUrl;
        }





        public String getSetNameHit() {
            return setNameHit;
        }

        public boolean isShowReset() {
            return showReset;
        }

        public void setShowReset(boolean showReset) {
            this.showReset = showReset;
        }

        public void setSetNameHit(String setNameHit) {
            this.setNameHit = setNameHit;
        }

        public YQSetupInitInfo() {
        }

        @Override
        public String toString() {
            return "YQSetupInitInfo{" +
                    "deviceNameLabel='" + deviceNameLabel + '\'' +
                    ", deviceAboutLabel='" + deviceAboutLabel + '\'' +
                    ", deviceAtoutUrl='" + deviceAtoutUrl + '\'' +
                    ", mac='" + mac + '\'' +
                    ", setNameHit='" + setNameHit + '\'' +
                    ", showReset=" + showReset +
                    '}';
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceNameLabel);
            dest.writeString(deviceAboutLabel);
            dest.writeString(deviceAtoutUrl);
            dest.writeString(mac);
            dest.writeString(setNameHit);
            dest.writeByte((byte) (showReset?1:0));
        }
    }





}
