// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query;

/** SELECT COUNT(*) FROM the table named after the model class. */
public class From<T> {

    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(table, conditions);
    }
}
