/*
 * Mutable record of a friend's profile and figures: mobile, nickname, image path, Comments and
 * Supports values, CupTDS, ProbeTDS, water volume and friend id, all kept as strings. It can be
 * built empty and filled through setters, or in one step through the nine-argument constructor;
 * nothing is parsed or checked. toString prints every field.
 */
package com.caldevan.entity;

public class FriendsData {

    private String Mobile;
    private String NickName;
    private String ImgPath;
    private String Comments;
    private String Supports;
    /**
     * Kept as strings, while Comment stores CupTDS, ProbeTDS and WaterVolume as ints, so values
     * moving between the two types need parsing or formatting.
     */
    private String CupTDS;
    private String ProbeTDS;
    private String WaterVolume;
    private String FriendId;


    public String getFriendId() {
        return FriendId;
    }

    public void setFriendId(String friendId) {
        FriendId = friendId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getSupports() {
        return Supports;
    }

    public void setSupports(String supports) {
        Supports = supports;
    }

    public String getCupTDS() {
        return CupTDS;
    }

    public void setCupTDS(String cupTDS) {
        CupTDS = cupTDS;
    }

    public String getProbeTDS() {
        return ProbeTDS;
    }

    public void setProbeTDS(String probeTDS) {
        ProbeTDS = probeTDS;
    }

    public String getWaterVolume() {
        return WaterVolume;
    }

    public void setWaterVolume(String waterVolume) {
        WaterVolume = waterVolume;
    }

    /**
     * Leaves all nine fields null.
     */
    public FriendsData() {
        super();
    }

    @Override
    public String toString() {
        // The printed label is Ufriend, not the class name, so look for that text in logs.
        return "Ufriend [Mobile=" + Mobile + ", NickName=" + NickName
                + ", ImgPath=" + ImgPath + ", Comments=" + Comments
                + ", Supports=" + Supports + ", CupTDS=" + CupTDS
                + ", ProbeTDS=" + ProbeTDS + ", WaterVolume=" + WaterVolume
                + ", FriendId=" + FriendId + "]";
    }

    /**
     * friendId comes last here, though its accessors come first in the class; all nine parameters
     * are Strings, so a swapped argument still compiles.
     */
    public FriendsData(String mobile, String nickName, String imgPath,
                       String comments, String supports, String cupTDS,
                       String probeTDS, String waterVolume, String friendId) {
        super();
        Mobile = mobile;
        NickName = nickName;
        ImgPath = imgPath;
        Comments = comments;
        Supports = supports;
        CupTDS = cupTDS;
        ProbeTDS = probeTDS;
        WaterVolume = waterVolume;
        FriendId = friendId;
    }

}
