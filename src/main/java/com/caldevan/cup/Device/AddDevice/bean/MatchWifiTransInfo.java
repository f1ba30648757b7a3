/*
 * Holds the display settings for a Wi-Fi pairing screen: the match type, the drawable ids for a
 * found device's selected and unselected icon, the default device name, the name-field hint and
 * the bottom notice. The constructor is private, so instances come only from Builder. Builder
 * fills in water-purifier defaults from the given Context, and its chained setters overwrite
 * single fields. The class is Serializable, so a built instance can be carried in an Intent or
 * Bundle.
 */
package com.caldevan.cup.Device.AddDevice.bean;

import android.content.Context;

import com.caldevan.cup.R;

import java.io.Serializable;

public class MatchWifiTransInfo implements Serializable {
    public final static String MATCH_WIFI_TRANS_INFO = "match_wifi_trans_info";

    /**
     * Drawable resource ids. They are plain ints, so a serialized copy stays valid only within the
     * same app build.
     */
    private int _foundSelectIconID;
    private int _foundUnSelectIconID;
    /**
     * One of the MatchDeviceType codes; the value is not checked, so any int is accepted.
     */
    private int _matchType;
    private String _deviceDefaultName;
    private String _deviceNameHint;
    private String _noticeBottom;

    /**
     * Private, so Builder is the only way to obtain an instance, and every instance starts with
     * the defaults Builder sets.
     */
    private MatchWifiTransInfo(){

    }

    public String getNoticeBottom() {
        return _noticeBottom;
    }

    public void setNoticeBottom(String noticeBottom) {
        _noticeBottom = noticeBottom;
    }

    public int getFoundSelectIconID() {
        return _foundSelectIconID;
    }

    public void setFoundSelectIconID(int foundSelectIconID) {
        _foundSelectIconID = foundSelectIconID;
    }

    public int getFoundUnSelectIconID() {
        return _foundUnSelectIconID;
    }

    public void setFoundUnSelectIconID(int foundUnSelectIconID) {
        _foundUnSelectIconID = foundUnSelectIconID;
    }

    public int getMatchType() {
        return _matchType;
    }

    public void setMatchType(int matchType) {
        this._matchType = matchType;
    }

    public String getDeviceDefaultName() {
        return _deviceDefaultName;
    }

    public void setDeviceDefaultName(String deviceDefaultName) {
        this._deviceDefaultName = deviceDefaultName;
    }

    public String getDeviceNameHint() {
        return _deviceNameHint;
    }

    public void setDeviceNameHint(String deviceNameHint) {
        this._deviceNameHint = deviceNameHint;
    }

    @Override
    public String toString() {
        return "MatchWifiTransInfo{" +
                "_foundSelectIconID=" + _foundSelectIconID +
                ", _foundUnSelectIconID=" + _foundUnSelectIconID +
                ", _matchType=" + _matchType +
                ", _deviceDefaultName='" + _deviceDefaultName + '\'' +
                ", _deviceNameHint='" + _deviceNameHint + '\'' +
                ", _noticeBottom='" + _noticeBottom + '\'' +
                '}';
    }

    public static class Builder{
        MatchWifiTransInfo transInfo;

        /**
         * Resolves the default strings once, at construction, in the context's current locale. For
         * example, a builder made under a Chinese locale carries the Chinese device name, and that
         * text stays fixed in the object even after serialization.
         */
        public Builder(Context context){
            transInfo = new MatchWifiTransInfo();
            //赋自来水净水器的初值
            transInfo.setMatchType(MatchDeviceType.WATER_PURIFIER_WIFI);
            transInfo.setDeviceDefaultName(context.getString(R.string.water_purifier));
            transInfo.setDeviceNameHint(context.getString(R.string.input_device_name));
            transInfo.setFoundSelectIconID(R.drawable.match_water_selected);
            transInfo.setFoundUnSelectIconID(R.drawable.match_water_unselect);
            transInfo.setNoticeBottom(context.getString(R.string.Purifier_CheckToReMatch));
        }

        /**
         * Each setter writes through to the single instance held by the builder and returns the
         * builder, so calls can be chained before build().
         */
        public Builder setDeviceDefaultName(String deviceDefaultName){
            transInfo.setDeviceDefaultName(deviceDefaultName);
            return this;
        }

        public Builder setDeviceNameHint(String deviceNameHint){
            transInfo.setDeviceNameHint(deviceNameHint);
            return this;
        }

        public Builder setMatchType(int matchType){
            transInfo.setMatchType(matchType);
            return this;
        }

        public Builder setFoundSelectIconID(int foundSelectIconID){
            transInfo.setFoundSelectIconID(foundSelectIconID);
            return this;
        }

        public Builder setFoundUnSelectIconID(int foundUnSelectIconID){
            transInfo.setFoundUnSelectIconID(foundUnSelectIconID);
            return this;
        }

        public Builder setNoticeBottom(String noticeBottom){
            transInfo.setNoticeBottom(noticeBottom);
            return this;
        }

        /**
         * Returns the held instance itself, not a copy. Calling build() twice gives the same
         * object, and builder setters called after build() still change it.
         */
        public MatchWifiTransInfo build(){
            return transInfo;
        }


    }
}
