/*
 * Collects a name for a newly found device and hands it back to the calling screen as the
 * "tapname" extra with result code 20. An empty name keeps the screen open, refocuses the field
 * and shows a toast.
 */
package com.caldevan.probe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.cup.R;

/**
 * 为新设备输入名称
 */
public class AddTapActivity extends Activity implements View.OnClickListener {

	private EditText et_tap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_probe);

		et_tap = (EditText) findViewById(R.id.et_probename);

		findViewById(R.id.btn_top_back).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.find_probe);

		findViewById(R.id.btn_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_save:

			String tapName = et_tap.getText().toString();
			// TextUtils.isEmpty treats both null and "" as empty, but a name made only of spaces
			// passes and is returned as typed.
			if (TextUtils.isEmpty(tapName)) {
				et_tap.requestFocus();
				Toast.makeText(AddTapActivity.this, R.string.user_tapname_empty, Toast.LENGTH_SHORT).show();
			} else {
				Intent it = new Intent();
				it.putExtra("tapname", tapName);
				// FindTapActivity acts on a returned name only when the result code is 20 and the
				// request code is 2.
				setResult(20, it);
				finish();
			}
			break;

		case R.id.btn_top_back:
			finish();
			break;

		default:
			break;
		}
	}
}
