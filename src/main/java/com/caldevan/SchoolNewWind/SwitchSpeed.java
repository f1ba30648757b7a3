/*
 * Holds newWindSpeed, cleanSpeed, heat and ozone as a 4-byte block, one byte each, in that order.
 * formatData stores a received block in orgData and decodes it, treating only the value 1 as on
 * for bytes 2 and 3. The copy constructor seeds waitSendData from another instance's orgData. Each
 * setter then changes one byte of an otherwise unchanged block that is ready to send.
 */
package com.caldevan.SchoolNewWind;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作空气净化器风速,净化风速，开关加热，开关臭氧
 */
public class SwitchSpeed {
    public static final int NEWWIND_SPEED_CLOSE = 0;
    public static final int NEWWIND_SPEED_LOW = 1;
    public static final int NEWWIND_SPEED_HIGHT = 2;
    public static final int CLEAN_SPEED_CLOSE = 0;
    public static final int CLEAN_SPEED_LOW = 1;
    public static final int CLEAN_SPEED_MID = 2;
    public static final int CLEAN_SPEED_HIGH = 3;
    private byte newWindSpeed;
    private byte cleanSpeed;
    private boolean isHeatOn;
    private boolean isOzoneOn;
    private byte[] orgData = new byte[4];
    private byte[] waitSendData = new byte[4];

    public SwitchSpeed(SwitchSpeed orgSwitchSpeed) {
        if (orgSwitchSpeed != null) {
            System.arraycopy(orgSwitchSpeed.getOrgData(), 0, waitSendData, 0, 4);
            formatData(waitSendData);
        }
    }

    public void formatData(byte[] data) {
        // Null or shorter input leaves all state unchanged; bytes beyond the fourth are ignored.
        if (data == null || data.length < 4)
            return;
        System.arraycopy(data, 0, orgData, 0, 4);
        newWindSpeed = data[0];
        cleanSpeed = data[1];
        isHeatOn = data[2] == 1;
        isOzoneOn = data[3] == 1;
    }


    public byte[] getOrgData() {
        return orgData;
    }

    /**
     * Returns the live buffer, not a copy.
     */
    public byte[] getWaitSendData() {
        return waitSendData;
    }

    public boolean isOzoneOn() {
        return isOzoneOn;
    }

    public void setOzoneOn(boolean isOzoneOn) {
        this.isOzoneOn = isOzoneOn;
        waitSendData[3] = (byte) (isOzoneOn ? 1 : 0);
    }

    public int getCleanSpeed() {
        return cleanSpeed;
    }

    public void setCleanSpeed(@CleanSpeed int cleanSpeed) {
        this.cleanSpeed = (byte) cleanSpeed;
        waitSendData[1] = this.cleanSpeed;
    }

    public boolean isHeatOn() {
        return isHeatOn;
    }

    public void setHeatOn(boolean isHeatOn) {
        this.isHeatOn = isHeatOn;
        waitSendData[2] = (byte) (isHeatOn ? 1 : 0);
    }

    public int getNewWindSpeed() {
        return newWindSpeed;
    }

    public void setNewWindSpeed(@NewWindSpeed int newWindSpeed) {
        this.newWindSpeed = (byte) newWindSpeed;
        waitSendData[0] = this.newWindSpeed;
    }

    @IntDef({CLEAN_SPEED_CLOSE,
            CLEAN_SPEED_LOW,
            CLEAN_SPEED_MID,
            CLEAN_SPEED_HIGH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CleanSpeed {
    }

    @IntDef({NEWWIND_SPEED_CLOSE,
            NEWWIND_SPEED_LOW,
            NEWWIND_SPEED_HIGHT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewWindSpeed {
    }
}
