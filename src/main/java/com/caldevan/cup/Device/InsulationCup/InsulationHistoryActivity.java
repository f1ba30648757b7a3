package com.caldevan.cup.Device.InsulationCup;

import android.content.Intent;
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
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupProxy;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A cup's history screen ("parms_mac"): for a day, week or month a chart per hour or day and the
 * shares of three bands as a ring. The arrows page back and forth through periods; tapping the
 * ring or the chart swaps them. InsulationTDSActivity and InsulationTempActivity show what.
 */
abstract class InsulationHistoryActivity extends BaseActivity {

    TextView title;
    Toolbar toolbar;
    TextView tvChatBtn;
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

    ISecondCup mCup;
    int mode = History.MODE_DAY;
    /** 0 is the current period, -1 the one before, and so on. */
    int offset = 0;

    /** Shows the period mode/offset of the cup's records. */
    abstract void showHistory();

    void initToolBar(int titleId) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(titleId);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /** The day's history, with the ring shown; the radio buttons switch the period. */
    void initHistory() {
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
     * Shows the ring with its legend, or the chart.
     */
    void showDetail(boolean detail) {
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
