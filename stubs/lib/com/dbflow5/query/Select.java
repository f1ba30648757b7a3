// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query;

/** SELECT COUNT(*); the table comes with from(). */
public class Select {

    Select() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
