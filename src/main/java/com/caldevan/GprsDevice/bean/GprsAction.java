/*
 * Holds the broadcast action names for GPRS data: all data loaded, data loading, and data changed.
 */
package com.caldevan.GprsDevice.bean;

public class GprsAction {
    /**
     * 全部数据加载完成时发
     */
    public static final String Action_Gprs_Data_Loaded = "action_gprs_data_loaded";
    /**
     * 数据加载中
     */
    public static final String Action_Gprs_Data_Loading = "action_gprs_data_loading";

    /**
     * 数据发生改变时发
     */
    public static final String Action_Gprs_Data_Change = "action_gprs_data_change";

}
