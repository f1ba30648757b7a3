/*
 * Shows a scan result screen with a formatted "days" count taken from the launching intent. OK
 * returns result code 15 to the caller and closes; back just closes.
 */
package com.zxing.activity;

import android.view.View;
import android.widget.TextView;

import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;

public class ResultActivity extends BaseActivity {

	private TextView tv_result;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ok:
			// Code 15 lets the caller tell OK apart from back, which finishes without setting a
			// result.
			setResult(15);
			finish();
			break;

		case R.id.btn_top_back:
			finish();
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_result;
	}

	@Override
	public void initView() {
		tv_result = (TextView) findViewById(R.id.tv_result);
		// A missing extra gives 0, so the text then shows zero days.
		int days = getIntent().getIntExtra("days", 0);
		tv_result.setText(String.format(getString(R.string.camera_txt1), days));

		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.scan1);
	}

	@Override
	public void initData() {

	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		findViewById(R.id.btn_ok).setOnClickListener(this);
	}
}
