/*
 * Bundles one FriendsData with a list of TopFiveCommentses entries; both are held and returned as
 * the same references, and both start null.
 */
package com.caldevan.entity;

import java.util.ArrayList;

public class FriendsComment {
    private FriendsData FriendsData;
    private ArrayList<TopFiveCommentses> TopFiveCommentses;

    public FriendsData getFriendsData() {
        return FriendsData;
    }

    public void setFriendsData(FriendsData friendsData) {
        FriendsData = friendsData;
    }

    public ArrayList<TopFiveCommentses> getTopFiveCommentses() {
        return TopFiveCommentses;
    }

    public void setTopFiveCommentses(ArrayList<TopFiveCommentses> topFiveCommentses) {
        TopFiveCommentses = topFiveCommentses;
    }

}
