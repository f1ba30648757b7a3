/*
 * Popup window listing devices, each row showing a type icon and a name, drawn in a highlighted
 * style when the device is selected. The constructor inflates the popup layout, binds the inner
 * adapter to the caller's list and item click listener, and sets the popup to wrap its content.
 * The adapter holds the caller's list by reference, so clearing it or changing it also changes the
 * caller's list.
 */
package com.caldevan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldevan.cup.R;
import com.caldevan.cup.model.PopModel;

import java.util.ArrayList;

public class PopWinShare extends PopupWindow {
	private ListView pop_list;
	private View mainView;
	private PopAdapter popAdapter;
	private Activity mActivity;

	/**
	 * The list must be non-null: setDataList ignores null, and getCount then reads a null list
	 * when the ListView asks for its size.
	 */
	public PopWinShare(final Activity context, AdapterView.OnItemClickListener itemsOnClick, ArrayList<PopModel> list) {
		super(context);
		mActivity = context;
		mainView = LayoutInflater.from(context).inflate(R.layout.popwin_share,
				null);
		pop_list = (ListView) mainView.findViewById(R.id.pop_list);
		popAdapter = new PopAdapter(context);
		popAdapter.setDataList(list);
		pop_list.setAdapter(popAdapter);
		pop_list.setOnItemClickListener(itemsOnClick);
		this.setContentView(mainView);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimTools);
		// A transparent background drawable is set so that, together with setOutsideTouchable, a
		// touch outside the popup dismisses it.
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		this.setFocusable(true);
		this.setOutsideTouchable(true);
	}

	// 数据的显示
	public class PopAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;
		private ArrayList<PopModel> list;

		public PopAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

			return list.size();

		}

		/**
		 * Null is ignored so the current list is kept; a non-null list replaces it and the list
		 * redraws.
		 */
		public void setDataList(ArrayList<PopModel> dataList) {
			if (dataList != null) {
				list = dataList;
				this.notifyDataSetChanged();
			}
		}

		public void clearDataList() {
			// This empties the shared list itself, so the caller sees it empty too.
			if (list != null)
				list.clear();
			this.notifyDataSetChanged();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so click handlers must tell rows apart by position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder h;
			// A new row is inflated only when no recycled view is passed in; otherwise the holder
			// cached in the tag is reused, avoiding repeated findViewById calls.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.btn_pop, null);
				h = new ViewHolder();
				h.ll = (LinearLayout) convertView.findViewById(R.id.pop_ll);
				h.iv = (ImageView) convertView.findViewById(R.id.pop_iv);
				h.tv_name = (TextView) convertView.findViewById(R.id.pop_tv);
				convertView.setTag(h);
			} else {
				h = (ViewHolder) convertView.getTag();
			}
			PopModel popModel = list.get(position);
			int type = popModel.getType();
			// Type codes match those stored in CaldevanDevices: 0 is a cup, 1 is a machine, and any
			// other value gets the probe icon.
			if (popModel.isSelect()) {
				/*
				 * 0 : 水杯 1： 净水器 2：水探头
				 */
				if(type == 0){
					h.iv.setImageResource(R.drawable.beizixuanzhong);
				}else if(type == 1){
					h.iv.setImageResource(R.drawable.jingshuiqixuanzhong);
				}else {
					h.iv.setImageResource(R.drawable.shuitantouxuanzhong);
				}
				
				h.ll.setBackgroundResource(R.drawable.pop_gr);
				h.tv_name.setTextColor(Color.WHITE);
			} else {
				/*
				 * 0 : 水杯 1： 净水器 2：水探头
				 */
				if(type == 0){
					h.iv.setImageResource(R.drawable.beizi);
				}else if(type == 1){
					h.iv.setImageResource(R.drawable.jingshuiqi);
				}else{
					h.iv.setImageResource(R.drawable.shuitantou);
				}
				h.ll.setBackgroundResource(R.drawable.pop_black);
				// Unselected rows take their text colour from resources, while selected rows use
				// white.
				h.tv_name.setTextColor(mActivity.getResources().getColor(R.color.tv_exceptions_color));
			}
			// The name is set in both states, because a recycled row may still show text from
			// another item.
			h.tv_name.setText(list.get(position).getName());
			return convertView;
		}

		class ViewHolder {
			LinearLayout ll;
			ImageView iv;
			TextView tv_name;
		}

	}
}
