/*
 * Shows two image buttons on the home screen when no cup is paired. Mall opens the mall web view,
 * and pair starts GuideActivity and closes the host activity. Button backgrounds are chosen by
 * country type: CN artwork, TW artwork, or English artwork for any other country. setListener uses
 * the buttons found in initView, so initView must run first.
 */
package com.caldevan.cup.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.caldevan.cup.GuideActivity;
import com.caldevan.cup.R;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.SystemUtil;

public class CupSkipFragment extends BaseFragMent {

	private Button btn_caldevan_mall, btn_caldevan_pair;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_haoze_mall:
			CommonUINetUtil.getInstance().turnToMallWebview(activity);
			break;
		case R.id.btn_haoze_pair:
			startActivity(new Intent(activity, GuideActivity.class));
			// Closes the hosting activity right after starting the guide screen.
			activity.finish();
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_cup_home_skip;
	}

	@Override
	public void initView(View view) {
		btn_caldevan_mall = (Button) view.findViewById(R.id.btn_haoze_mall);
		btn_caldevan_pair = (Button) view.findViewById(R.id.btn_haoze_pair);

		// Any country other than CN or TW falls through to the English images.
		if ("CN".equals(SystemUtil.getCountryType())) {
			btn_caldevan_mall.setBackgroundResource(R.drawable.btn_haoze_mall);
			btn_caldevan_pair.setBackgroundResource(R.drawable.btn_haoze_pair);
		} else if ("TW".equals(SystemUtil.getCountryType())) {
			btn_caldevan_mall.setBackgroundResource(R.drawable.btn_haoze_mall_tw);
			btn_caldevan_pair.setBackgroundResource(R.drawable.btn_haoze_pair_tw);
		} else {
			btn_caldevan_mall.setBackgroundResource(R.drawable.btn_haoze_mall_en);
			btn_caldevan_pair.setBackgroundResource(R.drawable.btn_haoze_pair_en);
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void setListener() {
		btn_caldevan_mall.setOnClickListener(this);
		btn_caldevan_pair.setOnClickListener(this);
	}
}
