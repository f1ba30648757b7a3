package com.caldevan.cup.Utils;

import java.util.Locale;

/**
 * Builds the links of the H5 pages (mall, repair report, service payment) that WebActivity shows.
 * Every page takes the user's mobile and token so that it opens logged in. Arguments are put in
 * as given; callers encode the ones that need it.
 */
public class WeChatUrlUtil {
    private static final String H5_HOST = "http://app.example:888/h5/";

    /** mobile, token, language, region */
    private static final String MALL_URL = H5_HOST + "mall/index.html?mobile=%s&usertoken=%s&language=%s&region=%s";
    private static final String TAP_SHOP_URL = H5_HOST + "mall/goods.html?goods=tap&mobile=%s&usertoken=%s&language=%s&region=%s";
    private static final String KJ_SHOP_URL = H5_HOST + "mall/goods.html?goods=kj&mobile=%s&usertoken=%s&language=%s&region=%s";
    private static final String MINI_PURIFIER_BUY_URL = H5_HOST + "mall/goods.html?goods=mini&mobile=%s&usertoken=%s&language=%s&region=%s";
    /** mobile, token, device type (encoded), expire time or request time, device id or imei, device type */
    private static final String REPORT_URL = H5_HOST + "repair/report.html?mobile=%s&usertoken=%s&type=%s&time=%s&deviceid=%s&model=%s";
    /** device id, device sn, imei, service start, service expire, mobile, token */
    private static final String SERVICE_PAY_URL = H5_HOST + "service/pay.html?deviceid=%s&sn=%s&imei=%s&start=%s&expire=%s&mobile=%s&usertoken=%s";

    public static String formatUrl(String format, String mobile, String token, String language, String region) {
        return String.format(Locale.ENGLISH, format, mobile, token, language, region);
    }

    public static String getMallUrl(String mobile, String token, String language, String region) {
        return formatUrl(MALL_URL, mobile, token, language, region);
    }

    public static String formatTapShopUrl(String mobile, String token, String language, String region) {
        return formatUrl(TAP_SHOP_URL, mobile, token, language, region);
    }

    public static String formatKjShopUrl(String mobile, String token, String language, String region) {
        return formatUrl(KJ_SHOP_URL, mobile, token, language, region);
    }

    public static String formatMiniPurifierBuyUrl(String mobile, String token, String language, String region) {
        return formatUrl(MINI_PURIFIER_BUY_URL, mobile, token, language, region);
    }

    public static String formatReportUrl(String mobile, String token, String type, String time, String deviceId, String model) {
        return String.format(Locale.ENGLISH, REPORT_URL, mobile, token, type, time, deviceId, model);
    }

    public static String formatServicePayUrl(String deviceId, String sn, String imei, String startTime, String expireTime,
                                             String mobile, String token) {
        return String.format(Locale.ENGLISH, SERVICE_PAY_URL, deviceId, sn, imei, startTime, expireTime, mobile, token);
    }
}
