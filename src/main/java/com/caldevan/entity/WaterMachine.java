package com.caldevan.entity;

/**
 * One Wi-Fi water purifier of the user (server keys MachineId, MachineName, MachineType,
 * DeviceId). DeviceIp is the address the purifier reported on the local network while it was
 * being set up; the server does not send it.
 */
public class WaterMachine {
	private String MachineId;
	private String MachineName;
	private String MachineType;
	private String DeviceId;
	private String DeviceIp;

	public String getMachineId() {
		return MachineId;
	}

	public void setMachineId(String machineId) {
		MachineId = machineId;
	}

	public String getMachineName() {
		return MachineName;
	}

	public void setMachineName(String machineName) {
		MachineName = machineName;
	}

	public String getMachineType() {
		return MachineType;
	}

	public void setMachineType(String machineType) {
		MachineType = machineType;
	}

	public String getDeviceId() {
		return DeviceId;
	}

	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

	public String getDeviceIp() {
		return DeviceIp;
	}

	public void setDeviceIp(String deviceIp) {
		DeviceIp = deviceIp;
	}

	@Override
	public String toString() {
		return "WaterMachine [MachineId=" + MachineId + ", MachineName=" + MachineName
				+ ", MachineType=" + MachineType + ", DeviceId=" + DeviceId + "]";
	}
}
