// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query.property;

/** A column of a table. */
public interface IProperty {
    String getName();
}
