/*
 * Bundles one UserInfo with lists of cups, machines and probes; the no-argument constructor starts
 * each list empty, while the four-argument one adopts the caller's lists as given.
 */
package com.caldevan.entity;

import java.util.ArrayList;
import java.util.List;

public class UserResponse {
	
	/**
	 * Each field shares its type's name, so inside this class the bare names WaterCup,
	 * WaterMachine and WaterProbe refer to the fields; the accessors use other names (getInfo,
	 * getCups, getMachines, getProbes).
	 */
	private UserInfo UserInfo;
	private List<WaterCup> WaterCup = new ArrayList<WaterCup>();
	private List<WaterMachine> WaterMachine = new ArrayList<WaterMachine>();
	private List<WaterProbe> WaterProbe = new ArrayList<WaterProbe>();
	public UserResponse() {
		super();
	}
	/**
	 * Stores the passed list references directly, so a null argument leaves that list null, and
	 * later changes to a caller's list show through the getters.
	 */
	public UserResponse(UserInfo info, List<WaterCup> cups,
			List<WaterMachine> machines, List<WaterProbe> probes) {
		super();
		UserInfo = info;
		WaterCup = cups;
		WaterMachine = machines;
		WaterProbe = probes;
	}
	public UserInfo getInfo() {
		return UserInfo;
	}
	public void setInfo(UserInfo info) {
		UserInfo = info;
	}
	public List<WaterCup> getCups() {
		return WaterCup;
	}
	public void setCups(List<WaterCup> cups) {
		WaterCup = cups;
	}
	public List<WaterMachine> getMachines() {
		return WaterMachine;
	}
	public void setMachines(List<WaterMachine> machines) {
		WaterMachine = machines;
	}
	public List<WaterProbe> getProbes() {
		return WaterProbe;
	}
	public void setProbes(List<WaterProbe> probes) {
		WaterProbe = probes;
	}
	@Override
	public String toString() {
		return "UserResponse [info=" + UserInfo + ", cups=" + WaterCup
				+ ", machines=" + WaterMachine + ", probes=" + WaterProbe + "]";
	}
}
