/*
 * Holds a device's power-on and power-off timer both as an 8-byte block and as decoded fields.
 * formatData copies a received block into orgData and decodes it. Bytes 0 and 4 carry an enable
 * flag in bit 0 and a weekday mask in bits 1-7. Bytes 1-2 and 5-6 hold minute then hour. Bytes 3
 * and 7 are kept but not decoded. The copy constructor seeds waitSendData from another setting's
 * orgData, so each setter edits only that outgoing buffer and the fields, while orgData still
 * mirrors the last report.
 */
package com.caldevan.SchoolNewWind;

import java.util.Arrays;

public class NewWindTimerSetting {
    /**
     * Set by formatData once a block of at least 8 bytes has been parsed; reset clears only this
     * flag and leaves the decoded fields and both buffers as they were.
     */
    private boolean hasLoadData = false;
    //设备原始数据
    private byte[] orgData = new byte[8];
    //等待发送到设备的数据
    private byte[] waitSendData = new byte[8];
    //开机定时
    private boolean isOpenOn;
    /**
     * Weekday bits of the power-on timer with bit 0 always cleared, since bit 0 of the raw byte is
     * the enable flag.
     */
    private byte openSelWeek;
    private byte openTimeMin;
    private byte openTimeHour;
    //关机定时
    private boolean isCloseOn;
    private byte closeSelWeek;
    private byte closeTimeMin;
    private byte closeTimeHour;

    /**
     * With null, both buffers stay all zero and nothing counts as loaded; otherwise the source's
     * last received block is copied into waitSendData and decoded, which also copies it into this
     * instance's orgData.
     */
    public NewWindTimerSetting(NewWindTimerSetting orgTimerSetting){
        if (orgTimerSetting!=null){
            System.arraycopy(orgTimerSetting.getOrgData(),0,waitSendData,0, waitSendData.length);
            formatData(waitSendData);
        }
    }

    /**
     * Returns the buffer itself, not a copy, so setter calls made later change what a caller
     * already holds.
     */
    public byte[] getWaitSendData() {
        return waitSendData;
    }

    public void reset() {
        hasLoadData = false;
    }

    /**
     * Null or shorter input is ignored without touching any state; only the first 8 bytes are
     * used.
     */
    public void formatData(byte[] data) {
        if (data == null || data.length < 8)
            return;
        System.arraycopy(data, 0, orgData, 0, 8);
        // Example: raw byte 0x0B gives isOpenOn true (bit 0 set) and openSelWeek 0x0A.
        isOpenOn = (orgData[0] & 0x01) == 1;
        openSelWeek = (byte) (orgData[0] & 0xFE);
        openTimeMin = orgData[1];
        openTimeHour = orgData[2];
        isCloseOn = (orgData[4] & 0x01) == 1;
        closeSelWeek = (byte) (orgData[4] & 0xFE);
        closeTimeMin = orgData[5];
        closeTimeHour = orgData[6];
        hasLoadData = true;
    }

    public byte[] getOrgData() {
        return orgData;
    }

    public boolean isHasLoadData() {
        return hasLoadData;
    }

    /**
     * 获取打开定时器开关状态
     *
     * @return 开关
     */
    public boolean getIsOpenOn() {
        return isOpenOn;
    }

    /**
     * 设置打开定时器开关状态
     *
     * @param isOpenOn 开关
     */
    public void setOpenOn(boolean isOpenOn) {
        this.isOpenOn = isOpenOn;
        // Only bit 0 of byte 0 changes, so the weekday bits already in the buffer are kept.
        if (isOpenOn){
            waitSendData[0] |= 0x01;
        }else {
            waitSendData[0] &= 0xFE;
        }
    }

    /**
     * 开机选择星期
     *
     * @return 星期位, 最低位为开关标志
     */
    public byte getOpenSelWeek() {
        return openSelWeek;
    }

    /**
     * 设置打开定时器星期
     *
     * @param openSelWeek 打开星期, 最低位被忽略
     */
    public void setOpenSelWeek(byte openSelWeek) {
        this.openSelWeek = (byte) (openSelWeek & 0xFE);
        // Keeps only the enable bit, then ORs in the new weekdays; e.g. buffer 0x05 with argument
        // 0x0B gives 0x01 | 0x0A = 0x0B.
        waitSendData[0] &= 0x01;
        waitSendData[0] |= this.openSelWeek;
    }

    /**
     * 开机定时-分
     *
     * @return 分钟
     */
    public byte getOpenTimeMin() {
        return openTimeMin;
    }

    /**
     * 设置打开定时器分钟
     *
     * @param openTimeMin 分钟
     */
    public void setOpenTimeMin(byte openTimeMin) {
        // Minute and hour values are stored as given, with no range check here.
        this.openTimeMin = openTimeMin;
        waitSendData[1] = this.openTimeMin;
    }

    /**
     * 开机定时-小时
     *
     * @return 小时
     */
    public byte getOpenTimeHour() {
        return openTimeHour;
    }

    /**
     * 设置打开定时器小时
     *
     * @param openTimeHour 小时
     */
    public void setOpenTimeHour(byte openTimeHour) {
        this.openTimeHour = openTimeHour;
        waitSendData[2] = this.openTimeHour;
    }

    /**
     * 获取关机定时器开关状态
     *
     * @return 开关状态
     */
    public boolean getIsCloseOn() {
        return isCloseOn;
    }

    /**
     * 设置关机定时器开关状态
     *
     * @param closeOn 开关
     */
    public void setIsCloseOn(boolean closeOn) {
        isCloseOn = closeOn;
        if (isCloseOn){
            waitSendData[4] |= 0x01;
        }else {
            waitSendData[4] &= 0xFE;
        }
    }

    /**
     * @return 关机星期位, 最低位为开关标志
     */
    public byte getCloseSelWeek() {
        return closeSelWeek;
    }

    /**
     * 设置定时关机星期
     *
     * @param closeSelWeek 关机星期, 最低位被忽略
     */
    public void setCloseSelWeek(byte closeSelWeek) {
        this.closeSelWeek = (byte) (closeSelWeek & 0xFE);
        // Same masking as setOpenSelWeek, applied to byte 4, which carries the power-off enable
        // flag in bit 0.
        waitSendData[4] &= 0x01;
        waitSendData[4] |= this.closeSelWeek;
    }

    /**
     * 关机定时-分
     *
     * @return 关机分钟
     */
    public byte getCloseTimeMin() {
        return closeTimeMin;
    }

    /**
     * 设置定时关机分钟
     *
     * @param closeTimeMin 关机分钟
     */
    public void setCloseTimeMin(byte closeTimeMin) {
        this.closeTimeMin = closeTimeMin;
        waitSendData[5] = this.closeTimeMin;
    }

    /**
     * 关机定时-小时
     *
     * @return 关机小时
     */
    public byte getCloseTimeHour() {
        return closeTimeHour;
    }

    /**
     * 设置定时关机时间
     *
     * @param closeTimeHour 关机小时
     */
    public void setCloseTimeHour(byte closeTimeHour) {
        this.closeTimeHour = closeTimeHour;
        waitSendData[6] = this.closeTimeHour;
    }

    @Override
    public String toString() {
        return "NewWindTimerSetting{" +
                "hasLoadData=" + hasLoadData +
                ", orgData=" + Arrays.toString(orgData) +
                ", waitSendData=" + Arrays.toString(waitSendData) +
                "" + isOpenOn +
                "" + openSelWeek +
                ", openTimeMin=" + openTimeMin +
                ", openTimeHour=" + openTimeHour +
                "" + isCloseOn +
                "" + closeSelWeek +
                ", closeTimeMin=" + closeTimeMin +
                ", closeTimeHour=" + closeTimeHour +
                '}';
    }
}
