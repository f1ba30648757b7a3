/*
 * Holds a device's settings as a name-to-value map that round-trips through a JSON object string:
 * load fills the map from JSON, toString writes it back, and deviceId and name are typed accessors
 * over the "deviceid" and "name" keys.
 */
package com.caldevan.device;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSetting {
    HashMap<String, Object> mValues = new HashMap<>();

    public Object get(String name,Object defVal){
        if (mValues.containsKey(name))return mValues.get(name);
        return defVal;
    }

    public void put(String name,Object val){
          mValues.put(name,val);
    }

    public boolean has(String name){
        return mValues.containsKey(name);
    }

    public void load(String val){
        if(val==null)return;
        if(val.isEmpty())return;
        // The map is cleared before parsing, so text that is not a JSON object leaves it empty
        // instead of keeping the old values; null or empty text keeps them.
        mValues.clear();
        try {
            JSONObject json=new JSONObject(val);
            Iterator<String> i=json.keys();
            while (i.hasNext()){
                String k=i.next();
                mValues.put(k,json.get(k));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key yields an empty string.
     */
    public String deviceId(){ return get("deviceid","").toString();}
    public void deviceId(String v){ put("deviceid",v);}
    public String name(){ return get("name","").toString();}
    public void name(String v){ put("name",v);}

    @Override
    public String toString() {
        JSONObject json=new JSONObject(mValues);
        return json.toString();
    }
}
