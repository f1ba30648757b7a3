/*
 * Probe reading (TDS and test time, held in ProbeData) plus a SumVolume figure.
 */
package com.caldevan.entity;

public class CupData extends ProbeData{

    private double SumVolume;

    public double getSumVolume() {
        return SumVolume;
    }

    public void setSumVolume(double sumVolume) {
        SumVolume = sumVolume;
    }

    public CupData() {
        super();
    }

    /**
     * SumVolume is not a parameter, so it stays 0.0 until setSumVolume is called.
     */
    public CupData(int tDS,
                   String testTime) {
        super(tDS, testTime);
    }

    /**
     * Prints only SumVolume; the inherited TDS and test time are left out.
     */
    @Override
    public String toString() {
        return "CupData [SumVolume=" + SumVolume + "]";
    }

}
