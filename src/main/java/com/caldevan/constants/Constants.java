package com.caldevan.constants;

/**
 * Web pages of the older version, opened in WebViewActivity. baseUrl is the entry page that
 * signs the user in from the query (mobile, UserTalkCode, Language, Area) and then opens goUrl;
 * the other pages are its goUrl targets. mallUrl is also opened directly with the same query, so
 * it ends where the query begins. URL_BASE_EXCEPTIONS is the folder of the disclaimer pages.
 */
public class Constants {
	private static final String H5_HOST = "http://app.example:888/h5/";

	public static final String baseUrl = H5_HOST + "autoLogin.html?";
	public static final String mallUrl = H5_HOST + "mall/index.html?";
	public static final String shareUrl = H5_HOST + "share/index.html";
	public static final String giftUrl = H5_HOST + "gift/index.html";
	public static final String myUrl = H5_HOST + "my/index.html";
	public static final String orderUrl = H5_HOST + "mall/order.html";
	public static final String healthUrl = H5_HOST + "health/index.html";
	public static final String InviteFriendsUrl = H5_HOST + "invite/index.html";
	public static final String AwardUrl = H5_HOST + "award/index.html";
	public static final String ProfileUrl = H5_HOST + "profile/index.html";
	public static final String URL_BASE_EXCEPTIONS = H5_HOST + "exceptions/";
}
