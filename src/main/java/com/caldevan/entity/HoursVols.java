/*
 * Mutable per-hour record with a double Temperature and Volume, an int TDS, and eight int counters
 * whose names pair Temperature or TDS with 25, 65, 50, 200, a range or High, the same counter set
 * as DayVols. Each field is read and written only through its own getter and setter. Nothing keeps
 * the counters consistent with Temperature, Volume or TDS. toString lists every field.
 */
package com.caldevan.entity;

public class HoursVols {

    /**
     * Temperature and Volume are doubles while TDS and the counters are ints, so only these two
     * keep fractions.
     */
    private double Temperature;
    private double Volume;

    public double getTemperature() {
        return Temperature;
    }

    public void setTemperature(double temperature) {
        Temperature = temperature;
    }

    public double getVolume() {
        return Volume;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }

    /**
     * The TDS reading is an int here, while Friend keeps its TDS as a String.
     */
    public int getTDS() {
        return TDS;
    }

    public void setTDS(int tDS) {
        TDS = tDS;
    }

    public int getTemperature_25() {
        return Temperature_25;
    }

    public void setTemperature_25(int temperature_25) {
        Temperature_25 = temperature_25;
    }

    public int getTemperature_65() {
        return Temperature_65;
    }

    public void setTemperature_65(int temperature_65) {
        Temperature_65 = temperature_65;
    }

    public int getTemperature_25_65() {
        return Temperature_25_65;
    }

    public void setTemperature_25_65(int temperature_25_65) {
        Temperature_25_65 = temperature_25_65;
    }

    public int getTDS_50() {
        return TDS_50;
    }

    public void setTDS_50(int tDS_50) {
        TDS_50 = tDS_50;
    }

    public int getTDS_200() {
        return TDS_200;
    }

    public void setTDS_200(int tDS_200) {
        TDS_200 = tDS_200;
    }

    public int getTDS_50_200() {
        return TDS_50_200;
    }

    public void setTDS_50_200(int tDS_50_200) {
        TDS_50_200 = tDS_50_200;
    }

    public int getTDS_High() {
        return TDS_High;
    }

    public void setTDS_High(int tDS_High) {
        TDS_High = tDS_High;
    }

    public int getTemperature_High() {
        return Temperature_High;
    }

    public void setTemperature_High(int temperature_High) {
        Temperature_High = temperature_High;
    }

    /**
     * Declared after the accessors that use them; field position inside a class does not affect
     * access from methods.
     */
    private int    TDS;
    /**
     * Each counter defaults to 0, so an unset counter reads the same as a real zero.
     */
    private int    Temperature_25;
    private int    Temperature_65;
    private int    Temperature_25_65;
    private int    TDS_50;
    private int    TDS_200;
    private int    TDS_50_200;
    private int    TDS_High;
    private int    Temperature_High;

    @Override
    public String toString() {
        return "HoursVols [Temperature=" + Temperature + ", Volume=" + Volume
                + ", TDS=" + TDS + ", Temperature_25=" + Temperature_25
                + ", Temperature_65=" + Temperature_65 + ", Temperature_25_65="
                + Temperature_25_65 + ", TDS_50=" + TDS_50 + ", TDS_200="
                + TDS_200 + ", TDS_50_200=" + TDS_50_200 + ", TDS_High="
                + TDS_High + ", Temperature_High=" + Temperature_High + "]";
    }
}
