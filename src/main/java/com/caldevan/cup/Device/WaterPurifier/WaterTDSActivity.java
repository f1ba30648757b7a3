/*
 * Shows the TDS readings of one Wi-Fi RO purifier and charts them by week or month. The purifier
 * is looked up in the device manager by the "parms_mac" extra. onCreate binds the views and
 * resolves the purifier. It then fills the TDS figures and tip, selects the week chart and, except
 * for e-mail logins, asks for the friend rank. refreshTdsState feeds putToday, which writes into
 * the four arrays the chart draws, and the radio group hands the week or month pair to the chart
 * view. refreshTdsState runs only from onCreate, so the figures do not change while the screen
 * stays open.
 */
package com.caldevan.cup.Device.WaterPurifier;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.caldevan.WaterPurifier.RoWifi.WaterPurifier_RO_WIFI;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZPurifierExpView;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;

/**
 * TDS screen of the Wi-Fi RO purifier: the raw and purified TDS the purifier reports now, a week
 * or month chart and the user's TDS friend rank (not for e-mail logins). The purifier keeps no
 * history the app can ask for, so the chart holds today's reading in today's slot.
 */
public class WaterTDSActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private final static String TAG = "WaterTDSActivity";
    /**
     * Text size for numeric readings, in sp as setTextSize(float) takes it; the rank placeholder
     * uses 0.69 of it, 40 × 0.69 = 27.6.
     */
    private static final int NumSize = 40;
    /**
     * Smaller text size used for the placeholders of the two TDS figures.
     */
    private static final int TextSize = 23;

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_preValue)
    TextView tvPreValue;
    @BindView(R.id.tv_afterValue)
    TextView tvAfterValue;
    @BindView(R.id.friend_rank)
    TextView friendRank;
    @BindView(R.id.tv_tdsRankValue)
    TextView tvTdsRankValue;
    @BindView(R.id.iv_tds_tip_icon)
    ImageView ivTdsTipIcon;
    @BindView(R.id.tv_tds_tip)
    TextView tvTdsTip;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.uiz_purifierExp)
    UIZPurifierExpView uizPurifierExp;
    @BindView(R.id.tv_water_know)
    TextView tvWaterKnow;
    @BindView(R.id.tv_buy_water_purifier)
    TextView tvBuyWaterPurifier;
    @BindView(R.id.rg_switch)
    RadioGroup rgSwitch;

    /**
     * Month arrays are indexed by day of month minus 1 (0..30). Week arrays are indexed Monday = 0
     * through Sunday = 6. 0 means no data.
     */
    int[] mon_predata = new int[31];
    int[] mon_afterdata = new int[31];
    int[] week_predata = new int[7];
    int[] week_afterdata = new int[7];

    /**
     * Null when the address names no device or a device of another class; readers go through
     * isConnected or a null test before using it.
     */
    private WaterPurifier_RO_WIFI mWaterPurifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_tds);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        }
        initToolBar();
        // Registered before initWeekBtnChecked checks the week button, so that check may also
        // reach onCheckedChanged; both paths pass the same week arrays.
        rgSwitch.setOnCheckedChangeListener(this);

        String mac = getIntent().getStringExtra("parms_mac");
        LCLogUtils.E(TAG, "onCreate: mac:" + mac);
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
        // instanceof is false for a null lookup result too, leaving mWaterPurifier null.
        if (device instanceof WaterPurifier_RO_WIFI) {
            mWaterPurifier = (WaterPurifier_RO_WIFI) device;
        }
        // Runs before initWeekBtnChecked so the week arrays already hold today's reading when the
        // chart first gets them.
        refreshTdsState();
        initWeekBtnChecked();

        // E-mail logins get no friend rank: the rank sections are hidden and nothing is asked.
        if (UserDataPreference.isLoginEmail(this)) {
            findViewById(R.id.il_hide_En).setVisibility(View.GONE);
            findViewById(R.id.il_bottom).setVisibility(View.GONE);
        } else {
            loadTdsFriendRank();
        }
    }

    private void initToolBar() {
        // Empty title so only the bound title view shows the screen name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.tdsTitle);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With the toolbar as support action bar, its navigation icon arrives as
        // android.R.id.home; every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void initWeekBtnChecked() {
        rbWeek.setChecked(true);
        rbMonth.setChecked(false);
        uizPurifierExp.setWeekData(week_predata, week_afterdata);
    }

    private boolean isConnected() {
        // Only the Connected status counts; any other status, or no purifier, is treated as
        // offline.
        return mWaterPurifier != null && mWaterPurifier.connectStatus() == BaseDeviceIO.ConnectStatus.Connected;
    }

    private void loadTdsFriendRank() {
        if (mWaterPurifier == null) {
            tvTdsRankValue.setText(R.string.state_null);
            return;
        }
        // The rank is asked for by the purifier's type, not by its address.
        new TDSSensorManager(this).getTdsFriendRank(mWaterPurifier.Type(), new TDSSensorManager.TDSListener() {
            @Override
            public void onSuccess(int rank) {
                // The reply may arrive while the screen is closing; its views are then left alone.
                if (isFinishing()) {
                    return;
                }
                // Connection is checked again at reply time, so a purifier that went offline
                // meanwhile shows the placeholder at 27.6 instead of a rank.
                if (!isConnected()) {
                    tvTdsRankValue.setText(R.string.state_null);
                    tvTdsRankValue.setTextSize(NumSize * 0.69F);
                } else {
                    tvTdsRankValue.setText(String.valueOf(rank));
                    tvTdsRankValue.setTextSize(NumSize);
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed request only logs; the rank text keeps what the layout set.
                LCLogUtils.E(TAG, "getTdsFriendRank_onFail: " + msg);
            }
        });
    }

    /**
     * Shows raw and purified TDS. The higher reading is shown as raw water whichever sensor gave
     * it; 0 and 65535 mean no reading. Raw is capped at 999 and purified at 99.
     */
    private void refreshTdsState() {
        if (!isConnected()) {
            tvPreValue.setText(R.string.state_null);
            tvAfterValue.setText(R.string.state_null);
            tvPreValue.setTextSize(TextSize);
            tvAfterValue.setTextSize(TextSize);
            showTdsStateTips(0);
            return;
        }
        // Which sensor measures raw water is not assumed: the larger reading is taken as raw, the
        // smaller as purified.
        int tds1 = mWaterPurifier.roWifiStatus().TDS1;
        int tds2 = mWaterPurifier.roWifiStatus().TDS2;
        int thenValue = Math.max(tds1, tds2);
        int nowValue = Math.min(tds1, tds2);
        // Both readings must be real, e.g. TDS1 = 120 and TDS2 = 0xFFFF shows the dashes, not 120.
        if (tds1 > 0 && tds2 > 0 && tds1 != 0xFFFF && tds2 != 0xFFFF) {
            // Caps apply to display and history only: TDS1 = 1200, TDS2 = 150 shows and stores 999
            // and 99, while the tip below judges the uncapped 150 as normal.
            thenValue = Math.min(thenValue, 999);
            nowValue = Math.min(nowValue, 99);
            tvPreValue.setText(String.valueOf(thenValue));
            tvAfterValue.setText(String.valueOf(nowValue));
            tvPreValue.setTextSize(NumSize);
            tvAfterValue.setTextSize(NumSize);
            putToday(thenValue, nowValue);
            showTdsStateTips(Math.min(tds1, tds2));
        } else {
            tvPreValue.setText("--");
            tvAfterValue.setText("-");
            tvPreValue.setTextSize(TextSize);
            tvAfterValue.setTextSize(TextSize);
            showTdsStateTips(0);
        }
    }

    /**
     * Puts the reading into today's week and month slots, keeping the day's highest value.
     */
    private void putToday(int preValue, int afterValue) {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_MONTH runs 1..31, so day is 0..30, matching the 31 month slots.
        int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        // Calendar numbers Sunday 1 .. Saturday 7; the chart starts the week on Monday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // E.g. Monday (2) gives 0, Saturday (7) gives 5, Sunday (1) gives 6.
        int weekIndex = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - 2;
        // Slots start at 0 and stored readings are positive, so the first reading of a day always
        // lands and later lower ones are ignored.
        mon_predata[day] = Math.max(mon_predata[day], preValue);
        mon_afterdata[day] = Math.max(mon_afterdata[day], afterValue);
        week_predata[weekIndex] = Math.max(week_predata[weekIndex], preValue);
        week_afterdata[weekIndex] = Math.max(week_afterdata[weekIndex], afterValue);
    }

    /**
     * Tip and face for a purified-water TDS: up to 50 good, up to 200 normal, above that bad.
     */
    private void showTdsStateTips(int tds) {
        // 0 is what the no-reading paths pass: the face hides while the good tip text still shows.
        if (tds <= 0) {
            ivTdsTipIcon.setVisibility(View.GONE);
            tvTdsTip.setText(R.string.tds_good_tips);
            return;
        }
        ivTdsTipIcon.setVisibility(View.VISIBLE);
        // Bounds are inclusive: 50 is good, 51 and 200 are normal, 201 is bad.
        if (tds <= 50) {
            ivTdsTipIcon.setImageResource(R.drawable.face_good);
            tvTdsTip.setText(R.string.tds_good_tips);
        } else if (tds <= 200) {
            ivTdsTipIcon.setImageResource(R.drawable.face_soso);
            tvTdsTip.setText(R.string.tds_normal_tips);
        } else {
            ivTdsTipIcon.setImageResource(R.drawable.face_bad);
            tvTdsTip.setText(R.string.tds_bad_tips);
        }
    }

    @OnClick({R.id.tv_water_know, R.id.tv_buy_water_purifier, R.id.tv_chat_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_water_purifier:
                // Asks the main screen, by broadcast, to switch to the shop, then closes.
                sendBroadcast(new Intent("caldevan.switch.eshop"));
                finish();
                break;
            case R.id.tv_chat_btn:
                // Opens the support chat for the user found in the local database by the saved
                // user id, passing the saved token.
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(),
                        makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, CaldevanPreference.UserId, ""))).build(),
                        CaldevanPreference.getUserToken(this));
                break;
            case R.id.tv_water_know:
                Intent intent = new Intent(this, WebActivity.class);
                // The water-health page address goes under the "parms_url" extra.
                intent.putExtra("parms_url", Contacts.waterHealthUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch passes the arrays themselves, so the chart gets whatever putToday last
        // wrote.
        if (checkedId == R.id.rb_week) {
            uizPurifierExp.setWeekData(week_predata, week_afterdata);
        } else if (checkedId == R.id.rb_month) {
            uizPurifierExp.setMonthData(mon_predata, mon_afterdata);
        }
    }
}
