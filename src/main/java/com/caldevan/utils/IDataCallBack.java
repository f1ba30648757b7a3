/*
 * Callback with one generic method that hands back a value whose type each call chooses.
 */
package com.caldevan.utils;

public interface IDataCallBack {
    <T> void onCallBack(T t);
}
