/*
 * Shows the detail page of one school new-wind device, chosen by the parms_mac extra: PM2.5, a VOC
 * grade, the total cleaned amount and filter wear. Only a device that is a SchoolNewWind is used;
 * otherwise iNewWind stays null and every refresh method leaves the views untouched. refreshUIData
 * runs once in onCreate. It runs again whenever NewWindReceiver, registered between onStart and
 * onStop, receives a broadcast carrying this device's address. The bottom buttons open the PM and
 * VOC explanations, a support chat, or a web mall page that needs the user's mobile number; the
 * bottom bar is hidden for email logins.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Device.AirPurifier.PMIntroduceActivity;
import com.caldevan.cup.Device.AirPurifier.VOCIntroduceActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.FilterProgressView;
import com.caldevan.cup.Utils.WeChatUrlUtil;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

public class NewWindFilterActivity extends BaseActivity {

    private static final String TAG = "NewWindFilterActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_air_ver_filter)
    LinearLayout activityAirVerFilter;

    @BindView(R.id.filter_progress)
    FilterProgressView filterProgress;
    @BindView(R.id.tv_filterRemind)
    TextView tvFilterRemind;
    @BindView(R.id.tv_pmValue)
    TextView tvPmValue;
    @BindView(R.id.tv_vocValue)
    TextView tvVocValue;
    @BindView(R.id.tv_cleanValue)
    TextView tvCleanValue;
    @BindView(R.id.tv_pmQuestion)
    TextView tvPmQuestion;
    @BindView(R.id.tv_vocQuestion)
    TextView tvVocQuestion;
    @BindView(R.id.llay_bottom)
    LinearLayout llayBottom;
    @BindView(R.id.tv_bindFilterBtn)
    TextView tvBindFilterBtn;
    @BindView(R.id.tv_buyFilterBtn)
    TextView tvBuyFilterBtn;
    @BindView(R.id.tv_chatbtn)
    TextView tvChatbtn;


    /**
     * Device control interface, set only in onCreate; it is null when the MAC is unknown or the
     * device is of another type.
     */
    private INewWindControl iNewWind;
    /**
     * Cached user row; it is null when no user id is stored, and then the buy button shows
     * userinfo_miss.
     */
    private UserInfo userInfo;
    /**
     * Created with the activity, so the same instance is registered in addMonitor and unregistered
     * in removeMontor.
     */
    private NewWindReceiver mMonitor = new NewWindReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ver_filter);
        ButterKnife.bind(this);
        initToolBar();
        filterProgress.setThumb(R.drawable.filter_status_thumb);
        filterProgress.setShowTime(false);
        if (UserDataPreference.isLoginEmail(this))
            llayBottom.setVisibility(View.GONE);
        String userid = CaldevanPreference.GetValue(this, "UserId", null);
        if (userid != null && !userid.isEmpty())
            userInfo = DBManager.getInstance(this).getUserInfo(userid);
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
            // instanceof is false for a null device as well, so an unknown MAC leaves iNewWind
            // null without an exception.
            if (device instanceof SchoolNewWind) {
                iNewWind = (SchoolNewWind) device;
                refreshUIData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }

    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.air_indoor_detail);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced, so updates
        // arrive only while the page is visible.
        addMonitor();
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeMontor();
    }

    private void addMonitor() {
        IntentFilter filter = new IntentFilter();
        // All five actions lead to the same full refresh, because the receiver does not check
        // which action fired.
        filter.addAction("com.caldevan.device.connecting");
        filter.addAction("com.caldevan.device.disconnected");
        filter.addAction("com.caldevan.device.connected");
        filter.addAction("com.caldevan.AirPurifier.Sensor.Changed");
        filter.addAction("com.caldevan.AirPurifier.Status.Changed");
        registerReceiver(mMonitor, filter);

    }

    private void removeMontor() {
        unregisterReceiver(mMonitor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void refreshUIData() {
        refreshPM25();
        refreshVoc();
        refeshClean();
        refreshFilter();
    }

    private void refreshPM25() {
        if (iNewWind != null) {
            int pm25 = iNewWind.getPM25();
            // 65535 means no valid sensor reading
            if (pm25 == 65535) {
                tvPmValue.setText(R.string.air_disconnect);
            } else if (pm25 > 0 && pm25 < 1000) {
                tvPmValue.setText(String.valueOf(pm25));
            } else {
                tvPmValue.setText(R.string.state_null);
            }
        }
    }

    private void refreshVoc() {
        if (iNewWind != null) {
            Log.e(TAG, "refeshVoc: " + iNewWind.getTVOC());
            // Grades: below 160 is excellent, above 300 is bads, and 160 to 300 inclusive is good;
            // the 65535 value shows state_null.
            if (iNewWind.getTVOC() != 65535) {
                if (iNewWind.getTVOC() < 160) {
                    tvVocValue.setText(R.string.excellent);
                } else if (iNewWind.getTVOC() > 300) {
                    tvVocValue.setText(R.string.bads);
                } else {
                    tvVocValue.setText(R.string.good);
                }
            } else {
                tvVocValue.setText(R.string.state_null);
            }
        }
    }

    private void refeshClean() {
        if (iNewWind != null) {
            Log.e(TAG, "refeshClean: " + iNewWind.getTotalClean());
            // Integer division by 1000 drops the remainder, so 12345 shows 12; zero, negative
            // values and 65535 all show 0.
            if (iNewWind.getTotalClean() > 0 && iNewWind.getTotalClean() != 65535) {
                int value = iNewWind.getTotalClean() / 1000;
                Log.e(TAG, "refeshClean: " + value);
                tvCleanValue.setText(String.valueOf(value));
            } else {
                tvCleanValue.setText("0");
            }
        }
    }

    private void refreshFilter() {
        if (iNewWind != null) {

            // Progress is one minus workTime/maxWorkTime. For example, workTime 300 and
            // maxWorkTime 1000 give 0.7, so the text shows 70 and the bar gets 30 percent of the
            // view's warranty. With maxWorkTime 0 or less, progress stays 0, so the text shows 0
            // and the bar is full.
            int remainTime = iNewWind.getFilterStatus().workTime;
            int maxTime = iNewWind.getFilterStatus().maxWorkTime;
            float progreess = 0;
            if (maxTime > 0)
                progreess = 1.0f - remainTime / (float) maxTime;
            // The clamp covers a workTime above maxWorkTime or below zero, which would otherwise
            // push progress below 0 or above 1.
            progreess = Math.max(0, Math.min(1, progreess));
            int showValue = (int) (progreess * 100);
            int value = 100 - showValue;
            float realValue = value * filterProgress.getWarranty() / 100.0f;

            filterProgress.update(realValue);
            tvFilterRemind.setText(String.valueOf(showValue));
        }
    }

    @OnClick({R.id.tv_pmQuestion, R.id.tv_vocQuestion, R.id.tv_chatbtn, R.id.tv_buyFilterBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pmQuestion:
                startActivity(new Intent(this, PMIntroduceActivity.class));
                break;
            case R.id.tv_vocQuestion:
                startActivity(new Intent(this, VOCIntroduceActivity.class));
                break;
            case R.id.tv_chatbtn:
                // Reads the user row from the database again, with an empty-id default, instead of
                // using the cached userInfo.
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(), makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, "UserId", ""))).build(), CaldevanPreference.getUserToken(this));
                break;
            case R.id.tv_buyFilterBtn:
                // The mall URL is built from the mobile number and token, so a missing or empty
                // mobile shows a toast instead of opening the page.
                if (userInfo != null && userInfo.getMobile() != null && !userInfo.getMobile().isEmpty()) {
                    String url = WeChatUrlUtil.getMallUrl(userInfo.getMobile(), CaldevanPreference.getUserToken(this), "zh", "zh");
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("parms_url", url);
                    startActivity(intent);
                } else {
                    showToastCenter(R.string.userinfo_miss);
                }


                break;
        }
    }

    class NewWindReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String mac = intent.getStringExtra("Address");
            if (mac == null) return;

            // Only broadcasts whose Address matches the bound device refresh the page; a missing
            // Address, or no bound device, is ignored.
            if (iNewWind != null && iNewWind.getAddress().equals(mac)) {
                refreshUIData();
            }

        }
    }
}
