/*
 * Pop-up menu that lists strings supplied by the launching intent, given either as string resource
 * ids under "ids" or as plain strings under "names", with one button per entry. Tapping an entry
 * returns its position as "index" with result code 20. A touch that no view consumes closes the
 * menu. The bottom button's label comes from "btnText", and that label decides whether the button
 * closes the menu, does nothing, or opens FindTapActivity, whose result 10 is relayed back to the
 * caller.
 */
package com.caldevan.cup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.caldevan.probe.activity.FindTapActivity;

public class SelectMenuActivity extends BaseActivity{
	
	private ListView lv;
	private String[] names;
	private Button btn_cancel;
	private int btnText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// If both extras are present, "ids" takes precedence over "names". Each id is resolved to
		// text here, so the adapter only handles strings.
		if (getIntent().hasExtra("ids")) {
			int[] ids=getIntent().getIntArrayExtra("ids");
			names=new String[ids.length];
			for (int i = 0; i < ids.length; i++) {
				names[i]=c.getString(ids[i]);
			}
		}else {
			names=getIntent().getStringArrayExtra("names");
		}
		// lv must already be bound by initView at this point. With neither extra set, names stays
		// null and the menu closes at once.
		if (names!=null) {
			lv.setAdapter(new SelectAdapter());
		}else {
			finish();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.select_menu;
	}
	
	public class SelectAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			return names[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View xview, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (xview == null) {
				xview = LayoutInflater.from(c).inflate(R.layout.select_menu_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.btnName = (Button) xview.findViewById(R.id.btn_name);
				xview.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) xview.getTag();
			}
			String name = names[position];
			viewHolder.btnName.setText(name);
			// Recycled rows keep their old tag and listener, so both are reset on every bind; the
			// tag carries the position that onClick reads back.
			viewHolder.btnName.setTag(position);
			viewHolder.btnName.setOnClickListener(SelectMenuActivity.this);
			return xview;
		}

		class ViewHolder {
			public Button btnName;
		}
	}

	@Override
	public void initView() {
		lv = (ListView) findViewById(R.id.lv);
		// R.string.cancel is the label when the caller sets no btnText.
		btnText = getIntent().getIntExtra("btnText", R.string.cancel);
		btn_cancel=(Button) findViewById(R.id.btn_cancel);
		btn_cancel.setText(btnText);
	}

	@Override
	public void setListener() {
		btn_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_name:
			int i = (Integer) v.getTag();
			// The launching intent itself is returned, so its original extras come back alongside
			// "index".
			getIntent().putExtra("index", i);
			setResult(20,getIntent());
			finish();
			break;
		case R.id.btn_cancel:
			if (btnText == R.string.probe_device_txt5) {
				Intent it=new Intent(c,FindTapActivity.class);
				it.putExtra("mainAlert",1);
				startActivityForResult(it,1);
			}else if (btnText == R.string.purifier_device_txt5) {
				// this button text keeps the menu open
			}else {
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == 10) {
			setResult(10);
			finish();
		}
	}
	
	@Override
	public void initData() {
		
	}

}
