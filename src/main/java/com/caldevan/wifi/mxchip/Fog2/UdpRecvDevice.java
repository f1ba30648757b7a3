/*
 * Receives UDP datagrams on port 8000 on a background thread and hands each one, as trimmed text,
 * to the listener. startRecvDevice and stopRecvDevice toggle a volatile flag that the thread
 * checks on each loop. The loop also checks that it is still the current thread, so a thread left
 * over from an earlier start exits instead of competing for the port. The thread publishes each
 * socket through recvSocket so that stop, called from another thread, can close it and unblock a
 * pending receive.
 */
package com.caldevan.wifi.mxchip.Fog2;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class UdpRecvDevice {

    private static final String TAG = "UdpRecvDevice";

    public interface RecvListener {
        void onResult(boolean state, String msg);
    }

    private RecvListener mListener;
    private final int PORT_RECV = 8000;
    volatile Thread mRecvThread;
    private DatagramPacket inPacket;
    volatile DatagramSocket recvSocket;
    private volatile boolean isRecving = false;

    public UdpRecvDevice() {
        Log.e(TAG, "UdpRecvDevice: 创建UDP接收");
    }

    public void setListener(RecvListener mListener) {
        this.mListener = mListener;
    }

    public boolean isRecving() {
        return isRecving;
    }

    private boolean isCurrentRecvThread() {
        // The identity check matters after a quick stop then start: the old thread sees that
        // mRecvThread was replaced and leaves its loop.
        return isRecving && mRecvThread == Thread.currentThread();
    }

    /**
     * A new thread is built and started only when not already receiving; always
     * returns true.
     */
    public boolean startRecvDevice() {
        if (!isRecving) {
            mRecvThread = new Thread(new RecvRunnalbe());
            // The flag is set before start so the new thread's first loop check passes.
            isRecving = true;
            Log.e(TAG, "startRecvDevice: 启动UDP接收");
            mRecvThread.start();
        } else {
            Log.e(TAG, "startRecvDevice: UDP线程正在执行");
        }

        return true;
    }

    /**
     * Clears the flag and closes the socket so a blocking receive returns and the loop ends.
     */
    public boolean stopRecvDevice() {
        Log.e(TAG, "stopRecvDevice: 停止接受数据");
        if (isRecving) {
            isRecving = false;
            // Reading into a local means a concurrent reassignment by the receiving thread cannot
            // change the socket between the null check and close.
            DatagramSocket socket = recvSocket;
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }

    class RecvRunnalbe implements Runnable {

        @Override
        public void run() {
            // 每轮重新绑定端口接收一个数据包
            while (isCurrentRecvThread()) {
                DatagramSocket socket = null;
                try {
                    socket = new DatagramSocket(null);
                    recvSocket = socket;
                    // If stop ran between the loop check and the assignment above, it closed an
                    // older socket or none, so this thread must notice and exit on its own.
                    if (!isCurrentRecvThread()) {
                        break;
                    }
                    // Address reuse is enabled before bind so that rebinding the same port each
                    // round succeeds right after the previous socket closed.
                    socket.setReuseAddress(true);
                    SocketAddress recvAddress = new InetSocketAddress(PORT_RECV);
                    socket.bind(recvAddress);

                    byte[] tmpBuf = new byte[1024];
                    inPacket = new DatagramPacket(tmpBuf, tmpBuf.length);
                    socket.receive(inPacket);
                    // getData returns the whole 1024-byte buffer, and trim also strips the
                    // trailing zero bytes. Longer datagrams are cut at 1024 bytes, and the bytes
                    // are decoded with the platform default charset.
                    String str = new String(inPacket.getData()).trim();
                    if (mListener != null) {
                        mListener.onResult(true, str);
                    }

                    // The socket stays open during this 100 ms pause and closes only in finally,
                    // so datagrams sent between rounds can be lost.
                    Thread.sleep(100);

                } catch (InterruptedException i) {
                    // 循环线程捕获Interrupted异常
                    Log.e(TAG, "Interupted_ex: " + i.getMessage());
                } catch (NullPointerException n) {
                    Log.e(TAG, "RecvRunnalbe_NullPoint_ex: " + n.getMessage());
                } catch (IOException e) {
                    Log.e(TAG, "RecvRunnalbe_ex: " + e.getMessage());
                    // A close by stopRecvDevice raises an IOException here, but
                    // isCurrentRecvThread is already false by then, so a normal stop is not
                    // reported as a failure.
                    if (mListener != null && isCurrentRecvThread()) {
                        mListener.onResult(false, e.getMessage());
                    }
                } finally {
                    if (socket != null && !socket.isClosed()) {
                        socket.close();
                    }
                }
            }

        }
    }

}
