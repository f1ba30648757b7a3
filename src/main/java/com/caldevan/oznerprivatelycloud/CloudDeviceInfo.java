package com.caldevan.oznerprivatelycloud;

/**
 * A device shown as a web (H5) page: its id (mac), name, type (CloudDevicePreferences.TYPE_WEB)
 * and where it is used.
 */
public class CloudDeviceInfo {
    private String mac;
    private String name;
    private String type;
    private String usePos;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsePos() {
        return usePos;
    }

    public void setUsePos(String usePos) {
        this.usePos = usePos;
    }
}
