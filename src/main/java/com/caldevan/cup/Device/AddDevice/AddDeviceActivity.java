/*
 * Shows the fixed ITEMS list of device kinds in a ListView and routes a tap by the row's name
 * string id. The new-wind, cup, kettle and RO rows open their own match screens. The web device
 * row opens the QR capture screen for a result, and onActivityResult hands the scanned text on to
 * WebDevScanResultActivity. Every other row builds a YQDeviceScanDesc from its picture and scan
 * type and opens AddGodWaterActivity. Because routing compares name ids, each routed name id must
 * stay unique among the rows.
 */
package com.caldevan.cup.Device.AddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Device.Cup.MatchCupActivity;
import com.caldevan.cup.Device.GodWaterPurifier.AddGodWaterActivity;
import com.caldevan.cup.Device.GodWaterPurifier.AddGodWaterActivity.YQDeviceScanDesc;
import com.caldevan.cup.Device.Kettle.MatchKettleActivity;
import com.caldevan.cup.Device.NewWindAirPurifier.MatchNewWindActivity;
import com.caldevan.cup.Device.ROWaterPurifier.MatchROWaterPuriferActivity;
import com.caldevan.cup.Device.WebDevScanResultActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;

import butterknife.ButterKnife;

/**
 * Lists the ways to add a device: the new-wind purifier's QR flow, the QR flow of each device
 * type AddGodWaterActivity knows, the code of a web device, and the Bluetooth match screens
 * (cup, kettle, RO purifier).
 */
public class AddDeviceActivity extends BaseActivity {
    /**
     * Ties the QR capture launched for the web device row to its result in onActivityResult.
     */
    private static final int REQ_WEB_DEVICE_CODE = 1;

    TextView tv_title;
    Toolbar toolbar;
    ListView lvAddList;

    /**
     * One row: the device's name, its picture, how it connects, the scan type (0 = other) and the
     * connection icon (0 = none).
     */
    private static final int[][] ITEMS = {
            {R.string.newwind_name, R.mipmap.caldevan, R.string.connect_wifi, 0},
            {R.string.default_name_god_water, R.drawable.god_scan_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_GOD_WATER},
            {R.string.default_name_three_out, R.drawable.three_out_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_THREE_OUT},
            {R.string.default_name_mini, R.drawable.god_scan_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_MINI},
            {R.string.device_oneFive_name, R.drawable.god_scan_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_ONE_FIVE},
            {R.string.device_bgOnefive_name, R.drawable.god_scan_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_BG_ONE_FIVE},
            {R.string.default_name_nb, R.drawable.god_scan_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_NB},
            {R.string.default_name_bili_c, R.mipmap.device_bili_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_BILIC},
            {R.string.default_name_a2b_sw, R.mipmap.device_a2b_sw_demo, R.string.scan_add_device, YQDeviceScanDesc.SCAN_TYPE_A2B_SW},
            {R.string.web_device_name, R.drawable.icon_app, R.string.scan_add_device, 0},
            {R.string.insulation_cup_name, R.drawable.device_icon_cup, R.string.connect_ble, 0, R.mipmap.connect_bluetooth_on},
            {R.string.kettle_name, R.mipmap.caldevan, R.string.connect_ble, 0, R.mipmap.connect_bluetooth_on},
            {R.string.gprs_ro_water, R.mipmap.caldevan, R.string.connect_ble, 0, R.mipmap.connect_bluetooth_on},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);
        // The toolbar's own title is emptied before it becomes the action bar, so the activity
        // label does not show and tv_title carries the visible title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        tv_title.setText(R.string.add_device);

        // The adapter reads the static ITEMS array directly, so a row's position is also its index
        // into ITEMS and its item id.
        lvAddList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return ITEMS.length;
            }

            @Override
            public Object getItem(int position) {
                return ITEMS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused, so every view in it is set again below rather than
                // only on inflation.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.add_device_item, parent, false);
                ((TextView) row.findViewById(R.id.tv_device_name)).setText(ITEMS[position][0]);
                ((ImageView) row.findViewById(R.id.iv_device_icon)).setImageResource(ITEMS[position][1]);
                ((TextView) row.findViewById(R.id.tv_connection_text)).setText(ITEMS[position][2]);
                ImageView connection = row.findViewById(R.id.iv_connection_icon);
                // Only the Bluetooth rows have a fifth element; four-element rows clear the icon,
                // or a recycled Bluetooth row would keep showing its Bluetooth icon.
                if (ITEMS[position].length > 4) {
                    connection.setImageResource(ITEMS[position][4]);
                } else {
                    connection.setImageDrawable(null);
                }
                return row;
            }
        });
        // The row's whole int array is passed on, and onItemClick picks the target by its name id
        // in element 0.
        lvAddList.setOnItemClickListener((parent, view, position, id) -> onItemClick(ITEMS[position]));
    }

    private void onItemClick(int[] item) {
        // These checks run in order, and any row that matches none of the five names falls to the
        // scan flow below.
        if (item[0] == R.string.newwind_name) {
            startActivity(new Intent(this, MatchNewWindActivity.class));
        } else if (item[0] == R.string.insulation_cup_name) {
            startActivity(new Intent(this, MatchCupActivity.class));
        } else if (item[0] == R.string.kettle_name) {
            startActivity(new Intent(this, MatchKettleActivity.class));
        } else if (item[0] == R.string.gprs_ro_water) {
            startActivity(new Intent(this, MatchROWaterPuriferActivity.class));
        } else if (item[0] == R.string.web_device_name) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQ_WEB_DEVICE_CODE);
        } else {
            YQDeviceScanDesc desc = new YQDeviceScanDesc();
            desc.setDemoImageId(item[1]);
            // Every scan-type row uses the same mask, whatever its demo picture.
            desc.setDemoImageMaskId(R.drawable.god_scan_demo_mask);
            // Only the god water type animates; the three-out row, for example, has type
            // SCAN_TYPE_THREE_OUT and gets false.
            desc.setShowAnimation(item[3] == YQDeviceScanDesc.SCAN_TYPE_GOD_WATER);
            desc.setScanDeviceType(item[3]);
            Intent intent = new Intent(this, AddGodWaterActivity.class);
            intent.putExtra(AddGodWaterActivity.SCAN_DESC_INFO, desc);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without data starts nothing and leaves this list showing.
        if (requestCode == REQ_WEB_DEVICE_CODE && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, WebDevScanResultActivity.class);
            // The scanned text is forwarded unchanged under WebDevScanResultActivity's own key.
            intent.putExtra(WebDevScanResultActivity.PARMS_CODE, data.getStringExtra(CaptureActivity.RESULT));
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        // android.R.id.home is the navigation icon set in onCreate, and tapping it closes this
        // screen.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for any item marks every menu selection as handled, including ones that
        // do nothing here.
        return true;
    }
}
