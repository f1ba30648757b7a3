/*
 * Shows the unbound cups that report bind mode while a 30-second countdown runs, then saves the
 * cup the user picks once a follow-up screen returns. onCreate builds the list header, registers a
 * receiver for the scanner found, lost and bind broadcasts, and starts the countdown. Each
 * broadcast and each onResume calls loadCups, which stops the countdown as soon as any cup is in
 * bind mode. A Timer posts one message per second to the handler, and when the count reaches zero
 * a dialog lets the user retry or leave. The cup passed to onCallBack is renamed and saved in
 * onActivityResult, and this activity then returns result 10 to its caller.
 */
package com.caldevan.cup.cup;

import android.annotation.SuppressLint;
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
import com.caldevan.cup.BluetoothCup;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupSetting;
import com.caldevan.cup.CaldevanBLEApplication;
import com.caldevan.cup.R;
import com.caldevan.cup.adapter.FindDeviceAdapter;
import com.caldevan.device.NotSupportDevcieException;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.IDataCallBack;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FindCupActivity extends Activity implements IDataCallBack {
    private FindDeviceAdapter<BluetoothCup> cupAdapter;
    private ListView listView;
    private FindCupReceiver receiver;
    private CaldevanBLEService.CaldevanBLEBinder service;
    private Activity activity;

    private TextView tv_tip2, tv_tip3;
    private View vHeader, vConnecting;
    private TextView tv_connecting;
    private View ivConnecting;
    /**
     * Seconds left in the countdown. strattiming sets it to 30 and each handler tick lowers it by
     * one.
     */
    private int requestWaitTime = 0;
    /**
     * Null whenever no countdown is running, because cancelTimer clears it after cancelling.
     */
    private Timer requestTimer = null;
    private Dialog dialog;
    private EditText ed_ver_msg;
    private Button btn_ver_send;
    private Button btn_ver_cancle;
    /**
     * Cup stored by onCallBack and read by onActivityResult to find the device to rename.
     */
    private BluetoothCup bluetooth;

    /**
     * Backing list shared with cupAdapter. loadCups clears and refills it in place.
     */
    private ArrayList<BluetoothCup> cups = new ArrayList<>();

    /**
     * The handler is created with the thread that builds the activity, so ticks from the Timer
     * thread are applied to the views on that thread.
     */
    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The first tick comes at once because the timer delay is 0. Starting from 30,
                    // the text shows 29 at once and reaches 0 on the 30th tick, about 29 seconds
                    // later, which opens the dialog.
                    requestWaitTime--;
                    tv_tip2.setText(String.format(activity.getText(R.string.turn_over).toString(), requestWaitTime));
                    if (requestWaitTime <= 0) {
                        cancelTimer();
                        showDialog();
                    }
                    break;
            }
            super.dispatchMessage(msg);
        }


    }

    private MyHandler mHandler = new MyHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.find_cup);

        CaldevanBLEApplication app = (CaldevanBLEApplication) this.getApplication();
        service = app.getService();

        ((TextView) this.findViewById(R.id.tv_top_title)).setText(R.string.find_cup);
        findViewById(R.id.btn_top_back).setOnClickListener(backClickListener);

        //listview
        listView = (ListView) findViewById(R.id.lv);
        // Inflated with no parent and added to the list as a header, so it scrolls with the cup
        // rows.
        vHeader = LayoutInflater.from(activity).inflate(R.layout.find_cup_header, null);
        ((ImageView)vHeader.findViewById(R.id.iv_pic1)).setImageResource(R.drawable.find_cup_pic1);
        ((TextView) vHeader.findViewById(R.id.tv_tip1)).setText(R.string.find_cup_text_1);
        vConnecting = vHeader.findViewById(R.id.ll_connecting_panel);
        tv_tip2 = (TextView) vHeader.findViewById(R.id.tv_tip2);
        tv_tip3 = (TextView) vHeader.findViewById(R.id.tv_tip3);
        tv_tip3.setText(R.string.find_cup_text_3);
        ivConnecting = vConnecting.findViewById(R.id.iv_connectting);
        tv_connecting = (TextView) vConnecting.findViewById(R.id.tv_connecting);
        tv_connecting.setText(R.string.find_cup_ing);
        // strattiming, cancelTimer and loadCups cast this background to AnimationDrawable, so it
        // must be set before strattiming runs.
        ivConnecting.setBackgroundResource(R.anim.bt_connecting_cup);

        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(vHeader);

        cupAdapter = new FindDeviceAdapter<>(this, 0, cups);
        listView.setAdapter(cupAdapter);


        // Each of the three actions below triggers loadCups. The receiver is unregistered in
        // onDestroy.
        receiver = new FindCupReceiver();


        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caldevan.bluetooth.sanner.found");
        filter.addAction("com.caldevan.bluetooth.sanner.lost");
        filter.addAction("com.caldevan.bluetooth.bind");
        this.registerReceiver(receiver, filter);

        strattiming();
    }

    /**
     * 开始计时
     */
    protected void strattiming() {
        tv_tip2.setVisibility(View.VISIBLE);
        AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
        ad.start();
        // Cancelling any running timer first means that a restart from the dialog cannot leave two
        // timers ticking.
        if (requestTimer != null) requestTimer.cancel();
        requestWaitTime = 30;
        requestTimer = new Timer();
        requestTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so it only posts message 0 and leaves all view
                // changes to the handler.
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request 2 with result 20, and reads extras from data without a null check.
        if (requestCode == 2 && 20 == resultCode) {
            String cupname = data.getStringExtra("cupname");
            // If the extra is absent, the cup counts as the user's own (true).
            boolean isme = data.getBooleanExtra("isme", true);
            CaldevanDevice device = null;
            try {
                // If this exception is thrown it is only logged, device stays null, and nothing is
                // saved or finished.
                device = service.getDeviceManager().getDevice(bluetooth);
            } catch (NotSupportDevcieException e) {
                e.printStackTrace();
            }
            if (device != null) {
                device.Setting().name(cupname);
                service.getDeviceManager().save(device);
                String address = device.Address();
                // The address is stored under "mac" and deviceType is set to 0 for later screens.
                PreferenceUtil.getInstance().putString(activity, "mac", address);
                PreferenceUtil.getInstance().putInteger(activity, "deviceType", 0);
                Cup mCup = service.getCupManager().getCup(address);
                if (mCup != null) {
                    CupSetting mCupSetting = mCup.Setting();
                    mCupSetting.isMe(isme);
                    mCupSetting.name(cupname);
                    service.getDeviceManager().save(mCup);
                    // The cup's isMe flag and name are saved locally and then sent to the server.
                    CommonUINetUtil.getInstance().saveCupSettingToServer(activity, mCup);
                }
                Intent intent = new Intent();
                intent.putExtra("intentType", 0);
                // Returns result 10 with intentType 0 to the screen that started this one.
                setResult(10, intent);
                finish();
            }
        }
    }

    private void loadCups() {
        if (service != null) {
            // The list is rebuilt from the cup manager on every call, so lost cups drop out.
            cups.clear();
            boolean isBind = false;
            for (BluetoothCup device : service.getCupManager().getNotBindCups()) {
                cups.add(device);
                if (device.isBindMode()) {
                    isBind = true;
                }
                LogUtil.i(device.isBindMode() + "");
            }

            // A single bind-mode cup is enough to stop the countdown and hide the connecting
            // panel. Otherwise the panel and its animation restart, but the timer does not.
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
            // Removes cups that are not in bind mode. The i-- keeps the next element from being
            // skipped. With [A(no), B(yes)], A is removed, i goes to -1 and then 0, and B is
            // checked.
            for (int i = 0; i < cups.size(); i++) {//过滤搜索到的杯子，只显示能绑定的
                if (!cups.get(i).isBindMode()) {
                    cups.remove(i);
                    i--;
                }
            }
            cupAdapter.setSource(cups);
        }
    }


    @Override
    protected void onResume() {
        // Sets the device owner before the list loads: the stored Mobile in CN, Email elsewhere.
        if (service != null) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activity, "Mobile"));
            } else {
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activity, "Email"));
            }
        }

        loadCups();
        super.onResume();
    }

    public class FindCupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCups();
        }
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top_back:
                    cancelTimer();
                    finish();
                    break;
            }
        }
    };

    /**
     * 关闭计时
     */
    public void cancelTimer() {
        // Hides the countdown text, stops the animation, and cancels and clears the timer. When no
        // timer is running, only the first two steps have any effect.
        tv_tip2.setVisibility(View.INVISIBLE);
        AnimationDrawable ad = (AnimationDrawable) ivConnecting.getBackground();
        ad.stop();

        if (requestTimer != null) {
            requestTimer.cancel();
            requestTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key stops the countdown just as the top back button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelTimer();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示dialog
     */
    private void showDialog() {

        // A new dialog is built each time the countdown reaches zero.
        dialog = new Dialog(this, R.style.dialog_ver_msg);
        View view = View.inflate(this, R.layout.show_sms_dialog, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The menu key dismisses the dialog. Returning false lets every key go on to
                // normal handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        // The dialog is not shown if the activity is already finishing.
        if (!this.isFinishing()) {
            dialog.show();
        }
        ed_ver_msg = (EditText) view.findViewById(R.id.ed_ver_msg);
        btn_ver_send = (Button) view.findViewById(R.id.btn_ver_send);
        btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
        // The box is disabled and used only to display the message text.
        ed_ver_msg.setEnabled(false);
        ed_ver_msg.setText(activity.getResources().getString(R.string.find_cup_text_6));
        btn_ver_send.setText(activity.getResources().getString(R.string.find_cup_text_7));
        btn_ver_cancle.setText(activity.getResources().getString(R.string.exit_pair));
        btn_ver_send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Retry restarts the full 30-second countdown.
                    strattiming();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_ver_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Exit closes the dialog, stops the countdown and leaves pairing.
                dialog.dismiss();
                cancelTimer();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        this.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public <T> void onCallBack(T t) {
        // Any argument that is not a BluetoothCup throws ClassCastException here.
        bluetooth = (BluetoothCup) t;
    }

}
