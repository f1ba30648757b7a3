/*
 * Shows how long the water filter of the current device has left, for the device whose address is
 * stored under "mac". initData shows the device name from the BLE service's tap manager and sends
 * request "WCS1028" with ProbeId set to that same address. HandlerFilter parses a reply with what
 * 2 and maps the remaining days to one of nine filter images in 4-day bands. The replace tip is
 * shown only when the value reaches 0 or below. The buy text and the click image both open the
 * mall webview.
 */
package com.caldevan.probe.activity;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滤芯更换页面
 */
public class FilterActivity extends BaseActivity {
    private TextView tv_day;
    private TextView tv_name;
    private TextView tv_tip;
    /**
     * Read once in initData and used only for the device-name lookup.
     */
    private CaldevanBLEService.CaldevanBLEBinder service;
    private ImageView iv_pic;
    private ImageView iv_click;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_top_back:
                finish();
                break;

            case R.id.tv_buy:
            case R.id.iv_click:
                CommonUINetUtil.getInstance().turnToMallWebview(c);
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_test_txt2);
        tv_day = (TextView) findViewById(R.id.tv_days);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        iv_click = (ImageView) findViewById(R.id.iv_click);

        //国家判断
        if ("CN".equals(SystemUtil.getCountryType())) {
            iv_click.setBackgroundResource(R.drawable.icon_pure_click_here);
        } else if ("TW".equals(SystemUtil.getCountryType())) {
            iv_click.setBackgroundResource(R.drawable.icon_pure_click_here_tw);
        } else {
            // Any country other than CN and TW uses the _us image.
            iv_click.setBackgroundResource(R.drawable.icon_pure_click_here_us);
        }
    }

    @Override
    public void setListener() {
        findViewById(R.id.btn_top_back).setOnClickListener(this);
        iv_click.setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A null service, a missing tap or any other exception here is printed and skipped.
        // tv_name then keeps its layout text, and the server request below is still built.
        try {
            service = ((UILApplication) c.getApplication()).getService();
            String Address = PreferenceUtil.getInstance().getString(c, "mac");
            Tap tap = service.getTapManager().getTap(Address);
            tv_name.setText(getString(R.string.current_tap) + "：" + tap.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 请求服务器，获取滤芯状态
        new JSONExecute(new HandlerFilter(c, true), this, "WCS1028") {
            @Override
            public void executeJson() throws JSONException {
                json.put("ProbeId", PreferenceUtil.getInstance().getString(c, "mac"));
            }
        };
    }

    class HandlerFilter extends HandlerEx {

        public HandlerFilter(Context context, boolean isShowProgress) {
            super(context, isShowProgress);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The base HandlerEx logic runs first. This override then reacts only to what 2,
            // treating msg.obj as the reply's JSON text.
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 2:
                    String result = (String) msg.obj;
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        int ret = json.optInt("IsSucessed");
                        // optInt yields 0 for a missing or non-numeric "IsSucessed", so such
                        // replies leave the screen unchanged.
                        if (ret >= 1) {
                            int days = json.optInt("ResponseResult");
                            // Negative counts are shown as 0. For example, -3 displays "0",
                            // selects icon_probe_filter_00 and shows the tip.
                            days = days > 0 ? days : 0;
                            tv_day.setText(days + "");
                            tv_tip.setVisibility(View.GONE);

                            // Each image covers four days from the top down. 26 days falls in
                            // 24–27 and picks _70, 5 falls in 4–7 and picks _20, and any value of
                            // 28 or more stays at _80.
                            if (days >= 28) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_80);
                            } else if (days >= 24 && days < 28) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_70);
                            } else if (days >= 20 && days < 24) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_60);
                            } else if (days >= 16 && days < 20) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_50);
                            } else if (days >= 12 && days < 16) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_40);
                            } else if (days >= 8 && days < 12) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_30);
                            } else if (days >= 4 && days < 8) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_20);
                            } else if (days >= 1 && days < 4) {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_10);
                            } else {
                                iv_pic.setBackgroundResource(R.drawable.icon_probe_filter_00);
                                tv_tip.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e1) {
                        // Any parse or view failure is printed, and whatever the views showed
                        // before is left in place.
                        e1.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
