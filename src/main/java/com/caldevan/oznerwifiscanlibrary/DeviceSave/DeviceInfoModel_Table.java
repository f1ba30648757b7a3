/*
 * DBFlow adapter that maps DeviceInfoModel objects to rows of the DeviceInfoModel table and back.
 * The Property fields name the columns for queries, loadFromCursor reads one row into a new model,
 * and each bindTo method fills the ? slots of the SQL string returned by the matching get...Query
 * method. Rows are identified by the pair (unionId, userId): the update and delete statements and
 * exists all match on those two columns, so a model with either value changed addresses a
 * different row.
 */
package com.caldevan.oznerwifiscanlibrary.DeviceSave;

import com.dbflow5.StringUtils;
import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

public final class DeviceInfoModel_Table extends ModelAdapter<DeviceInfoModel> {

    /**
     * Typed column handles used to build queries, as getPrimaryConditionClause does with
     * unionId.eq(...) and userId.eq(...).
     */
    public static final Property<String> unionId = new Property<>(DeviceInfoModel.class, "unionId");

    public static final Property<String> userId = new Property<>(DeviceInfoModel.class, "userId");

    public static final Property<String> deviceId = new Property<>(DeviceInfoModel.class, "deviceId");

    public static final Property<String> mac = new Property<>(DeviceInfoModel.class, "mac");

    public static final Property<String> deviceType = new Property<>(DeviceInfoModel.class, "deviceType");

    public static final Property<String> model = new Property<>(DeviceInfoModel.class, "model");

    public static final Property<String> ip = new Property<>(DeviceInfoModel.class, "ip");

    public static final Property<Integer> port = new Property<>(DeviceInfoModel.class, "port");

    public static final Property<String> firmware = new Property<>(DeviceInfoModel.class, "firmware");

    public static final Property<String> name = new Property<>(DeviceInfoModel.class, "name");

    public static final Property<Long> createTime = new Property<>(DeviceInfoModel.class, "createTime");

    /**
     * The order matches the column order of the insert and update statements and of binding
     * indexes 1 to 11.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{unionId, userId, deviceId, mac, deviceType, model, ip, port, firmware, name, createTime};

    public DeviceInfoModel_Table(DBFlowDatabase databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DeviceInfoModel> getTable() {
        return DeviceInfoModel.class;
    }

    @Override
    public final String getTableName() {
        return "`DeviceInfoModel`";
    }

    @Override
    public final DeviceInfoModel loadFromCursor(FlowCursor cursor, DatabaseWrapper wrapper) {
        DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
        // Each read falls back to a default when the column is absent or null, so a missing port
        // or createTime comes back as 0 and missing text as null.
        deviceInfoModel.unionId = cursor.getStringOrDefault("unionId");
        deviceInfoModel.userId = cursor.getStringOrDefault("userId");
        deviceInfoModel.deviceId = cursor.getStringOrDefault("deviceId");
        deviceInfoModel.mac = cursor.getStringOrDefault("mac");
        deviceInfoModel.deviceType = cursor.getStringOrDefault("deviceType");
        deviceInfoModel.model = cursor.getStringOrDefault("model");
        deviceInfoModel.ip = cursor.getStringOrDefault("ip");
        deviceInfoModel.port = cursor.getIntOrDefault("port");
        deviceInfoModel.firmware = cursor.getStringOrDefault("firmware");
        deviceInfoModel.name = cursor.getStringOrDefault("name");
        deviceInfoModel.createTime = cursor.getLongOrDefault("createTime");
        return deviceInfoModel;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DeviceInfoModel model) {
        // Indexes 1 to 11 follow the column list of getInsertStatementQuery, so reordering columns
        // means changing both the query text and these indexes.
        statement.bindStringOrNull(1, model.unionId);
        statement.bindStringOrNull(2, model.userId);
        statement.bindStringOrNull(3, model.deviceId);
        statement.bindStringOrNull(4, model.mac);
        statement.bindStringOrNull(5, model.deviceType);
        statement.bindStringOrNull(6, model.model);
        statement.bindStringOrNull(7, model.ip);
        // port is bound with bindLong, the statement's integer binder, and lands in the INTEGER
        // column.
        statement.bindLong(8, model.port);
        statement.bindStringOrNull(9, model.firmware);
        statement.bindStringOrNull(10, model.name);
        statement.bindLong(11, model.createTime);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DeviceInfoModel model) {
        statement.bindStringOrNull(1, model.unionId);
        statement.bindStringOrNull(2, model.userId);
        statement.bindStringOrNull(3, model.deviceId);
        statement.bindStringOrNull(4, model.mac);
        statement.bindStringOrNull(5, model.deviceType);
        statement.bindStringOrNull(6, model.model);
        statement.bindStringOrNull(7, model.ip);
        statement.bindLong(8, model.port);
        statement.bindStringOrNull(9, model.firmware);
        statement.bindStringOrNull(10, model.name);
        statement.bindLong(11, model.createTime);
        // Slots 12 and 13 fill the WHERE clause with the same key values set above, so the key
        // columns are rewritten with their own values and the row is found by (unionId, userId).
        statement.bindStringOrNull(12, model.unionId);
        statement.bindStringOrNull(13, model.userId);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DeviceInfoModel model) {
        // Only the key pair is bound, matching the two ? of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.unionId);
        statement.bindStringOrNull(2, model.userId);
    }

    @Override
    public final boolean exists(DeviceInfoModel model, DatabaseWrapper wrapper) {
        // Reports whether a row with this model's key pair is stored, using the clause from
        // getPrimaryConditionClause.
        return SQLite.selectCountOf().from(DeviceInfoModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "mac" and "`mac`" both resolve; any
        // other name throws IllegalArgumentException.
        switch (StringUtils.quoteIfNeeded(columnName)) {
            case "`unionId`": {
                return unionId;
            }
            case "`userId`": {
                return userId;
            }
            case "`deviceId`": {
                return deviceId;
            }
            case "`mac`": {
                return mac;
            }
            case "`deviceType`": {
                return deviceType;
            }
            case "`model`": {
                return model;
            }
            case "`ip`": {
                return ip;
            }
            case "`port`": {
                return port;
            }
            case "`firmware`": {
                return firmware;
            }
            case "`name`": {
                return name;
            }
            case "`createTime`": {
                return createTime;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        // The composite PRIMARY KEY makes (unionId, userId) unique; mac and deviceId have no
        // constraint, so one mac may appear under several keys.
        return "CREATE TABLE IF NOT EXISTS `DeviceInfoModel`(`unionId` TEXT, `userId` TEXT, `deviceId` TEXT, `mac` TEXT, `deviceType` TEXT, `model` TEXT, `ip` TEXT, `port` INTEGER, `firmware` TEXT, `name` TEXT, `createTime` INTEGER, PRIMARY KEY(`unionId`, `userId`))";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DeviceInfoModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Both conditions are joined with AND, so only a row equal on both key columns matches.
        clause.and(unionId.eq(model.unionId));
        clause.and(userId.eq(model.userId));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DeviceInfoModel`(`unionId`,`userId`,`deviceId`,`mac`,`deviceType`,`model`,`ip`,`port`,`firmware`,`name`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // INSERT OR REPLACE deletes any row with the same (unionId, userId) and writes the new
        // one, so a save does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `DeviceInfoModel`(`unionId`,`userId`,`deviceId`,`mac`,`deviceType`,`model`,`ip`,`port`,`firmware`,`name`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DeviceInfoModel` SET `unionId`=?,`userId`=?,`deviceId`=?,`mac`=?,`deviceType`=?,`model`=?,`ip`=?,`port`=?,`firmware`=?,`name`=?,`createTime`=? WHERE `unionId`=? AND `userId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DeviceInfoModel` WHERE `unionId`=? AND `userId`=?";
    }
}
