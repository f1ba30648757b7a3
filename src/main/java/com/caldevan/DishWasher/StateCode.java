/*
 * Byte constants for device state codes; each value has its low four bits zero.
 */
package com.caldevan.DishWasher;

public class StateCode {

    public static final byte STATE_CODE_ADVANCE = 0x20;
    public static final byte STATE_CODE_IDLE = 0x10;
    public static final byte STATE_CODE_POWER_OFF = 0x00;
    public static final byte STATE_CODE_RUN = 0x30;
    public static final byte STATE_CODE_ERROR = 0x40;
    /**
     * The cast makes these values negative (-128 and -112), so compare bytes with these constants
     * rather than with int literals.
     */
    public static final byte STATE_CODE_TEST_1 = (byte) 0x80;
    public static final byte STATE_CODE_TEST_2 = (byte) 0x90;

}
