/*
 * Lists devices found by a scan, where each element may be a BluetoothCup, a BluetoothTap or a
 * WaterMachine. getView fills one shared row layout per device kind and tags the match panel with
 * the device. Cups and taps are shown only in bind mode; machines are always shown. Tapping the
 * panel dispatches on the tag's type to the host activity. For a cup or tap it cancels the host's
 * timer, hands over the device through onCallBack and opens the add screen with request code 2.
 * For a machine it calls match. The host must be the activity type that matches the device kind,
 * or the cast fails.
 */
package com.caldevan.cup.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevan.cup.BluetoothCup;
import com.caldevan.cup.R;
import com.caldevan.cup.cup.AddCupActivity;
import com.caldevan.cup.cup.FindCupActivity;
import com.caldevan.entity.WaterMachine;
import com.caldevan.probe.activity.AddTapActivity;
import com.caldevan.probe.activity.FindTapActivity;
import com.caldevan.purifier.FindPurifierActivity;
import com.caldevan.tap.BluetoothTap;

import java.util.ArrayList;

public class FindDeviceAdapter<T> extends BaseAdapter {

	ArrayList<T> devices = new ArrayList<T>();
	int deviceType = 0;

	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_match_panel:
				// The tag is the device that getView stored on this panel.
				Object object = v.getTag();
				// The casts below assume a FindCupActivity host for cups, and likewise for taps
				// and machines.
				if (object instanceof BluetoothCup) {
					((FindCupActivity) activity).cancelTimer();
					((FindCupActivity) activity).onCallBack(object);
					Intent i = new Intent(activity, AddCupActivity.class);
					// The result for request code 2 comes back to the host activity's
					// onActivityResult.
					activity.startActivityForResult(i, 2);
				} else if (object instanceof BluetoothTap) {
					((FindTapActivity) activity).cancelTimer();
					((FindTapActivity) activity).onCallBack(object);
					Intent i = new Intent(activity, AddTapActivity.class);
					activity.startActivityForResult(i, 2);
				} else if (object instanceof WaterMachine) {
					((FindPurifierActivity) activity)
							.match((WaterMachine) object);
				}
				break;
			default:
				break;
			}
		}
	};

	Activity activity;

	public FindDeviceAdapter(Activity activity, int deviceType,
			ArrayList<T> devices) {
		this.activity = activity;
		this.deviceType = deviceType;
		// The list is kept by reference, not copied.
		this.devices = devices;
	}

	public void setSource(ArrayList<T> devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.find_cup_item, parent, false);
			holder = new ViewHolder();
			holder.ll_item = (LinearLayout) convertView
					.findViewById(R.id.ll_find_item);
			holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvSerial = (TextView) convertView
					.findViewById(R.id.tv_serial);
			holder.vMatchpanel = (View) convertView
					.findViewById(R.id.ll_match_panel);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		// The element type decides which branch binds the row. An element of any other type leaves
		// the row's recycled contents as they were.
		T t = devices.get(position);

		if (t instanceof BluetoothCup) {
			BluetoothCup bCup = (BluetoothCup) t;
			// A cup not in bind mode hides the whole row content, yet its panel is still tagged
			// and clickable.
			if (bCup.isBindMode()) {
				holder.iv_pic.setImageResource(R.drawable.find_cup_pic2);
				holder.tvName.setText(bCup.getName());
				// The serial string resource is a format string; a cup fills it with its serial.
				String serial = String.format(activity.getString(R.string.serial), bCup.getSerial()) ; 
				holder.tvSerial.setText(serial);
				holder.ll_item.setVisibility(View.VISIBLE);
			} else
				holder.ll_item.setVisibility(View.GONE);
			holder.vMatchpanel.setTag(bCup);
			holder.vMatchpanel.setOnClickListener(clickListener);
		} else if (t instanceof BluetoothTap) {
			BluetoothTap bTap = (BluetoothTap) t;
			if (bTap.isBindMode()) {
				holder.iv_pic.setImageResource(R.drawable.find_probe_pic2);
				holder.tvName.setText(bTap.getName());
				// A tap fills the same format with its Bluetooth address.
				String serial = String.format(activity.getString(R.string.serial), bTap.getAddress()) ; 
				holder.tvSerial.setText(serial);
				holder.ll_item.setVisibility(View.VISIBLE);
			} else
				holder.ll_item.setVisibility(View.GONE);
			holder.vMatchpanel.setTag(bTap);
			holder.vMatchpanel.setOnClickListener(clickListener);
		} else if (t instanceof WaterMachine) {
			// Machines have no bind-mode check, and their id is shown raw without the serial
			// format.
			WaterMachine bMachine = (WaterMachine) t;
			{
				holder.iv_pic.setImageResource(R.drawable.find_machine_pic2);
				holder.tvName.setText(bMachine.getMachineName());
				holder.tvSerial.setText(bMachine.getMachineId());
				holder.ll_item.setVisibility(View.VISIBLE);
			}
			holder.vMatchpanel.setTag(bMachine);
			holder.vMatchpanel.setOnClickListener(clickListener);
		}
		return convertView;
	}

	class ViewHolder {
		/**
		 * ll_item is the visibility toggle for the row content; the other fields are filled per
		 * device.
		 */
		private LinearLayout ll_item;
		public ImageView iv_pic;
		public TextView tvName;
		public TextView tvSerial;
		public View vMatchpanel;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
