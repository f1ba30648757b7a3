package com.caldevan;

import android.content.Context;

/**
 * Root of the SDK objects: keeps the Context and offers a one-slot handshake. A worker thread sends
 * a request and calls waitObject; the receive path calls setObject when the answer has arrived.
 */
public class XObject {
    private final Context mContext;
    private final Object mLock = new Object();
    /**
     * The slot: a setObject that came before the wait is kept, so the next waitObject returns at
     * once and empties it.
     */
    private boolean mSignaled = false;

    public XObject(Context context) {
        mContext = context;
    }

    public Context context() {
        return mContext;
    }

    /**
     * Fills the slot and wakes a thread in waitObject.
     */
    public void setObject() {
        synchronized (mLock) {
            mSignaled = true;
            mLock.notifyAll();
        }
    }

    /**
     * Blocks until setObject is called or time milliseconds have passed, and empties the slot.
     */
    public void waitObject(int time) throws InterruptedException {
        synchronized (mLock) {
            long deadline = System.currentTimeMillis() + time;
            while (!mSignaled) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) break;
                mLock.wait(left);
            }
            mSignaled = false;
        }
    }
}
