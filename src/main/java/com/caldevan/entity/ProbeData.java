/*
 * Base reading type holding an int TDS and a TestTime string, read and written through getters and
 * setters; CupData and MachineData extend it.
 */
package com.caldevan.entity;

public class ProbeData{

    private int TDS;
    private String TestTime;

    public int getTDS() {
        return TDS;
    }

    public void setTDS(int tDS) {
        TDS = tDS;
    }

    public String getTestTime() {
        return TestTime;
    }

    public void setTestTime(String testTime) {
        TestTime = testTime;
    }

    /**
     * Leaves TDS at 0 and TestTime null.
     */
    public ProbeData() {
        super();
    }

    public ProbeData(int tDS, String testTime) {
        super();
        TDS = tDS;
        TestTime = testTime;
    }

    @Override
    public String toString() {
        // CupData overrides this and so omits TDS and TestTime from its text.
        return "ProbeData [TDS=" + TDS + ", TestTime=" + TestTime + "]";
    }
}
