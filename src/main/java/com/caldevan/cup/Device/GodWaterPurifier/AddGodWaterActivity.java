/*
 * Shows a model-specific demo of where to scan, opens a QR scanner, and sends the scanned id to a
 * handler for the chosen device model. A YQDeviceScanDesc read from the launching intent, or a
 * default one, picks the demo images, whether the mask image blinks, and which handler runs. The
 * mask blinks only between onStart and onStop. Each handler first checks the id against its model.
 * If CaldevanDeviceManager already has the id, the handler stores it under "SelMac" and opens
 * MainActivity. Otherwise it opens a confirm or save screen for the new device.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nineoldandroids.animation.ValueAnimator;
import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice;
import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.GPRSDevice.GprsDeviceSaveActivity;
import com.caldevan.cup.Device.YQDeviceControl.NewDeviceConfirmActivity;
import com.caldevan.cup.Device.YQDeviceControl.NormalConfirmDeviceActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null before
 * that call.
 */
public class AddGodWaterActivity extends BaseActivity {

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnNextStep)
    Button btnNextStep;
    @BindView(R.id.tipImageMask)
    ImageView tipImageMask;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.ivDemo)
    ImageView ivDemo;

    private final String TAG = "AddGodWaterActivity";
    public static final String SCAN_DESC_INFO = "scan_desc_info";
    /**
     * Set in onCreate and read by onStart, onStop and onActivityResult. If the extra is missing it
     * falls back to the default description, so after a normal onCreate it is not null.
     */
    private YQDeviceScanDesc scanDesc;

    /**
     * Holds a live animator only between onStart and onStop, and only when the description enables
     * the animation.
     */
    private ValueAnimator valueAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_god_water);
        ButterKnife.bind(this);
        initToolBar();

        try {
            // getParcelableExtra returns null when the launching intent has no such extra, which
            // is why the default description is used.
            scanDesc = getIntent().getParcelableExtra(SCAN_DESC_INFO);
            if (scanDesc == null)
                scanDesc = getDefaultDesc();
            loadDescInfo();
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + e.getMessage());
            finish();
        }
    }


    /**
     * Always loads the demo image. The mask image is loaded only when the animation is on;
     * otherwise the mask view is set to GONE, so the blinking started in onStart has no visible
     * effect.
     */
    private void loadDescInfo() {
        Glide
                .with(this)
                .load(scanDesc.getDemoImageId())
                .asBitmap()
                .into(ivDemo);

        if (scanDesc.isShowAnimation()) {
            tipImageMask.setVisibility(View.VISIBLE);
            Glide
                    .with(this)
                    .load(scanDesc.getDemoImageMaskId())
                    .asBitmap()
                    .into(tipImageMask);
        } else
            tipImageMask.setVisibility(View.GONE);
    }


    /**
     * The default targets SCAN_TYPE_GOD_WATER with its own demo and mask drawables and turns the
     * blinking mask on.
     */
    private YQDeviceScanDesc getDefaultDesc() {
        YQDeviceScanDesc deviceScanDesc = new YQDeviceScanDesc();
        deviceScanDesc.setDemoImageId(R.drawable.god_scan_demo);
        deviceScanDesc.setDemoImageMaskId(R.drawable.god_scan_demo_mask);
        deviceScanDesc.setShowAnimation(true);
        deviceScanDesc.setScanDeviceType(YQDeviceScanDesc.SCAN_TYPE_GOD_WATER);
        return deviceScanDesc;
    }

    private void initToolBar() {
        // Leaves the toolbar's own title empty so that only the title TextView set below shows
        // text.
        toolbar.setTitle("");//设置主标题
        setSupportActionBar(toolbar);
        title.setText(R.string.scan_add_device);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (back arrow) item closes this screen. The method returns true for every item,
        // so it consumes all menu selections.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return true;
    }

    /**
     * Animates alpha from 0 to 1 over 1000 ms and then back, because of REVERSE. It repeats
     * without end, so the mask fades in for one second and out for the next.
     */
    private void startFlashAnimator() {
        valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setFloatValues(0.0f,
                1.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to float is valid because setFloatValues makes the animated values
                // floats.
                tipImageMask.setAlpha((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(Animation.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.start();
    }

    private void stopFlashAnimator() {
        // Cancel stops further alpha updates. Dropping the reference means onStart builds a new
        // animator each time the screen becomes visible.
        valueAnimator.cancel();
        valueAnimator = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the matching check in onStop, so the animator runs only while the screen is
        // visible.
        if (scanDesc.isShowAnimation())
            startFlashAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (scanDesc.isShowAnimation())
            stopFlashAnimator();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.btnNextStep)
    public void onViewClicked() {
        // Request code 1 is the one onActivityResult checks before reading the scan result.
        startActivityForResult(new Intent(this, CaptureActivity.class), 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan is ignored, with no message shown.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            // The scanner returns its decoded text under the key "result".
            String deviceID = bundle.getString("result");
            LCLogUtils.E(TAG, "onActivityResult: " + deviceID);
            if (deviceID == null || deviceID.length() == 0) {
                showToastCenter(R.string.qrcode_err);
            } else {
                // QR codes holding a URL carry the device id after the "="
                if (deviceID.startsWith("http")) {
                    // Takes everything after the first '='. For example, if the first '=' is at
                    // index 20 the id starts at index 21. With no '=', indexOf gives -1 and
                    // substring(0) keeps the whole string.
                    int index = deviceID.indexOf("=");
                    deviceID = deviceID.substring(index + 1);
                }
                // SCAN_TYPE_DISH_BUSSESS, and any unlisted type, has no case of its own and falls
                // to the default god-water handler.
                switch (scanDesc.getScanDeviceType()) {
                    case YQDeviceScanDesc.SCAN_TYPE_GOD_WATER:
                        dealGodWaterScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_THREE_OUT:
                        dealThreeOutScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_MINI:
                        dealMiniScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_ONE_FIVE:
                        dealOneFiveScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_BG_ONE_FIVE:
                        dealBGOneFiveScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_NB:
                        dealNBWaterChipScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_BILIC:
                        dealBiliCScanResult(deviceID);
                        break;
                    case YQDeviceScanDesc.SCAN_TYPE_A2B_SW:
                        dealA2BSWScanResult(deviceID);
                        break;
                    default:
                        dealGodWaterScanResult(deviceID);
                        break;
                }

            }
        }
    }

    /**
     * Packs the id, model string and icon into a FoundDevieInfo under the "pamrsFoundInfo" extra
     * and opens the confirm screen. This screen is left open behind it.
     */
    private void setDevInitName(String id, String type, int defaultImageID) {
        NewDeviceConfirmActivity.FoundDevieInfo devieInfo = new NewDeviceConfirmActivity.FoundDevieInfo();
        devieInfo.targetType = type;
        devieInfo.deviceID = id;
        devieInfo.iconID = defaultImageID;

        Intent intent = new Intent(this, NewDeviceConfirmActivity.class);
        intent.putExtra("pamrsFoundInfo", devieInfo);
        startActivity(intent);
    }

    private void dealA2BSWScanResult(String deviceID) {
        // Whether the id is accepted is decided by A2BSWDevice.isTargetDevice. An id that does not
        // match leads to no screen change and no message.
        if (deviceID != null && A2BSWDevice.isTargetDevice(deviceID)) {
            // hashDevice returning true means the device is already known, so it is only selected
            // rather than added again.
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                // Stores the id under "SelMac" before MainActivity starts.
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                // For a new device, opens the A2B-SW confirm screen with the model string, id,
                // display name and demo image, then closes this screen.
                NormalConfirmDeviceActivity.start(this, "JZY-A2B-SW", deviceID, "\u53a8\u4e0a\u5f0f\u76f4\u996e\u51c0\u6c34\u5668", R.mipmap.device_a2b_sw_demo);
                finish();
            }
        }

    }


    private void dealBiliCScanResult(String deviceID) {
        Log.e(TAG, "dealBiliCScanResult: " + deviceID);
        if (deviceID != null && GprsBiLiCDevice.isMyDevice(deviceID)) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                // A new BiLi-C device goes to the GPRS save screen with its demo image, and this
                // screen is then closed.
                GprsDeviceSaveActivity.start(this, deviceID, R.mipmap.device_bili_demo);
                finish();
            }
        }

    }

    private void dealNBWaterChipScanResult(String deviceID) {
        // Any id that starts with "YCZ-CT6-X1(WP)" is accepted, whatever follows the prefix.
        if (deviceID != null && deviceID.startsWith("YCZ-CT6-X1(WP)")) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "YCZ-CT6-X1(WP)", R.drawable.device_found_nb);
            }

        } else {
            // Shows the same wrong-model message as the other prefix-checking handlers.
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }
    }

    private void dealBGOneFiveScanResult(String deviceID) {
        Log.e("AddGodWaterActivity", "dealBGOneFiveScanResult: " + deviceID);
        // Acceptance is left entirely to BgOneFivePurifier.isTargetDevice. New devices are
        // registered under the model string "JZY-A6G-W".
        if (BgOneFivePurifier.isTargetDevice(deviceID)) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "JZY-A6G-W", R.drawable.found_onefive_bg_selected);
            }

        } else {
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }

    }


    private void dealOneFiveScanResult(String deviceID) {
        // Acceptance is left to OneFivePurifier.isTargetDevice. New devices get the model string
        // "JZY-A1XB".
        if (OneFivePurifier.isTargetDevice(deviceID)) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "JZY-A1XB", R.drawable.match_water_onefive_selected);
            }

        } else {
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }
    }

    private void dealGodWaterScanResult(String deviceID) {
        // Accepts ids beginning with "JZY-A2B3"; for example, "JZY-A2B3" followed by any suffix
        // passes.
        if (deviceID != null && deviceID.startsWith("JZY-A2B3")) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "JZY-A2B3", R.drawable.found_god_selected);
            }
        } else {
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }

    }

    private void startMainActivity() {
        // Starts MainActivity with no extra flags and does not close this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    private void dealThreeOutScanResult(String deviceID) {
        // Accepts ids beginning with "YCZ-GB"; any other id only gets the wrong-model toast.
        if (deviceID != null && deviceID.startsWith("YCZ-GB")) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "YCZ-GB", R.drawable.found_threeout_selected);
            }

        } else {
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }
    }


    private void dealMiniScanResult(String deviceID) {
        Log.e(TAG, "dealMiniScanResult: " + deviceID);
        // Accepts ids beginning with "YCZ-CT6-J1(MP)", which is also the model string passed on
        // for new devices.
        if (deviceID != null && deviceID.startsWith("YCZ-CT6-J1(MP)")) {
            if (CaldevanDeviceManager.Instance().hashDevice(deviceID)) {
                UserDataPreference.SetUserData(this, "SelMac", deviceID);
                startMainActivity();
            } else {
                setDevInitName(deviceID, "YCZ-CT6-J1(MP)", R.drawable.match_mini_selected);
            }
        } else {
            showToastCenter("\u673a\u578b\u4e0d\u6b63\u786e\uff0c\u8bf7\u9009\u62e9\u6b63\u786e\u673a\u578b\u6dfb\u52a0");
        }
    }


    /**
     * Passed between screens as an intent extra to set up one scan flow: the demo images, whether
     * the mask blinks, and which model handler runs.
     */
    public static class YQDeviceScanDesc implements Parcelable {

        /**
         * These values are matched by the switch in onActivityResult. SCAN_TYPE_DISH_BUSSESS has
         * no case there.
         */
        public static final int SCAN_TYPE_GOD_WATER = 0x1;
        public static final int SCAN_TYPE_THREE_OUT = 0x2;
        public static final int SCAN_TYPE_MINI = 0x3;
        public static final int SCAN_TYPE_ONE_FIVE = 0x4;
        public static final int SCAN_TYPE_DISH_BUSSESS = 0x5;
        public static final int SCAN_TYPE_BG_ONE_FIVE = 0x6;
        public static final int SCAN_TYPE_NB = 0x7;
        public static final int SCAN_TYPE_BILIC = 0x8;
        public static final int SCAN_TYPE_A2B_SW = 0x9;


        /**
         * demo 显示图片
         */
        private int demoImageId;
        /**
         * Drawable for the mask image over the demo. It is loaded and shown only when
         * showAnimation is true.
         */
        private int demoImageMaskId;
        /**
         * 是否展示示例图片中间扫描框
         */
        private boolean showAnimation;
        /**
         * 扫描的设备类型
         *
         * @see YQDeviceScanDesc#SCAN_TYPE_GOD_WATER
         * @see YQDeviceScanDesc#SCAN_TYPE_THREE_OUT
         * @see YQDeviceScanDesc#SCAN_TYPE_MINI
         * @see YQDeviceScanDesc#SCAN_TYPE_ONE_FIVE
         * @see YQDeviceScanDesc#SCAN_TYPE_DISH_BUSSESS
         * @see YQDeviceScanDesc#SCAN_TYPE_BG_ONE_FIVE
         * @see YQDeviceScanDesc#SCAN_TYPE_NB
         * @see YQDeviceScanDesc#SCAN_TYPE_BILIC
         * @see YQDeviceScanDesc#SCAN_TYPE_A2B_SW
         */
        private int scanDeviceType;

        public int getDemoImageId() {
            return demoImageId;
        }

        public void setDemoImageId(int demoImageId) {
            this.demoImageId = demoImageId;
        }

        public int getDemoImageMaskId() {
            return demoImageMaskId;
        }

        public void setDemoImageMaskId(int demoImageMaskId) {
            this.demoImageMaskId = demoImageMaskId;
        }

        public boolean isShowAnimation() {
            return showAnimation;
        }

        public void setShowAnimation(boolean showAnimation) {
            this.showAnimation = showAnimation;
        }

        public int getScanDeviceType() {
            return scanDeviceType;
        }

        public void setScanDeviceType(int scanDeviceType) {
            this.scanDeviceType = scanDeviceType;
        }


        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.demoImageId);
            dest.writeInt(this.demoImageMaskId);
            // The boolean is written as byte 1 or 0, and the parcel constructor treats any nonzero
            // byte as true.
            dest.writeByte(this.showAnimation ? (byte) 1 : (byte) 0);
            dest.writeInt(this.scanDeviceType);
        }

        public YQDeviceScanDesc() {
        }

        /**
         * Must read in the same order writeToParcel writes: demo id, mask id, flag, type.
         * Reordering either side would put values into the wrong fields.
         */
        protected YQDeviceScanDesc(Parcel in) {
            this.demoImageId = in.readInt();
            this.demoImageMaskId = in.readInt();
            this.showAnimation = in.readByte() != 0;
            this.scanDeviceType = in.readInt();
        }

        /**
         * Android uses this CREATOR to rebuild the object, for example when getParcelableExtra
         * reads it in onCreate.
         */
        public static final Creator<YQDeviceScanDesc> CREATOR = new Creator<YQDeviceScanDesc>() {
            @Override
            public YQDeviceScanDesc createFromParcel(Parcel source) {
                return new YQDeviceScanDesc(source);
            }

            @Override
            public YQDeviceScanDesc[] newArray(int size) {
                return new YQDeviceScanDesc[size];
            }
        };
    }

}
