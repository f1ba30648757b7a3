/*
 * Package-private mutable holder of a timestamp, sport count and updated flag.
 */
package com.caldevan.MusicCap;

import java.util.Date;

class DBRecord {
    public Date time;
    public int sportCount;
    public boolean updated;
}
