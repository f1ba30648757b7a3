/*
 * Offers two test entries for the tap saved under the "mac" preference. The first sends a WCS1028
 * request with that address as ProbeId, and HandlerFilter reads the reply: a positive
 * ResponseResult opens PurityActivity with type 1, otherwise a dialog offers to go on to that
 * screen anyway or to open the mall page. The second opens FilterActivity directly. setListener
 * uses the layouts found in initView, so it must run after it.
 */
package com.caldevan.probe.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.caldevan.cup.R;
import com.caldevan.cup.fragment.BaseFragMent;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.probe.activity.FilterActivity;
import com.caldevan.probe.activity.PurityActivity;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TapTestFragment extends BaseFragMent {

	private RelativeLayout rl_test_pure, rl_test_filter;
	private Dialog dialog;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_0:
			// The request object is not kept; executeJson only adds the ProbeId from the saved
			// address to the JSON it carries.
			new JSONExecute(new HandlerFilter(activity, true), activity,"WCS1028") {
				@Override
				public void executeJson() throws JSONException {
					json.put("ProbeId",PreferenceUtil.getInstance().getString(TapTestFragment.this.activity,"mac"));
				}
			};
			break;
		case R.id.rl_1:
			startActivity(new Intent(activity, FilterActivity.class));
			break;
		}
	}

	class HandlerFilter extends HandlerEx {
		public HandlerFilter(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject jsonobj = new JSONObject(result);
					int ss = jsonobj.optInt("IsSucessed");
					if (ss >= 1) {
						// A missing ResponseResult reads as 0 through optInt and takes the dialog
						// branch.
						int days = jsonobj.optInt("ResponseResult");
						//有过滤寿命
						if (days > 0) {
							Intent it = new Intent(activity, PurityActivity.class);
							it.putExtra("type", 1);
							startActivity(it);
						} else {
							// While an earlier dialog is still showing, the reply is dropped so
							// repeated replies never stack dialogs.
							if (dialog != null && dialog.isShowing())
								return;
							dialog = createDialog();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}

		/**
		 * Builds and shows the dialog at once; both buttons dismiss it before opening
		 * PurityActivity with type 1 or the mall page.
		 */
		private AlertDialog createDialog() {
			return new AlertDialog.Builder(activity)
					.setTitle(getResources().getString(R.string.warm_pure_title))
					.setMessage(getResources().getString(R.string.probe_filter_txt5))
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton(getResources().getString(R.string.goon),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
									Intent it = new Intent(activity, PurityActivity.class);
									it.putExtra("type", 1);
									startActivity(it);
								}
							})
					.setNegativeButton(getResources().getString(R.string.buy),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									CommonUINetUtil.getInstance().turnToMallWebview(activity);
								}
							}).show();
		}

	}

	@Override
	public void initView(View view) {
		rl_test_pure = (RelativeLayout) view.findViewById(R.id.rl_0);
		rl_test_filter = (RelativeLayout) view.findViewById(R.id.rl_1);

	}

	@Override
	public void setListener() {
		rl_test_filter.setOnClickListener(this);
		rl_test_pure.setOnClickListener(this);

	}

	@Override
	public void initData() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.tap_tab1;
	}

}
