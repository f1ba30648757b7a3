/*
 * Carries one comment record as eleven String fields covering the commenting user, two TDS values,
 * a water volume, the content, time and device type, and a replied-to friend, with getters,
 * setters and a full toString.
 */
package com.caldevan.entity;

public class TopFiveCommentses {
	/**
	 * Every value, including the TDS values and the water volume, is kept as a String, so any
	 * numeric parsing is left to the caller, and null or empty values pass through unchanged.
	 */
	private String CommUserId;
	private String CommCupTDS;
	private String CommProbeTDS;
	private String CommWaterVolume;
	private String CommContent;
	private String CommTime;
	private String CommDeviceType;
	private String CommUserName;
	private String CommUserMobile;
	/**
	 * The two Reply fields are listed last in the constructor but first among the accessors; only
	 * the constructor's argument order matters when building an instance.
	 */
	private String ReplyFriendId;
	private String ReplyFriendName;
	public String getReplyFriendId() {
		return ReplyFriendId;
	}
	public void setReplyFriendId(String replyFriendId) {
		ReplyFriendId = replyFriendId;
	}
	public String getReplyFriendName() {
		return ReplyFriendName;
	}
	public void setReplyFriendName(String replyFriendName) {
		ReplyFriendName = replyFriendName;
	}
	public String getCommUserId() {
		return CommUserId;
	}
	public void setCommUserId(String commUserId) {
		CommUserId = commUserId;
	}
	public String getCommCupTDS() {
		return CommCupTDS;
	}
	public void setCommCupTDS(String commCupTDS) {
		CommCupTDS = commCupTDS;
	}
	public String getCommProbeTDS() {
		return CommProbeTDS;
	}
	public void setCommProbeTDS(String commProbeTDS) {
		CommProbeTDS = commProbeTDS;
	}
	public String getCommWaterVolume() {
		return CommWaterVolume;
	}
	public void setCommWaterVolume(String commWaterVolume) {
		CommWaterVolume = commWaterVolume;
	}
	public String getCommContent() {
		return CommContent;
	}
	public void setCommContent(String commContent) {
		CommContent = commContent;
	}
	public String getCommTime() {
		return CommTime;
	}
	public void setCommTime(String commTime) {
		CommTime = commTime;
	}
	public String getCommDeviceType() {
		return CommDeviceType;
	}
	public void setCommDeviceType(String commDeviceType) {
		CommDeviceType = commDeviceType;
	}
	public String getCommUserName() {
		return CommUserName;
	}
	public void setCommUserName(String commUserName) {
		CommUserName = commUserName;
	}
	public String getCommUserMobile() {
		return CommUserMobile;
	}
	public void setCommUserMobile(String commUserMobile) {
		CommUserMobile = commUserMobile;
	}
	@Override
	public String toString() {
		// Prints every field, including the mobile value, so logging this output writes that value
		// to the log as well.
		return "TopFiveCommentses [CommUserId=" + CommUserId + ", CommCupTDS="
				+ CommCupTDS + ", CommProbeTDS=" + CommProbeTDS
				+ ", CommWaterVolume=" + CommWaterVolume + ", CommContent="
				+ CommContent + ", CommTime=" + CommTime + ", CommDeviceType="
				+ CommDeviceType + ", CommUserName=" + CommUserName
				+ ", CommUserMobile=" + CommUserMobile + ", ReplyFriendId="
				+ ReplyFriendId + ", ReplyFriendName=" + ReplyFriendName + "]";
	}
	/**
	 * All eleven arguments are Strings taken by position, so swapping two still compiles; the
	 * order is user id, cup TDS, probe TDS, volume, content, time, device type, user name, mobile,
	 * reply id, reply name.
	 */
	public TopFiveCommentses(String commUserId, String commCupTDS,
			String commProbeTDS, String commWaterVolume, String commContent,
			String commTime, String commDeviceType, String commUserName,
			String commUserMobile, String replyFriendId, String replyFriendName) {
		super();
		CommUserId = commUserId;
		CommCupTDS = commCupTDS;
		CommProbeTDS = commProbeTDS;
		CommWaterVolume = commWaterVolume;
		CommContent = commContent;
		CommTime = commTime;
		CommDeviceType = commDeviceType;
		CommUserName = commUserName;
		CommUserMobile = commUserMobile;
		ReplyFriendId = replyFriendId;
		ReplyFriendName = replyFriendName;
	}
	/**
	 * Leaves every field null, for callers that fill the record through the setters.
	 */
	public TopFiveCommentses() {
		super();
	}

	

}
