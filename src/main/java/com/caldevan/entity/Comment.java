/*
 * Plain mutable record of one comment: who wrote it (FriendId, FriendName), the CupTDS, ProbeTDS
 * and WaterVolume figures attached to it, the text, the time and a DeviceType code. Fields are
 * filled either all at once through the eight-argument constructor or one by one through setters,
 * and each getter returns its field as stored. Nothing is validated, so String fields stay null
 * and int fields stay 0 until set. toString lists every field.
 */
package com.caldevan.entity;

public class Comment {

    private String FriendId;
    private String FriendName;
    private int CupTDS;
    private int ProbeTDS;
    private int WaterVolume;
    private String CommentContent;
    /**
     * Kept as a string and never parsed, so its format is whatever the setter or constructor was
     * given.
     */
    private String CommentTime;
    /**
     * A plain int code; no constants or checks here limit which values are allowed.
     */
    private int DeviceType;


    public String getFriendId() {
        return FriendId;
    }

    public void setFriendId(String friendId) {
        FriendId = friendId;
    }

    public String getFriendName() {
        return FriendName;
    }

    public void setFriendName(String friendName) {
        FriendName = friendName;
    }

    public int getCupTDS() {
        return CupTDS;
    }

    public void setCupTDS(int cupTDS) {
        CupTDS = cupTDS;
    }

    public int getProbeTDS() {
        return ProbeTDS;
    }

    public void setProbeTDS(int probeTDS) {
        ProbeTDS = probeTDS;
    }

    public int getWaterVolume() {
        return WaterVolume;
    }

    public void setWaterVolume(int waterVolume) {
        WaterVolume = waterVolume;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getCommentTime() {
        return CommentTime;
    }

    public void setCommentTime(String commentTime) {
        CommentTime = commentTime;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    @Override
    public String toString() {
        return "Comment [FriendId=" + FriendId + ", FriendName=" + FriendName
                + ", CupTDS=" + CupTDS + ", ProbeTDS=" + ProbeTDS
                + ", WaterVolume=" + WaterVolume + ", CommentContent="
                + CommentContent + ", CommentTime=" + CommentTime
                + ", DeviceType=" + DeviceType + "]";
    }

    /**
     * Leaves every field at its default (null or 0), so an instance can be built empty and filled
     * through setters.
     */
    public Comment() {
        super();
    }

    /**
     * Argument order matters: cupTDS, probeTDS and waterVolume are three ints in a row, so
     * swapping any two still compiles.
     */
    public Comment(String friendId, String friendName, int cupTDS,
                   int probeTDS, int waterVolume, String commentContent,
                   String commentTime, int deviceType) {
        super();
        FriendId = friendId;
        FriendName = friendName;
        CupTDS = cupTDS;
        ProbeTDS = probeTDS;
        WaterVolume = waterVolume;
        CommentContent = commentContent;
        CommentTime = commentTime;
        DeviceType = deviceType;
    }

}
