/*
 * Phone-number login screen: the send-code button posts a verification-code request (RP_CODE
 * WCS1006) on a worker thread and starts a 60-second countdown. The login button posts the phone,
 * the code and device info (WCS1003), but only once the disclaimer box is ticked. A
 * java.util.Timer ticks once a second into MyHandler, which decrements the shared requestWaitTime
 * and relabels btn_code. cancelTimer restores the button; it runs when the countdown ends and when
 * a code reply fails, while onDestroy cancels the timer directly. Network replies arrive in
 * HandlerEx subclasses.
 */
package com.caldevan.cup;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.constants.Constants;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.CommonUINetUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	private Button btn_code;
	private CheckBox cb_exceptions;
	private TextView tv_exceptions;
	/**
	 * Seconds left before another code may be requested; set to 60 on each send and decremented
	 * only by MyHandler.
	 */
	private int requestWaitTime = 0;
	/**
	 * Non-null only while a countdown runs; cancelled and cleared by cancelTimer or onDestroy.
	 */
	private Timer requestTimer = null;

	/**
	 * Created as a field, so it binds to the thread that builds the activity; timer ticks posted
	 * to it can therefore touch views.
	 */
	MyHandler mHandler = new MyHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Stops any countdown and puts btn_code back into its enabled send-code state; it dereferences
	 * btn_code, so it must not run before initView.
	 */
	private void cancelTimer() {
		if (requestTimer != null) {
			requestTimer.cancel();
			requestTimer = null;
		}
		btn_code.setEnabled(true);
		btn_code.setText(c.getText(R.string.sendcode));
	}

	@Override
	public void onDestroy() {
		// Cancels the timer directly rather than through cancelTimer, so no further ticks are
		// posted and no button is relabelled while the activity is torn down.
		if (requestTimer != null) {
			requestTimer.cancel();
			requestTimer = null;
		}
		super.onDestroy();
	}

	@Override
	public void initView() {
		// Binds the views that setListener, initData and the countdown use; they stay null until
		// this runs.
		btn_code = (Button) findViewById(R.id.btn_code);
		cb_exceptions = (CheckBox) findViewById(R.id.cb_exceptions);
		tv_exceptions = (TextView) findViewById(R.id.tv_exceptions);
	}

	@Override
	public void setListener() {
		btn_code.setOnClickListener(this);
		cb_exceptions.setOnClickListener(this);
		tv_exceptions.setOnClickListener(this);
		findViewById(R.id.btn_login).setOnClickListener(this);
	}

	@Override
	public void initData() {
		SpannableStringBuilder builder = new SpannableStringBuilder(tv_exceptions.getText().toString());
		// Colours the characters at indexes 7 to 17 of the disclaimer text, since the end index 18
		// is exclusive; the text must be at least 18 characters long or setSpan throws
		// IndexOutOfBoundsException.
		ForegroundColorSpan redSpan = new ForegroundColorSpan(0xff0099d3);
		builder.setSpan(redSpan, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv_exceptions.setText(builder);
	}

	/**
	 * Result code 10 is treated as a successful login whatever the requestCode; the broadcast goes
	 * out before turnToUI switches screens.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 登录成功
		if (resultCode == 10) {
			// 通知后台登录
			sendBroadcast(new Intent("caldevan.service.init"));
			CommonUINetUtil.getInstance().turnToUI(c);
		}
	}

	@Override
	public void onClick(View v) {
		// 获取电话号码
		String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString();
		// The phone text is read on every click, even for views that do not use it.
		switch (v.getId()) {
		// 请求验证码
		case R.id.btn_code:

			// Only the length is checked, so any 11 characters pass, while 10 or 12 show
			// toast_phone_input.
			if (phone.length() != 11) {
				Toast.makeText(c, R.string.toast_phone_input, Toast.LENGTH_LONG).show();
			} else {
				JSONObject requestParams = new JSONObject();
				try {
					requestParams.put("Mobile", phone);
					requestParams.put("UseType", 2);
					requestParams.put("RP_CODE", "WCS1006");
					requestParams.put("VERSION", UILApplication.getVer());
					// The request runs on its own thread; HandlerCode receives the reply and may
					// stop the countdown early.
					new Thread(new HttpRunnable(requestParams.toString(), new HandlerCode(c, true))).start();
					// cancelTimer re-enables the button, so it must come before setEnabled(false);
					// in the reverse order the button would stay clickable during the countdown.
					cancelTimer();
					v.setEnabled(false);

					if (requestTimer != null) {
						requestTimer.cancel();
					}

					// The first tick fires at delay 0, so the label reads 59 at once and the count
					// reaches 0 about 59 seconds later, when MyHandler calls cancelTimer.
					requestWaitTime = 60;
					requestTimer = new Timer();
					requestTimer.schedule(new TimerTask() {

						@Override
						public void run() {
							// The TimerTask runs on the timer's own thread, so it only posts
							// message 0 and leaves every view change to mHandler.
							mHandler.sendEmptyMessage(0);
						}
					}, 0, 1000);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.tv_exceptions:
			Intent intent = new Intent(c, WebViewActivity.class);
			intent.putExtra("url", Constants.URL_BASE_EXCEPTIONS + "mzsm.html");
			c.startActivity(intent);
			break;

		case R.id.btn_login:
			// 获取验证码
			String code = ((EditText) findViewById(R.id.et_code)).getText().toString();
			// 如果验证码为空
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(c, R.string.toast_code_input, Toast.LENGTH_LONG).show();
			} else {
				// Login is refused until the disclaimer checkbox is ticked, even when a code has
				// been entered.
				if (cb_exceptions.isChecked() == false) {
					Toast.makeText(c, c.getResources().getString(R.string.mz_warn), Toast.LENGTH_LONG).show();
				} else {
					JSONObject requestParams = new JSONObject();
					try {
						requestParams.put("Mobile", phone);
						requestParams.put("ValCode", code);
						requestParams.put("RP_CODE", "WCS1003");
						requestParams.put("VERSION", UILApplication.getVer());
						// DeviceInfo joins the device model, the SDK level string and the release
						// name with commas.
						requestParams.put("DeviceInfo", Build.MODEL + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE);
						new Thread(new HttpRunnable(requestParams.toString(), new HandlerLogin(c, true))).start();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

		default:
			break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	/**
	 * Reply handler for the code request; super.dispatchMessage runs first, so HandlerEx does its
	 * own handling before this switch looks at what.
	 */
	private class HandlerCode extends HandlerEx {
		public HandlerCode(Context c, boolean isLoading) {
			super(c, isLoading);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				/*
				 * 请求网络成功
				 */
				String data = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(data);
					// A missing or non-numeric IsSucessed reads as 0, so the reply counts as a
					// failure and the button is freed at once for a retry.
					int state = json.optInt("IsSucessed");
					if (state < 1) {
						cancelTimer();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 3:
				/*
				 * 接收失败状态
				 */
				cancelTimer();
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Confirming closes this screen and then calls the application's exit; cancelling only
		// dismisses the dialog.
		new AlertDialog.Builder(c).setTitle(R.string.warm_pure_title).setMessage(R.string.quit_tip).setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LoginActivity.this.finish();
						((UILApplication) getApplication()).exit();
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	@SuppressLint("HandlerLeak")
	class MyHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// Message 0 is a countdown tick; any other message goes straight to the base Handler.
			if (msg.what == 0) {
				requestWaitTime--;
				// The label is rewritten only while the button is disabled, so a tick that arrives
				// after cancelTimer does not overwrite the restored send-code text.
				if (!btn_code.isEnabled()) {
					btn_code.setText(String.format(c.getText(R.string.waiting_code).toString(), requestWaitTime));
				}

				// Using <= rather than == still stops the countdown if an extra tick drives the
				// count below zero.
				if (requestWaitTime <= 0) {
					cancelTimer();
				}
			}

			super.dispatchMessage(msg);
		}
	}

}
