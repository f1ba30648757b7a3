/*
 * SQLite helper for the device table, with a generic read helper and a generic write helper for
 * tables that callers create themselves. Each public method opens its own database handle and
 * closes it before returning, so calls do not share an open connection. execBatInsertDevice takes
 * the cups, machines and probes from a parsed user response and writes them all in one
 * transaction.
 */
package com.caldevan.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caldevan.entity.UserResponse;
import com.caldevan.entity.WaterCup;
import com.caldevan.entity.WaterMachine;
import com.caldevan.entity.WaterProbe;

import java.util.ArrayList;
import java.util.List;

/**
 * The app database. It creates one table itself, CaldevanDevices, keyed by device Address (type 0
 * is a cup, 1 a machine and 2 a probe); other users create their own tables with CREATE TABLE IF
 * NOT EXISTS.
 */
public class SQLiteDB extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "caldevan.db";
	/**
	 * Raising this number makes onUpgrade run on the next open, which discards every stored device
	 * row.
	 */
	private static final int DATABASE_VERSION = 1;

	public SQLiteDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(
				"CREATE TABLE IF NOT EXISTS CaldevanDevices ("
						+ "Address VARCHAR PRIMARY KEY NOT NULL, "
						+ "Name TEXT," + "Type VARCHAR)", new String[] {});

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (newVersion > oldVersion) {// 如果新号大于老版本
			// An upgrade keeps no device data; the table is recreated empty. Tables created
			// through ExecSQL or execSQLNonQuery are not dropped here.
			db.execSQL("DROP TABLE CaldevanDevices", new String[] {});
			onCreate(db);
		}
	}

	/**
	 * Returns each result row as an array of its column values read as strings, in column order; a
	 * SQL NULL becomes a null entry. Example: a query giving two rows of three columns returns a
	 * list of two arrays of length 3.
	 */
	public List<String[]> ExecSQL(String sql, String[] params) {

		List<String[]> ret = new ArrayList<String[]>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, params);
			while (cursor.moveToNext()) {
				int cols = cursor.getColumnCount();
				String[] val = new String[cols];
				for (int i = 0; i < cols; i++)
					val[i] = cursor.getString(i);
				ret.add(val);
			}
			if (!cursor.isClosed()) {
				cursor.close();
			}

		} catch (Exception e) {
			// a failed query returns the rows read so far
		} finally {
			// The handle is closed after every query, so the next call opens the database again.
			if (db.isOpen()) {
				db.close();
			}
		}
		return ret;
	}

	/**
	 * Used for statements that return no rows; an exception from execSQL reaches the caller,
	 * because nothing here catches it.
	 */
	public void execSQLNonQuery(String sql, Object[] param) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql, param);
		if (db.isOpen()) {
			db.close();
		}
	}

	/**
	 * Inserts one row; returns its row id, or -1 when the insert failed.
	 */
	public long insert(String table, ContentValues values) {
		// The finally block closes the database after the insert result has been computed.
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			return db.insert(table, null, values);
		} finally {
			if (db.isOpen()) {
				db.close();
			}
		}
	}

	public void execBatInsertDevice(UserResponse userResponse) {

		SQLiteDatabase db = this.getWritableDatabase();

		// INSERT OR REPLACE overwrites the Name and Type of an Address that is already stored, so
		// syncing the same device again updates its row instead of adding a second one.
		String sql = "INSERT OR REPLACE INTO CaldevanDevices(Address,Name,Type) VALUES (?,?,?);";
		// The transaction makes the whole batch all or nothing: either every device is written, or
		// none is.
		db.beginTransaction();
		try {
			// getCups, getMachines and getProbes must not return null; isEmpty on null throws, and
			// that aborts the batch.
			List<WaterCup> cups = userResponse.getCups();
			if (!cups.isEmpty()) {
				for (WaterCup waterCup : cups) {
					db.execSQL(
							sql,
							new String[] { waterCup.getCupId(),
									waterCup.getCupName(), 0 + "" });
				}
			}

			List<WaterMachine> machines = userResponse.getMachines();
			if (!machines.isEmpty()) {
				for (WaterMachine waterMachine : machines) {
					db.execSQL(
							sql,
							new String[] { waterMachine.getMachineId(),
									waterMachine.getMachineName(), 1 + "" });
				}
			}

			List<WaterProbe> probes = userResponse.getProbes();
			if (!probes.isEmpty()) {
				for (WaterProbe waterProbe : probes) {
					db.execSQL(
							sql,
							new String[] { waterProbe.getProbeId(),
									waterProbe.getProbeName(), 2 + "" });
				}
			}
			db.setTransactionSuccessful();

		} catch (Exception e) {
			e.printStackTrace();
			// Because setTransactionSuccessful was not reached, endTransaction rolls back every
			// row written in this call, and the cause is rethrown as an unchecked exception.
			throw new RuntimeException(e);
		} finally {
			// endTransaction commits only when the transaction was marked successful; otherwise it
			// rolls back.
			db.endTransaction();
			if (db.isOpen()) {
				db.close();
			}
		}

	}

}
