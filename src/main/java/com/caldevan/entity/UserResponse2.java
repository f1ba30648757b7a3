/*
 * Holds lists of cups, machines and probes with no user info, each starting as an empty ArrayList.
 */
package com.caldevan.entity;

import java.util.ArrayList;
import java.util.List;

public class UserResponse2 {
private List<WaterCup> CupData = new ArrayList<WaterCup>();
private List<WaterMachine> MachineData = new ArrayList<WaterMachine>();
private List<WaterProbe> ProbeData = new ArrayList<WaterProbe>();
public List<WaterCup> getCupData() {
	return CupData;
}
/**
 * Each setter replaces the list reference outright, so passing null makes the matching getter
 * return null instead of an empty list.
 */
public void setCupData(List<WaterCup> cupData) {
	CupData = cupData;
}
public List<WaterMachine> getMachineData() {
	return MachineData;
}
public void setMachineData(List<WaterMachine> machineData) {
	MachineData = machineData;
}
public List<WaterProbe> getProbeData() {
	return ProbeData;
}
public void setProbeData(List<WaterProbe> probeData) {
	ProbeData = probeData;
}
@Override
public String toString() {
	return "UserResponse2 [CupData=" + CupData + ", MachineData="
			+ MachineData + ", ProbeData=" + ProbeData + "]";
}


}
