/*
 * Keeps one SQLite database open through a SQLiteOpenHelper and offers keyed read, upsert and
 * delete for three plain tables, plus a greenDAO DAO bound to the same writable connection. Each
 * getter queries by the key columns, reads only the cursor's first row into a model object and
 * closes the cursor in finally. Each update builds ContentValues and inserts with
 * CONFLICT_REPLACE, so the table's primary or unique key decides which row is replaced. The data
 * methods are synchronized on the single instance, so they run one at a time. The first
 * getInstance call needs a non-null Context, and later calls never use it.
 */
package com.caldevan.cup.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The app's database, one per process: device settings per (user, device), the logged-in user's
 * profile, water purifier attributes, and the queue of pending server tasks (through greenDAO's
 * CacheTaskDao). A null user id is stored and looked up as "".
 */
public class DBManager {
    private static final String DB_NAME = "caldevan_cup.db";
    /**
     * onUpgrade only reruns createTables, so raising this number only adds tables that are
     * missing; existing tables keep their columns unchanged.
     */
    private static final int DB_VERSION = 1;

    private static final String T_SETTINGS = "CALDEVAN_DEVICE_SETTINGS";
    private static final String T_USER = "USER_INFO";
    private static final String T_WATER_ATTR = "WATER_PURIFIER_ATTR";

    /**
     * getDeviceSettings reads the cursor by index in this order (index 0 is _id read with getLong,
     * index 5 is STATUS read with getInt), and each spelling must match the column created in
     * createTables.
     */
    private static final String[] SETTINGS_COLUMNS = {"_id", "USER_ID", "MAC", "NAME", "DEVICE_POSITION",
            "STATUS", "DEVCIE_TYPE", "CREATE_TIME", "APP_DATA"};
    private static final String[] USER_COLUMNS = {"USER_ID", "MOBILE", "NICKNAME", "EMAIL"};
    private static final String[] WATER_ATTR_COLUMNS = {"MAC", "DEVICE_TYPE", "BUYLINKURL"};

    /**
     * volatile lets a thread that skips the lock in getInstance see a fully constructed instance.
     */
    private static volatile DBManager instance;

    private final OpenHelper helper;
    private final CacheTaskDao cacheTaskDao;

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalStateException("DBManager needs a Context the first time");
                    }
                    // The application context is kept when there is one, so the process-long
                    // instance does not hold on to a passed Activity.
                    instance = new DBManager(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    private DBManager(Context context) {
        helper = new OpenHelper(context);
        // getWritableDatabase opens the file here, and on first run creates the tables through
        // onCreate, so the first getInstance call does disk work on the calling thread.
        StandardDatabase database = new StandardDatabase(helper.getWritableDatabase());
        // Calls made through this DAO do not take this instance's lock, unlike the synchronized
        // methods below.
        cacheTaskDao = new CacheTaskDao(new DaoConfig(database, CacheTaskDao.class));
    }

    public CacheTaskDao getCacheTaskDao() {
        return cacheTaskDao;
    }

    // ---------------- device settings ----------------

    /**
     * The settings of device mac for user userId, or null when none were saved.
     */
    public synchronized CaldevanDeviceSettings getDeviceSettings(String userId, String mac) {
        if (mac == null) {
            return null;
        }
        // userKey turns a null id into "", matching how updateDeviceSettings stored it, so
        // settings saved with a null user are found again with a null user.
        Cursor cursor = helper.getReadableDatabase().query(T_SETTINGS, SETTINGS_COLUMNS,
                "USER_ID=? AND MAC=?", new String[]{userKey(userId), mac}, null, null, null);
        try {
            // UNIQUE (USER_ID, MAC) allows at most one matching row, so reading only the first
            // loses nothing.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CaldevanDeviceSettings(
                    cursor.getLong(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getInt(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8));
        } finally {
            cursor.close();
        }
    }

    /**
     * Saves the settings, replacing the record of the same user and device.
     */
    public synchronized void updateDeviceSettings(CaldevanDeviceSettings settings) {
        if (settings == null || settings.getMac() == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("USER_ID", userKey(settings.getUserId()));
        cv.put("MAC", settings.getMac());
        cv.put("NAME", settings.getName());
        cv.put("DEVICE_POSITION", settings.getDevicePosition());
        cv.put("STATUS", settings.getStatus());
        cv.put("DEVCIE_TYPE", settings.getDevcieType());
        cv.put("CREATE_TIME", settings.getCreateTime());
        cv.put("APP_DATA", settings.getAppDataJson());
        // Because _id is not in cv, a replace deletes the old row and inserts a new one with a
        // fresh AUTOINCREMENT id; for example, a pair stored as _id 3 comes back with a higher id
        // such as 4.
        long rowId = helper.getWritableDatabase().insertWithOnConflict(T_SETTINGS, null, cv,
                SQLiteDatabase.CONFLICT_REPLACE);
        // -1 means the insert failed, and the passed object then keeps its old id.
        if (rowId != -1) {
            settings.setId(rowId);
        }
    }

    public synchronized void deleteDeviceSettings(String userId, String mac) {
        if (mac == null) {
            return;
        }
        // A null user id deletes the row stored under "", the same key that saving with a null
        // user wrote.
        helper.getWritableDatabase().delete(T_SETTINGS, "USER_ID=? AND MAC=?", new String[]{userKey(userId), mac});
    }

    // ---------------- user ----------------

    /**
     * The stored profile of the user, or null.
     */
    public synchronized UserInfo getUserInfo(String userId) {
        // User rows have no "" mapping, so a null id returns null without querying.
        if (userId == null) {
            return null;
        }
        Cursor cursor = helper.getReadableDatabase().query(T_USER, USER_COLUMNS, "USER_ID=?",
                new String[]{userId}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new UserInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        } finally {
            cursor.close();
        }
    }

    /**
     * Saves the user's profile (done by the login), replacing an older one of the same user.
     */
    public synchronized void updateUserInfo(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("USER_ID", userInfo.getUserId());
        cv.put("MOBILE", userInfo.getMobile());
        cv.put("NICKNAME", userInfo.getNickname());
        cv.put("EMAIL", userInfo.getEmail());
        // USER_ID is the primary key, so the whole row is replaced; a field that is null here
        // overwrites the stored value with NULL rather than keeping it.
        helper.getWritableDatabase().insertWithOnConflict(T_USER, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---------------- water purifier attributes ----------------

    public synchronized WaterPurifierAttr getWaterAttr(String mac) {
        if (mac == null) {
            return null;
        }
        Cursor cursor = helper.getReadableDatabase().query(T_WATER_ATTR, WATER_ATTR_COLUMNS, "MAC=?",
                new String[]{mac}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new WaterPurifierAttr(cursor.getString(0), cursor.getString(1), cursor.getString(2));
        } finally {
            cursor.close();
        }
    }

    /**
     * Saves the attributes of a purifier, replacing older ones of the same mac.
     */
    public synchronized void updateWaterAttr(WaterPurifierAttr attr) {
        if (attr == null || attr.getMac() == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("MAC", attr.getMac());
        cv.put("DEVICE_TYPE", attr.getDeviceType());
        cv.put("BUYLINKURL", attr.getBuylinkurl());
        // MAC is the primary key, so the new attributes replace the whole old row, including any
        // stored buy link.
        helper.getWritableDatabase().insertWithOnConflict(T_WATER_ATTR, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void deleteWaterAttr(String mac) {
        if (mac == null) {
            return;
        }
        helper.getWritableDatabase().delete(T_WATER_ATTR, "MAC=?", new String[]{mac});
    }

    private static String userKey(String userId) {
        return userId == null ? "" : userId;
    }

    /**
     * Creates the tables; the cache task table comes from CacheTaskDao, as greenDAO's DaoMaster
     * does it.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // CREATE TABLE IF NOT EXISTS leaves existing tables untouched, so an upgrade adds only
            // missing tables and never migrates columns.
            createTables(db);
        }

        private static void createTables(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + T_SETTINGS + " (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "USER_ID TEXT NOT NULL," +
                    "MAC TEXT NOT NULL," +
                    "NAME TEXT," +
                    "DEVICE_POSITION TEXT," +
                    "STATUS INTEGER NOT NULL," +
                    "DEVCIE_TYPE TEXT," +
                    "CREATE_TIME TEXT," +
                    "APP_DATA TEXT," +
                    "UNIQUE (USER_ID, MAC))");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + T_USER + " (" +
                    "USER_ID TEXT PRIMARY KEY NOT NULL," +
                    "MOBILE TEXT," +
                    "NICKNAME TEXT," +
                    "EMAIL TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + T_WATER_ATTR + " (" +
                    "MAC TEXT PRIMARY KEY NOT NULL," +
                    "DEVICE_TYPE TEXT," +
                    "BUYLINKURL TEXT)");
            // The true argument is greenDAO's ifNotExists flag, so this also does nothing on
            // upgrade when the table exists.
            CacheTaskDao.createTable(new StandardDatabase(db), true);
        }
    }
}
