package com.caldevan.cup.DBHelper;

/**
 * The logged-in user as the login stores it: id, mobile number, nickname and e-mail. The mobile
 * number goes into the mall, repair and chat links.
 */
public class UserInfo {
    private String userId;
    private String mobile;
    private String nickname;
    private String email;

    public UserInfo() {
    }

    public UserInfo(String userId, String mobile, String nickname, String email) {
        this.userId = userId;
        this.mobile = mobile;
        this.nickname = nickname;
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "UserInfo{userId='" + userId + "', mobile='" + mobile + "', nickname='" + nickname
                + "', email='" + email + "'}";
    }
}
