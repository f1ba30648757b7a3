/*
 * Holds the signed-in user's profile as plain public fields. All fourteen fields have setters, but
 * only the first ten have getters, so Area, Language, Ucode and IsEasySweat can be read only
 * through the fields themselves.
 */
package com.caldevan.entity;

/**
 * The signed-in user of the older version, as the server sends it (same key names). The fields
 * are public because screens read them directly; the accessors serve the parsers and
 * PreferenceUtil. Sex 0 is female, 1 male.
 */
public class UserInfo {
	public String UserId;
	public String Mobile;
	public String Email;
	public String NickName;
	/**
	 * Sex and IsEasySweat are ints, so they read 0 whenever nothing sets them, and for Sex that is
	 * the same value as female.
	 */
	public int Sex;
	public String Birthday;
	/**
	 * Birthday, Height and Weight stay as text, and nothing here parses or converts them.
	 */
	public String Height;
	public String Weight;
	public String ImgPath;
	public String UserTalkCode;
	public String Area;
	public String Language;
	public String Ucode;
	public int IsEasySweat;

	/**
	 * Leaves every String null and both ints 0 until the setters or a parser fill them.
	 */
	public UserInfo() {
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getHeight() {
		return Height;
	}

	public void setHeight(String height) {
		Height = height;
	}

	public String getWeight() {
		return Weight;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}

	public String getUserTalkCode() {
		return UserTalkCode;
	}

	public void setUserTalkCode(String userTalkCode) {
		UserTalkCode = userTalkCode;
	}

	public void setArea(String area) {
		Area = area;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public void setUcode(String ucode) {
		Ucode = ucode;
	}

	public void setIsEasySweat(int isEasySweat) {
		IsEasySweat = isEasySweat;
	}

	@Override
	public String toString() {
		// Leaves out UserTalkCode, Ucode and IsEasySweat, so a logged UserInfo does not show those
		// three values.
		return "UserInfo [UserId=" + UserId + ", Mobile=" + Mobile + ", Email=" + Email
				+ ", NickName=" + NickName + ", Sex=" + Sex + ", Birthday=" + Birthday
				+ ", Height=" + Height + ", Weight=" + Weight + ", ImgPath=" + ImgPath
				+ ", Area=" + Area + ", Language=" + Language + "]";
	}
}
