package com.caldevan.cup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * The rules the older cup's statistics rest on: each drink the cup reports is stored once, and
 * today's total sums its volume and counts it in its TDS band (below 50, 50-200, above 200) and
 * temperature band (below 25, 25-65, above 65 °C).
 */
@RunWith(RobolectricTestRunner.class)
public class OldCupVolumeRulesTest {

    private static DBRecord drink(int minute, int volume, int tds, int temperature) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        DBRecord r = new DBRecord();
        r.time = c.getTime();
        r.volume = volume;
        r.tds = tds;
        r.temperature = temperature;
        return r;
    }

    @Test
    public void drinksAreCountedOnceIntoTodaysTotalAndBands() {
        CupVolume volume = new CupVolume(RuntimeEnvironment.getApplication(), "C8:FD:19:20:00:09");
        assertNull(volume.getTodayItem());
        DBRecord first = drink(10, 150, 30, 20);
        assertEquals(3, volume.add(Arrays.asList(first, drink(20, 200, 120, 45), drink(30, 100, 260, 70))).size());
        assertEquals(0, volume.add(Arrays.asList(first)).size());     // the same drink again

        Record today = volume.getTodayItem();
        assertEquals(450, today.Volume);
        assertEquals(260, today.TDS_High);
        assertEquals(70, today.Temperature_High);
        assertEquals(1, today.TDS_50);
        assertEquals(1, today.TDS_50_200);
        assertEquals(1, today.TDS_200);
        assertEquals(1, today.Temperature_25);
        assertEquals(1, today.Temperature_25_65);
        assertEquals(1, today.Temperature_65);
        assertEquals(1, volume.getToday().length);                  // all in the same hour
        assertEquals(first.time.getTime() - 10 * 60 * 1000, volume.getToday()[0].time.getTime());
        assertEquals(1, volume.getRecordsByDate(new Date(0)).length);
    }
}
