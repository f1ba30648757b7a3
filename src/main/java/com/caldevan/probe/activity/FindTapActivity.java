/*
 * Searches for unbound taps that are in pairing mode and lets the user pick one to name and bind.
 * A Timer posts one tick per second to MyHandler, which counts down from 30 in tv_tip2 and opens a
 * retry-or-exit dialog when the count runs out. Found, lost and bind broadcasts, and every resume,
 * call loadTaps. loadTaps rebuilds the list from the device manager's not-bound devices and stops
 * the countdown once any of them is in bind mode. onCallBack records the chosen device. When a
 * name comes back with request 2 and result 20, the device is renamed, saved locally and to the
 * server, and stored as "mac", and the screen returns result 10 with intentType 2.
 */
package com.caldevan.probe.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.CaldevanBLEApplication;
import com.caldevan.cup.R;
import com.caldevan.cup.adapter.FindDeviceAdapter;
import com.caldevan.device.NotSupportDevcieException;
import com.caldevan.device.CaldevanBluetoothDevice;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.tap.BluetoothTap;
import com.caldevan.tap.Tap;
import com.caldevan.tap.TapSetting;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.IDataCallBack;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 设备添加查找页面
 */
public class FindTapActivity extends Activity implements IDataCallBack {

    private Activity activity;
    private CaldevanBLEService.CaldevanBLEBinder service;
    /**
     * loadTaps replaces this reference with a freshly built list. After the first load the adapter
     * is fed the new list through setSource rather than the one it was constructed with.
     */
    private ArrayList<BluetoothTap> taps = new ArrayList<>();
    private FindDeviceAdapter<BluetoothTap> adapter;
    private ListView listView;
    private View vHeader;
    private FindTapReceiver receiver;

    private View vConnecting;
    private View ivConnecting;
    private TextView tv_connecting;

    private TextView tv_tip2;
    private TextView tv_tip3;

    /**
     * loadTaps resets this to false before calling getNotBindTaps. getNotBindTaps sets it to true
     * as soon as any not-bound tap is in bind mode.
     */
    private boolean isBind = false;

    private Timer requestTimer = null;
    /**
     * Seconds left in the countdown. strattiming sets it to 30 and each tick decrements it.
     */
    private int requestWaitTime = 0;
    private MyHandler mHandler = new MyHandler();

    private Dialog dialog;
    private Button btn_ver_send;
    private Button btn_ver_cancle;

    private EditText ed_ver_msg;
    /**
     * The device most recently passed to onCallBack, used when the name result arrives. It stays
     * null until the callback fires.
     */
    private BluetoothTap device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_cup);
        activity = this;

        CaldevanBLEApplication app = (CaldevanBLEApplication) getApplication();
        service = app.getService();

        ((TextView) findViewById(R.id.tv_top_title)).setText(R.string.find_probe);
        findViewById(R.id.btn_top_back).setOnClickListener(backClickListener);

        listView = (ListView) findViewById(R.id.lv);
        vHeader = LayoutInflater.from(activity).inflate(R.layout.find_cup_header, null);

        // 头部图片，按国家区分
        ImageView iv_pic = (ImageView) vHeader.findViewById(R.id.iv_pic1);
        if ("CN".equals(SystemUtil.getCountryType())) {
            iv_pic.setImageResource(R.drawable.find_probe_pic1_ch);
        } else if ("TW".equals(SystemUtil.getCountryType())) {
            iv_pic.setImageResource(R.drawable.find_probe_pic1_tw);
        } else {
            iv_pic.setImageResource(R.drawable.find_probe_pic1_en);
        }

        TextView tv_tip1 = (TextView) vHeader.findViewById(R.id.tv_tip1);
        tv_tip1.setText(R.string.find_probe_text_1);
        tv_tip1.setVisibility(View.GONE);

        // 搜索中的动画面板
        vConnecting = vHeader.findViewById(R.id.ll_connecting_panel);
        tv_tip2 = ((TextView) vHeader.findViewById(R.id.tv_tip2));
        tv_tip3 = ((TextView) vHeader.findViewById(R.id.tv_tip3));
        tv_tip3.setText(R.string.find_probe_text_2);
        ivConnecting = vConnecting.findViewById(R.id.iv_connectting);
        tv_connecting = (TextView) vConnecting.findViewById(R.id.tv_connecting);
        tv_connecting.setText(R.string.find_probe_ing);

        // The background animation is set here and is then started and stopped through
        // getBackground by the countdown and load methods.
        ivConnecting.setBackgroundResource(R.anim.bt_connecting_probe);

        // The header is added before setAdapter is called.
        listView.addHeaderView(vHeader);

        adapter = new FindDeviceAdapter<BluetoothTap>(this, 1, taps);
        listView.setAdapter(adapter);

        // 广播初始化
        receiver = new FindTapReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caldevan.bluetooth.sanner.found");
        filter.addAction("com.caldevan.bluetooth.sanner.lost");
        filter.addAction("com.caldevan.bluetooth.bind");
        // These three actions all lead to a full reload in FindTapReceiver. The receiver is
        // unregistered in onDestroy.
        registerReceiver(receiver, filter);

        // 开始30秒倒计时，等待设备进入配对模式
        strattiming();

    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top_back:
                    finish();
                    break;
            }
        }
    };

    private void loadTaps() {
        // 获取到的设备
        if (service != null) {

            // The flag must be cleared before the scan, because getNotBindTaps only ever sets it
            // to true.
            isBind = false;
            taps.clear();
            taps = getNotBindTaps();

            // Once a pairing-mode tap exists, the countdown stops and the searching panel is
            // hidden. Otherwise the panel is shown and the animation restarts, but the timer
            // itself is not restarted here.
            if (isBind) {
                cancelTimer();
                vConnecting.setVisibility(View.GONE);
                AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
                ad.stop();
            } else {
                vConnecting.setVisibility(View.VISIBLE);
                AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
                ad.start();
            }

            //移除非配置模式的设备
            for (int i = 0; i < taps.size(); i++) {
                if (!taps.get(i).isBindMode()) {
                    taps.remove(i);
                    i--;
                }
            }
            adapter.setSource(taps);
        }
    }

    public ArrayList<BluetoothTap> getNotBindTaps() {
        ArrayList<BluetoothTap> rets = new ArrayList<>();
        // Only not-bound devices that are BluetoothTap instances are collected. Any other device
        // type is skipped.
        for (CaldevanBluetoothDevice device : service.getDeviceManager().getNotBindDevices())
            if (device instanceof BluetoothTap) {
                BluetoothTap cup = (BluetoothTap) device;
                rets.add(cup);
                if (device.isBindMode())
                    isBind = true;
            }
        return rets;
    }

    /**
     * Stops the visible countdown and its animation. requestTimer is set to null so a second call
     * skips the cancel and only repeats the view updates.
     */
    public void cancelTimer() {
        tv_tip2.setVisibility(View.INVISIBLE);
        AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
        ad.stop();
        if (requestTimer != null) {
            requestTimer.cancel();
            requestTimer = null;
        }
    }

    /**
     * A new dialog and view are built on every call. The send and cancel handlers use the dialog
     * field, which then refers to the most recent dialog.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.dialog_ver_msg);
        View view = View.inflate(this, R.layout.show_sms_dialog, null);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                // Returning false leaves every key, back included, to the dialog's default
                // handling. The menu key additionally dismisses the dialog.
                return false;
            }
        });

        // The dialog is shown only while the activity is not finishing, but the views below are
        // still looked up and wired either way.
        if (!FindTapActivity.this.isFinishing()) {
            dialog.show();
        }

        ed_ver_msg = (EditText) view.findViewById(R.id.ed_ver_msg);
        btn_ver_send = (Button) view.findViewById(R.id.btn_ver_send);
        btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);

        // The edit field is disabled and serves as a read-only message area.
        ed_ver_msg.setEnabled(false);

        // 调整语言
        ed_ver_msg.setText(activity.getResources().getString(R.string.find_probe_text_4));
        btn_ver_send.setText(activity.getResources().getString(R.string.find_cup_text_7));
        btn_ver_cancle.setText(activity.getResources().getString(R.string.exit_pair));

        // 点击发送按钮
        btn_ver_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Send starts a fresh 30-second countdown before closing the dialog.
                    strattiming();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 点击取消按钮
        btn_ver_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel stops the countdown and leaves the screen.
                dialog.dismiss();
                cancelTimer();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {

        if (service != null) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                // The owner is set before loadTaps reads the not-bound devices, using the mobile
                // number in country CN and the email elsewhere.
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activity, "Mobile"));
            } else {
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activity, "Email"));
            }
        }

        loadTaps();
        super.onResume();
    }

    // 开始倒计时，每秒刷新一次
    protected void strattiming() {

        tv_tip2.setVisibility(View.VISIBLE);
        AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
        ad.start();

        // Any running timer is cancelled first, so only one timer posts ticks.
        if (requestTimer != null) {
            requestTimer.cancel();
        }

        // The first tick fires at once and shows 29. The 30th tick, about 29 seconds later, brings
        // the count to 0, which stops the timer and opens the dialog.
        requestWaitTime = 30;
        requestTimer = new Timer();
        requestTimer.schedule(new TimerTask() {
            public void run() {
                // The timer thread only posts a message. Views are updated in MyHandler, which was
                // created with the activity and runs on that thread.
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean z;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back cancels the countdown before finishing so no tick can open the dialog
            // afterwards.
            cancelTimer();
            finish();
            z = true;
        } else {
            z = super.onKeyDown(keyCode, event);
        }
        return z;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2 && resultCode == 20) {
            // The data intent is read without a null check. The name comes from the "tapname"
            // extra.
            String tapname = data.getStringExtra("tapname");
            CaldevanDevice caldevanDevice = null;

            try {
                // device is set through onCallBack. If the device is unsupported, caldevanDevice
                // stays null, nothing is saved and the screen stays open.
                caldevanDevice = service.getDeviceManager().getDevice(device);
            } catch (NotSupportDevcieException e) {
                e.printStackTrace();
            }

            if (caldevanDevice != null) {
                // The device object is renamed and saved, and its address becomes the stored "mac"
                // with deviceType 2.
                caldevanDevice.Setting().name(tapname);
                service.getDeviceManager().save(caldevanDevice);
                String address = caldevanDevice.Address();
                PreferenceUtil.getInstance().putString(activity, "mac", address);
                PreferenceUtil.getInstance().putInteger(activity, "deviceType", 2);

                // 保存设备设置
                Tap mTap = service.getTapManager().getTap(address);
                if (mTap != null) {
                    TapSetting mTapSetting = mTap.Setting();
                    mTapSetting.name(tapname);
                    service.getDeviceManager().save(mTap);
                    CommonUINetUtil.getInstance().saveTapSettingToServer(activity, mTap);
                }

                Intent it = new Intent();
                it.putExtra("intentType", 2);
                setResult(10, it);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and any queued tick is removed so no message can reach showDialog
        // after the screen is gone.
        cancelTimer();
        mHandler.removeMessages(0);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 0) {
                requestWaitTime--;
                // The string resource is formatted with the remaining seconds.
                FindTapActivity.this.tv_tip2.setText(String.format(activity.getText(R.string.find_cup_text_2).toString(), requestWaitTime));
                // Using <= rather than == means the dialog still opens if the count skips past 0.
                if (requestWaitTime <= 0) {
                    cancelTimer();
                    showDialog();
                }
            }
            super.dispatchMessage(msg);
        }
    }

    /**
     * 广播接收者，当服务扫描到或丢失设备、设备绑定状态变化时
     */
    public class FindTapReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadTaps();
        }
    }

    @Override
    public <T> void onCallBack(T t) {
        // The value is cast without a type check, so anything other than a BluetoothTap throws
        // ClassCastException here.
        device = (BluetoothTap) t;
    }
}
