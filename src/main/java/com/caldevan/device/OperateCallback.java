/*
 * Generic result callback: onSuccess carries data of type T, onFailure the error.
 */
package com.caldevan.device;

public interface OperateCallback<T> {
    void onSuccess(T data);
    void onFailure(Throwable e);
}
