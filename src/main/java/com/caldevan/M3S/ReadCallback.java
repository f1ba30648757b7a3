/*
 * Reports one characteristic read: its bytes on success, or the exception.
 */
package com.caldevan.M3S;

/**
 * 读取特征值回调
 */

public interface ReadCallback {
    void onReadSuccess(String charateristic, byte[] data);

    void onReadFailure(String charateristic, Exception e);
}
