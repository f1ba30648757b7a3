// Stand-in for the DBFlow 5 library (com.dbflow5, not served by any registry here): only the
// members this app calls.
package com.dbflow5.query;

import java.util.List;

/** A condition that writes itself into a WHERE clause, its values as ? parameters. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
