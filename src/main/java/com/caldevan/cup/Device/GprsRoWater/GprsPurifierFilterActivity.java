/*
 * Looks up the GPRS purifier named by the "parms_mac" extra and shows filters A, B and C. Each
 * filter gets its percentage, one of four icons, and a headline judged by the lowest of the three.
 * The values are read once in onCreate and are not refreshed while the screen stays open. The chat
 * button and the shop button both start from the user profile stored for the saved user id.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.DBHelper.WaterPurifierAttr;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGridView;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.WeChatUrlUtil;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

/**
 * Filter status of the GPRS RO purifier ("parms_mac"): the remaining life of filters A, B and C
 * as the purifier reports it, the customer-service chat and the filter shop.
 */
public class GprsPurifierFilterActivity extends BaseActivity {
    private static final String TAG = "GprsPurifierFilter";

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_clean_filter)
    TextView tvCleanFilter;
    @BindView(R.id.iv_filter_a)
    ImageView ivFilterA;
    @BindView(R.id.iv_filter_b)
    ImageView ivFilterB;
    @BindView(R.id.iv_filter_c)
    ImageView ivFilterC;
    @BindView(R.id.tv_filter_value_a)
    TextView tvFilterValueA;
    @BindView(R.id.tv_filter_value_b)
    TextView tvFilterValueB;
    @BindView(R.id.tv_filter_value_c)
    TextView tvFilterValueC;
    @BindView(R.id.tv_chat_btn)
    TextView tvChatBtn;
    @BindView(R.id.tv_buy_water_purifier)
    TextView tvBuyWaterPurifier;
    @BindView(R.id.uiz_moreProject)
    UIZGridView uizMoreProject;
    @BindView(R.id.uiz_onzeService)
    UIZGridView uizOnzeService;

    /**
     * Null when the mac names no device or a device of another kind; showFilters then shows every
     * filter as unread.
     */
    private GprsWaterPurifier mWaterPurifier;
    /**
     * Also the key for the purifier attributes read in buyFilter.
     */
    private String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gprs_purifier_filter);
        // Must run before initToolBar, which uses the bound toolbar and title.
        ButterKnife.bind(this);
        initToolBar();

        mac = getIntent().getStringExtra("parms_mac");
        LCLogUtils.E(TAG, "onCreate: mac:" + mac);
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
        if (device instanceof GprsWaterPurifier) {
            mWaterPurifier = (GprsWaterPurifier) device;
        }
        // Runs once, so filter changes reported later appear only when the screen is opened again.
        showFilters();
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.filter_status);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    /**
     * 65535 is the purifier's "no reading"; such a filter shows the placeholder text.
     */
    private void showFilters() {
        // Without a device, all three filters are drawn exactly as three missing readings.
        if (mWaterPurifier == null) {
            showFilter(GprsWaterPurifier.ERROR_VALUE, ivFilterA, tvFilterValueA);
            showFilter(GprsWaterPurifier.ERROR_VALUE, ivFilterB, tvFilterValueB);
            showFilter(GprsWaterPurifier.ERROR_VALUE, ivFilterC, tvFilterValueC);
            tvCleanFilter.setText(R.string.state_null);
            return;
        }
        int a = mWaterPurifier.getFilterAPercent();
        int b = mWaterPurifier.getFilterBPercent();
        int c = mWaterPurifier.getFilterCPercent();
        showFilter(a, ivFilterA, tvFilterValueA);
        showFilter(b, ivFilterB, tvFilterValueB);
        showFilter(c, ivFilterC, tvFilterValueC);
        // A single missing reading blanks the headline even if the others are known. For example,
        // a=50, b=65535, c=3 gives the placeholder, not a change warning.
        if (a == GprsWaterPurifier.ERROR_VALUE || b == GprsWaterPurifier.ERROR_VALUE || c == GprsWaterPurifier.ERROR_VALUE) {
            tvCleanFilter.setText(R.string.state_null);
        } else {
            // Worked example: a=40, b=5, c=120 gives min 5, which clamps to 5, so the headline
            // asks for a change. A negative minimum clamps to 0 and also counts as needing a
            // change.
            int min = clamp(Math.min(a, Math.min(b, c)));
            // Same levels as the purifier screen: 8 % or less means change the filters.
            tvCleanFilter.setText(min <= 8 ? R.string.filter_need_change : R.string.filter_status);
        }
    }

    /**
     * Keeps readings in the range 0 to 100 for the icon and text; 130 becomes 100 and -4 becomes
     * 0.
     */
    private static int clamp(int percent) {
        return Math.max(0, Math.min(100, percent));
    }

    /**
     * Icon levels as on the purifier screen: 0, 1..8, 9..60, above 60.
     */
    private void showFilter(int percent, ImageView icon, TextView value) {
        // Checked before clamping, because clamping 65535 would turn a missing reading into 100%.
        if (percent == GprsWaterPurifier.ERROR_VALUE) {
            value.setText(R.string.state_null);
            icon.setImageResource(R.drawable.filter_state0);
            return;
        }
        int p = clamp(percent);
        value.setText(p + "%");
        // Boundaries: 0 shares the empty icon with a missing reading, 8 gives state1, 9 gives
        // state2, 60 stays state2 and 61 gives state3.
        if (p == 0) {
            icon.setImageResource(R.drawable.filter_state0);
        } else if (p <= 8) {
            icon.setImageResource(R.drawable.filter_state1);
        } else if (p <= 60) {
            icon.setImageResource(R.drawable.filter_state2);
        } else {
            icon.setImageResource(R.drawable.filter_state3);
        }
    }

    @OnClick({R.id.tv_chat_btn, R.id.tv_buy_water_purifier})
    public void onViewClicked(View view) {
        // With no stored profile for this id, user is null; buyFilter handles that case.
        String userId = CaldevanPreference.GetValue(this, CaldevanPreference.UserId, "");
        UserInfo user = DBManager.getInstance(this).getUserInfo(userId);
        switch (view.getId()) {
            case R.id.tv_chat_btn:
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(), makeBuilder(user).build(),
                        CaldevanPreference.getUserToken(this));
                break;
            case R.id.tv_buy_water_purifier:
                buyFilter(user);
                break;
        }
    }

    /**
     * A buy link stored for this purifier wins; otherwise the mall opens logged in as the stored
     * user, and without a stored profile the main screen's shop is shown.
     */
    private void buyFilter(UserInfo user) {
        String url = null;
        // Attributes are stored per purifier under the same mac as the device lookup.
        WaterPurifierAttr attr = DBManager.getInstance(this).getWaterAttr(mac);
        if (attr != null && attr.getBuylinkurl() != null && !attr.getBuylinkurl().isEmpty()) {
            url = attr.getBuylinkurl();
        } else if (user != null && user.getMobile() != null) {
            // Both language arguments are fixed to "zh" whatever the phone's locale.
            url = WeChatUrlUtil.getMallUrl(user.getMobile(), CaldevanPreference.getUserToken(this), "zh", "zh");
        }
        if (url != null) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("parms_url", url);
            startActivity(intent);
        } else {
            // Finishing right after the broadcast closes this screen, leaving the screen that
            // switches to the shop in view.
            sendBroadcast(new Intent("caldevan.switch.eshop"));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the back arrow that initToolBar put on the toolbar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // True for every item, so no menu item reaches the default handling.
        return true;
    }
}
