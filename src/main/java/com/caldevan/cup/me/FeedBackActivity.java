/*
 * Feedback screen: the submit button trims the typed text, rejects an empty message with a toast
 * and otherwise sends it to the server as a "WCS1010" request.
 */
package com.caldevan.cup.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.Tools;

import org.json.JSONException;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity {
	private Button btn_top_back;
	private TextView tv_top_title,tv_top_other;
	private Button btn_submit;
	private EditText et_feed_back_msg;
	
	
	@Override
	public void initView() {
		btn_top_back = (Button) findViewById(R.id.btn_top_back);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_top_other = (TextView) findViewById(R.id.tv_top_other);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		et_feed_back_msg = (EditText) findViewById(R.id.et_feed_back_msg);
		
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		
		
	}

	@Override
	public void initData() {
		tv_top_title.setText(R.string.me_text_2);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.btn_submit:
			String msg = et_feed_back_msg.getText().toString().trim();
			// Checked after trimming, so input made only of spaces is rejected and no request is
			// sent.
			if(Tools.isNull(msg)){
				Toast.makeText(c,R.string.feed_back_warn_msg ,Toast.LENGTH_SHORT).show();
				return;
			}
			feekBackMsg(msg);
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_feed_back;
	}

	private void feekBackMsg(final String content) {
		// The anonymous JSONExecute fills its json field in executeJson with the message under
		// "FeedContent"; the plain HandlerEx shows progress, and this class reads nothing back
		// from the reply.
		new JSONExecute(new HandlerEx(c, true), c, "WCS1010") {
			
			@Override
			public void executeJson() throws JSONException {
				json.put("FeedContent",content);
			}
		};
	}
	
}
