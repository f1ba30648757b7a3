/*
 * Describes one probe by id, name and type strings, two int values and a list of TDS entries,
 * through plain getters and setters with no checks.
 */
package com.caldevan.entity;

import java.util.List;

public class WaterProbe {
	private String ProbeId;
	private String ProbeName;
	private String ProbeType;
	/**
	 * The two int fields read 0 when never set, while the String fields and the TDS list read
	 * null.
	 */
	private int FirstExamine;
	private int SecondExamine;
	/**
	 * Stays null until setTDS runs; the getter returns the stored reference itself, so callers can
	 * change the list in place.
	 */
	private List<TDS> TDS;
	public String getProbeId() {
		return ProbeId;
	}
	public void setProbeId(String probeId) {
		ProbeId = probeId;
	}
	public String getProbeName() {
		return ProbeName;
	}
	public void setProbeName(String probeName) {
		ProbeName = probeName;
	}
	public String getProbeType() {
		return ProbeType;
	}
	public void setProbeType(String probeType) {
		ProbeType = probeType;
	}
	public int getFirstExamine() {
		return FirstExamine;
	}
	public void setFirstExamine(int firstExamine) {
		FirstExamine = firstExamine;
	}
	public int getSecondExamine() {
		return SecondExamine;
	}
	public void setSecondExamine(int secondExamine) {
		SecondExamine = secondExamine;
	}
	public List<TDS> getTDS() {
		return TDS;
	}
	public void setTDS(List<TDS> tDS) {
		TDS = tDS;
	}
	@Override
	public String toString() {
		return "WaterProbe [ProbeId=" + ProbeId + ", ProbeName=" + ProbeName
				+ ", ProbeType=" + ProbeType + ", FirstExamine=" + FirstExamine
				+ ", SecondExamine=" + SecondExamine + ", TDS=" + TDS + "]";
	}
	
	

}
