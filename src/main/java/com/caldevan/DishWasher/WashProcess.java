package com.caldevan.DishWasher;

//洗碗机工作状态(Working status of dish washer)
public class WashProcess {
    //空（没有任何状态）(No state)
    public static final int WASH_STATUS_NONE = 0;
    //预洗 (Pre-wash)
    public static final int WASH_STATUS_ADVANCE = 1;
    //主洗 (Main wash)
    public static final int WASH_STATUS_MAJOR = 2;
    //漂洗 (Rinse)
    public static final int WASH_STATUS_RINSE = 3;
    //烘干 (Drying)
    public static final int WASH_STATUS_DRY = 4;
    //完成 (Completed)
    public static final int WASH_STATUS_FINISH = 5;
}
