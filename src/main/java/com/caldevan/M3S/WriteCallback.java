/*
 * Reports one characteristic write: its data on success, or the exception.
 */
package com.caldevan.M3S;

/**
 * 写特征值回调
 */

public interface WriteCallback {
    void onWriteSuccess(String charateristic, byte[] data);


    void onWriteFailure(String charateristic, Exception e);
}
