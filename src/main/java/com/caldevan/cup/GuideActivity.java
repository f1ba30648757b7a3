package com.caldevan.cup;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldevan.cup.cup.FindCupActivity;
import com.caldevan.probe.activity.FindTapActivity;
import com.caldevan.purifier.FindPurifierActivity;
import com.caldevan.utils.CommonUINetUtil;

/**
 * Shown while no device is paired. Skip lets the user pick the kind of device (cup, water
 * purifier or tap) and opens its pairing screen; once a device is paired, the main screen of its
 * type opens and the guide closes.
 */
public class GuideActivity extends BaseActivity {

	private static final int REQUEST_SELECT = 1;
	private static final int REQUEST_PAIR = 2;

	/** Pairing screens, in the order of the choices offered by SelectMenuActivity. */
	private static final Class<?>[] PAIR_SCREENS = { FindCupActivity.class,
			FindPurifierActivity.class, FindTapActivity.class };

	private TextView tvSkip;

	@Override
	public int getLayoutId() {
		return R.layout.activity_guide;
	}

	@Override
	public void initView() {
		tvSkip = (TextView) findViewById(R.id.tvSkip);
	}

	@Override
	public void setListener() {
		tvSkip.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvSkip) {
			Intent it = new Intent(c, SelectMenuActivity.class);
			it.putExtra("ids", new int[] { R.string.find_cup, R.string.find_purifier,
					R.string.find_probe });
			startActivityForResult(it, REQUEST_SELECT);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SELECT && resultCode == 20 && data != null) {
			int index = data.getIntExtra("index", 0);
			if (index >= 0 && index < PAIR_SCREENS.length) {
				startActivityForResult(new Intent(c, PAIR_SCREENS[index]), REQUEST_PAIR);
			}
		} else if (requestCode == REQUEST_PAIR && resultCode == 10) {
			// The pairing screen saved "deviceType" and "mac"; turnToUI opens that home and
			// finishes this screen.
			CommonUINetUtil.getInstance().turnToUI(c);
		} else if (requestCode == REQUEST_PAIR && resultCode == 1) {
			// FindPurifierActivity bound a purifier: its home opens.
			MainActivity.choosePurifier(c);
			CommonUINetUtil.getInstance().turnToUI(c);
		}
	}
}
