/*
 * Registration screen that checks the email, password, confirmation and disclaimer checkbox, then
 * sends a JSON registration request on a background thread. initView binds the widgets, and
 * setListener routes the disclaimer link, the checkbox and the register button to the single
 * onClick, which reads all three text fields on every click. The disclaimer link opens
 * WebViewActivity on a page under Constants.URL_BASE_EXCEPTIONS. A result code of 10 from a
 * launched activity is passed on to this screen's caller, together with a service-init broadcast
 * and a hand-off to CommonUINetUtil.
 */
package com.caldevan.cup;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.constants.Constants;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class Register extends BaseActivity {
	
	private EditText et_email;
	private EditText et_password;
	private EditText et_confirmPw;
	private Button register;
	private CheckBox cb_exceptions;
	private TextView tv_exceptions;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_register;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.register, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		String email=et_email.getText().toString();
		String password=et_password.getText().toString();
		String confirmPw=et_confirmPw.getText().toString();
		switch (v.getId()) {
		case R.id.tv_exceptions:
			//免责声明
			Intent i = new Intent(c,WebViewActivity.class);
			i.putExtra("url", Constants.URL_BASE_EXCEPTIONS+"mzsm.html");
			c.startActivity(i);
			break;
		case R.id.btn_register:
			// Checks run in this order and stop at the first failure, each with its own toast:
			// email format, empty password, empty confirmation, mismatch, then the unticked
			// disclaimer box. For example, matching passwords with the box unticked show only the
			// mz_warn text.
			if (!SystemUtil.isEmail(email)) {
				Toast.makeText(c, R.string.toast_phone_input, Toast.LENGTH_LONG).show();
			} else if (Tools.isNull(password)) {
				Toast.makeText(c, R.string.toast_phone_input_1, Toast.LENGTH_LONG).show();
			} else if (Tools.isNull(confirmPw)) {
				Toast.makeText(c, R.string.toast_phone_input_1_0, Toast.LENGTH_LONG).show();
			} else if (!password.equals(confirmPw)){
				Toast.makeText(c, R.string.toast_phone_input_2, Toast.LENGTH_LONG).show();
			} else if(!cb_exceptions.isChecked()){
				Toast.makeText(c, c.getResources().getString(R.string.mz_warn), Toast.LENGTH_LONG).show();
			} else {
				JSONObject json = new JSONObject();
				try {
					json.put("Email", email);
					// The password goes through SystemUtil.stringToMD5 first, so the typed text
					// itself is not placed in the JSON.
					json.put("Password", SystemUtil.stringToMD5(password));
					json.put("Language", SystemUtil.getLanguageType());
					json.put("Area", SystemUtil.getCountryType());
					json.put("RP_CODE", "WCS1007");
					// VERSION is the version code that UILApplication.onCreate reads once at
					// startup.
					json.put("VERSION", UILApplication.getVer());
					// The request runs on a new thread so the UI thread is not blocked, and
					// handling the response is left to the HandlerLogin passed in.
					new Thread(new HttpRunnable(json.toString(), new HandlerLogin(c, true))).start();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	public void initView() {
		et_email = (EditText) findViewById(R.id.et_register_email);
		et_password = (EditText) findViewById(R.id.et_register_password);
		et_confirmPw=(EditText) findViewById(R.id.et_register_confirm_password);
		cb_exceptions = (CheckBox) findViewById(R.id.cb_exceptions);
		tv_exceptions = (TextView) findViewById(R.id.tv_exceptions);
		register = (Button) findViewById(R.id.btn_register);
		
	}

	@Override
	public void setListener() {
		// Checkbox clicks reach onClick but fall to the default branch; the box's state is read
		// only when the register button is pressed.
		cb_exceptions.setOnClickListener(this);
		register.setOnClickListener(this);
		tv_exceptions.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == 10){
			sendBroadcast(new Intent("caldevan.service.init"));
			setResult(10);
			CommonUINetUtil.getInstance().turnToUI(c);
		}
	}
	
}
