// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query.property;

import com.dbflow5.StringUtils;
import com.dbflow5.query.SQLOperator;

import java.util.List;

/** A typed column of a table. */
public class Property<T> implements IProperty {

    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** column = value (IS NULL for a null value). */
    public SQLOperator eq(final T value) {
        return new SQLOperator() {
            @Override
            public void appendConditionToQuery(StringBuilder query, List<Object> args) {
                query.append(StringUtils.quoteIfNeeded(name));
                if (value == null) {
                    query.append(" IS NULL");
                } else {
                    query.append("=?");
                    args.add(value);
                }
            }
        };
    }
}
