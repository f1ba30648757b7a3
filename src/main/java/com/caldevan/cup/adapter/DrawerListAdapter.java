/*
 * Turns a list of DrawerResource items into drawer menu buttons. Each button shows the item's icon
 * at its start edge and its string resource as text. A click runs the item's own listener when it
 * has one; otherwise the adapter starts the activity class the item names. setSource swaps in a
 * new list and refreshes the list view.
 */
package com.caldevan.cup.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.caldevan.cup.R;
import com.caldevan.entity.DrawerResource;

import java.util.ArrayList;
import java.util.List;

public class DrawerListAdapter extends BaseAdapter implements
		View.OnClickListener {

	private List<DrawerResource> resources = new ArrayList<DrawerResource>();
	private Activity activity;

	public DrawerListAdapter(Activity context,
			List<DrawerResource> list) {
		super();
		this.activity = context;
		// The caller's list is kept by reference, so later changes to it show after the next
		// refresh.
		this.resources = list;
	}

	class ViewHolder {

		Button bt_menu;

	}

	@Override
	public int getCount() {
		return resources.size();
	}

	@Override
	public Object getItem(int position) {
		return resources.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change whenever setSource reorders the items.
		return position;
	}

	public void setSource(List<DrawerResource> list) {
		this.resources = list;
		notifyDataSetChanged();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;

		// Recycled rows carry their ViewHolder in the row tag, which saves repeating findViewById.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = activity.getLayoutInflater().inflate(
					R.layout.drawer_list_item, parent, false);
			mHolder.bt_menu = (Button) convertView.findViewById(R.id.bt_menu);
			
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		DrawerResource drawerResource = resources.get(position);
		// Zeros for top, end and bottom mean no drawable on those sides.
		mHolder.bt_menu.setCompoundDrawablesRelativeWithIntrinsicBounds(drawerResource.getIcon(), 0, 0, 0);
		try {
			mHolder.bt_menu.setText(activity.getResources().getString(drawerResource.getText()));			
		} catch (Exception e) {
			e.printStackTrace();
			mHolder.bt_menu.setText(activity.getResources().getString(drawerResource.getText()) + "");
		}
		View.OnClickListener listener = drawerResource.getListener();
		// The adapter itself is the fallback listener, so items without a listener open their
		// activity in onClick.
		mHolder.bt_menu.setOnClickListener(listener != null ? listener : this);
		// This tag on the button holds the item, separate from the row tag that holds the
		// ViewHolder; onClick reads it back.
		mHolder.bt_menu.setTag(drawerResource);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_menu:
			DrawerResource drawerResource = (DrawerResource) v.getTag();
			// getCls supplies the target activity class for the intent.
			Intent intent = new Intent(activity, drawerResource.getCls()); 
			activity.startActivity(intent); 
			break;

		default:
			break;
		}
	}

}
