/*
 * Opens WebViewActivity for whichever row the user taps, passing a url that joins
 * Constants.baseUrl with the URI-encoded account id, talk code, a target page, language and area.
 * The account id is the stored Mobile in CN and Email elsewhere. Rows rl_0 to rl_2 take the talk
 * code from UserInfo and use a "mobile" or "Mobile" key. Rows rl_3 to rl_6 read the talk code from
 * preferences. Outside CN only rl_3 stays visible.
 */
package com.caldevan.cup.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldevan.constants.Constants;
import com.caldevan.cup.R;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.entity.UserInfo;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

public class NavFindFragment extends BaseFragMent {
	/**
	 * Recomputed from the stored user info on every click.
	 */
	private String mobileOrEmail;

	@Override
	public void onClick(View v) {
		UserInfo info = PreferenceUtil.getInstance().getUserInfo(activity);
		if ("CN".equals(SystemUtil.getCountryType())) {
			mobileOrEmail = Uri.encode(info.Mobile);
		} else {
			mobileOrEmail = Uri.encode(info.Email);
		}
		Intent i = new Intent(activity, WebViewActivity.class);
		switch (v.getId()) {
		case R.id.rl_0:
			// rl_0 and rl_1 send the account under the lowercase key "mobile", while the other
			// rows use "Mobile".
			i.putExtra("url", Constants.baseUrl + "mobile=" + mobileOrEmail
					+ "&UserTalkCode=" + info.UserTalkCode + "&goUrl="
					+ Constants.shareUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_1:
			i.putExtra("url", Constants.baseUrl + "mobile=" + mobileOrEmail
					+ "&UserTalkCode=" + info.UserTalkCode + "&goUrl="
					+ Constants.giftUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_2:
			// Only this row also passes a title extra to the web view.
			i.putExtra("title",getString(R.string.me_text_1));
			i.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail
					+ "&UserTalkCode=" + info.UserTalkCode + "&goUrl="
					+ Constants.myUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_6:
			// From here on, the talk code comes from the "UserTalkCode" preference instead of the
			// UserInfo object.
			i.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail
					+ "&UserTalkCode="
					+ PreferenceUtil.getInstance().getString(activity, "UserTalkCode")
					+ "&goUrl=" + Constants.InviteFriendsUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_3:
			i.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail
					+ "&UserTalkCode="
					+ PreferenceUtil.getInstance().getString(activity, "UserTalkCode")
					+ "&goUrl=" + Constants.mallUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_4:
			i.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail
					+ "&UserTalkCode="
					+ PreferenceUtil.getInstance().getString(activity, "UserTalkCode")
					+ "&goUrl=" + Constants.orderUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		case R.id.rl_5:
			i.putExtra("url", Constants.baseUrl + "Mobile=" + mobileOrEmail
					+ "&UserTalkCode="
					+ PreferenceUtil.getInstance().getString(activity, "UserTalkCode")
					+ "&goUrl=" + Constants.healthUrl + "&Language="
					+ SystemUtil.getLanguageType() + "&Area="
					+ SystemUtil.getCountryType());
			break;
		}
		// Each row sets its own url extra before this single start.
		activity.startActivity(i);
	}

	@Override
	public int getLayoutId() {
		return R.layout.cup_tab2;
	}

	@Override
	public void initView(View view) {
		view.findViewById(R.id.rl_0).setOnClickListener(this);
		view.findViewById(R.id.rl_1).setOnClickListener(this);
		view.findViewById(R.id.rl_2).setOnClickListener(this);
		view.findViewById(R.id.rl_3).setOnClickListener(this);
		view.findViewById(R.id.rl_4).setOnClickListener(this);
		view.findViewById(R.id.rl_5).setOnClickListener(this);
		view.findViewById(R.id.rl_6).setOnClickListener(this);
		// Outside CN, six rows are hidden, leaving only rl_3 (the mall).
		String countryType = SystemUtil.getCountryType();
		if (!"CN".equals(countryType)) {
			view.findViewById(R.id.rl_0).setVisibility(View.GONE);
			view.findViewById(R.id.rl_1).setVisibility(View.GONE);
			view.findViewById(R.id.rl_2).setVisibility(View.GONE);
			view.findViewById(R.id.rl_4).setVisibility(View.GONE);
			view.findViewById(R.id.rl_5).setVisibility(View.GONE);
			view.findViewById(R.id.rl_6).setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void setListener() {
	}
}
