package com.caldevan.entity;

/**
 * One stored probe reading as the server sends it: the TDS value and when it was taken
 * (TestTime, date text the caller parses). Filled by Gson
 * from the field names.
 */
public class TDS {
	private int TDS;
	private String TestTime;

	public int getTDS() {
		return TDS;
	}

	public String getTestTime() {
		return TestTime;
	}

	@Override
	public String toString() {
		return "TDS [TDS=" + TDS + ", TestTime=" + TestTime + "]";
	}
}
