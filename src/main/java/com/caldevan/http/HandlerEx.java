/*
 * Runs on the main looper and acts on the three codes HttpRunnable posts: 1 shows the optional
 * loading dialog, 2 hides it and inspects the JSON reply, and 3 hides it and toasts a network
 * error. For a reply it reads ResultMsg, RP_CODE and IsSucessed. A rejected access code removes
 * all devices, clears preferences and opens a login screen chosen by country. Otherwise a failure
 * flag toasts the message, and RP_CODE WCS1010 shows a dialog whose OK button finishes the
 * activity.
 */
package com.caldevan.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.caldevan.cup.LoginActivity;
import com.caldevan.cup.LoginUSActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.LoadingDialog;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import org.json.JSONObject;

public class HandlerEx extends Handler {
	public Context context;
	public LoadingDialog progress;

	public HandlerEx(Context context, boolean isShowProgress) {
		// Binding to the main looper lets the worker thread post here while dialogs and toasts run
		// on the UI thread.
		super(context.getMainLooper());
		this.context = context;
		if (isShowProgress) {
			progress = LoadingDialog.createDialog(context);
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (progress != null) {
				progress.show();
			}
			break;
		case 2:
			if (progress != null) {
				progress.dismiss();
			}
			String result = (String) msg.obj;
			try {
				JSONObject json = new JSONObject(result);
				// getString throws when ResultMsg or RP_CODE is absent, and the catch below
				// swallows it, so no toast or dialog appears; optInt reads a missing IsSucessed as
				// 0.
				String tip = json.getString("ResultMsg");
				String RP_CODE = json.getString("RP_CODE");
				int ret = json.optInt("IsSucessed");
				// access code rejected: clear the session and return to login
				if (!Tools.isNull(tip)
						&& tip.equals("访问码不正确，拒绝访问")) {
					Tools.showToast(context,
							context.getResources().getString(R.string.login_warning));
					UILApplication.app.getService().getDeviceManager()
							.removeAllDevice();
					PreferenceUtil.getInstance().clear(context);
					// Country type CN opens LoginActivity; any other value, including null, opens
					// LoginUSActivity.
					if ("CN".equals(SystemUtil.getCountryType())) {
						Intent it = new Intent(context, LoginActivity.class);
						context.startActivity(it);
					} else {
						Intent it = new Intent(context, LoginUSActivity.class);
						context.startActivity(it);
					}
					if (context instanceof Activity) {
						((Activity) context).finish();
					}
					break;
				}
				// Both this check and the WCS1010 check can fire for one reply, giving a toast and
				// a dialog together; for example IsSucessed 0 with RP_CODE WCS1010 produces both.
				if (ret < 1 && !Tools.isNull(tip)) {
					Tools.showToast(context, tip);
				}
				if ("WCS1010".equals(RP_CODE)) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							context);
					dialog.setMessage(tip);
					dialog.setPositiveButton(context.getString(R.string.ok),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									((Activity) context).finish();
								}
							});
					dialog.show();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3:
			Toast.makeText(context, R.string.net_error_1, Toast.LENGTH_SHORT).show();
			if (progress != null) {
				progress.dismiss();
			}
			break;

		}
	}

}
