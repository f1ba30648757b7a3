/*
 * Accumulates water readings (timestamp in seconds, TDS, temperature) into one summary: calcRecord
 * is called once per record, updating the time span, latest and maximum values, and the counts in
 * three TDS and three temperature bands. toString then renders these totals as text.
 */
package com.caldevan.InsulationCup;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InsulationRecord {
    public long startTimeStamp = 0;
    public long endTimeStamp = 0;

    public int lastTds = 0;
    public int lastTemperature = 0;

    public int temp_low =0;
    public int temp_mid = 0;
    public int temp_high = 0;

    public int tds_good = 0;
    public int tds_mid = 0;
    public int tds_bad = 0;

    public int tds_max = 0;
    public int temperature_max = 0;

    public int count = 0;

    public void calcRecord(InsulationRecordUtils.DBRecord record) {
        // count is still 0 on the first call, so the first timestamp seeds the minimum instead of
        // the initial 0.
        startTimeStamp = count == 0 ? record.timeStamp : Math.min(startTimeStamp, record.timeStamp);
        endTimeStamp = Math.max(endTimeStamp,record.timeStamp);
        lastTds = record.tds;
        lastTemperature = record.temperature;
        tds_max = Math.max(tds_max,record.tds);
        temperature_max = Math.max(temperature_max,record.temperature);

        count++;
        // TDS below 50 is good, above 200 bad, and 50 to 200 inclusive mid, so 50 and 200 both
        // count as mid; temperature splits at 25 and 50 the same way. lastTds and lastTemperature
        // come from the last record fed in, so they depend on the caller's order.
        if (record.tds < 50)
            tds_good++;
        else if (record.tds > 200)
            tds_bad++;
        else
            tds_mid++;

        if (record.temperature < 25)
            temp_low++;
        else if (record.temperature > 50)
            temp_high++;
        else
            temp_mid++;
    }

    @Override
    public String toString() {
        // Timestamps are seconds, scaled by 1000 for Date; one time line is printed when start
        // equals end, as with a single record or a summary that got none.
        if(startTimeStamp==endTimeStamp){
            return String.format("time:%s\ntds:%d temp:%d count:%d\n温度高:%d 温度中:%d 温度低:%d\nTDS好:%d TDS中:%d TDS差:%d",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTimeStamp*1000)),
                    lastTds,lastTemperature,count,
                    temp_high,temp_mid,temp_low,
                    tds_good,tds_mid,tds_bad);
        }else{
            return String.format("start:%s\nend:%s\ntds:%d temp:%d count:%d\n温度高:%d 温度中:%d 温度低:%d\nTDS好:%d TDS中:%d TDS差:%d",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTimeStamp*1000)),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(endTimeStamp*1000)),
                    lastTds,lastTemperature,count,
                    temp_high,temp_mid,temp_low,
                    tds_good,tds_mid,tds_bad);
        }
    }
}
