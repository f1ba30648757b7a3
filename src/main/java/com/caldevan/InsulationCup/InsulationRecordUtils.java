/*
 * Stores water records per device address in an SQLite table and reads them back as summaries. Raw
 * byte records are decoded by RawRecord, written by addRecord under the instance's address, and
 * read back as DBRecord rows that are either returned directly or folded into InsulationRecord
 * summaries, whole, from a date onward, or grouped by hour, day, week or month. Every database
 * method locks on the instance, so calls on one instance do not interleave.
 */
package com.caldevan.InsulationCup;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.caldevan.util.ByteUtil;
import com.caldevan.util.SQLiteDB;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class InsulationRecordUtils {
    private static final String TAG = "InsulationRecordUtils";
    private static final String tableName = "InsulationRecords";
    private String mAddress;
    private WeakReference<Context> mContextWeak;
    private SQLiteDB db;

    public static class RawRecord {
        public long timeStamp;
        public int tds;
        public int temperature;

        /**
         * Needs at least 7 bytes: the timestamp is read from offset 0, TDS from offset 4 and
         * temperature from byte 6; null or shorter input leaves the fields unchanged.
         */
        public void fromBytes(byte[] datas) {
            if (datas != null && datas.length >= 7) {
                timeStamp = ByteUtil.getInt(datas, 0);
                tds = ByteUtil.getShort(datas, 4);
                temperature = ByteUtil.getUIntFromByte(datas[6]);
            }
        }

        @Override
        public String toString() {
            return "单次杯饮水记录{" +
                    "timeStamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeStamp * 1000)) +
                    ", tds=" + tds +
                    ", temperature=" + temperature +
                    '}';
        }
    }

    public static class DBRecord {
        public long timeStamp;
        public int tds;
        public int temperature;
        public String address;

        @Override
        public String toString() {
            return "DBRecord{" +
                    "timeStamp=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeStamp * 1000)) +
                    ", tds=" + tds +
                    ", temperature=" + temperature +
                    ", address='" + address + '\'' +
                    '}';
        }
    }

    /**
     * The composite primary key on timeStamp and address allows one row per device per second; the
     * table is created on every construction but only if absent.
     */
    public InsulationRecordUtils(Context context, String address) {
        mContextWeak = new WeakReference<Context>(context);
        mAddress = address;
        db = new SQLiteDB(mContextWeak.get());
        //create table
        db.execSQLNonQuery("CREATE TABLE IF NOT EXISTS InsulationRecords (" +
                "timeStamp INTEGER NOT NULL," +
                "address VARCHAR NOT NULL," +
                "tds INTEGER NOT NULL," +
                "temperature INTEGET NOT NULL, PRIMARY KEY(timeStamp,address))", new String[]{});
    }

    /**
     * Relies on select * returning columns in the order the table was created: timeStamp, address,
     * tds, temperature. Non-numeric text would make the parse calls throw NumberFormatException.
     */
    private DBRecord getRecord(String[] cols) {
        DBRecord result = new DBRecord();
        result.timeStamp = Long.parseLong(cols[0]);
        result.address = String.valueOf(cols[1]);
        result.tds = Integer.parseInt(cols[2]);
        result.temperature = Integer.parseInt(cols[3]);
        return result;
    }

    /**
     * Null or empty input returns at once; rows are always stored under mAddress.
     */
    public void addRecord(Collection<RawRecord> Records) {
        if (Records == null || Records.size() == 0)
            return;
        synchronized (this) {
            for (RawRecord record : Records) {
                // Looking up the same address and timestamp first skips duplicates, which the
                // primary key would otherwise reject; the check and insert run inside the lock.
                List<String[]> result = db.ExecSQL("select * from InsulationRecords where address=? and timeStamp=?", new String[]{mAddress, String.valueOf(record.timeStamp)});
                if (result != null && result.size() > 0) {
                    Log.e(TAG, "addRecord: 已经存在," + record.toString());
                    continue;
                }
                ContentValues cv = new ContentValues();
                cv.put("timeStamp", record.timeStamp);
                cv.put("address", mAddress);
                cv.put("tds", record.tds);
                cv.put("temperature", record.temperature);
                db.insert(tableName, cv);
                Log.e(TAG, "addRecord: 插入饮水记录："  );
            }
        }
    }

    /**
     * Returns null when the address has no rows, unlike getRecordByDate, which returns an empty
     * summary. No order is requested, so the last-value fields follow the database's return order.
     */
    public InsulationRecord getAllRecord() {
        synchronized (this) {
            List<String[]> result = db.ExecSQL("select * from InsulationRecords where address=?", new String[]{mAddress});
            if (result.size() > 0) {
                InsulationRecord record = new InsulationRecord();
                for (String[] cols : result) {
                    record.calcRecord(getRecord(cols));
                }
                return record;
            } else
                return null;
        }
    }

    /**
     * Returns an empty list, never null, when nothing matches.
     */
    public List<DBRecord> getAllRawRecord() {
        synchronized (this) {
            List<DBRecord> records = new ArrayList<>();
            List<String[]> result = db.ExecSQL("select * from InsulationRecords where address=?", new String[]{mAddress});
            if (result.size() > 0) {
                for (String[] cols : result) {
                    records.add(getRecord(cols));
                }
                return records;
            } else
                return records;
        }
    }

    /**
     * date is converted from milliseconds to seconds and every later row is included with no upper
     * bound; ascending order makes lastTds and lastTemperature the newest reading.
     */
    public InsulationRecord getRecordByDate(Date date) {
        synchronized (this) {
            List<String[]> result = db.ExecSQL("select * from InsulationRecords where address=? and timeStamp>=? order by timeStamp asc", new String[]{mAddress, String.valueOf(date.getTime() / 1000)});

            InsulationRecord record = new InsulationRecord();
            if (result.size() > 0) {
                for (String[] cols : result) {
                    record.calcRecord(getRecord(cols));
                }
            }
            return record;
        }
    }

    /**
     * Groups are built from consecutive rows in returned order: a new summary starts whenever the
     * key changes, so equal keys that are not adjacent yield separate summaries. With no rows the
     * result is a zero-length array.
     */
    public InsulationRecord[] getRecordsByDate(Date date, QueryInterval interval) {
        synchronized (this) {
            List<InsulationRecord> records = new ArrayList<>();

            List<String[]> result = db.ExecSQL("select * from InsulationRecords where address=? and timeStamp>=?", new String[]{mAddress, String.valueOf(date.getTime() / 1000)});
            if (result.size() > 0) {
                InsulationRecord record = null;
                long lastTimeStamp = 0;
                long timeStamp = 0;
                for (String[] cols : result) {
                    DBRecord dbRecord = getRecord(cols);
                    // group key of the interval the record falls into
                    switch (interval) {
                        case Hour:
                            // Floors to the hour in epoch seconds, e.g. 7265 and 7199 give 7200
                            // and 3600, so they land in different groups.
                            timeStamp = (dbRecord.timeStamp / 3600) * 3600;
                            break;
                        case Day:
                            // Day boundaries fall on multiples of 86400 epoch seconds, that is UTC
                            // midnight, not local midnight.
                            timeStamp = (dbRecord.timeStamp / 86400) * 86400;
                            break;
                        case Week:
                            Calendar cal = Calendar.getInstance();
                            cal.setTimeInMillis(dbRecord.timeStamp * 1000);
                            // Week of year in the default calendar; the same week number from
                            // different years gives the same key if such rows are adjacent.
                            timeStamp = cal.get(Calendar.WEEK_OF_YEAR);
                            break;
                        case Month:
                            cal = Calendar.getInstance();
                            cal.setTimeInMillis(dbRecord.timeStamp * 1000);
                            // Calendar.MONTH is zero-based, so January gives 0; the year is not
                            // part of the key.
                            timeStamp = cal.get(Calendar.MONTH);
                            break;
                        case Raw:
                            // Raw makes each distinct timestamp its own group.
                            timeStamp = dbRecord.timeStamp * 1000;
                            break;
                    }

                    if (record == null || lastTimeStamp != timeStamp) {
                        if (record != null) {
                            records.add(record);
                        }
                        record = new InsulationRecord();
                    }
                    record.calcRecord(dbRecord);
                    lastTimeStamp = timeStamp;
                }
                // Adds the final open group; record is non-null here because the list had at least
                // one row.
                records.add(record);
                return records.toArray(new InsulationRecord[records.size()]);
            } else {
                return records.toArray(new InsulationRecord[records.size()]);
            }
        }
    }

    /**
     * Grouping unit for getRecordsByDate.
     */
    public enum QueryInterval {Raw, Hour, Day, Week, Month}
}
