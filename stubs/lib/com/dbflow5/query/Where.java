// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query;

import com.dbflow5.StringUtils;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** SELECT COUNT(*) FROM table WHERE conditions (joined by AND), run on a database. */
public class Where<T> {

    private final Class<T> table;
    private final SQLOperator[] conditions;

    Where(Class<T> table, SQLOperator[] conditions) {
        this.table = table;
        this.conditions = conditions;
    }

    /** True when at least one row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ")
                .append(StringUtils.quoteIfNeeded(table.getSimpleName()));
        List<Object> args = new ArrayList<>();
        if (conditions != null && conditions.length > 0) {
            sql.append(" WHERE ");
            for (int i = 0; i < conditions.length; i++) {
                if (i > 0) {
                    sql.append(" AND ");
                }
                conditions[i].appendConditionToQuery(sql, args);
            }
        }
        DatabaseStatement statement = wrapper.compileStatement(sql.toString());
        try {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value instanceof Number) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    statement.bindStringOrNull(i + 1, String.valueOf(value));
                }
            }
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }
}
