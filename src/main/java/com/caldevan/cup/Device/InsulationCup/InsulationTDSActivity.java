package com.caldevan.cup.Device.InsulationCup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.udesk.UdeskSDKManager;

import com.caldevan.InsulationCup.ISecondCup;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.InsulationCup.InsulationRecordUtils;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupProxy;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * TDS history of a cup ("parms_mac"): the current reading with its advice, the TDS friend rank
 * (not for e-mail logins), and for a day, week or month the highest reading per hour or day as a
 * chart and the share of good, generic and bad readings as a ring. The arrows page back and forth
 * through periods; tapping the ring or the chart swaps them.
 */
public class InsulationTDSActivity extends BaseActivity {
    private static final String TAG = "InsulationTDSActivity";
    private static final int NumSize = 40;

    TextView title;
    Toolbar toolbar;
    TextView tdstop;
    TextView tdsleft;
    TextView tvTdsValue;
    TextView friendRank;
    TextView tvTdsRankValue;
    TextView tvChatBtn;
    ImageView ivTdsTipIcon;
    TextView tvTdsTip;
    TextView tvChartTitle;
    RadioButton rbDay;
    RadioButton rbWeek;
    RadioButton rbMonth;
    RadioGroup rgSwitch;
    ImageView ivLeftBtn;
    UIXWaterDetailProgress uixWaterDetailProgress;
    ImageView ivRightBtn;
    LinearLayout llayWaterDetail;
    TDSChartView tdsChartView;
    ImageView ivTapHelathImg;
    TextView tvTapHealthPre;
    ImageView ivTapGenericImg;
    TextView tvTapGenericPre;
    ImageView ivTapBadImg;
    TextView tvTapBadPre;
    LinearLayout llayLegend;
    LinearLayout llayTdsChart;
    TextView tvWaterKnow;
    TextView tvBuyWaterPurifier;

    private ISecondCup mCup;
    private int mode = History.MODE_DAY;
    /** 0 is the current period, -1 the one before, and so on. */
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulation_tds);
        ButterKnife.bind(this);
        initToolBar();

        mCup = findCup(getIntent().getStringExtra("parms_mac"));
        showCurrentTds();

        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mode = History.modeOf(checkedId);
                offset = 0;
                showHistory();
            }
        });
        rbDay.setChecked(true);
        showDetail(true);
        showHistory();

        if (UserDataPreference.isLoginEmail(this)) {
            hide(R.id.il_rank_en);
            hide(R.id.il_bottom);
        } else {
            loadTdsFriendRank();
        }
    }

    private void hide(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.tdsTitle);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * The cup at mac: a Bluetooth insulation cup, or an older cup seen through CupProxy (which
     * keeps no history).
     */
    static ISecondCup findCup(String mac) {
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
        if (device instanceof InsulationCup) {
            return (InsulationCup) device;
        }
        if (device instanceof Cup) {
            return new CupProxy((Cup) device);
        }
        return null;
    }

    /**
     * Current reading and advice: below 50 good, below 200 normal, else bad.
     */
    private void showCurrentTds() {
        int tds = mCup != null ? mCup.deviceStatus().TDS : InsulationCup.ErrValue;
        if (tds == InsulationCup.ErrValue) {
            tvTdsValue.setText(R.string.no_data);
            ivTdsTipIcon.setVisibility(View.GONE);
            tvTdsTip.setText(R.string.tds_good_tips);
            return;
        }
        tds = Math.max(0, tds);
        tvTdsValue.setText(String.valueOf(tds));
        ivTdsTipIcon.setVisibility(View.VISIBLE);
        if (tds < 50) {
            ivTdsTipIcon.setImageResource(R.drawable.face_good);
            tvTdsTip.setText(R.string.tds_good_tips);
        } else if (tds < 200) {
            ivTdsTipIcon.setImageResource(R.drawable.face_soso);
            tvTdsTip.setText(R.string.tds_normal_tips);
        } else {
            ivTdsTipIcon.setImageResource(R.drawable.face_bad);
            tvTdsTip.setText(R.string.tds_bad_tips);
        }
    }

    private void loadTdsFriendRank() {
        if (mCup == null) {
            tvTdsRankValue.setText(R.string.state_null);
            return;
        }
        new TDSSensorManager(this).getTdsFriendRank(mCup.Type(), new TDSSensorManager.TDSListener() {
            @Override
            public void onSuccess(int rank) {
                if (!isFinishing()) {
                    tvTdsRankValue.setText(String.valueOf(rank));
                    tvTdsRankValue.setTextSize(NumSize);
                }
            }

            @Override
            public void onFail(String msg) {
                LCLogUtils.E(TAG, "getTdsFriendRank_onFail: " + msg);
            }
        });
    }

    private void showHistory() {
        History history = History.load(mCup != null ? mCup.recordUtils() : null, mode, offset);
        tvChartTitle.setText(history.label);
        ivRightBtn.setEnabled(offset < 0);
        tdsChartView.setValues(history.tdsMax);
        uixWaterDetailProgress.setValues(history.tdsGood, history.tdsMid, history.tdsBad);
        tvTapHealthPre.setText(History.percent(history.tdsGood, history.count));
        tvTapGenericPre.setText(History.percent(history.tdsMid, history.count));
        tvTapBadPre.setText(History.percent(history.tdsBad, history.count));
    }

    /**
     * Shows the ring with its legend, or the chart.
     */
    private void showDetail(boolean detail) {
        llayWaterDetail.setVisibility(detail ? View.VISIBLE : View.GONE);
        llayLegend.setVisibility(detail ? View.VISIBLE : View.GONE);
        llayTdsChart.setVisibility(detail ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_btn) {
            offset--;
            showHistory();
        } else if (id == R.id.iv_right_btn) {
            if (offset < 0) {
                offset++;
                showHistory();
            }
        } else if (id == R.id.uixWaterDetailProgress) {
            showDetail(false);
        } else if (id == R.id.tdsChartView) {
            showDetail(true);
        } else if (id == R.id.tv_chat_btn) {
            UdeskSDKManager.getInstance().entryChat(getApplicationContext(),
                    makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, CaldevanPreference.UserId, ""))).build(),
                    CaldevanPreference.getUserToken(this));
        } else if (id == R.id.tv_water_know) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("parms_url", Contacts.waterHealthUrl);
            startActivity(intent);
        } else if (id == R.id.tv_buy_water_purifier) {
            sendBroadcast(new Intent("caldevan.switch.eshop"));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * A cup's records in one day (24 hourly slots), week (7 daily slots from Monday) or month
     * (a slot per day): the highest TDS and temperature per slot, and how many readings fell in
     * each TDS band (below 50, up to 200, above) and temperature band (below 25, up to 50,
     * above).
     */
    static class History {
        static final int MODE_DAY = 0;
        static final int MODE_WEEK = 1;
        static final int MODE_MONTH = 2;

        String label;
        int[] tdsMax;
        int[] tempMax;
        int count;
        int tdsGood, tdsMid, tdsBad;
        int tempLow, tempMid, tempHigh;

        static int modeOf(int checkedId) {
            if (checkedId == R.id.rb_week) {
                return MODE_WEEK;
            }
            if (checkedId == R.id.rb_month) {
                return MODE_MONTH;
            }
            return MODE_DAY;
        }

        static String percent(int part, int count) {
            return (count == 0 ? 0 : Math.round(part * 100f / count)) + "%";
        }

        static History load(InsulationRecordUtils records, int mode, int offset) {
            History history = new History();
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            int slots;
            int slotField;
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            switch (mode) {
                case MODE_WEEK:
                    // Back to Monday: Calendar numbers Sunday 1 .. Saturday 7.
                    int sinceMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                    start.add(Calendar.DAY_OF_MONTH, -sinceMonday + 7 * offset);
                    slots = 7;
                    slotField = Calendar.DAY_OF_MONTH;
                    Calendar sunday = (Calendar) start.clone();
                    sunday.add(Calendar.DAY_OF_MONTH, 6);
                    history.label = dayFormat.format(start.getTime()) + " ~ " + dayFormat.format(sunday.getTime());
                    break;
                case MODE_MONTH:
                    start.set(Calendar.DAY_OF_MONTH, 1);
                    start.add(Calendar.MONTH, offset);
                    slots = start.getActualMaximum(Calendar.DAY_OF_MONTH);
                    slotField = Calendar.DAY_OF_MONTH;
                    history.label = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(start.getTime());
                    break;
                default:
                    start.add(Calendar.DAY_OF_MONTH, offset);
                    slots = 24;
                    slotField = Calendar.HOUR_OF_DAY;
                    history.label = dayFormat.format(start.getTime());
                    break;
            }
            history.tdsMax = new int[slots];
            history.tempMax = new int[slots];
            if (records == null) {
                return history;
            }
            // Slot i covers [bounds[i], bounds[i + 1]) in seconds, stepped by the calendar so that
            // a day with a clock change keeps its own length.
            long[] bounds = new long[slots + 1];
            Calendar step = (Calendar) start.clone();
            for (int i = 0; i <= slots; i++) {
                bounds[i] = step.getTimeInMillis() / 1000;
                step.add(slotField, 1);
            }
            for (InsulationRecordUtils.DBRecord record : records.getAllRawRecord()) {
                if (record.timeStamp < bounds[0] || record.timeStamp >= bounds[slots]) {
                    continue;
                }
                int slot = 0;
                while (record.timeStamp >= bounds[slot + 1]) {
                    slot++;
                }
                history.tdsMax[slot] = Math.max(history.tdsMax[slot], record.tds);
                history.tempMax[slot] = Math.max(history.tempMax[slot], record.temperature);
                history.count++;
                // Bands as InsulationRecord counts them.
                if (record.tds < 50) {
                    history.tdsGood++;
                } else if (record.tds > 200) {
                    history.tdsBad++;
                } else {
                    history.tdsMid++;
                }
                if (record.temperature < 25) {
                    history.tempLow++;
                } else if (record.temperature > 50) {
                    history.tempHigh++;
                } else {
                    history.tempMid++;
                }
            }
            return history;
        }
    }
}
