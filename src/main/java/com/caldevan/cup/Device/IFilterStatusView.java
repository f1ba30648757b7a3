/*
 * Receives the filter's dates and two integer remaining values for display.
 */
package com.caldevan.cup.Device;

import java.util.Date;

public interface IFilterStatusView {
    void showFilterProgress(Date productDate, Date firstUse, Date now);
    void showRemainDay(int day);
    void showRemainPre(int pre);
}
