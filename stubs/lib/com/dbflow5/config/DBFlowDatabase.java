// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.config;

/** Base of a database holder class (annotated with @Database). */
public abstract class DBFlowDatabase {
}
