/*
 * Lets the user name a new cup and mark it as their own or someone else's, then returns both
 * values to whoever opened this screen. Tapping the classify panel opens SelectMenuActivity with
 * the two label resources, and its reply sets isme and the shown label. Saving a non-empty name
 * returns the name and isme with result code 20.
 */
package com.caldevan.cup.cup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.cup.R;
import com.caldevan.cup.SelectMenuActivity;

public class AddCupActivity extends Activity {

	private Context activityContext;
	private EditText etCupName;
	private TextView tvClassify;
	/**
	 * Label choices passed to the selection screen; the index sent back selects one, so 0 means
	 * mine and 1 means other.
	 */
	private int[] names = new int[] { R.string.my_cup, R.string.other_cup };
	private boolean isme = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activityContext = this;
		setContentView(R.layout.activity_add_cup);

		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.find_cup);
		View vLeft = findViewById(R.id.btn_left);
		vLeft.setOnClickListener(clickListener);
		vLeft.setBackgroundResource(R.drawable.btn_back);
		etCupName = (EditText) findViewById(R.id.et_cupname);
		tvClassify = (TextView) findViewById(R.id.tv_classify);
		findViewById(R.id.ll_select_panel).setOnClickListener(clickListener);
		findViewById(R.id.btn_save).setOnClickListener(clickListener);
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent;
			switch (v.getId()) {
			case R.id.ll_select_panel:
				intent = new Intent(activityContext, SelectMenuActivity.class);
				intent.putExtra("ids", names);
				startActivityForResult(intent, 1);
				break;
			case R.id.btn_left:
				finish();
				break;
			case R.id.btn_save:
				String cupName = etCupName.getText().toString();
				if (TextUtils.isEmpty(cupName)) {
					etCupName.requestFocus();
					Toast.makeText(activityContext, R.string.user_cupname_empty,
							Toast.LENGTH_SHORT).show();
				} else {
					// The extras go onto the intent that launched this screen, and that same
					// intent is returned with result code 20.
					getIntent().putExtra("isme", isme);
					getIntent().putExtra("cupname", cupName);
					setResult(20, getIntent());
					finish();
				}
				break;
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (20 == resultCode && requestCode == 1) {
			// A missing index falls back to 0, meaning mine. Any value other than 0 or 1 makes
			// names[index] throw. Example: index 1 sets isme false and shows names[1].
			int index = data.getIntExtra("index", 0);
			if (index == 1) {
				isme = false;
			} else {
				isme = true;
			}
			tvClassify.setText(names[index]);
		}
	}
}
