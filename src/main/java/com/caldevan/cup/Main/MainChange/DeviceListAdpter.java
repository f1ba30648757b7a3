/*
 * Renders the device list. Each row shows a device's name, a connection icon picked from its IO
 * type, and up to three label/value rows whose content depends on the device's concrete class. The
 * fragment supplies the list through setDeviceData. RecyclerView then calls onCreateViewHolder and
 * onBindViewHolder, and Holder's setters fill the inflated row views. Icons load through Glide
 * using the adapter's context, so that context must stay usable while rows bind.
 */
package com.caldevan.cup.Main.MainChange;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldevan.AirPurifier.AirPurifier_Mx;
import com.caldevan.DishWasher.DishWasher;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.IOneFiveDevice;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.WaterPurifier.WaterPurifier_Mx;
import com.caldevan.cup.Cup;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.tap.Tap;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdpter extends RecyclerView.Adapter<DeviceListAdpter.Holder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns zero before any data arrives. After setDeviceData it
     * holds the caller's own list rather than a copy, so later changes to that list appear on the
     * next rebind.
     */
    private List<CaldevanDevice> mData;


    public DeviceListAdpter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }


    public void setDeviceData(List<CaldevanDevice> deviceList) {
        // Swaps the reference and redraws every row. There is no per-item diff, so each visible
        // row binds again.
        this.mData = deviceList;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row XML's layout params but leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.deivce_list_item, parent, false);
        return new DeviceListAdpter.Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The IO type is matched by substring of its string form, and the branches below are tried
        // in order, so the first name found decides both the connection icon and which fields are
        // shown.
        String ioType = mData.get(position).getIOType().toString();
        CaldevanDevice device = mData.get(position);
        // Holders are recycled, so any pending Glide load is cancelled and the old icon cleared
        // before binding. Branches that set no icon, such as the one-five purifiers, leave it
        // empty. Rows two and three are hidden for the same reason and reappear only through their
        // setters.
        Glide.clear(holder.ivDeviceIcon);
        holder.ivDeviceIcon.setImageDrawable(null);
        holder.tvField2.setVisibility(View.GONE);
        holder.tvValue2.setVisibility(View.GONE);
        holder.tvField3.setVisibility(View.GONE);
        holder.tvValue3.setVisibility(View.GONE);
        //Bluetooth
        if (ioType.contains("BluetoothIO")) {
            // A Cup shows TDS only, and a Tap adds battery in row two. Any other Bluetooth device
            // falls back to its name and Type string.
            holder.setConnectIcon(R.mipmap.connect_bluetooth_on);
            if (device instanceof Cup) {
                Cup cup = (Cup) device;
                holder.setDeviceName(cup.getName());
                holder.setFirstRowValue("TDS值：", String.valueOf(cup.Sensor().TDSFix));
                holder.setDeviceIcon(R.drawable.device_icon_cup);
            }else if (device instanceof Tap) {
                Tap tap = (Tap) device;
                holder.setDeviceIcon(R.drawable.device_icon_tap);
                holder.setDeviceName(tap.getName());
                holder.setFirstRowValue("TDS值：", String.valueOf(tap.Sensor().TDSFix));
                holder.setSecondRowValue("电量：", String.valueOf(tap.Sensor().BatteryFix));
            } else{
                holder.setDeviceName(device.getName());
                holder.setFirstRowValue("Type:", device.Type());
            }
        //Wifi
        } else if (ioType.contains("FogIO") ||ioType.contains("MXChipIO")) {
            // FogIO and MXChipIO both get the Wi-Fi icon. The water purifier shows TDS before and
            // after purification, and the air purifier shows only its name and icon.
            holder.setConnectIcon(R.mipmap.connect_wifi_on);
            if (device instanceof WaterPurifier_Mx) {
                WaterPurifier_Mx wp = (WaterPurifier_Mx) device;
                holder.setDeviceName(wp.getName());
                holder.setDeviceIcon(R.drawable.god_scan_demo);
                holder.setFirstRowValue("净化前TDS：", String.valueOf(wp.sensor().TDS1()));
                holder.setSecondRowValue("净化后TDS：", String.valueOf(wp.sensor().TDS2()));
            } else if (device instanceof AirPurifier_Mx) {
                AirPurifier_Mx ap = (AirPurifier_Mx) device;
                holder.setDeviceName(ap.getName());
                holder.setDeviceIcon(R.drawable.device_icon_air_ver);
            } else if (device instanceof DishWasher) {
                DishWasher dw = (DishWasher) device;
                holder.setDeviceIcon(R.drawable.device_icon_dish);
                holder.setDeviceName(dw.getName());
                // realTemperature is formatted with %d, so it must be an integer type, otherwise
                // String.format throws. A value of 45 renders as 45℃.
                holder.setFirstRowValue("实时温度:", String.format("%d℃", dw.dishStatus().temperatureStatus.realTemperature));
            } else {
                holder.setDeviceName(device.getName());
                holder.setFirstRowValue("Type:", device.Type());
            }
        } else if (ioType.contains("CaldevanIO")||ioType.contains("SecondIO")) {
            holder.setConnectIcon(R.mipmap.connect_gprs_on);
            // Both classes are cast to IOneFiveDevice, so the cast succeeds only if each
            // implements it. Service days use %d, so 30 shows as 30天.
            if (device instanceof OneFivePurifier||device instanceof  BgOneFivePurifier) {
                IOneFiveDevice onFiv = (IOneFiveDevice) device;
                holder.setDeviceName(device.getName());
                holder.setFirstRowValue("净化前：", String.valueOf(onFiv.getTDS1()));
                holder.setSecondRowValue("净化后：", String.valueOf(onFiv.getTDS2()));
                holder.setThreeRowValue("服务剩余天数：", String.format("%d天", onFiv.getServiceDay()));
            } else if (device instanceof ThreeOoutWaterPurifier){
                ThreeOoutWaterPurifier wpro= (ThreeOoutWaterPurifier) device;
                holder.setDeviceName(device.getName());
                holder.setDeviceIcon(R.drawable.three_out_demo);
                // Temperature is written only when both the data object and its dynamic part
                // exist. The integer division by 10 drops the fraction, so 253 shows as 25℃.
                if (wpro.getData() != null && wpro.getData().getDynamicData() != null) {
                    holder.setFirstRowValue("当前温度：",String.format("%d℃",wpro.getData().getDynamicData().getCurrentTemp()/10));
                }
            }
        } else if (ioType.contains("GprsIO")) {
            // Uses the same icon as the branch above but shows only the name and Type.
            holder.setConnectIcon(R.mipmap.connect_gprs_on);
            holder.setDeviceName(device.getName());
            holder.setFirstRowValue("Type:", device.Type());
        } else {
            // For an IO type that none of the branches above matched, the raw type string goes
            // into row two and is also logged at error level.
            holder.setDeviceName(device.getName());
            holder.setFirstRowValue("Type:", device.Type());
            holder.setSecondRowValue("IO类型：", device.getIOType().toString());
            Log.e("DeviceListAdapter", "onBindViewHolder: " + device.getIOType().toString());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches a row's views once per inflation so each bind skips findViewById. As an inner class
     * it reads the adapter's mContext for its Glide loads.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView tvDeviceName;
        TextView tvField1;
        TextView tvField2;
        TextView tvField3;
        TextView tvValue1;
        TextView tvValue2;
        TextView tvValue3;
        ImageView ivDeviceIcon;
        ImageView ivConnectIcon;

        public Holder(View itemView) {
            super(itemView);
            tvDeviceName = (TextView) itemView.findViewById(R.id.tvDeviceName);
            tvField1 = (TextView) itemView.findViewById(R.id.tvField1);
            tvField2 = (TextView) itemView.findViewById(R.id.tvField2);
            tvField3 = (TextView) itemView.findViewById(R.id.tvField3);
            tvValue1 = (TextView) itemView.findViewById(R.id.tvValue1);
            tvValue2 = (TextView) itemView.findViewById(R.id.tvValue2);
            tvValue3 = (TextView) itemView.findViewById(R.id.tvValue3);
            ivDeviceIcon = (ImageView) itemView.findViewById(R.id.ivDevcieIcon);
            ivConnectIcon = (ImageView) itemView.findViewById(R.id.ivConnectIcon);
        }

        public void setDeviceName(String name) {
            this.tvDeviceName.setText(name);
        }

        public void setDeviceIcon(int imgRes) {
            Glide.with(mContext).load(imgRes).asBitmap().fitCenter().into(this.ivDeviceIcon);
        }

        /**
         * Row one is never hidden, so only its text needs replacing.
         */
        public void setFirstRowValue(String field, String value) {
            tvField1.setText(field);
            tvValue1.setText(value);
        }

        /**
         * Rows two and three become visible only here, which undoes the hide done at the start of
         * each bind.
         */
        public void setSecondRowValue(String field, String value) {
            tvField2.setVisibility(View.VISIBLE);
            tvValue2.setVisibility(View.VISIBLE);
            tvField2.setText(field);
            tvValue2.setText(value);
        }

        public void setThreeRowValue(String field, String value) {
            tvField3.setVisibility(View.VISIBLE);
            tvValue3.setVisibility(View.VISIBLE);
            tvField3.setText(field);
            tvValue3.setText(value);
        }

        public void setConnectIcon(int imageRes) {
            Glide.with(mContext).load(imageRes).asBitmap().fitCenter().into(this.ivConnectIcon);
        }


    }

    enum ItemType {
        DEFAULT,
        CUP,
        AIR_WIFI,
        WATER_PURIFIER_WIFI,
        AIR_BLUE,
        WATER_PURIFIER_BLUE,
        WATER_2G,
    }
}
