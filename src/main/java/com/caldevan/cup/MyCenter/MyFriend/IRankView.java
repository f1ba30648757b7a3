/*
 * Declares a single callback for refreshing displayed ranking data.
 */
package com.caldevan.cup.MyCenter.MyFriend;

public interface IRankView {
    void refreshRankData();
}
