/*
 * Groups one cup setting, one machine setting and one probe setting into a single holder, with
 * plain getters, setters and a toString that embeds each part's own toString.
 */
package com.caldevan.entity;

public class Settings {
	
	private CupSetting cupSetting;
	private MachineSetting machineSetting;
	/**
	 * Typed as ProbeSetting, which extends WaterProbe, so this part carries the probe id, name,
	 * type, the two int values and the TDS list.
	 */
	private ProbeSetting probeSetting;
	public CupSetting getCupSetting() {
		return cupSetting;
	}
	public void setCupSetting(CupSetting cupSetting) {
		this.cupSetting = cupSetting;
	}
	public MachineSetting getMachineSetting() {
		return machineSetting;
	}
	public void setMachineSetting(MachineSetting machineSetting) {
		this.machineSetting = machineSetting;
	}
	public ProbeSetting getProbeSetting() {
		return probeSetting;
	}
	public void setProbeSetting(ProbeSetting probeSetting) {
		this.probeSetting = probeSetting;
	}
	/**
	 * Leaves all three parts null; callers must set them before reading them, or getters return
	 * null.
	 */
	public Settings() {
		super();
	}
	public Settings(CupSetting cupSetting, MachineSetting machineSetting,
			ProbeSetting probeSetting) {
		super();
		this.cupSetting = cupSetting;
		this.machineSetting = machineSetting;
		this.probeSetting = probeSetting;
	}
	@Override
	public String toString() {
		return "Settings [cupSetting=" + cupSetting + ", machineSetting="
				+ machineSetting + ", probeSetting=" + probeSetting + "]";
	}

	
	
	
}
