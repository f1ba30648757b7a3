package com.caldevan.cup;

import java.util.Date;

/**
 * The drinks of one hour or one day: the volume drunk, the highest TDS and temperature, and how
 * many drinks fell into each TDS band (below 50, 50 to 200, above 200) and temperature band
 * (below 25, 25 to 65, above 65). time is the start of the hour or day.
 */
public class Record {
    public Date time;
    public int Volume;
    public int TDS_High;
    public int Temperature_High;
    public int TDS_50;
    public int TDS_50_200;
    public int TDS_200;
    public int Temperature_25;
    public int Temperature_25_65;
    public int Temperature_65;
}
