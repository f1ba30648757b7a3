package com.caldevan.cup.Bean;

/**
 * Shared constants of the device screens: the device address extra and the pages WebActivity
 * opens (product introductions, shop, community, water map).
 */
public class Contacts {
    /** Intent extra carrying the device address (mac). */
    public static final String PARMS_MAC = "parms_mac";

    private static final String ABOUT_HOST = "http://purifier.example:888/";
    private static final String H5_HOST = "http://app.example:888/h5/";

    // Product introduction pages, one per device kind.
    public static final String aboutWaterPurifier = ABOUT_HOST + "about/waterPurifier.html";
    public static final String aboutRo = ABOUT_HOST + "about/roWaterPurifier.html";
    public static final String aboutMini = ABOUT_HOST + "about/miniPurifier.html";
    public static final String aboutNB = ABOUT_HOST + "about/nbWaterPurifier.html";
    public static final String aboutAirVerU2 = ABOUT_HOST + "about/airPurifierU2.html";
    public static final String aboutA2B_SW = ABOUT_HOST + "about/a2bsw.html";
    public static final String aboutBusinessDish = ABOUT_HOST + "about/businessDishWasher.html";
    /** English version of the half-of-one purifier page. */
    public static final String about15LishiEn = ABOUT_HOST + "halfOfOne/aboutLishiji_en.html";

    /** "Water and health" knowledge page of the TDS screens. */
    public static final String waterHealthUrl = H5_HOST + "knowledge/waterHealth.html";
    /** Dish-washer consumables shop. */
    public static final String dishWasherConEShopUrl = H5_HOST + "mall/goods.html?goods=dishConsumable";
    /** Community page. */
    public static final String hudongshequURL = H5_HOST + "community/index.html";
    /** Filter shop of the NB purifier: mobile, token, language, region (see WeChatUrlUtil.formatUrl). */
    public static final String nbFilterBuyUrl = H5_HOST + "mall/goods.html?goods=nbFilter&mobile=%s&usertoken=%s&language=%s&region=%s";
    /** Water quality map: token, map width, map height. */
    public static final String shuizhidituURlFormat = H5_HOST + "waterMap/index.html?usertoken=%s&width=%d&height=%d";
}
