/*
 * String constants naming push operation kinds, each a fixed value to compare against an incoming
 * operation name.
 */
package com.caldevan.cup.BDPush;

public class PushOperationAction {
    public static final String Operation_NewMessage = "NewMessage";
    public static final String Operation_NewFriend = "NewFriend";
    public static final String Operation_Chat = "chat";
    public static final String Operation_LoginNotify = "LoginNotify";
    public static final String Operation_NewRank = "NewRank";
    public static final String Operation_NewFriendVF = "NewFriendVF";
}
