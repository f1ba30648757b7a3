/*
 * Adapts a list of Tap objects for a list view. Each row shows a fixed picture, the tap's name and
 * address, its battery percentage, and, for connected taps, a badge chosen by country type. Rows
 * reuse inflated views through ViewHolder, and both setters replace the backing data and then
 * trigger a redraw.
 */
package com.caldevan.probe.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.tap.Tap;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class TapAdapter extends BaseAdapter {

	private Activity c;
	/**
	 * Keyed by tap address; rows look entries up with tap.Address().
	 */
	private HashMap<String, CupSensor> sensors = new HashMap<String, CupSensor>();

	private ArrayList<Tap> taps = new ArrayList<Tap>();

	public TapAdapter(Activity c, ArrayList<Tap> source, HashMap<String, CupSensor> sensors) {
		this.c = c;

		// Keeps the caller's list itself, so later changes to it show up on the next redraw.
		this.taps = source;
		this.sensors = sensors;
	}

	public void setSensors(HashMap<String, CupSensor> sensors) {
		this.sensors = sensors;
		// Notifies the list view so visible rows are rebound with the new data.
		this.notifyDataSetChanged();
	}

	public void setSource(ArrayList<Tap> source) {
		this.taps = source;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates and caches the child views only for a new row; a recycled row gets its holder
		// back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(c).inflate(R.layout.cup_list_item, parent, false);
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
		final Tap tap = taps.get(position);

		holder.iv_pic.setImageResource(R.drawable.find_probe_pic2);

		holder.tvName.setText(tap.Setting().name());
		holder.tvSerial.setText(tap.Address());

		CupSensor sensor = sensors.get(tap.Address());
		try {
			// Scales the power fraction to a whole percent, truncating: 0.876 gives 87, shown as
			// "87%".
			int per = (int) (tap.GetBluetooth().getPowerPer() * 100f);
			if (per < 0){
				// A negative percent is shown as the cupstatus_text_10 string instead of a number.
				holder.tvEQ.setText(c.getString(R.string.cupstatus_text_10));
			}else{
				holder.tvEQ.setText(new StringBuilder(String.valueOf(per)).append("%").toString());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure while reading the power clears the text, so a recycled row does not keep
			// another tap's value.
			holder.tvEQ.setText(null);
		}

		if (tap.connected()) {
			if("CN".equals(SystemUtil.getCountryType())){
				holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3);
			}else if("TW".equals(SystemUtil.getCountryType())){
				holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3_tw);
			}else{
				holder.ivConnected.setBackgroundResource(R.drawable.cuplist_pic_3_us);
			}
			holder.ivConnected.setVisibility(View.VISIBLE);
		} else {
			// The badge must be hidden explicitly, because a reused row may still show it from a
			// connected tap.
			holder.ivConnected.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return taps.size();
	}

	@Override
	public Object getItem(int position) {
		return taps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids do not stay with a tap when the list changes.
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
