/*
 * Static notice screen that shows the warm_pure_title heading and the warm_prompt resource text.
 * The back button closes it. The title and right-hand text views are also wired to onClick, but
 * their clicks fall to the default branch and do nothing.
 */
package com.caldevan.cup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevan.utils.Tools;

public class WarmPromptActivity extends BaseActivity {

	private Button btn_top_back;	//返回键
	private TextView tv_top_title;		//标题
	private TextView tv_top_other;	//其他
	private TextView tv_warm_prompt_text;	//提示文字
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_warm_prompt;
	}

	@Override
	public void initView() {
		btn_top_back = (Button) findViewById(R.id.btn_top_back);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		tv_top_other = (TextView) findViewById(R.id.tv_top_other);
		tv_warm_prompt_text = (TextView) findViewById(R.id.tv_warm_prompt_text);
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
	}

	@Override
	public void initData() {
		tv_top_title.setText(R.string.warm_pure_title);
		// The text goes through Tools.ToDBC and then Tools.stringFilter, each working on the
		// previous result, before it is displayed.
		String input = getResources().getString(R.string.warm_prompt);
		input = Tools.ToDBC(input);
		input = Tools.stringFilter(input);
		tv_warm_prompt_text.setText(input);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back: // 返回
			finish();
			break;


		default:
			break;
		}
	}

	

}
