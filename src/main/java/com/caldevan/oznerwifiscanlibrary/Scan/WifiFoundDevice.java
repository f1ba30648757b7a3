/*
 * Holds what a scan reports about one Wi-Fi device as strings plus an int port, and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same sequence, and CREATOR is what Android uses to rebuild instances.
 * WifiScaner fills instances from JSON with fastjson, which uses the public no-argument
 * constructor and the setters.
 */
package com.caldevan.oznerwifiscanlibrary.Scan;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiFoundDevice implements Parcelable {

    /* Respectively the firmware version of the device */
    private String FW;
    /* Respectively the hardware version of the device */
    private String HD;
    private String PO;
    /* Respectively model of the device */
    private String MD;
    /* Respectively manufacturer of the device */
    private String MF;
    /* Respectively the RF Module of the device */
    private String RF;
    /* The device running OS */
    private String OS;
    /* MAC address */
    private String MAC;
    /* Extra data from the device */
    private String ExtraData;

    public String getFW() {
        return FW;
    }

    public void setFW(String FW) {
        this.FW = FW;
    }

    public String getHD() {
        return HD;
    }

    public void setHD(String HD) {
        this.HD = HD;
    }

    public String getPO() {
        return PO;
    }

    public void setPO(String PO) {
        this.PO = PO;
    }

    public String getMD() {
        return MD;
    }

    public void setMD(String MD) {
        this.MD = MD;
    }

    public String getMF() {
        return MF;
    }

    public void setMF(String MF) {
        this.MF = MF;
    }

    public String getRF() {
        return RF;
    }

    public void setRF(String RF) {
        this.RF = RF;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public String getExtraData() {
        return ExtraData;
    }

    public void setExtraData(String extraData) {
        ExtraData = extraData;
    }

    /**
     * PORT is an int, so a device whose data never set it reads back as 0.
     */
    public int getPORT() {
        return PORT;
    }

    public void setPORT(int PORT) {
        this.PORT = PORT;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    /* Port */
    private int PORT;
    /* IP Address */
    private String IP;


    /**
     * Returns 0 because no field is a file descriptor, so the parcel carries no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is FW, HD, PO, RF, MAC, OS, MD, MF, PORT, ExtraData, IP, which is not
        // the declaration order. A Parcel keeps no field names, so adding, removing or swapping
        // one write without the same change in the Parcel constructor shifts every later value
        // into the wrong field.
        dest.writeString(this.FW);
        dest.writeString(this.HD);
        dest.writeString(this.PO);
        dest.writeString(this.RF);
        dest.writeString(this.MAC);
        dest.writeString(this.OS);
        dest.writeString(this.MD);
        dest.writeString(this.MF);
        dest.writeInt(this.PORT);
        dest.writeString(this.ExtraData);
        dest.writeString(this.IP);

    }

    public WifiFoundDevice() {
    }

    protected WifiFoundDevice(Parcel in) {
        // Reads in exactly the write sequence; a null string written by writeToParcel comes back
        // as null.
        this.FW = in.readString();
        this.HD = in.readString();
        this.PO = in.readString();
        this.RF = in.readString();
        this.MAC = in.readString();
        this.OS = in.readString();
        this.MD = in.readString();
        this.MF = in.readString();
        this.PORT = in.readInt();
        this.ExtraData = in.readString();
        this.IP = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<WifiFoundDevice> CREATOR = new Creator<WifiFoundDevice>() {
        @Override
        public WifiFoundDevice createFromParcel(Parcel source) {
            return new WifiFoundDevice(source);
        }

        @Override
        public WifiFoundDevice[] newArray(int size) {
            return new WifiFoundDevice[size];
        }
    };
}
