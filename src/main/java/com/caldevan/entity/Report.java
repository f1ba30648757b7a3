/*
 * Holds a report URL string and an upload-time string, set through the two-argument constructor or
 * the setters; toString prints both.
 */
package com.caldevan.entity;

public class Report {
	
	private String QuaReportUrl;
	private String UploadTime;
	public String getQuaReportUrl() {
		return QuaReportUrl;
	}
	public void setQuaReportUrl(String quaReportUrl) {
		QuaReportUrl = quaReportUrl;
	}
	public String getUploadTime() {
		return UploadTime;
	}
	public void setUploadTime(String uploadTime) {
		UploadTime = uploadTime;
	}
	@Override
	public String toString() {
		return "Report [QuaReportUrl=" + QuaReportUrl + ", UploadTime="
				+ UploadTime + "]";
	}
	public Report(String quaReportUrl, String uploadTime) {
		super();
		QuaReportUrl = quaReportUrl;
		UploadTime = uploadTime;
	}
	/**
	 * Leaves both fields null until the setters run, so toString then prints null for each.
	 */
	public Report() {
		super();
	}
	
	

}
