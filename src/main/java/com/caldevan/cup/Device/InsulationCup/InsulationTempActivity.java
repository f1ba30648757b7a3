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
import androidx.core.content.ContextCompat;

import cn.udesk.UdeskSDKManager;

import com.caldevan.InsulationCup.ISecondCup;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TDSChartView;
import com.caldevan.cup.UIView.UIXWaterDetailProgress;

import butterknife.ButterKnife;

/**
 * Drinking temperature history of a cup ("parms_mac"): the current temperature with its advice,
 * and for a day, week or month the highest temperature per hour or day as a chart and the share
 * of moderate, cool and hot readings as a ring. Works like InsulationTDSActivity.
 */
public class InsulationTempActivity extends BaseActivity {

    TextView title;
    Toolbar toolbar;
    TextView tvTempState;
    TextView tvChatBtn;
    LinearLayout llayChat;
    ImageView ivTempTipIcon;
    TextView tvTempTip;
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
    private int mode = InsulationTDSActivity.History.MODE_DAY;
    /** 0 is the current period, -1 the one before, and so on. */
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulation_temp);
        ButterKnife.bind(this);
        initToolBar();

        mCup = InsulationTDSActivity.findCup(getIntent().getStringExtra("parms_mac"));
        showCurrentTemp();

        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mode = InsulationTDSActivity.History.modeOf(checkedId);
                offset = 0;
                showHistory();
            }
        });
        rbDay.setChecked(true);
        showDetail(true);
        showHistory();
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.test_temp);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * Current temperature and advice, in the cup screen's bands: 25 ℃ or less cool, up to 50 ℃
     * moderate, above that hot.
     */
    private void showCurrentTemp() {
        int temp = mCup != null ? mCup.deviceStatus().Temperature : InsulationCup.ErrValue;
        if (temp == InsulationCup.ErrValue) {
            tvTempState.setText(R.string.no_data);
            ivTempTipIcon.setVisibility(View.GONE);
            tvTempTip.setText(R.string.temp_moderation);
            return;
        }
        tvTempState.setText(temp + "\u2103");
        ivTempTipIcon.setVisibility(View.VISIBLE);
        int colorRes;
        if (temp <= 25) {
            tvTempTip.setText(R.string.temp_cool);
            ivTempTipIcon.setImageResource(R.drawable.face_soso);
            colorRes = R.color.insulation_cup_temp_cold;
        } else if (temp <= 50) {
            tvTempTip.setText(R.string.temp_moderation);
            ivTempTipIcon.setImageResource(R.drawable.face_good);
            colorRes = R.color.insulation_cup_temp_moderation;
        } else {
            tvTempTip.setText(R.string.temp_hot);
            ivTempTipIcon.setImageResource(R.drawable.face_bad);
            colorRes = R.color.insulation_cup_temp_hot;
        }
        tvTempState.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    private void showHistory() {
        InsulationTDSActivity.History history = InsulationTDSActivity.History.load(
                mCup != null ? mCup.recordUtils() : null, mode, offset);
        tvChartTitle.setText(history.label);
        ivRightBtn.setEnabled(offset < 0);
        tdsChartView.setValues(history.tempMax);
        // Ring and legend: moderate as healthy, cool as generic, hot as bad.
        uixWaterDetailProgress.setValues(history.tempMid, history.tempLow, history.tempHigh);
        tvTapHealthPre.setText(InsulationTDSActivity.History.percent(history.tempMid, history.count));
        tvTapGenericPre.setText(InsulationTDSActivity.History.percent(history.tempLow, history.count));
        tvTapBadPre.setText(InsulationTDSActivity.History.percent(history.tempHigh, history.count));
    }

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
}
