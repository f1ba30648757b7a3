/*
 * Shows TDS readings for the GPRS water purifier whose MAC arrives in the "parms_mac" extra:
 * current raw and purified values, a week or month chart, and a friend rank. onCreate finds the
 * device, starts two statistics requests (TDS1 for raw water, TDS2 for purified water), fills the
 * value labels and selects the week tab. Each request folds its points into per-day maximum arrays
 * for this month and this week. Each of the two finish callbacks sets a bit in requestCount, and
 * only when both bits are set does MHandler redraw the chart for the selected tab. The radio group
 * switches tabs and redraws from the same arrays. Email logins hide the rank sections and never
 * request the rank.
 */
package com.caldevan.cup.Device.GprsRoWater;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.alibaba.fastjson.JSON;
import com.caldevan.GprsDevice.GprsHttp;
import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.GprsDevice.bean.StatisticInfo;
import com.caldevan.GprsDevice.bean.StatisticPointValue;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.TDSInstroduceActivity;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZPurifierExpView;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;

/**
 * Registers itself as the week/month radio group's listener, so onCheckedChanged below chooses
 * which arrays the chart shows.
 */
public class GprsTDSActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private final static String TAG = "GprsTDSActivity";
    /**
     * Both sizes go to the one-argument setTextSize, so they are in sp: numbers appear at 40,
     * placeholders at 23, and the rank placeholder at 40 × 0.69 = 27.6.
     */
    private static final int NumSize = 40;
    private static final int TextSize = 23;
    /**
     * This id comes from cn.udesk.R, not the app's R, yet the activity layout must still contain a
     * view with it.
     */
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tds_tip_icon)
    ImageView ivTdsTipIcon;
    @BindView(R.id.tv_tds_tip)
    TextView tvTdsTip;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rg_switch)
    RadioGroup rgSwitch;
    @BindView(R.id.uiz_purifierExp)
    UIZPurifierExpView uizPurifierExp;
    /**
     * Month arrays are indexed by day of month minus 1, and 31 slots fit any month. Week arrays
     * run Monday at 0 to Sunday at 6. Slots start at 0 and keep the highest reading seen for that
     * day, so a day with no points stays 0.
     */
    int[] mon_predata = new int[31];
    int[] mon_afterdata = new int[31];
    int[] week_predata = new int[7];
    int[] week_afterdata = new int[7];
    @BindView(R.id.tv_tdsRankValue)
    TextView tvTdsRankValue;
    @BindView(R.id.tv_spec)
    TextView tvSpec;

    private GprsWaterPurifier mWaterPurifiter;

    private StatisticInfo tdsStatisticInfo_1;
    private StatisticInfo tdsStatisticInfo_2;
    private static final int LOADED_DATA = 1;
    private Handler mHandler;
    /**
     * Bit mask of finished requests: TDS1 sets 1 and TDS2 sets 2. It reaches 3 only when both are
     * done, in either order, and is then reset to 0.
     */
    private int requestCount = 0;
    @BindView(R.id.tv_preValue)
    TextView tvPreValue;
    @BindView(R.id.tv_afterValue)
    TextView tvAfterValue;
    /**
     * Statistic keys sent to GprsHttp.getStatistics; key 1 fills the raw arrays and key 2 fills
     * the purified arrays.
     */
    private String tdsStatisticKey_1 = "TDS1_Day_One";
    private String tdsStatisticKey_2 = "TDS2_Day_One";
    /**
     * Read by MHandler to choose between the week and month arrays. It starts true to match the
     * week button that initWeekBtnChecked selects.
     */
    private boolean isWeekChecked = true;
    private int tdsRank = 0;
    /**
     * oldPreValue is reset to 0 when no raw reading is present, so the next valid reading is
     * redrawn even if it equals the last one shown.
     */
    private int oldThenValue, oldPreValue; //用来屏蔽UI闪烁数据

    /**
     * 处理接收到的数据
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the thread whose Looper the handler was created on, which is the UI thread
            // because it is built in onCreate.
            switch (msg.what) {
                case LOADED_DATA://加载

                    // Redraws whichever tab is selected once both requests are done. If the user
                    // switched tabs earlier, onCheckedChanged drew the arrays as they were then,
                    // and this call redraws them filled.
                    if (isWeekChecked) {
                        uizPurifierExp.setWeekData(week_predata, week_afterdata);
                    } else {
                        uizPurifierExp.setMonthData(mon_predata, mon_afterdata);
                    }

                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gprs_tds);
        ButterKnife.bind(this);
        // The handler must exist before loadTDSData starts, because the onFinished callbacks post
        // to mHandler.
        mHandler = new MHandler();
        // setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices
        // keep the theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        }

        initToolBar();

        // Registered outside the try block, so tab switching works even if the device lookup below
        // fails.
        rgSwitch.setOnCheckedChangeListener(this);

        // Any exception here, such as a ClassCastException when the device is not a
        // GprsWaterPurifier, is only logged, and the rest of the block is skipped. The week button
        // may then be left unselected.
        try {
            Intent intent = getIntent();
            String mac = intent.getStringExtra("parms_mac");
            LCLogUtils.E(TAG, "onCreate: mac:" + mac);

            // If no device matches, the cast yields null; loadTDSData and loadTdsFriendRank then
            // return at once, and refreshTdsState shows placeholders.
            mWaterPurifiter = (GprsWaterPurifier) CaldevanDeviceManager.Instance().getDevice(mac);

            // The requests only start here. The chart drawn by initWeekBtnChecked just after uses
            // the arrays as filled so far, and MHandler redraws it once both requests finish.
            loadTDSData();

            //显示当前TDS
            refreshTdsState();
            initWeekBtnChecked();

        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex: " + ex.getMessage());
        }

        // Email-login users get neither section and no rank request.
        if (UserDataPreference.isLoginEmail(this)) {
            findViewById(R.id.il_hide_En).setVisibility(View.GONE);
            findViewById(R.id.il_bottom).setVisibility(View.GONE);
        } else {
            //加载好友排行
            loadTdsFriendRank();
        }
    }

    /**
     * 初始化Toolbar
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.tdsTitle);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the activity. Because true is returned for every item,
        // no menu item reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 周按钮
     */
    private void initWeekBtnChecked() {
        //初始化按钮及view的数据
        try {
            // Also draws the week chart immediately from whatever the requests have stored so far.
            rbWeek.setChecked(true);
            rbMonth.setChecked(false);
            uizPurifierExp.setWeekData(week_predata, week_afterdata);

        } catch (Exception ex) {
            LCLogUtils.E(TAG, "initWeekBtnChecked_Ex: " + ex.getMessage());
        }

    }

    /**
     * 加载TDS好友排名
     */
    private void loadTdsFriendRank() {
        if (mWaterPurifiter == null) return;
        new TDSSensorManager(GprsTDSActivity.this).getTdsFriendRank(mWaterPurifiter.Type(), new TDSSensorManager.TDSListener() {
            @Override
            public void onSuccess(int rank) {
                // The connection state is checked when the reply arrives, not when the request was
                // sent. A device that disconnected meanwhile gets the smaller placeholder instead
                // of the rank.
                if (mWaterPurifiter == null || mWaterPurifiter.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                    tvTdsRankValue.setText(R.string.state_null);
                    tvTdsRankValue.setTextSize(NumSize * 0.69F);
                } else {
                    tvTdsRankValue.setText(String.valueOf(rank));
                    tvTdsRankValue.setTextSize(NumSize);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the rank label keeps whatever text the layout gave it.
                LCLogUtils.E(TAG, "getTdsFriendRank_onFail: " + msg);
            }
        });
    }

    /**
     * 读取最近TDS数据
     */
    private void loadTDSData() {
        if (mWaterPurifiter == null) return;
        // maxDay is today's day of month, for example 17 on the 17th. It is sent as the last
        // request argument, which the comment below ties to month-to-date data.
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        LCLogUtils.E(TAG, "loadTDSData: type->" + mWaterPurifiter.Type() + " ,deviceId->" + mWaterPurifiter.deviceID());
        //获取本月至今的所有TDS数据(原水)
        GprsHttp.getStatistics(mWaterPurifiter.Type(), mWaterPurifiter.deviceID(),
                tdsStatisticKey_1, String.valueOf(maxDay), new GprsHttp.IRequestCallback() {
                    @Override
                    public void onReuslt(String json) {
                        LCLogUtils.E(TAG, "TDS1_历史记录: " + json);
                        // fastjson returns null for empty text, and a null result skips the fold,
                        // leaving the arrays unchanged.
                        tdsStatisticInfo_1 = JSON.parseObject(json, StatisticInfo.class);
                        if (tdsStatisticInfo_1 != null) {
                            Calendar calendar = Calendar.getInstance();
                            for (StatisticPointValue p : tdsStatisticInfo_1.getValues()) {
                                //时间到天
                                calendar.set(1970, 0, 1, 0, 0, 0);
                                calendar.add(Calendar.DAY_OF_YEAR, (int) p.getTime());
                                LCLogUtils.E(TAG, "TDS1_onReuslt: " + calendar.getTime().toLocaleString());
                                int cDay = calendar.get(calendar.DAY_OF_MONTH);

                                // Only points in the current year and month are kept. Each check
                                // builds a fresh Calendar.getInstance for today.
                                if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                                        && calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) { //同一年&&同一月 的数据
                                    // The value string is parsed as a float and truncated, so
                                    // "37.8" becomes 37. Max keeps the highest reading per day. A
                                    // non-numeric value throws NumberFormatException out of
                                    // onReuslt.
                                    mon_predata[cDay - 1] = Math.max(mon_predata[cDay - 1], (int) Float.parseFloat(p.getValue()));
                                    //本周数据图表
                                    if (calendar.get(Calendar.WEEK_OF_MONTH) == Calendar.getInstance().get(Calendar.WEEK_OF_MONTH)) { //同一年&&同一月&&同一周
                                        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) { //本周第一天原本是1,表示是周日->显示为7 （改成显示周一为第一天）
                                            week_predata[6] = Math.max(week_predata[6], (int) Float.parseFloat(p.getValue()));
                                        } else {
                                            // Maps DAY_OF_WEEK 2 (Monday) to 7 (Saturday) onto
                                            // indexes 0 to 5; for example, Wednesday is 4, which
                                            // gives index 2.
                                            week_predata[calendar.get(Calendar.DAY_OF_WEEK) - 2] = Math.max(week_predata[calendar.get(Calendar.DAY_OF_WEEK) - 2], (int) Float.parseFloat(p.getValue()));
                                        }

                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LCLogUtils.E(TAG, "TDS1_历史记录_onError: " + ex.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        LCLogUtils.E(TAG, "TDS1_onFinished: ");
                        // The bit is set in onFinished, not in onReuslt, so the chart refresh
                        // waits until this request has ended, whichever callback ran before it.
                        requestCount |= 1;
                        if (requestCount == 3) {
                            requestCount = 0;
                            mHandler.sendEmptyMessage(LOADED_DATA);
                        }
                    }
                });

        //获取本月至今的所有TDS数据(净水)
        GprsHttp.getStatistics(mWaterPurifiter.Type(), mWaterPurifiter.deviceID(),
                tdsStatisticKey_2, String.valueOf(maxDay), new GprsHttp.IRequestCallback() {
                    @Override
                    public void onReuslt(String json) {
                        LCLogUtils.E(TAG, "TDS2_历史记录: " + json);
                        // Same fold as the TDS1 callback, but into the purified arrays and without
                        // logging each point's date.
                        tdsStatisticInfo_2 = JSON.parseObject(json, StatisticInfo.class);
                        if (tdsStatisticInfo_2 != null) {
                            Calendar calendar = Calendar.getInstance();
                            for (StatisticPointValue p : tdsStatisticInfo_2.getValues()) {
                                //时间到天
                                calendar.set(1970, 0, 1, 0, 0, 0);
                                calendar.add(Calendar.DAY_OF_YEAR, (int) p.getTime());
                                int cDay = calendar.get(calendar.DAY_OF_MONTH);

                                if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                                        && calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) { //同一年&&同一月 的数据
                                    mon_afterdata[cDay - 1] = Math.max(mon_afterdata[cDay - 1], (int) Float.parseFloat(p.getValue()));
                                    //本周数据图表
                                    if (calendar.get(Calendar.WEEK_OF_MONTH) == Calendar.getInstance().get(Calendar.WEEK_OF_MONTH)) { //同一年&&同一月&&同一周
                                        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) { //本周第一天原本是1,表示是周日->显示为7 （改成显示周一为第一天）
                                            week_afterdata[6] = Math.max(week_afterdata[6], (int) Float.parseFloat(p.getValue()));
                                        } else {
                                            week_afterdata[calendar.get(Calendar.DAY_OF_WEEK) - 2] = Math.max(week_afterdata[calendar.get(Calendar.DAY_OF_WEEK) - 2], (int) Float.parseFloat(p.getValue()));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LCLogUtils.E(TAG, "TDS2_历史记录_onError: " + ex.getMessage());
                    }

                    @Override
                    public void onFinished() {
                        LCLogUtils.E(TAG, "TDS2_onFinished: ");
                        // Bit 2 marks TDS2 as finished; whichever request finishes second sees 3
                        // and posts LOADED_DATA.
                        requestCount |= 2;
                        if (requestCount == 3) {
                            requestCount = 0;
                            mHandler.sendEmptyMessage(LOADED_DATA);
                        }
                    }
                });
    }

    /**
     * 显示TDS 原水 净水
     */
    private void refreshTdsState() {
        // Without a connected device, both labels show the state_null string at placeholder size.
        if (mWaterPurifiter == null || mWaterPurifiter.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
            tvPreValue.setText(R.string.state_null);
            tvAfterValue.setText(R.string.state_null);

            tvPreValue.setTextSize(TextSize);
            tvAfterValue.setTextSize(TextSize);
        } else {
            // The larger of the two sensor readings is shown as raw water and the smaller as
            // purified, whichever sensor each came from.
            int then_value = Math.max(mWaterPurifiter.getTDS1(), mWaterPurifiter.getTDS2());
            int now_value = Math.min(mWaterPurifiter.getTDS1(), mWaterPurifiter.getTDS2());

            // 0 and 65535 both count as no reading.
            if (then_value > 0 && then_value != 65535) { //老杯子也没有原水时->显示无
                //数值未变化时不刷新UI
                then_value = then_value > 999 ? 999 : then_value; //TDS原水最大显示999
                // The purified label is also updated only inside this branch, so it changes only
                // when the capped raw value changes.
                if (oldPreValue != then_value) {
                    oldPreValue = then_value;
                    tvPreValue.setText(String.valueOf(then_value));
                    tvPreValue.setTextSize(NumSize);

                    if (now_value > 0 && now_value != 65535) { //老杯子没有净水时,手动更新净水显示值
                        now_value = now_value > 99 ? 99 : now_value; //TDS净水最大显示99
                        // Example: raw 400 with purified 2 shows 400 × 0.05 = 20; purified 150 is
                        // capped to 99.
                        now_value = now_value < 3 ? (int) (then_value * 0.05f) : now_value; //小于3时按原水的0.05倍显示
                    } else {
                        // Example: raw 30 with no purified reading shows (int) 1.5 = 1.
                        now_value = (int) (then_value * 0.05f); //净水按原水的0.05倍显示
                    }
                    tvAfterValue.setText(String.valueOf(now_value));
                    tvAfterValue.setTextSize(NumSize);
                }
            } else { //无原水
                oldPreValue = 0;
                tvPreValue.setText("--");
                tvAfterValue.setText("-");

                tvPreValue.setTextSize(TextSize);
                tvAfterValue.setTextSize(TextSize);
            }
        }
    }

    /**
     * 根据TDS显示不同颜色提示
     *
     * @param tds value
     */
    private void showTdsStateTips(int tds) {
        if (tds == 0) {//默认
            ivTdsTipIcon.setVisibility(View.GONE);
            tvTdsTip.setText(R.string.tds_good_tips);
        } else if (tds > 0 && tds <= 50) {
            ivTdsTipIcon.setImageResource(R.drawable.face_good);
            tvTdsTip.setText(R.string.tds_good_tips);
        } else if (tds > 50 && tds < 200) {
            ivTdsTipIcon.setImageResource(R.drawable.face_soso);
            tvTdsTip.setText(R.string.tds_normal_tips);
        } else if (tds > 200) {
            ivTdsTipIcon.setImageResource(R.drawable.face_bad);
            tvTdsTip.setText(R.string.tds_bad_tips);
        }

    }

    /**
     * One handler serves four ids, told apart by the switch below.
     */
    @OnClick({R.id.tv_buy_water_purifier, R.id.tv_chat_btn, R.id.tv_tdsbtn, R.id.tv_water_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_water_purifier:
                // Sends the "caldevan.switch.eshop" broadcast, then closes this screen.
                sendBroadcast(new Intent("caldevan.switch.eshop"));
                finish();
                break;
            // The chat session is built from the user record that DBManager finds for the stored
            // "UserId" preference, which defaults to "" when unset, together with the stored user
            // token.
            case R.id.tv_chat_btn:
                //开启会话页面
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(), makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, "UserId", ""))).build(), CaldevanPreference.getUserToken(this));
                break;
            case R.id.tv_tdsbtn:
                startActivity(new Intent(GprsTDSActivity.this, TDSInstroduceActivity.class));
                break;
            case R.id.tv_water_know:
                Intent intent = new Intent(this, WebActivity.class);
                // The target page's address is passed to WebActivity in the "parms_url" extra.
                intent.putExtra("parms_url", Contacts.waterHealthUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A tab switch redraws at once from the current arrays, even if the requests are still
        // running; MHandler redraws again when both finish.
        switch (checkedId) {
            case R.id.rb_week:
                isWeekChecked = true;
                uizPurifierExp.setWeekData(week_predata, week_afterdata);

                break;
            case R.id.rb_month:
                isWeekChecked = false;
                uizPurifierExp.setMonthData(mon_predata, mon_afterdata);
                break;

        }
    }

}
