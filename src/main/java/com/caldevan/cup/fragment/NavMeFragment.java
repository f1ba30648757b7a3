/*
 * Serves as the personal tab: six rows open user info, friends, an award web page, a lab report
 * web page, feedback and a member profile web page. Each click first reads the stored user info
 * and picks the account key by country: the URL-encoded mobile number for "CN", the encoded email
 * otherwise. The web rows build their address from that key and from device settings. Outside "CN"
 * the three web rows are hidden. A result code of 15 from a started screen closes the host
 * activity.
 */
package com.caldevan.cup.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import com.caldevan.constants.Constants;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.cup.friends.FriendList3Activity;
import com.caldevan.cup.me.FeedBackActivity;
import com.caldevan.cup.me.UserInfoActivity;
import com.caldevan.entity.UserInfo;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

public class NavMeFragment extends BaseFragMent {

	/**
	 * Each field maps to a layout row by id: info is rl_0, health is rl_2 (the award page),
	 * feedback is rl_4 and friends is rl_1.
	 */
	private RelativeLayout rl_user_info;
	private RelativeLayout rl_user_health;
	private RelativeLayout rl_user_feedback;
	private RelativeLayout rl_user_friends;
	
	/**
	 * Report is rl_3 and profile is rl_5; initView hides both, together with rl_2, when the
	 * country is not "CN".
	 */
	private RelativeLayout rl_user_report;
	private RelativeLayout rl_user_profile;
	
	/**
	 * Recomputed at the start of every click, so it always matches the currently stored user info
	 * and country.
	 */
	private String mobileOrEmail;

	@Override
	public void onClick(View v) {
		UserInfo ui = PreferenceUtil.getInstance().getUserInfo(activity);
		// Putting the constant first means a null country type goes to the email branch rather
		// than throwing.
		if("CN".equals(SystemUtil.getCountryType())){
			mobileOrEmail = Uri.encode(ui.Mobile);
		}else{
			mobileOrEmail = Uri.encode(ui.Email);
		}
		switch (v.getId()) {
		case R.id.rl_0: {
			Intent i = new Intent(activity, UserInfoActivity.class);
			// Request code 1; onActivityResult does not check it, only the result code.
			startActivityForResult(i, 1);
			break;
		}
		case R.id.rl_1: {
			Intent i = new Intent(activity, FriendList3Activity.class);
			startActivity(i);
			break;
		}
		case R.id.rl_2: {
			Intent nintent = new Intent(activity, WebViewActivity.class);
			nintent.putExtra("title", "中奖信息");
			// The query values are joined in this order, Mobile URL-encoded and the rest as plain
			// text: Mobile, UserTalkCode, goUrl, Language, Area.
			nintent.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail + "&UserTalkCode="
					+ ui.UserTalkCode + "&goUrl=" + Constants.AwardUrl + "&Language=" + SystemUtil.getLanguageType() + "&Area=" + SystemUtil.getCountryType());
			startActivity(nintent);
			break;
		}
		case R.id.rl_3: {
			Intent na = new Intent(activity, WebViewActivity.class);
			na.putExtra("title", "示例移动水质实验室检验报告");
			// The tel value is the same encoded key as above, so outside "CN" it carries the
			// email.
			na.putExtra("url", "http://labreport.example:85/index.aspx?tel="+mobileOrEmail);
			startActivity(na);
			break;
		}
		case R.id.rl_4: {
			Intent nintent = new Intent(activity, FeedBackActivity.class);
			startActivity(nintent);
			break;
		}
		case R.id.rl_5: {
			Intent nintent = new Intent(activity, WebViewActivity.class);
			nintent.putExtra("title", "会员档案");
			// Same query layout as the award page; only goUrl differs, here ProfileUrl.
			nintent.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail + "&UserTalkCode="
					+ ui.UserTalkCode + "&goUrl=" + Constants.ProfileUrl + "&Language=" + SystemUtil.getLanguageType() + "&Area=" + SystemUtil.getCountryType());
			startActivity(nintent);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void initView(View view) {
		rl_user_info = (RelativeLayout) view.findViewById(R.id.rl_0);
		rl_user_health = (RelativeLayout) view.findViewById(R.id.rl_2);
		rl_user_feedback = (RelativeLayout) view.findViewById(R.id.rl_4);
		rl_user_friends = (RelativeLayout) view.findViewById(R.id.rl_1);
		rl_user_report = (RelativeLayout) view.findViewById(R.id.rl_3);
		rl_user_profile = (RelativeLayout) view.findViewById(R.id.rl_5);
		String country = SystemUtil.getCountryType();
		// Hidden rows still get listeners in setListener, but a GONE view cannot be tapped.
		if(!"CN".equals(country)){
			rl_user_profile.setVisibility(View.GONE);
			rl_user_health.setVisibility(View.GONE);
			rl_user_report.setVisibility(View.GONE);
		}
	}

	@Override
	public void setListener() {
		// Relies on initView having filled every field first; a call before that hits null fields.
		rl_user_info.setOnClickListener(this);
		rl_user_health.setOnClickListener(this);
		rl_user_friends.setOnClickListener(this);
		rl_user_feedback.setOnClickListener(this);
		rl_user_report.setOnClickListener(this);
		rl_user_profile.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Re-applies the country rule to the rl_2 row each time data is initialised.
		if("CN".equals(SystemUtil.getCountryType())){
			rl_user_health.setVisibility(View.VISIBLE);
		}else{
			rl_user_health.setVisibility(View.GONE);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.cup_tab3;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code of 15 ends the screen, whatever the request code; the cast requires the
		// host to be MainActivity.
		if (resultCode == 15) {
			((MainActivity) activity).popAllFragments();
			activity.finish();
		}
	}
}
