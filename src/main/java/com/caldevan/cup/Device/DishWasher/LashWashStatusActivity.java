/*
 * Shows the figures from a dish washer's last wash on one screen. onCreate binds the layout and
 * sets up the toolbar. It then looks up the device by the MAC passed in the "parms_mac" intent
 * extra, along with that device's stored settings for the saved user. loadData fills the right
 * text of nine rows: times, water, energy and temperature come from DishLashInfoMgr, and the three
 * level values come from the device's current status. The toolbar's back arrow closes the
 * activity.
 */
package com.caldevan.cup.Device.DishWasher;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.udesk.R;

import com.caldevan.DishWasher.DishWasher;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.UIView.UIZTwoInfoText;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Locale;

public class LashWashStatusActivity extends AppCompatActivity {
    private static final String TAG = "LashWashStatusActivity";
    /**
     * The unqualified R here is the imported cn.udesk.R; the other bindings name
     * com.caldevan.cup.R explicitly.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.caldevan.cup.R.id.uiz_lastWashTime)
    UIZTwoInfoText uizLastWashTime;
    @BindView(com.caldevan.cup.R.id.uiz_lastWaterUseage)
    UIZTwoInfoText uizLastWaterUseage;
    @BindView(com.caldevan.cup.R.id.uiz_lastEnergyUserage)
    UIZTwoInfoText uizLastEnergyUserage;
    @BindView(com.caldevan.cup.R.id.uiz_lastWashUseTime)
    UIZTwoInfoText uizLastWashUseTime;
    @BindView(com.caldevan.cup.R.id.uiz_lastInWaterTime)
    UIZTwoInfoText uizLastInWaterTime;
    @BindView(com.caldevan.cup.R.id.uiz_lastEndTemp)
    UIZTwoInfoText uizLastEndTemp;
    @BindView(com.caldevan.cup.R.id.uiz_lastLevelAdvance)
    UIZTwoInfoText uizLastLevelAdvance;
    @BindView(com.caldevan.cup.R.id.uiz_lastLevelMajor)
    UIZTwoInfoText uizLastLevelMajor;
    @BindView(com.caldevan.cup.R.id.uiz_lastEndLevel)
    UIZTwoInfoText uizLastEndLevel;

    /**
     * Both fields stay null if the lookup in onCreate throws before assigning them. loadData
     * checks only mDishWasher.
     */
    private DishWasher mDishWasher;
    private CaldevanDeviceSettings caldevanSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_lash_wash_status);
        // Must come after setContentView so the ids resolve in the inflated layout. It must also
        // come before initToolBar, which uses toolbar and title.
        ButterKnife.bind(this);
        initToolBar();

        // Falls back to an empty user id when none is stored, and that value then goes into the
        // settings lookup.
        String userID = CaldevanPreference.GetValue(this, "UserId", "");
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            // The cast throws ClassCastException if the device for this MAC is of another kind.
            // The catch below then leaves both fields null.
            mDishWasher = (DishWasher) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(userID, mac);
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + e.getMessage());
        }

        loadData();
    }

    private void loadData() {
        // Without a device, the rows keep whatever the layout set; they are not filled with
        // placeholders.
        if (mDishWasher != null) {
            DishLashInfoMgr.LashInfo lashWasherInfo = DishLashInfoMgr.getLashWasherInfo(caldevanSetting);
            if (lashWasherInfo != null) {
                uizLastWashTime.rightTextView().setText(lashWasherInfo.lastWashTime);
                // Two decimals in the default locale. For example, 12.5 becomes "12.50L", or
                // "12,50L" where the locale uses a decimal comma.
                uizLastWaterUseage.rightTextView().setText(String.format(Locale.getDefault(), "%.2fL", lashWasherInfo.lastWaterUseage));
                uizLastEnergyUserage.rightTextView().setText(String.format(Locale.getDefault(), "%.2fKWH", lashWasherInfo.currentEnergyUseage));
                // %d throws IllegalFormatConversionException unless the value is an integral type.
                // For example, 45 gives "45min".
                uizLastWashUseTime.rightTextView().setText(String.format(Locale.getDefault(), "%dmin", lashWasherInfo.realWashMinutes));
                uizLastInWaterTime.rightTextView().setText(String.format(Locale.getDefault(), "%dmin", lashWasherInfo.inWaterMinutes));
                uizLastEndTemp.rightTextView().setText(String.format(Locale.getDefault(), "%d℃", lashWasherInfo.lastTemp));
                // These three rows read the device's current status object rather than
                // lashWasherInfo, so they show whatever that object holds at this moment.
                uizLastLevelAdvance.rightTextView().setText(String.valueOf(mDishWasher.dishStatus().lastWasherInfo.washLevelAdvance));
                uizLastLevelMajor.rightTextView().setText(String.valueOf(mDishWasher.dishStatus().lastWasherInfo.washLevelMajor));
                uizLastEndLevel.rightTextView().setText(String.valueOf(mDishWasher.dishStatus().lastWasherInfo.washLevelFinish));
            } else {
                // When no last-wash info is available, every row shows dashes, the first one in a
                // date-time shape.
                uizLastWashTime.rightTextView().setText("--/--/-- --:--");
                uizLastWaterUseage.rightTextView().setText("--");
                uizLastEnergyUserage.rightTextView().setText("--");
                uizLastWashUseTime.rightTextView().setText("--");
                uizLastInWaterTime.rightTextView().setText("--");
                uizLastEndTemp.rightTextView().setText("--");
                uizLastLevelAdvance.rightTextView().setText("--");
                uizLastLevelMajor.rightTextView().setText("--");
                uizLastEndLevel.rightTextView().setText("--");
            }
        }
    }

    private void initToolBar() {
        // Emptied before setSupportActionBar so the action bar shows no title of its own; the text
        // goes into the separate title TextView instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
        title.setText(com.caldevan.cup.R.string.dish_last_status);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
        // Gives the status bar the same color as the toolbar.
        setBarColor(com.caldevan.cup.R.color.cup_detail_bg);
    }

    protected void setBarColor(int colorId) {
        // Window.setStatusBarColor exists only from API 21, so on older devices the status bar
        // keeps its default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow arrives as android.R.id.home. True is returned for every item, so no
        // selection reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
