/*
 * Displays the water purity (TDS) reading of the cup whose address is saved under "mac", and lets
 * the user share a message picked by that reading. setListener registers a receiver for sensor
 * broadcasts. onResume fetches the service binder, sets the device owner, and shows the live
 * reading of the connected cup. The receiver then refreshes the screen from each broadcast whose
 * "Address" matches the saved cup. showPurity stores the value in tdsFix, and the share path reads
 * tdsFix to choose the share text. onDestroy unregisters the receiver that setListener registered.
 */
package com.caldevan.cup.testlook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.constants.Constants;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.WarmPromptActivity;
import com.caldevan.cup.model.SharedBiz;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import org.json.JSONException;

/**
 * Shows the TDS reading of the cup whose address is stored under "mac" and lets the user share it.
 * Readings come from the live sensor on resume, then from "com.caldevan.cup.bluetooth.sensor"
 * broadcasts.
 */
public class PureNumberActivity extends BaseActivity {
    private Button btn_top_back;
    private TextView tv_top_title, tv_pure_warm, tv_purity, tv_top_other, tv_name;
    private ImageView iv_question, iv_purity, img_pure_number_click_here;
    private SensorCupReceiver receiver;
    /**
     * Last reading passed to showPurity; it stays 0 until a reading arrives, and onClick refuses
     * to share while it is 0.
     */
    private int tdsFix;
    /**
     * Replaced on every onResume; the receiver uses it only to look up the cup name and skips that
     * step while it is null.
     */
    private CaldevanBLEService.CaldevanBLEBinder service;
    private String mobileOrEmail;
    /**
     * Set by shared() before the share panel opens, and read later by saveShareRecord when a share
     * succeeds.
     */
    private String shareContent = "";

    @Override
    public void initView() {
        btn_top_back = (Button) findViewById(R.id.btn_top_back);
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        tv_top_other = (TextView) findViewById(R.id.tv_top_other);
        iv_question = (ImageView) findViewById(R.id.img_pureNumber_question);
        tv_pure_warm = (TextView) findViewById(R.id.tv_pure_warm);
        tv_purity = (TextView) findViewById(R.id.tv2);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_purity = (ImageView) findViewById(R.id.iv2);
        img_pure_number_click_here = (ImageView) findViewById(R.id.img_pure_number_click_here);
        // Picks the regional picture: "CN" and "TW" have their own drawables, and every other
        // country type falls back to the _us variant.
        if ("CN".equals(SystemUtil.getCountryType())) {
            img_pure_number_click_here.setBackgroundResource(R.drawable.icon_pure_click_here);
        } else if ("TW".equals(SystemUtil.getCountryType())) {
            img_pure_number_click_here.setBackgroundResource(R.drawable.icon_pure_click_here_tw);
        } else {
            img_pure_number_click_here.setBackgroundResource(R.drawable.icon_pure_click_here_us);
        }
    }

    @Override
    public void setListener() {
        btn_top_back.setOnClickListener(this);
        tv_top_other.setOnClickListener(this);
        iv_question.setOnClickListener(this);
        img_pure_number_click_here.setOnClickListener(this);

        String input = getResources().getString(R.string.warm_pure);
        // Normalize character widths and filter the prompt text before showing it
        input = Tools.stringFilter(Tools.ToDBC(input));
        tv_pure_warm.setText(input);

        // This registration is undone by unregisterReceiver in onDestroy, so both methods use the
        // same receiver field.
        receiver = new SensorCupReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.caldevan.cup.bluetooth.sensor");
        registerReceiver(receiver, intentFilter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pure_number;
    }

    @Override
    public void initData() {
        tv_top_title.setText(R.string.pure_number_top_title);

        tv_top_other.setBackground(getResources().getDrawable(
                R.drawable.btn_shared));
        // Starts with the low-TDS picture, which is the same one showPurity picks for values below
        // 50.
        if ("CN".equals(SystemUtil.getCountryType())) {
            iv_purity.setBackgroundResource(R.drawable.test_tds_pic2);
        } else if ("TW".equals(SystemUtil.getCountryType())) {
            iv_purity.setBackgroundResource(R.drawable.test_tds_pic2_tw);
        } else {
            iv_purity.setBackgroundResource(R.drawable.test_tds_pic2_us);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_pureNumber_question:
                startActivity(new Intent(PureNumberActivity.this,
                        WarmPromptActivity.class));
                break;
            case R.id.img_pure_number_click_here:
                CommonUINetUtil.getInstance().turnToMallWebview(c);
                break;
            case R.id.btn_top_back:
                finish();
                break;
            case R.id.tv_top_other:
                // Sharing needs two checks to pass. An empty purity text means nothing has been
                // shown yet, and a tdsFix of 0 blocks the share with a different warning.
                if (Tools.isNull(tv_purity.getText().toString().trim())) {
                    Toast.makeText(
                            c,
                            c.getResources().getString(
                                    R.string.string_share_content_warn),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // shared() declares throws Exception; any failure is only logged here, and the
                    // user gets no message.
                    try {
                        if (tdsFix == 0) {
                            Toast.makeText(
                                    c,
                                    c.getResources()
                                            .getString(
                                                    R.string.string_share_content_warn1),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            shared();
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void shared() throws Exception {
        if ("CN".equals(SystemUtil.getCountryType())) {
            // Uses the same country rule as onResume: "Mobile" is read for CN and "Email" for
            // every other country.
            mobileOrEmail = PreferenceUtil.getInstance().getString(c, "Mobile");
        } else {
            mobileOrEmail = PreferenceUtil.getInstance().getString(c, "Email");
        }
        // The mall URL carries the user contact, talk code, language and area as query parameters,
        // and it is used both as the share link and to set up the share service.
        String url = Constants.mallUrl + "mobile=" + mobileOrEmail
                + "&UserTalkCode="
                + PreferenceUtil.getInstance().getString(c, "UserTalkCode")
                + "&Language=" + SystemUtil.getLanguageType() + "&Area="
                + SystemUtil.getCountryType();
        // Uses the same bands as showPurity: 30 gives content1, 120 gives content2, and 200 or
        // more gives content3.
        if (tdsFix < 50) {
            shareContent = c.getResources().getString(
                    R.string.string_share_content1);
        } else if (tdsFix < 200) {
            shareContent = c.getResources().getString(
                    R.string.string_share_content2);
        } else {
            shareContent = c.getResources().getString(
                    R.string.string_share_content3);
        }
        final UMSocialService mController = SharedBiz.initShareService(c, url);
        SharedBiz.initWX(c, shareContent, url, mController);
        // The share result comes back through this listener, and only eCode 200 counts as success
        // and triggers saveShareRecord.
        mController.openShare(c, new SocializeListeners.SnsPostListener() {

            @Override
            public void onStart() {
                Toast.makeText(c, getString(R.string.startsharing),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode,
                                   SocializeEntity entity) {
                if (eCode == 200) {
                    Toast.makeText(c, getString(R.string.sharesuccess),
                            Toast.LENGTH_SHORT).show();
                    saveShareRecord();
                } else {
                    Toast.makeText(c, getString(R.string.sharefailure),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates a JSONExecute for request code "WCS1011"; executeJson fills the body with the
     * current shareContent and a fixed Platform string, whichever platform the share went to.
     */
    private void saveShareRecord() {
        new JSONExecute(new HandlerEx(c, false), c, "WCS1011" // 保存分享记录
        ) {
            @Override
            public void executeJson() throws JSONException {
                json.put("ShareContent", shareContent);
                json.put("Platform", "微信");
            }
        };
    }

    private class SensorCupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast is used only if it carries an Address equal to the saved "mac"; a null
            // Address is rejected before equals is called.
            CupSensor sensor = new CupSensor();
            String Address = intent.getStringExtra("Address");
            if (Address != null
                    && Address.equals(PreferenceUtil.getInstance().getString(c,
                    "mac"))) {
                byte[] data = intent.getByteArrayExtra("Sensor");
                if (data != null) {
                    // The cup name is refreshed only when a service is bound and its cup manager
                    // returns a cup for this address.
                    Cup cup = service != null ? service.getCupManager().getCup(Address) : null;
                    if (cup != null) {
                        tv_name.setText(getString(R.string.current_cup) + "："
                                + cup.getName());
                    }
                    // Decodes the raw "Sensor" bytes into the CupSensor fields, and showPurity
                    // then reads TDSFix from them.
                    sensor.FromBytes(data);
                    showPurity(sensor);
                }
            }

        }
    }

    /**
     * Stores the reading for the share path, shows it as text, and picks the picture by band. For
     * example, 49 shows pic2, 50 to 199 shows pic1, and 200 or more shows pic0, each in its
     * regional variant.
     */
    private void showPurity(CupSensor sensor) {
        tdsFix = sensor.TDSFix;
        tv_purity.setText(String.valueOf(tdsFix));
        if (tdsFix < 50) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic2);
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic2_tw);
            } else {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic2_us);
            }
        } else if (tdsFix < 200) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic1);
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic1_tw);
            } else {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic1_us);
            }
        } else if (tdsFix >= 200) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic0);
            } else if ("TW".equals(SystemUtil.getCountryType())) {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic0_tw);
            } else {
                iv_purity.setBackgroundResource(R.drawable.test_tds_pic0_us);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binder comes from the application and can be null, in which case nothing is shown
        // until a broadcast arrives.
        service = ((UILApplication) getApplication()).getService();
        if (service != null) {
            if (service.getDeviceManager() != null) {
                if ("CN".equals(SystemUtil.getCountryType())) {
                    service.getDeviceManager().setOwner(
                            PreferenceUtil.getInstance().getString(c, "Mobile"));
                } else {
                    service.getDeviceManager().setOwner(
                            PreferenceUtil.getInstance().getString(c, "Email"));
                }
            }
            // Any exception thrown while looking up or reading the cup is logged, and the screen
            // is left as it was.
            try {
                Cup cup = service.getCupManager().getCup(
                        PreferenceUtil.getInstance().getString(c, "mac"));
                // Only a connected cup that has a Bluetooth object gives a live reading; its
                // sensor is cast to CupSensor for showPurity.
                if ((cup.connected()) && cup.GetBluetooth() != null) {
                    CupSensor sensor = (CupSensor) cup.GetBluetooth()
                            .getSensor();
                    tv_name.setText(getString(R.string.current_cup) + "："
                            + cup.getName());
                    showPurity(sensor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registerReceiver call made in setListener.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
