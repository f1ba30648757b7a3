/*
 * Shows the bound cups in two lists, the user's own and other people's. Each row shows the cup's
 * name, its address, a battery percentage and a connected badge whose image depends on the region.
 * onResume reloads both lists from the service's cup manager through onConnected. It then sets the
 * device owner from the stored mobile number under CN, or the stored email elsewhere. A broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, parses sensor packets into a
 * per-address map and refreshes both lists. Tapping a cup opens the drink-warning screen; if that
 * screen returns result code 5, this screen passes 5 on and closes.
 */
package com.caldevan.cup.cup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.MyDrinkWarnActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BindedCupListActivity extends Activity {

    private Context activityContext;
    private ListView lv1, lv2;
    private CupListAdapter mya, othera;
    /**
     * The adapters hold these lists by reference, so onConnected refills them in place and then
     * notifies the adapters instead of creating new lists.
     */
    private ArrayList<Cup> mycups = new ArrayList<Cup>();
    private ArrayList<Cup> othercups = new ArrayList<Cup>();
    private SensorCupReceiver receiver;
    /**
     * Latest parsed sensor reading per cup address, filled by SensorCupReceiver; a newer packet
     * for the same address replaces the older one.
     */
    private HashMap<String, CupSensor> sensors = new HashMap<String, CupSensor>();
    private View vNoOtherTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        setContentView(R.layout.activity_cup_list);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.cuplist_title);
        View vLeft = findViewById(R.id.btn_left);
        vLeft.setOnClickListener(clickListener);
        vLeft.setBackgroundResource(R.drawable.btn_back);
        findViewById(R.id.ll_add_panel).setOnClickListener(clickListener);

        vNoOtherTip = findViewById(R.id.tv_noother_tip);
        lv1 = (ListView) findViewById(R.id.lv1);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The row position indexes mycups directly because lv1's adapter is backed by that
                // same list.
                Cup cup = mycups.get(arg2);
                Intent i = new Intent(activityContext, MyDrinkWarnActivity.class);
                i.putExtra("cupmac", cup.Address());
                i.putExtra("isme", cup.Setting().isMe());
                i.putExtra("isgone", true);
                // Request code 1 is what onActivityResult checks before acting on the reply.
                startActivityForResult(i, 1);
            }
        });
        mya = new CupListAdapter(mycups);
        lv1.setAdapter(mya);
        lv2 = (ListView) findViewById(R.id.lv2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Cup cup = othercups.get(arg2);
                Intent i = new Intent(activityContext, MyDrinkWarnActivity.class);
                i.putExtra("cupmac", cup.Address());
                i.putExtra("isme", cup.Setting().isMe());
                i.putExtra("isgone", true);
                startActivityForResult(i, 1);
            }
        });
        othera = new CupListAdapter(othercups);
        lv2.setAdapter(othera);

        receiver = new SensorCupReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caldevan.cup.bluetooth.sensor");
        registerReceiver(receiver, filter);
    }

    /**
     * Reads from the caller's list without copying it, so changes to that list appear after
     * notifyDataSetChanged.
     */
    public class CupListAdapter extends BaseAdapter {

        ArrayList<Cup> cups;

        public CupListAdapter(ArrayList<Cup> cups) {
            this.cups = cups;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses its cached ViewHolder; child views are looked up only when a
            // new row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(activityContext).inflate(R.layout.cup_list_item, parent, false);
                holder = new ViewHolder();
                holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvSerial = (TextView) convertView.findViewById(R.id.tv_serial);
                holder.tvEQ = (TextView) convertView.findViewById(R.id.tv_eq);
                holder.ivConnected = convertView.findViewById(R.id.iv_connected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Cup cup = cups.get(position);
            holder.iv_pic.setImageResource(R.drawable.find_cup_pic2);
            holder.tvName.setText(cup.Setting().name());
            holder.tvSerial.setText(cup.Address());
            CupSensor sensor = sensors.get(cup.Address());
            try{
            	// The power level is scaled by 100 and truncated, so 0.876 gives 87%. A negative
            	// value shows cupstatus_text_10 instead, and any exception while reading it leaves
            	// the field empty.
            	int per = (int)(cup.GetBluetooth().getPowerPer()*100);
            	if(per<0)
            	    holder.tvEQ.setText(getString(R.string.cupstatus_text_10));
            	else
            	    holder.tvEQ.setText(per + "%");
            }catch(Exception e){
            	e.printStackTrace();
               	holder.tvEQ.setText(null);            	
            }
            // Connected badge: CN and TW each have their own image, and every other country type
            // shares the US image.
            if (cup.connected()) {
                if ("CN".equals(SystemUtil.getCountryType())){
                    holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3);
                    holder.ivConnected.setVisibility(View.VISIBLE);
                }
                else if("TW".equals(SystemUtil.getCountryType())){
                    holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3_tw);
                    holder.ivConnected.setVisibility(View.VISIBLE);
                }
                else{
                    holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3_us);
                    holder.ivConnected.setVisibility(View.VISIBLE);
                }
            } else {
                // The badge must be hidden explicitly, because a recycled row may still show it
                // from a connected cup.
                holder.ivConnected.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return cups.size();
        }

        @Override
        public Object getItem(int position) {
            return cups.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the lists are reloaded.
            return position;
        }

        class ViewHolder {
            public ImageView iv_pic;
            public TextView tvName;
            public TextView tvSerial;
            public TextView tvEQ;
            public View ivConnected;
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.btn_left:
                    finish();
                    break;
                    case R.id.ll_add_panel:
                    // No result is awaited. The lists are reloaded in onResume when this screen
                    // returns to the front.
                    intent = new Intent(activityContext, FindCupActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Reloads both lists from the cup manager. When the service or manager is null, the lists keep their
     * previous contents and the empty tip is left as it was.
     */
    public void onConnected() {
        if (((UILApplication) getApplication()).getService() == null) {
            return;
        }
        CupManager manager = ((UILApplication) getApplication()).getService().getCupManager();
        if (manager != null) {
            // 获取已签定的杯子列表
            mycups.clear();
            // The manager's arrays are copied into the adapter-backed lists, and a null array
            // would throw here.
            Cup[] myCups = manager.getMyCupList();
            for (Cup cup : myCups) {
                mycups.add(cup);
            }
            mya.notifyDataSetChanged();
            othercups.clear();
            Cup[] otherCups = manager.getOtherCupList();
            for (Cup cup : otherCups) {
                othercups.add(cup);
            }
            // The tip follows the freshly fetched array, so it appears exactly when there are no
            // other cups.
            if (otherCups.length == 0) {
                vNoOtherTip.setVisibility(View.VISIBLE);
            } else {
                vNoOtherTip.setVisibility(View.GONE);
            }
            othera.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onConnected();

        // The owner is set only when the service exists: the stored Mobile value under CN, the
        // stored Email value otherwise.
        if (((UILApplication) getApplication()).getService() != null) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                ((UILApplication) getApplication()).getService().getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activityContext, "Mobile"));
            } else {
                ((UILApplication) getApplication()).getService().getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(activityContext, "Email"));
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5 from the drink-warning screen is passed back to this screen's caller, and
        // this screen closes as well.
        if (5 == resultCode && requestCode == 1) {
            setResult(5);
            finish();
        }
    }

    public class SensorCupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String Address = intent.getStringExtra("Address");
            byte[] data = intent.getByteArrayExtra("Sensor");
            // Broadcasts without sensor bytes are ignored; a broadcast without an address is
            // stored under the null key, which HashMap allows.
            if (data != null) {
                CupSensor sensor = new CupSensor();
                sensor.FromBytes(data);
                sensors.put(Address, sensor);
                mya.notifyDataSetChanged();
                othera.notifyDataSetChanged();
            }
        }
    }
}
