/*
 * Shows the three filter percentages passed in and opens web pages from two links. onCreate binds
 * the views and hides sections depending on the login type. It then hands the extras to
 * showFilters, which clamps them and derives the worst filter and its advice. Both links open
 * WebActivity with a "parms_url" extra. The shop link needs the stored user's mobile number;
 * without it the page broadcasts a switch to the main screen's shop and closes.
 */
package com.caldevan.cup.Device.WaterPurifier.RoWifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGridView;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.WeChatUrlUtil;

/**
 * Filter status of the Wi-Fi RO purifier: the remaining life of its three filters as passed in
 * ("parms_filter_a/b/c", percent), the worst of them with its advice, and links to water health
 * knowledge and to the filter shop.
 */
public class ROWifiFilterStatusActivity extends BaseActivity {
    private static final String TAG = "ROWifiFilterStatus";

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ro_fit)
    TextView tvRoFit;
    @BindView(R.id.tv_ro_filterRest)
    TextView tvRoFilterRest;
    @BindView(R.id.tv_ro_filter)
    TextView tvRoFilter;
    @BindView(R.id.tv_rolxa)
    TextView tvRolxa;
    @BindView(R.id.tv_rolxb)
    TextView tvRolxb;
    @BindView(R.id.tv_rolxc)
    TextView tvRolxc;
    @BindView(R.id.laly_ro)
    LinearLayout lalyRo;
    @BindView(R.id.iv_health_know)
    ImageView ivHealthKnow;
    @BindView(R.id.tv_health_know)
    TextView tvHealthKnow;
    @BindView(R.id.tds_health_know_layout)
    LinearLayout tdsHealthKnowLayout;
    @BindView(R.id.iv_health_buy)
    ImageView ivHealthBuy;
    @BindView(R.id.tv_health_buy_msg)
    TextView tvHealthBuyMsg;
    @BindView(R.id.tds_health_buy_layout)
    LinearLayout tdsHealthBuyLayout;
    @BindView(R.id.ll_en_no)
    LinearLayout llEnNo;
    @BindView(R.id.tv_scancode_btn)
    TextView tvScancodeBtn;
    @BindView(R.id.llay_scanCode)
    LinearLayout llayScanCode;
    @BindView(R.id.uiz_moreProject)
    UIZGridView uizMoreProject;
    @BindView(R.id.uiz_onzeService)
    UIZGridView uizOnzeService;
    @BindView(R.id.llay_moreService)
    LinearLayout llayMoreService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rowifi_filter_status);
        ButterKnife.bind(this);
        initToolBar();

        // This purifier's filters are not activated by a code, and the Chinese-only shop and
        // service sections are hidden for e-mail logins.
        llayScanCode.setVisibility(View.GONE);
        if (UserDataPreference.isLoginEmail(this)) {
            llEnNo.setVisibility(View.GONE);
            llayMoreService.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // Only logs the device address; nothing else on the page uses it.
        LCLogUtils.E(TAG, "onCreate: mac:" + intent.getStringExtra("parms_mac"));
        // Missing extras default to 0, so without them all three filters show 0% and the change
        // advice.
        showFilters(intent.getIntExtra("parms_filter_a", 0),
                intent.getIntExtra("parms_filter_b", 0),
                intent.getIntExtra("parms_filter_c", 0));
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.filter_status);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private static int clamp(int percent) {
        // Keeps values in 0..100: 120 becomes 100 and -5 becomes 0.
        return Math.max(0, Math.min(100, percent));
    }

    /**
     * The worst filter decides the advice: 10 % or less means the filters need changing.
     */
    private void showFilters(int a, int b, int c) {
        a = clamp(a);
        b = clamp(b);
        c = clamp(c);
        tvRolxa.setText(a + "%");
        tvRolxb.setText(b + "%");
        tvRolxc.setText(c + "%");
        // For 80, 8 and 50 the minimum is 8, so the change advice appears. At 11 the plain status
        // text is shown instead.
        int min = Math.min(a, Math.min(b, c));
        tvRoFilter.setText(min + "%");
        tvRoFilterRest.setText(min <= 10 ? R.string.filter_need_change : R.string.filter_status);
    }

    @OnClick({R.id.tds_health_know_layout, R.id.tds_health_buy_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tds_health_know_layout:
                // Both links go through startWebActivity, which passes the address as "parms_url".
                startWebActivity(Contacts.waterHealthUrl);
                break;
            case R.id.tds_health_buy_layout:
                buyFilter();
                break;
        }
    }

    /**
     * Opens the mall logged in as the stored user; without a stored profile the main screen's
     * shop is shown instead.
     */
    private void buyFilter() {
        String userId = CaldevanPreference.GetValue(this, CaldevanPreference.UserId, "");
        UserInfo user = DBManager.getInstance(this).getUserInfo(userId);
        // A stored profile without a mobile number counts as no profile.
        if (user != null && user.getMobile() != null) {
            // The mall address is built from the stored mobile number and the user token.
            startWebActivity(WeChatUrlUtil.getMallUrl(user.getMobile(), CaldevanPreference.getUserToken(this), "zh", "zh"));
        } else {
            sendBroadcast(new Intent("caldevan.switch.eshop"));
            // The page closes right after the broadcast rather than staying on top.
            finish();
        }
    }

    private void startWebActivity(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("parms_url", url);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item; only home acts, by closing the page.
        return true;
    }
}
