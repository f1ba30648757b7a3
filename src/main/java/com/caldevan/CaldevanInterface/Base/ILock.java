package com.caldevan.CaldevanInterface.Base;

import com.caldevan.device.OperateCallback;

public interface ILock {
    /***
     * 设置儿童锁状态
     * @param status 打开or关闭
     * @param tag 操作返回
     */
    void setLockStatus(boolean status, OperateCallback tag);

    /***
     * 获得儿童锁状态
     */
    boolean getLockStatus();
}
