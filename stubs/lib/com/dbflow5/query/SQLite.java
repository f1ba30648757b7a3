// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query;

/** Entry point of the query builder. */
public final class SQLite {

    private SQLite() {
    }

    /** SELECT COUNT(*) ... */
    public static Select selectCountOf() {
        return new Select();
    }
}
