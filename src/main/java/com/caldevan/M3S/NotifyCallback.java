package com.caldevan.M3S;

/**
 * 打开通知回调
 */

public interface NotifyCallback {
    /**
     * 打开通知成功
     *
     * @param charateristic
     */
    void onNotifySuccess(String charateristic);

    /**
     * 打开通知失败
     *
     * @param charateristic
     */
    void onNotifyFailure(String charateristic, Exception e);

    /**
     * 特征值数据变化
     *
     * @param charateristic
     * @param data
     */
    void onCharacteristicChange(String charateristic, byte[] data);
}
