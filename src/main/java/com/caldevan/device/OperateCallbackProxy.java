package com.caldevan.device;

/**
 * Forwards both results to the wrapped callback, which may be null. Subclasses override a method
 * to act on the result and call super to pass it on.
 */
public class OperateCallbackProxy<T> implements OperateCallback<T> {
    private final OperateCallback<T> target;

    public OperateCallbackProxy(OperateCallback<T> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(T data) {
        if (target != null)
            target.onSuccess(data);
    }

    @Override
    public void onFailure(Throwable e) {
        if (target != null)
            target.onFailure(e);
    }
}
