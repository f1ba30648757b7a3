/*
 * Email login screen: the login button checks the email and password, then posts the email, the
 * hashed password, language, area, version and device info as a WCS1003 request on a worker
 * thread, with HandlerLogin taking the reply. The register button opens Register for a result, and
 * the forgot-password link posts the entered email as a WCS1015 request. onActivityResult reads
 * result code 10 either as a finished login, which moves on, or as a finished registration, which
 * closes this screen. The back key asks for confirmation before quitting the application.
 */
package com.caldevan.cup;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class LoginUSActivity extends BaseActivity {

	private Button btn_login_us_register, btn_mz, btnCode, btn_login_us;
	private TextView tv_forget_password;

	private CheckBox cb_exceptions;
	private EditText et_Email, et_login_pw;

	private InputMethodManager manager;
	private TextView tv_exceptions;
	private EditText etFid;
	private EditText etPwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public void initView() {
		// Only these five views are looked up, so the other view fields stay null unless they are
		// found first.
		et_Email = (EditText) findViewById(R.id.et_Email);

		et_login_pw = (EditText) findViewById(R.id.et_login_pw);

		btn_login_us = (Button) findViewById(R.id.btn_login_us);

		btn_login_us_register = (Button) findViewById(R.id.btn_login_us_register);

		tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);

	}

	/*
	 * 设置监听器
	 */
	@Override
	public void setListener() {
		btn_login_us.setOnClickListener(this);
		btn_login_us_register.setOnClickListener(this);
		tv_forget_password.setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	/*
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Both inputs are trimmed, so leading or trailing spaces never become part of the email or
		// of the password that gets hashed.
		String str_Email = et_Email.getText().toString().trim();
		String str_password = et_login_pw.getText().toString().trim();

		switch (v.getId()) {
		// 登陆
		case R.id.btn_login_us:
			// The email format is checked first; an invalid email shows toast_phone_input and the
			// password is not examined.
			if (!SystemUtil.isEmail(str_Email)) {
				Toast.makeText(c, R.string.toast_phone_input, Toast.LENGTH_LONG).show();
			} else {
				if (Tools.isNull(str_password)) {
					Toast.makeText(c, R.string.toast_phone_input_1, Toast.LENGTH_LONG).show();
				}else
				{
					// The request carries the value returned by SystemUtil.stringToMD5, not the
					// typed password.
					String pwd = SystemUtil.stringToMD5(str_password);
					JSONObject jsonObject=new JSONObject();
					try {
						
						jsonObject.put("Email", str_Email);
						jsonObject.put("Password",pwd);
						jsonObject.put("Language",SystemUtil.getLanguageType());
						jsonObject.put("Area",SystemUtil.getCountryType());
						jsonObject.put("RP_CODE", "WCS1003");
						jsonObject.put("VERSION", UILApplication.getVer());
						jsonObject.put("DeviceInfo", Build.MODEL + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE);
						// The login request runs off the main thread, so the click handler returns
						// at once and HandlerLogin handles the reply.
						new Thread(new HttpRunnable(jsonObject.toString(),new HandlerLogin(c, true))).start();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			break;
		// 注册
		case R.id.btn_login_us_register:
			Intent intent = new Intent(c, Register.class);
			// Request code 2 lets onActivityResult tell a registration result apart from a login
			// result.
			startActivityForResult(intent, 2);
			break;

		// 忘记密码
		case R.id.tv_forget_password:
			// Only emptiness is checked here, so any non-empty text is sent as UserInfo.
			if (Tools.isNull(str_Email)) {
				Toast.makeText(c, c.getResources().getString(R.string.username_warn), Toast.LENGTH_LONG).show();
			} else {
				JSONObject requestParams = new JSONObject();
				try {
					requestParams.put("UserInfo", str_Email);
					requestParams.put("RP_CODE", "WCS1015");
					requestParams.put("VERSION", UILApplication.getVer());
					new Thread(new HttpRunnable(requestParams.toString(), new HandlerForgetPW(c, true))).start();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		default:
			break;
		}
	}

	/*
	 * Activity返回数值
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 10) {
			// With result code 10, request code 1 means a finished login: the service is told to
			// initialise and the main UI opens. Any other request code, such as 2 from
			// registration, closes this screen.
			if (requestCode == 1) {// 登录成功
				// 通知后台登录
				sendBroadcast(new Intent("caldevan.service.init"));
				CommonUINetUtil.getInstance().turnToUI(c);
			} else {// 注册成功
				this.finish();
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login_us;
	}

	@Override
	public void onBackPressed() {
		// Confirming closes this screen and then calls the application's exit; cancelling only
		// dismisses the dialog.
		new AlertDialog.Builder(c).setTitle(R.string.warm_pure_title).setMessage(R.string.quit_tip).setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LoginUSActivity.this.finish();
						((UILApplication) getApplication()).exit();

					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * Reply handler for the password-reset request; a reply that is not valid JSON only has its
	 * stack trace printed.
	 */
	private class HandlerForgetPW extends HandlerEx {

		public HandlerForgetPW(Context c, boolean isLoading) {
			super(c, isLoading);

		}

		@Override
		public void dispatchMessage(Message msg) {
			// The base HandlerEx handles the message before this switch inspects what.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				/*
				 * 请求网络成功
				 */
				String data = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(data);
					json.optInt("IsSucessed");
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}

		}
	}
}
