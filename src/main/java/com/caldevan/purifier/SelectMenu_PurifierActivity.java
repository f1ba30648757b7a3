/*
 * A pop-up menu that lists names passed in the intent, either as string resource ids ("ids") or as
 * plain strings ("names"). Tapping a name returns its position as "index" with result code 20. The
 * bottom button's label comes from "btnText", and that value also decides whether it opens a
 * device search screen or just closes the menu. A result code of 10 from that screen is passed
 * back up.
 */
package com.caldevan.purifier;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.probe.activity.FindTapActivity;

public class SelectMenu_PurifierActivity extends BaseActivity {
	private String[] names;
	private ListView lv;
	private Button btn_cancel;
	private int btnText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "ids" takes precedence over "names"; each id is resolved through getString.
		if (getIntent().hasExtra("ids")) {
			int[] ids = getIntent().getIntArrayExtra("ids");
			names = new String[ids.length];
			for (int i = 0; i < ids.length; i++) {
				names[i] = c.getString(ids[i]);
			}
		} else {
			names = getIntent().getStringArrayExtra("names");
		}
		// With neither extra, names is null and the menu closes at once.
		if (names != null) {
			lv.setAdapter(new SelectAdapter());
		} else {
			finish();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch the list does not consume closes the menu without setting a result.
		finish();
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			// btnText is compared with string resource ids; the default, cancel, falls through to
			// finish.
			if(btnText==R.string.probe_device_txt5){
				Intent it=new Intent(c,FindTapActivity.class);
				it.putExtra("mainAlert", 1);
				startActivityForResult(it,1);
			}else if(btnText==R.string.purifier_device_txt5){
				Intent intent = new Intent(c,FindPurifierActivity.class);
				startActivityForResult(intent,1);
			}else{
				finish();
			}
			break;
		case R.id.btn_name:
			// The tag is the row position set in getView.
			int i = (int) v.getTag();
			// Sends back the incoming intent, so the caller gets its own extras plus "index".
			getIntent().putExtra("index", i);
			setResult(20, getIntent());
			finish();
			break;
		}
	}

	public class SelectAdapter extends BaseAdapter {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Holder stored in the row's tag so recycled rows skip findViewById; the button's tag
			// and listener are reset on every bind so a recycled row reports its current position.
			class ViewHolder {
				public Button btnName;
			}
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(c).inflate(
						R.layout.select_menu_item, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.btnName = (Button) convertView
						.findViewById(R.id.btn_name);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			String name = names[position];
			viewHolder.btnName.setText(name);
			viewHolder.btnName.setTag(position);
			viewHolder.btnName.setOnClickListener(SelectMenu_PurifierActivity.this);
			return convertView;
		}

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

	}

	@Override
	public void initView() {
		lv = (ListView) findViewById(R.id.lv);
		// Defaults to the cancel string when the caller gives no "btnText".
		btnText = getIntent().getIntExtra("btnText", R.string.cancel);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_cancel.setVisibility(View.VISIBLE);
		btn_cancel.setText(btnText);

	}

	@Override
	public void setListener() {
		btn_cancel.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.select_menu;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result 10 from request 1 is forwarded and closes the menu; other results leave it
		// open.
		if(requestCode==1&&resultCode==10){
			setResult(10);
			finish();
		}
	}

}
