/*
 * Groups three lists of readings, one each for CupData, MachineData and ProbeData. Because CupData
 * and MachineData both extend ProbeData, every element in all three lists has a TDS and a test
 * time. The lists are stored and returned as the same references passed in, so changes through a
 * getter's result show up in this object.
 */
package com.caldevan.entity;

import java.util.List;

public class DeviceData {
    private List<CupData> cupDatas;
    private List<MachineData> machineDatas;
    private List<ProbeData> probeDatas;

    public List<CupData> getCupDatas() {
        return cupDatas;
    }

    public void setCupDatas(List<CupData> cupDatas) {
        this.cupDatas = cupDatas;
    }

    public List<MachineData> getMachineDatas() {
        return machineDatas;
    }

    public void setMachineDatas(List<MachineData> machineDatas) {
        this.machineDatas = machineDatas;
    }

    public List<ProbeData> getProbeDatas() {
        return probeDatas;
    }

    public void setProbeDatas(List<ProbeData> probeDatas) {
        this.probeDatas = probeDatas;
    }

    /**
     * Leaves all three lists null until set.
     */
    public DeviceData() {
        super();
    }

    public DeviceData(List<CupData> cupDatas,
                      List<MachineData> machineDatas, List<ProbeData> probeDatas) {
        super();
        this.cupDatas = cupDatas;
        this.machineDatas = machineDatas;
        this.probeDatas = probeDatas;
    }

    @Override
    public String toString() {
        return "DeviceData [cupDatas=" + cupDatas + ", machineDatas="
                + machineDatas + ", probeDatas=" + probeDatas + "]";
    }
}
