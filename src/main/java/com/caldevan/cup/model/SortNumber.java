/*
 * Maps a zero-based rank position to a rank-badge drawable resource id. Index 0 gives
 * icon_ranknum_1 and each next index the next badge, up to index 19 giving icon_ranknum_20. Any
 * value outside 0 to 19, negative ones included, falls to the default and also gets
 * icon_ranknum_20, so every place past the twentieth shares the last badge.
 */
package com.caldevan.cup.model;

import com.caldevan.cup.R;

/**
 *  =============================================
 *  功    能：根据名次获取排名图标
 *  =============================================
 **/
public class SortNumber {

    /**
     * The case value is one less than the icon number, so a caller holding a one-based place such
     * as third must pass 2 to get icon_ranknum_3; passing 3 would show the fourth badge.
     */
    public static int getSortNubmberResid(int classes){
        int sortNubmberResid;
        switch (classes){
            case 0:
                sortNubmberResid =R.drawable.icon_ranknum_1;
                break;
            case 1:
                sortNubmberResid =R.drawable.icon_ranknum_2;
                break;
            case 2:
                sortNubmberResid =R.drawable.icon_ranknum_3;
                break;
            case 3:
                sortNubmberResid =R.drawable.icon_ranknum_4;
                break;
            case 4:
                sortNubmberResid =R.drawable.icon_ranknum_5;
                break;
            case 5:
                sortNubmberResid =R.drawable.icon_ranknum_6;
                break;
            case 6:
                sortNubmberResid =R.drawable.icon_ranknum_7;
                break;
            case 7:
                sortNubmberResid =R.drawable.icon_ranknum_8;
                break;
            case 8:
                sortNubmberResid =R.drawable.icon_ranknum_9;
                break;
            case 9:
                sortNubmberResid =R.drawable.icon_ranknum_10;
                break;
            case 10:
                sortNubmberResid =R.drawable.icon_ranknum_11;
                break;
            case 11:
                sortNubmberResid =R.drawable.icon_ranknum_12;
                break;
            case 12:
                sortNubmberResid =R.drawable.icon_ranknum_13;
                break;
            case 13:
                sortNubmberResid =R.drawable.icon_ranknum_14;
                break;
            case 14:
                sortNubmberResid =R.drawable.icon_ranknum_15;
                break;
            case 15:
                sortNubmberResid =R.drawable.icon_ranknum_16;
                break;
            case 16:
                sortNubmberResid =R.drawable.icon_ranknum_17;
                break;
            case 17:
                sortNubmberResid =R.drawable.icon_ranknum_18;
                break;
            case 18:
                sortNubmberResid =R.drawable.icon_ranknum_19;
                break;
            case 19:
                sortNubmberResid =R.drawable.icon_ranknum_20;
                break;
            // Index 19 and every unmatched value, such as 25 or -1, both return icon_ranknum_20,
            // so the method never throws and always yields one of the twenty drawable ids.
            default:
                sortNubmberResid =R.drawable.icon_ranknum_20;
                break;
        }
        return sortNubmberResid;
    }

}
