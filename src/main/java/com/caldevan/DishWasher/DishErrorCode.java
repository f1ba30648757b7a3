/*
 * Byte constants named E1 to E9, each equal to its own suffix digit, so the values run from 1 to
 * 9.
 */
package com.caldevan.DishWasher;

public class DishErrorCode {
    public final static byte ERR_E1=1;
    public final static byte ERR_E2=2;
    public final static byte ERR_E3=3;
    public final static byte ERR_E4=4;
    public final static byte ERR_E5=5;
    public final static byte ERR_E6=6;
    public final static byte ERR_E7=7;
    public final static byte ERR_E8=8;
    public final static byte ERR_E9=9;
}
