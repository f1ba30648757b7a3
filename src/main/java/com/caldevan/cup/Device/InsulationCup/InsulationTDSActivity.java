/*
 * Shows the current TDS of the cup found by the "parms_mac" extra, then the period history through
 * the base class, and, when the login is not by e-mail, fetches a friend rank over the network.
 * onCreate fixes the order: views are bound before the toolbar uses them, and mCup is found before
 * showCurrentTds and initHistory read it. History.load aggregates the records, and showHistory
 * feeds its TDS fields to the chart, ring and legend.
 */
package com.caldevan.cup.Device.InsulationCup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

import butterknife.ButterKnife;

/**
 * TDS history of a cup ("parms_mac"): the current reading with its advice, the TDS friend rank
 * (not for e-mail logins), and for a day, week or month the highest reading per hour or day as a
 * chart and the share of good, generic and bad readings as a ring.
 */
public class InsulationTDSActivity extends InsulationHistoryActivity {
    private static final String TAG = "InsulationTDSActivity";
    /**
     * Text size given to the rank once it arrives; TextView.setTextSize with one argument reads it
     * as sp.
     */
    private static final int NumSize = 40;

    TextView tdstop;
    TextView tdsleft;
    TextView tvTdsValue;
    TextView friendRank;
    TextView tvTdsRankValue;
    ImageView ivTdsTipIcon;
    TextView tvTdsTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insulation_tds);
        // Binding has to follow setContentView so that the views exist, and precede initToolBar,
        // which uses title and toolbar.
        ButterKnife.bind(this);
        initToolBar(R.string.tdsTitle);

        // findCup gives null for an unknown MAC or another device type, so each later step checks
        // mCup.
        mCup = findCup(getIntent().getStringExtra("parms_mac"));
        showCurrentTds();
        initHistory();

        // E-mail logins hide the rank block and bottom bar, and no rank request is made.
        if (UserDataPreference.isLoginEmail(this)) {
            hide(R.id.il_rank_en);
            hide(R.id.il_bottom);
        } else {
            loadTdsFriendRank();
        }
    }

    /**
     * Tolerates an id that is absent from this layout, since findViewById then returns null.
     */
    private void hide(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Current reading and advice: below 50 good, below 200 normal, else bad.
     */
    private void showCurrentTds() {
        // A missing cup is shown the same way as an error reading: no number, no icon, and the
        // good-water advice text.
        int tds = mCup != null ? mCup.deviceStatus().TDS : InsulationCup.ErrValue;
        if (tds == InsulationCup.ErrValue) {
            tvTdsValue.setText(R.string.no_data);
            ivTdsTipIcon.setVisibility(View.GONE);
            tvTdsTip.setText(R.string.tds_good_tips);
            return;
        }
        // Negative readings are clamped, so -3 shows 0 with the good advice.
        tds = Math.max(0, tds);
        tvTdsValue.setText(String.valueOf(tds));
        ivTdsTipIcon.setVisibility(View.VISIBLE);
        // 49 is good, 50 to 199 are normal, and 200 or more are bad.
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
        // The rank arrives later through the listener; on failure it is only logged and the rank
        // text stays as it was.
        new TDSSensorManager(this).getTdsFriendRank(mCup.Type(), new TDSSensorManager.TDSListener() {
            @Override
            public void onSuccess(int rank) {
                // Skips the view update when the screen is already closing by the time the answer
                // comes back.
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

    @Override
    void showHistory() {
        // With no cup, the arrays stay zero and count is 0, so every legend entry reads "0%".
        History history = History.load(mCup != null ? mCup.recordUtils() : null, mode, offset);
        tvChartTitle.setText(history.label);
        // The right arrow is enabled only for past periods, matching the offset < 0 guard in
        // onClick.
        ivRightBtn.setEnabled(offset < 0);
        tdsChartView.setValues(history.tdsMax);
        uixWaterDetailProgress.setValues(history.tdsGood, history.tdsMid, history.tdsBad);
        // Each share is rounded on its own, so 1, 1 and 1 out of 3 show 33% each and do not add up
        // to 100.
        tvTapHealthPre.setText(History.percent(history.tdsGood, history.count));
        tvTapGenericPre.setText(History.percent(history.tdsMid, history.count));
        tvTapBadPre.setText(History.percent(history.tdsBad, history.count));
    }
}
