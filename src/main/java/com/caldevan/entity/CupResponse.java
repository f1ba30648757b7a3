/*
 * Mutable holder for one cup's data: an id and name, reminder values (Remind flag, start, end,
 * interval, colour), a RecommentVol figure, an IsMe flag, and three lists of DayVols, HoursVols
 * and TDS entries. Every field is read and written through a plain getter and setter pair. Lists
 * are stored and returned as the same references passed in, so changes made through a returned
 * list show up in this object. toString prints every field, including each list through its own
 * toString.
 */
package com.caldevan.entity;

import java.util.List;

public class CupResponse {

    private String CupId;
    /**
     * The field shares its name with the DayVols type; in type positions such as List<DayVols> the
     * name still means the class.
     */
    private List<DayVols> DayVols;
    private List<HoursVols> HourVols;
    /**
     * Starts as an empty string rather than null, unlike CupId, so reading the name needs no null
     * check unless setCupName(null) is called.
     */
    private String CupName="";
    private boolean Remind;
    /**
     * No range checks: start, end and interval accept any int, including an end value below the
     * start.
     */
    private int RemindStart;
    private int RemindEnd;
    private int RemindInterval;
    private int RemindColor;
    private int RecommentVol;
    private boolean IsMe;

    private List<TDS> TDS;

    public String getCupId() {
        return CupId;
    }

    public void setCupId(String cupId) {
        CupId = cupId;
    }

    public String getCupName() {
        return CupName;
    }

    public void setCupName(String cupName) {
        CupName = cupName;
    }

    public boolean getRemind() {
        return Remind;
    }

    public void setRemind(boolean remind) {
        Remind = remind;
    }

    public int getRemindStart() {
        return RemindStart;
    }

    public void setRemindStart(int remindStart) {
        RemindStart = remindStart;
    }

    public int getRemindEnd() {
        return RemindEnd;
    }

    public void setRemindEnd(int remindEnd) {
        RemindEnd = remindEnd;
    }

    public int getRemindInterval() {
        return RemindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        RemindInterval = remindInterval;
    }

    public int getRemindColor() {
        return RemindColor;
    }

    public void setRemindColor(int remindColor) {
        RemindColor = remindColor;
    }

    public int getRecommentVol() {
        return RecommentVol;
    }

    public void setRecommentVol(int recommentVol) {
        RecommentVol = recommentVol;
    }

    public boolean getIsMe() {
        return IsMe;
    }

    public void setIsMe(boolean isMe) {
        IsMe = isMe;
    }

    public List<DayVols> getDayVols() {
        return DayVols;
    }

    public void setDayVols(List<DayVols> dayVols) {
        DayVols = dayVols;
    }

    public List<HoursVols> getHourVols() {
        return HourVols;
    }

    public void setHourVols(List<HoursVols> hourVols) {
        HourVols = hourVols;
    }

    public List<TDS> getTDS() {
        return TDS;
    }

    public void setTDS(List<TDS> tDS) {
        TDS = tDS;
    }

    @Override
    public String toString() {
        return "CupResponse [CupId=" + CupId + ", CupName=" + CupName
                + ", Remind=" + Remind + ", RemindStart=" + RemindStart
                + ", RemindEnd=" + RemindEnd + ", RemindInterval="
                + RemindInterval + ", RemindColor=" + RemindColor
                + ", RecommentVol=" + RecommentVol + ", IsMe=" + IsMe
                + ", DayVols=" + DayVols + ", HourVols=" + HourVols + ", TDS="
                + TDS + "]";
    }
}
