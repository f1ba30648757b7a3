package com.caldevan.cup.Device.InsulationCup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.cup.R;

import butterknife.ButterKnife;

/**
 * Drinking temperature history of a cup ("parms_mac"): the current temperature with its advice,
 * and for a day, week or month the highest temperature per hour or day as a chart and the share
 * of moderate, cool and hot readings as a ring.
 */
public class InsulationTempActivity extends InsulationHistoryActivity {

    TextView tvTempState;
    LinearLayout llayChat;
    ImageView ivTempTipIcon;
    TextView tvTempTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulation_temp);
        ButterKnife.bind(this);
        initToolBar(R.string.test_temp);

        mCup = findCup(getIntent().getStringExtra("parms_mac"));
        showCurrentTemp();
        initHistory();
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

    @Override
    void showHistory() {
        History history = History.load(mCup != null ? mCup.recordUtils() : null, mode, offset);
        tvChartTitle.setText(history.label);
        ivRightBtn.setEnabled(offset < 0);
        tdsChartView.setValues(history.tempMax);
        // Ring and legend: moderate as healthy, cool as generic, hot as bad.
        uixWaterDetailProgress.setValues(history.tempMid, history.tempLow, history.tempHigh);
        tvTapHealthPre.setText(History.percent(history.tempMid, history.count));
        tvTapGenericPre.setText(History.percent(history.tempLow, history.count));
        tvTapBadPre.setText(History.percent(history.tempHigh, history.count));
    }
}
