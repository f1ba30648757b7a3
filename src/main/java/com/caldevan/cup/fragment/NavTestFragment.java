/*
 * Serves as the test tab, with three rows that each open a screen: pure number (rl_0), temperature
 * (rl_1) and drinking water (rl_2). Nothing is passed and no state is kept.
 */
package com.caldevan.cup.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.caldevan.cup.R;
import com.caldevan.cup.testlook.DrinkWaterActivity;
import com.caldevan.cup.testlook.PureNumberActivity;
import com.caldevan.cup.testlook.TempActivity;

public class NavTestFragment extends BaseFragMent {

	private RelativeLayout rl_test_pure_number;
	private RelativeLayout rl_test_temp;
	private RelativeLayout rl_test_drink_water;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_0: {
			Intent cc = new Intent(activity, PureNumberActivity.class);
			// Started through the host activity, so this fragment receives no result.
			activity.startActivity(cc);
			break;
		}
		case R.id.rl_1: {
			Intent cc = new Intent(activity, TempActivity.class);
			activity.startActivity(cc);
			break;
		}
		case R.id.rl_2:{
			Intent cc = new Intent(activity, DrinkWaterActivity.class);
			activity.startActivity(cc);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void initView(View view) {
		rl_test_pure_number = (RelativeLayout) view.findViewById(R.id.rl_0);
		rl_test_temp = (RelativeLayout) view.findViewById(R.id.rl_1);
		rl_test_drink_water = (RelativeLayout) view.findViewById(R.id.rl_2);
	}

	@Override
	public void setListener() {
		// Relies on initView having set all three fields; the order of the listener calls has no
		// effect.
		rl_test_temp.setOnClickListener(this);
		rl_test_drink_water.setOnClickListener(this);
		rl_test_pure_number.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.cup_tab1;
	}
}
