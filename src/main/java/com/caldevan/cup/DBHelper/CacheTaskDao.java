/*
 * Maps CacheTask objects to and from rows of CACHE_TASK for greenDAO's AbstractDao, which calls
 * the bind, read and key methods when it inserts, updates and loads tasks, while createTable and
 * dropTable manage the table itself. Three orders must agree for every column: its Properties
 * ordinal, its place in the CREATE statement, and its bind parameter (ordinal + 1, since SQLite
 * parameters start at 1) or cursor column (offset + ordinal). The id is null until an insert, when
 * updateKeyAfterInsert stores the row id generated by SQLite into the entity.
 */
package com.caldevan.cup.DBHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CACHE_TASK" (entity CacheTask), in the shape greenDAO's generator gives its
 * DAOs: a Properties class for query conditions, create/drop statements and the cursor and
 * statement mapping. Column order is the Properties ordinal order.
 */
public class CacheTaskDao extends AbstractDao<CacheTask, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CACHE_TASK";

    /**
     * Properties of entity CacheTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; its Long type is the key type given to
         * AbstractDao<CacheTask, Long>.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as INTEGER but held as a byte, so it is read back with getShort and narrowed to
         * byte.
         */
        public final static Property Action = new Property(1, byte.class, "action", false, "ACTION");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property FailCount = new Property(3, int.class, "failCount", false, "FAIL_COUNT");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property StrID = new Property(5, String.class, "strID", false, "STR_ID");
        public final static Property Weight = new Property(6, String.class, "weight", false, "WEIGHT");
        public final static Property DeviceAddress = new Property(7, String.class, "deviceAddress", false, "DEVICE_ADDRESS");
        public final static Property Data = new Property(8, String.class, "data", false, "DATA");
        public final static Property AppData = new Property(9, String.class, "appData", false, "APP_DATA");
    }

    public CacheTaskDao(DaoConfig config) {
        super(config);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement can run against a database that already has the
        // table without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted task; the primitive-backed
        // columns are NOT NULL, while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTION\" INTEGER NOT NULL ," + // 1: action
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 2: createTime
                "\"FAIL_COUNT\" INTEGER NOT NULL ," + // 3: failCount
                "\"USER_ID\" TEXT," + // 4: userId
                "\"STR_ID\" TEXT," + // 5: strID
                "\"WEIGHT\" TEXT," + // 6: weight
                "\"DEVICE_ADDRESS\" TEXT," + // 7: deviceAddress
                "\"DATA\" TEXT," + // 8: data
                "\"APP_DATA\" TEXT);"); // 9: appData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_TASK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheTask entity) {
        // Clearing first matters because bindText skips null values: without it a reused statement
        // would keep the previous task's text in those parameters, and a null id leaves parameter
        // 1 NULL so SQLite assigns a new id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is ordinal + 1, e.g. FailCount (ordinal 3) binds to parameter 4.
        stmt.bindLong(2, entity.getAction());
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getFailCount());
        bindText(stmt, 5, entity.getUserId());
        bindText(stmt, 6, entity.getStrID());
        bindText(stmt, 7, entity.getWeight());
        bindText(stmt, 8, entity.getDeviceAddress());
        bindText(stmt, 9, entity.getData());
        bindText(stmt, 10, entity.getAppData());
    }

    /**
     * Same mapping for the platform statement type; the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheTask entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAction());
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getFailCount());
        bindText(stmt, 5, entity.getUserId());
        bindText(stmt, 6, entity.getStrID());
        bindText(stmt, 7, entity.getWeight());
        bindText(stmt, 8, entity.getDeviceAddress());
        bindText(stmt, 9, entity.getData());
        bindText(stmt, 10, entity.getAppData());
    }

    /**
     * An unbound parameter is NULL in SQLite, so a null string becomes a NULL column.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static void bindText(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; the id is column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheTask readEntity(Cursor cursor, int offset) {
        // Column offset + n holds the property of ordinal n, e.g. with offset 0 DATA is read from
        // column 8; a NULL text column gives null, not an empty string.
        return new CacheTask(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                (byte) cursor.getShort(offset + 1), // action
                cursor.getLong(offset + 2), // createTime
                cursor.getInt(offset + 3), // failCount
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // strID
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // weight
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceAddress
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // data
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // appData
        );
    }

    @Override
    public void readEntity(Cursor cursor, CacheTask entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction((byte) cursor.getShort(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setFailCount(cursor.getInt(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStrID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppData(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheTask entity, long rowId) {
        // Copying the new row id into the entity lets later updates and deletes of the same object
        // address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheTask entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CacheTask entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
