package com.caldevan.DishWasher;

//洗碗机洗涤方式(Washing method of dishwasher)
public class WashMode {
    //空（NULL）
    public static final byte MODE_NONE = 0x0;
    //节能洗 (Energy saving wash)
    public static final byte MODE_CONSERVATION = 0x1;
    //强力洗 (Wash by force or intensive)
    public static final byte MODE_STRONG = 0x2;
    //标准洗 (Standard washing)
    public static final byte MODE_STANDARD = 0x3;
    //快速洗 (Fast washing)
    public static final byte MODE_FAST = 0x4;
    //爱家洗 (Family affection)
    public static final byte MODE_FEEDER = 0x5;
    //果蔬洗 (Fruit and vegetable washing)
    public static final byte MODE_FRUIT = 0x6;
    //只清洗 (Wash only)
    public static final byte MODE_CLEAN = 0x7;
    //智能洗 (Smart wash)
    public static final byte MODE_AUTO = 0x8;
    /**
     * A separate code from MODE_AUTO (0x8). All mode values from 0x0 to 0x9 fit in a byte without
     * a cast.
     */
    public static final byte MODE_INTELLECT = 0x9;
}
