/*
 * Mutable per-day record: DateTime and Day strings, a Vol amount, and eight int counters whose
 * names pair Temperature or TDS with 25, 65, 50, 200, a range or High. No method ties the counters
 * to each other or to Vol; each is set and read on its own through its getter and setter. toString
 * reports all fields.
 */
package com.caldevan.entity;

public class DayVols {
    /**
     * Both DateTime and Day are stored as strings; nothing here parses them or checks that they
     * agree.
     */
    private String DateTime;

    private String Day;

    /**
     * Starts at 0, like every int counter here, so an unset counter cannot be told apart from a
     * real zero.
     */
    private int Temperature_25;

    private int Temperature_65;

    private int Temperature_25_65;

    private int TDS_50;

    private int TDS_200;

    private int TDS_50_200;

    private int TDS_High;

    private int Temperature_High;

    /**
     * Vol is declared below this method but still readable here, because field position does not
     * limit use inside methods.
     */
    @Override
    public String toString() {
        return "DayVols [DateTime=" + DateTime + ", Vol=" + Vol + ", Day="
                + Day + ", Temperature_25=" + Temperature_25
                + ", Temperature_65=" + Temperature_65 + ", Temperature_25_65="
                + Temperature_25_65 + ", TDS_50=" + TDS_50 + ", TDS_200="
                + TDS_200 + ", TDS_50_200=" + TDS_50_200 + ", TDS_High="
                + TDS_High + ", Temperature_High=" + Temperature_High + "]";
    }

    /**
     * The only floating-point field; the counters above are ints, so only Vol can hold fractional
     * amounts.
     */
    private double Vol;

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public double getVol() {
        return Vol;
    }

    public void setVol(double vol) {
        Vol = vol;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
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
}
