package com.caldevan.tap;

import com.caldevan.util.SQLiteDB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The TDS measurements of one tap (Tap.Datas()), kept once per time in table TapRecords. A
 * measurement counts as not synced until setSyncTime covers the moment it was stored.
 */
public class TapDatas {
    private final String address;
    private final SQLiteDB db;

    TapDatas(SQLiteDB db, String address) {
        this.address = address;
        this.db = db;
        db.execSQLNonQuery("CREATE TABLE IF NOT EXISTS TapRecords ("
                + "Address VARCHAR NOT NULL, Time INTEGER NOT NULL, TDS INTEGER NOT NULL, "
                + "Updated INTEGER NOT NULL, Synced INTEGER NOT NULL, PRIMARY KEY (Address, Time))", new Object[]{});
    }

    /**
     * The measurements at or after date, earliest first.
     */
    public synchronized Record[] getRecordsByDate(Date date) {
        return query(date, false);
    }

    /**
     * The measurements at or after date that were not uploaded yet, earliest first.
     */
    public synchronized Record[] getNoSyncItemDay(Date date) {
        return query(date, true);
    }

    /**
     * Marks the measurements stored at or before time as uploaded.
     */
    public synchronized void setSyncTime(Date time) {
        long until = time == null ? System.currentTimeMillis() : time.getTime();
        db.execSQLNonQuery("UPDATE TapRecords SET Synced=1 WHERE Address=? AND Updated<=?", new Object[]{address, until});
    }

    /**
     * Stores measurements kept by the server for the tap at address (they count as uploaded);
     * null entries and entries without a time are skipped, times already stored are kept.
     */
    public synchronized void LoadRecords(String address, Record[] records) {
        if (records == null) return;
        String owner = address != null ? address : this.address;
        for (Record record : records) {
            if (record == null || record.time == null) continue;
            insert(owner, record, true);
        }
    }

    /**
     * Stores the measurements not stored yet; returns those.
     */
    synchronized List<Record> add(List<Record> records) {
        List<Record> added = new ArrayList<>();
        for (Record record : records) {
            if (insert(address, record, false))
                added.add(record);
        }
        return added;
    }

    /**
     * Time (ms) of the latest stored measurement, 0 when there is none.
     */
    synchronized long lastRecordTime() {
        List<String[]> rows = db.ExecSQL("SELECT MAX(Time) FROM TapRecords WHERE Address=?", new String[]{address});
        if (rows.isEmpty() || rows.get(0)[0] == null) return 0;
        return Long.parseLong(rows.get(0)[0]);
    }

    private boolean insert(String owner, Record record, boolean synced) {
        if (!db.ExecSQL("SELECT 1 FROM TapRecords WHERE Address=? AND Time=?",
                new String[]{owner, String.valueOf(record.time.getTime())}).isEmpty())
            return false;
        db.execSQLNonQuery("INSERT INTO TapRecords (Address, Time, TDS, Updated, Synced) VALUES (?, ?, ?, ?, ?)",
                new Object[]{owner, record.time.getTime(), record.TDS, System.currentTimeMillis(), synced ? 1 : 0});
        return true;
    }

    private Record[] query(Date from, boolean notSyncedOnly) {
        String sql = "SELECT Time, TDS FROM TapRecords WHERE Address=? AND Time>=?"
                + (notSyncedOnly ? " AND Synced=0" : "") + " ORDER BY Time";
        long since = from == null ? 0 : from.getTime();
        List<String[]> rows = db.ExecSQL(sql, new String[]{address, String.valueOf(since)});
        Record[] records = new Record[rows.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = new Record();
            records[i].time = new Date(Long.parseLong(rows.get(i)[0]));
            records[i].TDS = Integer.parseInt(rows.get(i)[1]);
        }
        return records;
    }
}
