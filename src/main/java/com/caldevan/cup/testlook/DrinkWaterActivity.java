/*
 * Shows the latest water volume reported by the user's saved cup over Bluetooth. onResume fills
 * the cup name and volume from the cup's last record when it is already connected. A broadcast
 * receiver registered in setListener updates the same two views whenever a record broadcast
 * arrives for the cup whose address equals the stored mac value. The receiver is registered in
 * setListener and removed in onDestroy, so those two calls must stay paired.
 */
package com.caldevan.cup.testlook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

public class DrinkWaterActivity extends BaseActivity{

    private Button btn_top_back;
    private TextView tv_top_title;
    private TextView tv_name,tv4;
    private SensorCupReceiver receiver;

    @Override
    public void initView() {
        btn_top_back= (Button) findViewById(R.id.btn_top_back);
        tv_top_title= (TextView) findViewById(R.id.tv_top_title);
        tv4= (TextView) findViewById(R.id.tv4);
        tv_name= (TextView) findViewById(R.id.tv_name);
    }

    @Override
    public void setListener() {
        btn_top_back.setOnClickListener(this);
        // The title view gets the same listener, but onClick only acts on the back button id, so a
        // tap on the title does nothing.
        tv_top_title.setOnClickListener(this);

        receiver=new SensorCupReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.caldevan.cup.bluetooth.record");//监听大水杯记录
        intentFilter.addAction("com.caldevan.cup.bluetooth.record.complete");//监听大水杯记录
        // Both actions reach the same receiver, which does not check which one fired and handles
        // them alike.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initData() {
        tv_top_title.setText(R.string.test_water_weight);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_top_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        // Sets the device owner before reading the cup: the stored Mobile value in CN, Email
        // otherwise.
        CaldevanBLEService.CaldevanBLEBinder service= ((UILApplication) getApplication()).getService();
        if(service!=null){
            if(service.getDeviceManager()!=null){
                if("CN".equals(SystemUtil.getCountryType())){
                    service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c,"Mobile"));
                }else{
                    service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
                }
            }

            try {
                CupManager mng = service.getCupManager();
                if (mng != null) {

                    // Looks up the cup by the stored mac value; name and volume are shown only
                    // when it is connected and has a last record, otherwise the views keep their
                    // text. Any exception in this chain is printed and leaves the views unchanged.
                    Cup c1 = mng.getCup(PreferenceUtil.getInstance().getString(c, "mac"));
                    if (c1.connected()&&c1.GetBluetooth()!=null&&c1.GetBluetooth().getLastCupRecord()!=null){
                        tv4.setText(c1.GetBluetooth().getLastCupRecord().Vol+"ml");
                        tv_name.setText(getString(R.string.current_cup)+"："+c1.getName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_water;
    }


    private class SensorCupReceiver extends BroadcastReceiver{

        public SensorCupReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // If the broadcast has no Address extra, Address.equals throws inside the try and the
            // broadcast is ignored.
            String Address=intent.getStringExtra("Address");
            String mac=PreferenceUtil.getInstance().getString(c, "mac");
            try {
                // The cup is looked up before the address check, so a failure in this chain is
                // caught and printed even for broadcasts about other cups.
                Cup c1=((UILApplication) getApplication()).getService().getCupManager().getCup(Address);
                if (Address.equals(mac)){
                    int vol = c1.GetBluetooth().getLastCupRecord().Vol;
                    // A record whose Vol is 0 shows its TDS field instead, so Vol 0 with TDS 45
                    // displays "45ml"; a non-zero Vol is shown as it is.
                    if (vol==0)
                        vol = c1.GetBluetooth().getLastCupRecord().TDS;
                    tv_name.setText(getString(R.string.current_cup) + "：" + c1.getName());
                    tv4.setText(vol + "ml");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
