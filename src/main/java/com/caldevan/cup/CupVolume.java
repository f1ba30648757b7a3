package com.caldevan.cup;

import android.content.Context;

import com.caldevan.util.SQLiteDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The drink records of one cup (Cup.Volume()). Every drink the cup reports is kept once (table
 * CupRecords, keyed by address and time) and folded into the totals of its hour and its day
 * (table CupVolumes), the local hour and day in which it was drunk. A total changed since the
 * last upload counts as not synced until setSyncTime / setHourSyncTime is called.
 */
public class CupVolume {
    private static final int HOUR = 0;
    private static final int DAY = 1;
    private static final String COLUMNS = "Time, Volume, TDS_High, Temperature_High, TDS_50, TDS_50_200, "
            + "TDS_200, Temperature_25, Temperature_25_65, Temperature_65";

    private final String address;
    private final SQLiteDB db;

    CupVolume(Context context, String address) {
        this.address = address;
        db = new SQLiteDB(context);
        db.execSQLNonQuery("CREATE TABLE IF NOT EXISTS CupRecords ("
                + "Address VARCHAR NOT NULL, Time INTEGER NOT NULL, Volume INTEGER NOT NULL, "
                + "TDS INTEGER NOT NULL, Temperature INTEGER NOT NULL, PRIMARY KEY (Address, Time))", new Object[]{});
        db.execSQLNonQuery("CREATE TABLE IF NOT EXISTS CupVolumes ("
                + "Address VARCHAR NOT NULL, Period INTEGER NOT NULL, Time INTEGER NOT NULL, "
                + "Volume INTEGER NOT NULL, TDS_High INTEGER NOT NULL, Temperature_High INTEGER NOT NULL, "
                + "TDS_50 INTEGER NOT NULL, TDS_50_200 INTEGER NOT NULL, TDS_200 INTEGER NOT NULL, "
                + "Temperature_25 INTEGER NOT NULL, Temperature_25_65 INTEGER NOT NULL, Temperature_65 INTEGER NOT NULL, "
                + "Updated INTEGER NOT NULL, Synced INTEGER NOT NULL, PRIMARY KEY (Address, Period, Time))", new Object[]{});
    }

    /**
     * Today's hourly totals, earliest first.
     */
    public synchronized Record[] getToday() {
        return query(HOUR, startOf(DAY, new Date()), false);
    }

    /**
     * Today's total, or null before the first drink of the day.
     */
    public synchronized Record getTodayItem() {
        List<String[]> rows = db.ExecSQL("SELECT " + COLUMNS + " FROM CupVolumes WHERE Address=? AND Period=? AND Time=?",
                new String[]{address, String.valueOf(DAY), String.valueOf(startOf(DAY, new Date()).getTime())});
        return rows.isEmpty() ? null : toRecord(rows.get(0));
    }

    /**
     * The daily totals of the days starting at or after date, earliest first.
     */
    public synchronized Record[] getRecordsByDate(Date date) {
        return query(DAY, date, false);
    }

    /**
     * The daily totals starting at or after date that changed since the last upload.
     */
    public synchronized Record[] getNoSyncItemDay(Date date) {
        return query(DAY, date, true);
    }

    /**
     * The hourly totals starting at or after date that changed since the last upload.
     */
    public synchronized Record[] getNoSyncItemHour(Date date) {
        return query(HOUR, date, true);
    }

    /**
     * Marks the daily totals last changed at or before time as uploaded.
     */
    public synchronized void setSyncTime(Date time) {
        markSynced(DAY, time);
    }

    /**
     * Marks the hourly totals last changed at or before time as uploaded.
     */
    public synchronized void setHourSyncTime(Date time) {
        markSynced(HOUR, time);
    }

    /**
     * Stores daily totals kept by the server for the cup at address (they count as uploaded). A
     * day this phone already has a total for keeps the local one; entries without a time are
     * skipped.
     */
    public synchronized void LoadDay(String address, Record[] records) {
        if (records == null) return;
        String owner = address != null ? address : this.address;
        for (Record record : records) {
            if (record == null || record.time == null) continue;
            Date day = startOf(DAY, record.time);
            if (!db.ExecSQL("SELECT 1 FROM CupVolumes WHERE Address=? AND Period=? AND Time=?",
                    new String[]{owner, String.valueOf(DAY), String.valueOf(day.getTime())}).isEmpty())
                continue;
            write(owner, DAY, day, record, true);
        }
    }

    /**
     * Stores the drinks not stored yet and adds them to their hour and day. Returns the new ones.
     */
    synchronized List<DBRecord> add(List<DBRecord> records) {
        List<DBRecord> added = new ArrayList<>();
        for (DBRecord record : records) {
            String time = String.valueOf(record.time.getTime());
            if (!db.ExecSQL("SELECT 1 FROM CupRecords WHERE Address=? AND Time=?", new String[]{address, time}).isEmpty())
                continue;
            db.execSQLNonQuery("INSERT INTO CupRecords (Address, Time, Volume, TDS, Temperature) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{address, record.time.getTime(), record.volume, record.tds, record.temperature});
            fold(HOUR, record);
            fold(DAY, record);
            added.add(record);
        }
        return added;
    }

    /**
     * Time (ms) of the latest stored drink, 0 when there is none.
     */
    synchronized long lastRecordTime() {
        List<String[]> rows = db.ExecSQL("SELECT MAX(Time) FROM CupRecords WHERE Address=?", new String[]{address});
        if (rows.isEmpty() || rows.get(0)[0] == null) return 0;
        return Long.parseLong(rows.get(0)[0]);
    }

    private void fold(int period, DBRecord drink) {
        Date start = startOf(period, drink.time);
        List<String[]> rows = db.ExecSQL("SELECT " + COLUMNS + " FROM CupVolumes WHERE Address=? AND Period=? AND Time=?",
                new String[]{address, String.valueOf(period), String.valueOf(start.getTime())});
        Record total;
        if (rows.isEmpty()) {
            total = new Record();
            total.time = start;
        } else {
            total = toRecord(rows.get(0));
        }
        total.Volume += drink.volume;
        total.TDS_High = Math.max(total.TDS_High, drink.tds);
        total.Temperature_High = Math.max(total.Temperature_High, drink.temperature);
        if (drink.tds < 50)
            total.TDS_50++;
        else if (drink.tds > 200)
            total.TDS_200++;
        else
            total.TDS_50_200++;
        if (drink.temperature < 25)
            total.Temperature_25++;
        else if (drink.temperature > 65)
            total.Temperature_65++;
        else
            total.Temperature_25_65++;
        write(address, period, start, total, false);
    }

    private void write(String owner, int period, Date start, Record record, boolean synced) {
        db.execSQLNonQuery("INSERT OR REPLACE INTO CupVolumes (Address, Period, " + COLUMNS + ", Updated, Synced) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{owner, period, start.getTime(), record.Volume, record.TDS_High, record.Temperature_High,
                        record.TDS_50, record.TDS_50_200, record.TDS_200,
                        record.Temperature_25, record.Temperature_25_65, record.Temperature_65,
                        System.currentTimeMillis(), synced ? 1 : 0});
    }

    private Record[] query(int period, Date from, boolean notSyncedOnly) {
        String sql = "SELECT " + COLUMNS + " FROM CupVolumes WHERE Address=? AND Period=? AND Time>=?"
                + (notSyncedOnly ? " AND Synced=0" : "") + " ORDER BY Time";
        long since = from == null ? 0 : from.getTime();
        List<String[]> rows = db.ExecSQL(sql, new String[]{address, String.valueOf(period), String.valueOf(since)});
        Record[] records = new Record[rows.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = toRecord(rows.get(i));
        }
        return records;
    }

    private void markSynced(int period, Date time) {
        long until = time == null ? System.currentTimeMillis() : time.getTime();
        db.execSQLNonQuery("UPDATE CupVolumes SET Synced=1 WHERE Address=? AND Period=? AND Updated<=?",
                new Object[]{address, period, until});
    }

    private static Record toRecord(String[] row) {
        Record record = new Record();
        record.time = new Date(Long.parseLong(row[0]));
        record.Volume = Integer.parseInt(row[1]);
        record.TDS_High = Integer.parseInt(row[2]);
        record.Temperature_High = Integer.parseInt(row[3]);
        record.TDS_50 = Integer.parseInt(row[4]);
        record.TDS_50_200 = Integer.parseInt(row[5]);
        record.TDS_200 = Integer.parseInt(row[6]);
        record.Temperature_25 = Integer.parseInt(row[7]);
        record.Temperature_25_65 = Integer.parseInt(row[8]);
        record.Temperature_65 = Integer.parseInt(row[9]);
        return record;
    }

    /**
     * Start of the local hour or day that contains time.
     */
    private static Date startOf(int period, Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        if (period == DAY)
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
