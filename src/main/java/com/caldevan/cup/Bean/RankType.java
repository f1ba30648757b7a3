/*
 * String codes naming the leaderboard categories, one per device kind; the class holds only
 * constants, so callers compare or pass these exact codes.
 */
package com.caldevan.cup.Bean;

/**
 排行榜类型
 **/

public class RankType {
    /**
     * 水
     */
    public static final String WaterType="MXCHIP_HAOZE_Water";
    /**
     * 净化器
     */
    public static final String AirPurifierTypeTai="FLT001";

    /**
     * 净化器
     */
    public static final String AirPurifierTypeVer="FOG_HAOZE_AIR";
    /**
     * 水杯
     */
    public static final String CupType="CP001";
    /**
     * 保温杯
     */
    public static final String InsulationCupType="ZNB001";
    /**
     * 水龙头
     */
    public static final String TapType="SC001";

    public static final String CupVolumType="SCOO1VOLUME";

    /**
     * tds笔
     */
    public static final String TdsPenType="TDSPEN";

}
