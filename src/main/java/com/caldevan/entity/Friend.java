/*
 * Mutable holder of thirteen String fields about a user, friend figures and a friend request, made
 * Parcelable so it can travel inside an Android Parcel. writeToParcel writes the fields in
 * alphabetical order, and CREATOR.createFromParcel reads them back into a fresh no-argument
 * instance in that same order. A Parcel carries no field names, so the two sequences must stay in
 * step: a mismatch silently puts values into the wrong fields. Any new field must be added at the
 * same position in both methods.
 */
package com.caldevan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Friend implements Parcelable {
    private String Mobile;
    private String NickName;
    private String ImgPath;
    private String Status;
    /**
     * TDS and the three volume fields are strings, not numbers, so callers must parse them before
     * doing arithmetic.
     */
    private String TDS;
    private String DayVolume;
    private String WeekVolume;
    private String MonthVolume;
    private String Title;
    private String Description;
    private String UserId;
    private String FriendMobile;
    private String RequestContent;

    public Friend() {
        super();
    }

    /**
     * Thirteen String parameters in a row: the compiler cannot catch two swapped arguments, so
     * check the order against the parameter names.
     */
    public Friend(String mobile,
                  String nickName,
                  String imgPath,
                  String status,
                  String tDS,
                  String dayVolume,
                  String weekVolume,
                  String monthVolume,
                  String title,
                  String description,
                  String userId,
                  String friendMobile,
                  String requestContent) {
        super();
        Mobile = mobile;
        NickName = nickName;
        ImgPath = imgPath;
        Status = status;
        TDS = tDS;
        DayVolume = dayVolume;
        WeekVolume = weekVolume;
        MonthVolume = monthVolume;
        Title = title;
        Description = description;
        UserId = userId;
        FriendMobile = friendMobile;
        RequestContent = requestContent;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTDS() {
        return TDS;
    }

    public void setTDS(String tDS) {
        TDS = tDS;
    }

    public String getDayVolume() {
        return DayVolume;
    }

    public void setDayVolume(String dayVolume) {
        DayVolume = dayVolume;
    }

    public String getWeekVolume() {
        return WeekVolume;
    }

    public void setWeekVolume(String weekVolume) {
        WeekVolume = weekVolume;
    }

    public String getMonthVolume() {
        return MonthVolume;
    }

    public void setMonthVolume(String monthVolume) {
        MonthVolume = monthVolume;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFriendMobile() {
        return FriendMobile;
    }

    public void setFriendMobile(String friendMobile) {
        FriendMobile = friendMobile;
    }

    public String getRequestContent() {
        return RequestContent;
    }

    public void setRequestContent(String requestContent) {
        RequestContent = requestContent;
    }

    @Override
    public String toString() {
        return "Friend1 [Mobile=" + Mobile + ", NickName=" + NickName
                + ", ImgPath=" + ImgPath + ", Status=" + Status + ", TDS="
                + TDS + ", DayVolume=" + DayVolume + ", WeekVolume="
                + WeekVolume + ", MonthVolume=" + MonthVolume + ", Title="
                + Title + ", Description=" + Description + ", UserId="
                + UserId + ", FriendMobile=" + FriendMobile
                + ", RequestContent=" + RequestContent + "]";
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DayVolume);
        dest.writeString(Description);
        dest.writeString(FriendMobile);
        dest.writeString(ImgPath);
        dest.writeString(Mobile);
        dest.writeString(MonthVolume);
        dest.writeString(NickName);
        dest.writeString(RequestContent);
        dest.writeString(Status);
        dest.writeString(TDS);
        dest.writeString(Title);
        dest.writeString(UserId);
        dest.writeString(WeekVolume);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild objects, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Friend> CREATOR = new Creator<Friend>() {

        @Override
        public Friend[] newArray(int size) {
            // Returns an array of the requested length whose elements all start as null.
            return new Friend[size];
        }

        @Override
        public Friend createFromParcel(Parcel source) {
            // Built with the empty constructor and filled field by field; this works because the
            // creator is nested in Friend and may write its private fields.
            Friend f = new Friend();
            // Reads must follow writeToParcel's order exactly, DayVolume first and WeekVolume
            // last.
            f.DayVolume = source.readString();
            f.Description = source.readString();
            f.FriendMobile = source.readString();
            f.ImgPath = source.readString();
            f.Mobile = source.readString();
            f.MonthVolume = source.readString();
            f.NickName = source.readString();
            f.RequestContent = source.readString();
            f.Status = source.readString();
            f.TDS = source.readString();
            f.Title = source.readString();
            f.UserId = source.readString();
            f.WeekVolume = source.readString();
            return f;
        }
    };
}
