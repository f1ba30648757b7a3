package com.caldevan.purifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.easylink.android.utils.EasyLinkWifiManager;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.utils.LoadingDialog;

import io.fogcloud.sdk.easylink.api.EasylinkP2P;
import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

/**
 * Puts a new water purifier on the phone's Wi-Fi network: the user enters the password of the
 * current network and EasyLink hands the credentials to the purifier. When the purifier answers,
 * the screen returns result 1, and FindPurifierActivity lists the purifier once it shows up on
 * the network. A remembered password is kept per SSID in the "SSID_PASSWORD" preferences, which
 * FindPurifierActivity reads too.
 */
public class AddPurifierActivity extends BaseActivity {

	private TextView tv_selectedWifi;
	private EditText et_password;
	private CheckBox cb_remPass;
	private Button btn_next_step;

	private String ssid;
	private EasylinkP2P easylink;
	private LoadingDialog progress;

	@Override
	public int getLayoutId() {
		return R.layout.match_device_wifi_first_step;
	}

	@Override
	public void initView() {
		tv_selectedWifi = (TextView) findViewById(R.id.tv_selectedWifi);
		et_password = (EditText) findViewById(R.id.et_password);
		cb_remPass = (CheckBox) findViewById(R.id.cb_remPass);
		btn_next_step = (Button) findViewById(R.id.btn_next_step);
		cb_remPass.setText(R.string.add_purifier_remember);
		btn_next_step.setText(R.string.addwaterpurifier);
	}

	@Override
	public void setListener() {
		btn_next_step.setOnClickListener(this);
	}

	@Override
	public void initData() {
		easylink = new EasylinkP2P(c);
		progress = LoadingDialog.createDialog(c);
		ssid = new EasyLinkWifiManager(c).getCurrentSSID();
		tv_selectedWifi.setText(ssid);
		String saved = getPasswords().getString(ssid, null);
		if (saved != null) {
			et_password.setText(saved);
		}
		cb_remPass.setChecked(saved != null);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_next_step) {
			if (TextUtils.isEmpty(ssid)) {
				Toast.makeText(c, R.string.add_purifier_no_wifi, Toast.LENGTH_SHORT).show();
				return;
			}
			String password = et_password.getText().toString();
			if (cb_remPass.isChecked()) {
				getPasswords().edit().putString(ssid, password).apply();
			} else {
				getPasswords().edit().remove(ssid).apply();
			}
			EasyLinkParams params = new EasyLinkParams();
			params.ssid = ssid;
			params.password = password;
			progress.show();
			easylink.startEasyLink(params, new EasyLinkCallBack() {
				@Override
				public void onSuccess(int code, String message) {
					progress.dismiss();
					// FindPurifierActivity reloads its list on result 1.
					setResult(1, getIntent());
					finish();
				}

				@Override
				public void onFailure(int code, String message) {
					progress.dismiss();
					Toast.makeText(c, R.string.device_apend_fail, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		easylink.stopEasyLink(null);
		if (progress.isShowing()) {
			progress.dismiss();
		}
		super.onDestroy();
	}

	private SharedPreferences getPasswords() {
		return getSharedPreferences("SSID_PASSWORD", Context.MODE_PRIVATE);
	}
}
