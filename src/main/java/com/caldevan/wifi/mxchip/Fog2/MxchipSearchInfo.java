/*
 * Copies one JSON device description into public fields, mapping keys that contain spaces, such as
 * "Firmware Rev", to underscore-named fields. Fields start as null or 0 until fromJSONObject fills
 * them.
 */
package com.caldevan.wifi.mxchip.Fog2;

import org.json.JSONException;
import org.json.JSONObject;

public class MxchipSearchInfo {
    public String Name;
    public String IP;
    public int Port;
    public String MAC;
    public String Firmware_Rev;
    public String MICO_OS_Rev;
    public String Protocol;
    public String Seed;
    public String Hardware_Rev;
    public String Manufacturer;
    public String Model;


    /**
     * A null object leaves every field unchanged. If a key is missing or has the wrong type, the
     * JSONException is swallowed: fields read before that key keep their new values and the rest
     * keep their old ones.
     */
    public void fromJSONObject(JSONObject object) {
        if (object != null) {
            try {
                Name = object.getString("Name");
                IP = object.getString("IP");
                // org.json's getInt also accepts a numeric string here and converts it.
                Port = object.getInt("Port");
                MAC = object.getString("MAC");
                Firmware_Rev = object.getString("Firmware Rev");
                MICO_OS_Rev = object.getString("MICO OS Rev");
                Protocol = object.getString("Protocol");
                Seed = object.getString("Seed");
                Hardware_Rev = object.getString("Hardware Rev");
                Manufacturer = object.getString("Manufacturer");
                Model = object.getString("Model");
            } catch (JSONException e) {

            }
        }
    }
}
