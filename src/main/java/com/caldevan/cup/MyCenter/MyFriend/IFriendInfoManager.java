/*
 * Declares a single operation for loading the friend ranking.
 */
package com.caldevan.cup.MyCenter.MyFriend;

public interface IFriendInfoManager {
	void loadFriendRank();
}
