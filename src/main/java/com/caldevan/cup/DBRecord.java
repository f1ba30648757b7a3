/*
 * Holds one record's time, volume, temperature and TDS, plus an updated flag.
 */
package com.caldevan.cup;

import java.util.Date;

class DBRecord {
    public Date time;
    public int volume;
    public int temperature;
    public int tds;

    public boolean updated;
}
