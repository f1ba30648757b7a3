/*
 * Holds an air purifier's timer settings (a flag byte plus three times) and converts them to and
 * from a seven-byte array and a JSON string. Both parsers set the three booleans from the flag
 * byte. The three flag setters update the byte and its boolean together, which keeps the two views
 * in step. setSwitchSetting changes only the byte and leaves the booleans as they were.
 */
package com.caldevan.AirPurifier;

import com.caldevan.util.ByteUtil;

import org.json.JSONObject;

public class NewWindPowerTimer {
    public static final String TAG = "NewWindPowerTimer";

    // Bit 0: single off set, bit 1: every-day on set, bit 2: every-day off set
    private byte switchSetting;
    private int everyOnTime;
    private int everyOffTime;
    private int singleOffTime;
    private boolean isSingleOffSet = false;
    private boolean isEveryOnSet = false;
    private boolean isEveryOffSet = false;

    /**
     * Null input, or input shorter than seven bytes, is ignored and leaves every field unchanged.
     * Byte 0 is the flag byte, and the times are two-byte values at offsets 1, 3 and 5, the same
     * layout toByte writes.
     */
    public void fromBytes(byte[] bytes) {
        if ((bytes != null) && (bytes.length >= 7)) {
            switchSetting = bytes[0];
            this.isSingleOffSet = (this.switchSetting & 0x01) != 0;
            this.isEveryOnSet = (this.switchSetting & 0x02) != 0;
            this.isEveryOffSet = (this.switchSetting & 0x04) != 0;
            this.everyOnTime = ByteUtil.getShort(bytes, 1);
            this.everyOffTime = ByteUtil.getShort(bytes, 3);
            this.singleOffTime = ByteUtil.getShort(bytes, 5);
        }
    }

    public void fromJson(String Strings) {
        if ((Strings != null) && (Strings.length() != 0)) {
            try {
                JSONObject json = new JSONObject(Strings);
                // A missing or non-numeric key throws and the exception is dropped. Fields
                // assigned before that key keep their new values, while the later ones keep their
                // old values.
                switchSetting = (byte) json.getInt("switchSetting");
                this.isSingleOffSet = (this.switchSetting & 0x01) != 0;
                this.isEveryOnSet = (this.switchSetting & 0x02) != 0;
                this.isEveryOffSet = (this.switchSetting & 0x04) != 0;
                this.everyOnTime = json.getInt("everyOnTime");
                this.everyOffTime = json.getInt("everyOffTime");
                this.singleOffTime = json.getInt("singleOffTime");
            } catch (Exception e) {
            }
        }
    }


    /**
     * Each time is cast to short, so only its low 16 bits are written; 65536, for example, becomes
     * 0.
     */
    public byte[] toByte() {
        byte[] bytes = new byte[7];
        bytes[0] = switchSetting;
        ByteUtil.putShort(bytes, (short) everyOnTime, 1);
        ByteUtil.putShort(bytes, (short) everyOffTime, 3);
        ByteUtil.putShort(bytes, (short) singleOffTime, 5);
        return bytes;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();

            // The byte is stored as a signed number, so a value with bit 7 set appears negative;
            // fromJson's cast back to byte restores the same bits.
            json.put("switchSetting", switchSetting);
            json.put("everyOnTime", everyOnTime);
            json.put("everyOffTime", everyOffTime);
            json.put("singleOffTime", singleOffTime);
            return json.toString();
        } catch (Exception e) {

        }
        // Reached only if building the JSON throws.
        return null;
    }

    public byte getSwitchSetting() {
        return switchSetting;
    }

    public void setSwitchSetting(byte switchSetting) {
        this.switchSetting = switchSetting;
    }

    public int getEveryOnTime() {
        return everyOnTime;
    }

    public void setEveryOnTime(int everyOnTime) {
        this.everyOnTime = everyOnTime;
    }

    public int getEveryOffTime() {
        return everyOffTime;
    }

    public void setEveryOffTime(int everyOffTime) {
        this.everyOffTime = everyOffTime;
    }

    public int getSingleOffTime() {
        return singleOffTime;
    }

    public void setSingleOffTime(int singleOffTime) {
        this.singleOffTime = singleOffTime;
    }

    public boolean isSingleOffSet() {
        return isSingleOffSet;
    }

    public boolean isEveryOnSet() {
        return isEveryOnSet;
    }

    public boolean isEveryOffSet() {
        return isEveryOffSet;
    }

    public void setSingleOffSet(boolean singleOffSet) {
        // The byte keeps its other bits: clearing with 0xfe turns 0x07 into 0x06.
        isSingleOffSet = singleOffSet;
        if (isSingleOffSet) {
            this.switchSetting |= 0x01;
        } else {
            this.switchSetting &= 0xfe;
        }
    }

    public void setEveryOnSet(boolean everyOnSet) {
        // Same pattern for bit 1: 0x02 sets it, and 0xfd clears only that bit.
        isEveryOnSet = everyOnSet;
        if (isEveryOnSet) {
            this.switchSetting |= 0x02;
        } else {
            this.switchSetting &= 0xfd;
        }
    }

    public void setEveryOffSet(boolean everyOffSet) {
        // Same pattern for bit 2: 0x04 sets it, and 0xfb clears only that bit.
        isEveryOffSet = everyOffSet;
        if (isEveryOffSet) {
            this.switchSetting |= 0x04;
        } else {
            this.switchSetting &= 0xfb;
        }
    }
}
