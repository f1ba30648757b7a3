/*
 * Extends WaterMachine with a RndCode string; toString prints only RndCode, no inherited fields.
 */
package com.caldevan.entity;

public class MachineSetting extends WaterMachine {

	private String RndCode;

	public String getRndCode() {
		return RndCode;
	}

	public void setRndCode(String rndCode) {
		RndCode = rndCode;
	}

	@Override
	public String toString() {
		return "MachineSetting [RndCode=" + RndCode + "]";
	}

}
