/*
 * Parses the text of a scanned QR code, read as a URL query string, into productid, deviceid, mac
 * and type. A null mac after fromQRCode marks the scan as unusable. The class is Serializable, so
 * a parsed result can be handed on as one object.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.net.Uri;

import java.io.Serializable;

public class NewWindScanResult implements Serializable {



    public static String NEW_WIND_SCAN_RESULT = "new_wind_sanc_result";

    private static final String TAG = "NewWindScanResult";

    public NewWindScanResult(String qrcode) {
        fromQRCode(qrcode);
    }

    /**
     * Leaves every field null until fromQRCode or the setters fill them.
     */
    public NewWindScanResult() {
    }

    public void fromQRCode(String qrcode) {
        try {
            // The prefix turns the whole code into a query, so "productid=P&mac=AB" yields
            // productid P and mac AB; text without key=value pairs gives null parameters.
            String qrURL = "http://qrcode.example?" + qrcode;
            Uri uri = Uri.parse(qrURL);
            productid = uri.getQueryParameter("productid");
            deviceid = uri.getQueryParameter("deviceid");
            // A missing mac parameter, or one shorter than 12 characters, throws here. The catch
            // leaves mac null, so the code counts as invalid; type is never read.
            mac = uri.getQueryParameter("mac").trim();
            // For mac "AABBCCDDEEFF0011" (16 characters) this keeps "CCDDEEFF0011".
            mac = mac.substring(mac.length() - 12); //只截取最后12位的mac地址
            type = uri.getQueryParameter("type");
        } catch (Exception e) {
            // Only mac is reset; productid and deviceid keep whatever was read before the failure.
            mac = null;
        }
    }

    private String productid;
    private String deviceid;
    private String mac;
    private String type;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NewWindScanResult{" +
                "productid='" + productid + '\'' +
                ", deviceid='" + deviceid + '\'' +
                ", mac='" + mac + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
