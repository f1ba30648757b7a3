/*
 * Declares the DBFlow database that DBFlow opens under DB_NAME at schema version VERSION.
 */
package com.caldevan.oznerwifiscanlibrary.DeviceSave;

import com.dbflow5.annotation.Database;
import com.dbflow5.config.DBFlowDatabase;

@Database(version = DeviceDatabase.VERSION, name = DeviceDatabase.DB_NAME)
public abstract class DeviceDatabase extends DBFlowDatabase {

    public static final String DB_NAME = "DeviceDatabase";

    public static final int VERSION = 1;

}
