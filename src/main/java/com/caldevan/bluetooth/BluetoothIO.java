/*
 * Carries the packet stream of one BLE device over a GATT connection. open() starts a
 * per-connection handler thread and connects. After that the GATT callbacks, moved onto that
 * thread, walk through service discovery, turning on notifications, onLinkReady, the init thread
 * and doReady. send() only queues; the handler thread writes one packet at a time in chunks and
 * waits for each write confirmation before the next. Notifications go straight to doRecv. close()
 * can be called from any thread: it clears the shared connection state under the object lock,
 * tears down outside it and fails every packet still queued.
 */
package com.caldevan.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceNotReadyException;
import com.caldevan.device.OperateCallback;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

/**
 * GATT transport of the Caldevan BLE products. The device offers service 0xFFF0 with a write
 * characteristic 0xFFF2 and a notify characteristic 0xFFF1. open() connects, discovers the service
 * and enables notifications, then reports connected, runs the device's init on a worker thread and
 * reports ready. Every notification is one received packet. Packets are written in order, split
 * into pieces of at most 20 bytes.
 */
public class BluetoothIO extends BaseDeviceIO {
    private static final String TAG = "BluetoothIO";
    public static final UUID SERVICE_UUID = CaldevanBluetoothScanner.GetUUID(0xFFF0);
    public static final UUID NOTIFY_UUID = CaldevanBluetoothScanner.GetUUID(0xFFF1);
    public static final UUID WRITE_UUID = CaldevanBluetoothScanner.GetUUID(0xFFF2);
    /**
     * This is the descriptor on the notify characteristic that enableNotification writes to turn
     * notifications on at the device.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = CaldevanBluetoothScanner.GetUUID(0x2902);
    /**
     * Packets are cut at this size: a 45-byte packet goes out as writes of 20, 20 and 5 bytes.
     */
    private static final int MAX_WRITE_LENGTH = 20;

    private final BluetoothDevice device;
    private final byte[] scanResponseData;
    private final GattCallback gattCallback = new GattCallback();
    /**
     * sendQueue is used on the handler thread and by failPending on the closing thread, so it and
     * current are guarded by sendQueue's own monitor.
     */
    private final LinkedList<Packet> sendQueue = new LinkedList<>();
    /**
     * status is volatile because send and onCharacteristicChanged read it without taking the
     * object lock.
     */
    private volatile ConnectStatus status = ConnectStatus.Disconnect;
    private HandlerThread looperThread;
    private Handler handler;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * current is the packet whose chunks are being written; keeping only one in flight stops GATT
     * writes from overlapping.
     */
    private Packet current;
    private Thread initThread;

    /**
     * offset counts the bytes already confirmed by the device, and pending is the size of the
     * chunk waiting for onCharacteristicWrite.
     */
    private static class Packet {
        final byte[] data;
        final OperateCallback<Void> callback;
        int offset = 0;
        int pending = 0;

        Packet(byte[] data, OperateCallback<Void> callback) {
            this.data = data;
            this.callback = callback;
        }
    }

    /**
     * @param type             the model the device announced (e.g. "ZNB001")
     * @param scanResponseData the product bytes of its scan response
     */
    public BluetoothIO(Context context, BluetoothDevice device, String type, byte[] scanResponseData) {
        super(context, type);
        this.device = device;
        this.scanResponseData = scanResponseData;
    }

    /**
     * A packet is the command byte followed by its data (data may be null).
     */
    public static byte[] makePacket(byte cmd, byte[] data) {
        // With cmd 0x20 and null data the result is the single byte {0x20}; with three data bytes
        // it is four bytes, command first.
        int len = data == null ? 0 : data.length;
        byte[] packet = new byte[1 + len];
        packet[0] = cmd;
        if (len > 0)
            System.arraycopy(data, 0, packet, 1, len);
        return packet;
    }

    public byte[] getScanResponseData() {
        return scanResponseData;
    }

    @Override
    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public ConnectStatus connectStatus() {
        return status;
    }

    @Override
    public boolean send(byte[] bytes) {
        return send(bytes, null);
    }

    @Override
    public boolean send(byte[] bytes, OperateCallback<Void> callback) {
        // The handler is copied once because close() may set the field to null on another thread
        // during this call.
        final Handler h = handler;
        // Sends are refused while still Connecting, so only the init thread, which starts after
        // Connected, and later callers can queue packets.
        if (bytes == null || bytes.length == 0 || status != ConnectStatus.Connected || h == null) {
            if (callback != null)
                callback.onFailure(new IllegalStateException("not connected"));
            return false;
        }
        final Packet packet = new Packet(bytes, callback);
        // Queueing happens on the handler thread, so the queue is touched there only. A true
        // result means the packet was queued; whether it was written is reported through the
        // callback.
        h.post(new Runnable() {
            @Override
            public void run() {
                sendQueue.add(packet);
                writeNext();
            }
        });
        return true;
    }

    @Override
    public synchronized void open() throws DeviceNotReadyException {
        // open() works only from Disconnect; a second call while connecting or connected throws.
        if (status != ConnectStatus.Disconnect || device == null)
            throw new DeviceNotReadyException();
        looperThread = new HandlerThread(TAG + ":" + device.getAddress());
        looperThread.start();
        // The handler must exist before connectGatt, because post() drops GATT events while the
        // handler is null.
        handler = new Handler(looperThread.getLooper());
        // Status becomes Connecting before the connection starts, since onLinkReady only proceeds
        // from Connecting.
        status = ConnectStatus.Connecting;
        doConnecting();
        gatt = device.connectGatt(context(), false, gattCallback);
        // If connectGatt returns null, close() stops the new handler thread before the exception
        // reaches the caller.
        if (gatt == null) {
            close();
            throw new DeviceNotReadyException();
        }
    }

    @Override
    public void close() {
        // The fields are swapped out under the lock, and disconnecting, quitting and interrupting
        // happen outside it, so other callers are not kept waiting on those calls.
        BluetoothGatt oldGatt;
        HandlerThread oldThread;
        Thread oldInit;
        synchronized (this) {
            // Repeated calls, such as one from a failed step and one from the later
            // STATE_DISCONNECTED event, find Disconnect with no gatt and return at once.
            if (status == ConnectStatus.Disconnect && gatt == null) return;
            status = ConnectStatus.Disconnect;
            oldGatt = gatt;
            gatt = null;
            writeCharacteristic = null;
            oldThread = looperThread;
            looperThread = null;
            handler = null;
            oldInit = initThread;
            initThread = null;
        }
        if (oldGatt != null) {
            oldGatt.disconnect();
            oldGatt.close();
        }
        if (oldThread != null)
            oldThread.quitSafely();
        // When init fails, close() runs on the init thread itself, so that thread is not
        // interrupted.
        if (oldInit != null && oldInit != Thread.currentThread())
            oldInit.interrupt();
        failPending();
        doDisconnected();
    }

    /**
     * The in-flight packet is put first, so callbacks fail in the order the packets were sent. The
     * list is copied under the lock, and the callbacks run outside it.
     */
    private void failPending() {
        LinkedList<Packet> pending;
        synchronized (sendQueue) {
            pending = new LinkedList<>(sendQueue);
            if (current != null)
                pending.addFirst(current);
            sendQueue.clear();
            current = null;
        }
        for (Packet packet : pending) {
            if (packet.callback != null)
                packet.callback.onFailure(new IllegalStateException("disconnected"));
        }
    }

    /**
     * Runs on the handler thread.
     */
    private void writeNext() {
        synchronized (sendQueue) {
            // While a packet is in flight this returns; finishPacket calls writeNext again, which
            // chains the queue one packet after another.
            if (current != null || sendQueue.isEmpty()) return;
            current = sendQueue.poll();
        }
        writeChunk();
    }

    private void writeChunk() {
        Packet packet = current;
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (packet == null) return;
        // With no gatt or characteristic, for example after close(), the packet fails at once and
        // the queue moves on.
        if (g == null || characteristic == null) {
            finishPacket(false);
            return;
        }
        // For a 45-byte packet at offset 40, end is 45 and pending is 5.
        int end = Math.min(packet.data.length, packet.offset + MAX_WRITE_LENGTH);
        packet.pending = end - packet.offset;
        // The default write type asks the device for a response, so onCharacteristicWrite confirms
        // each chunk before the next is sent.
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        characteristic.setValue(Arrays.copyOfRange(packet.data, packet.offset, end));
        // A false return means the stack did not accept the write, and no confirmation will come,
        // so the packet fails here.
        if (!g.writeCharacteristic(characteristic))
            finishPacket(false);
    }

    private void onChunkWritten(boolean success) {
        Packet packet = current;
        if (packet == null) return;
        if (!success) {
            finishPacket(false);
            return;
        }
        // offset moves forward only after the device confirms the chunk, so a failed chunk never
        // counts as sent.
        packet.offset += packet.pending;
        if (packet.offset >= packet.data.length)
            finishPacket(true);
        else
            writeChunk();
    }

    private void finishPacket(boolean success) {
        Packet packet;
        synchronized (sendQueue) {
            packet = current;
            current = null;
        }
        if (packet != null) {
            // doSend is called only for packets that were fully written, and always before the
            // packet's own callback.
            if (success)
                doSend(packet.data);
            if (packet.callback != null) {
                if (success)
                    packet.callback.onSuccess(null);
                else
                    packet.callback.onFailure(new IllegalStateException("write failed"));
            }
        }
        writeNext();
    }

    /**
     * Both characteristics are required. The write characteristic is kept for writeChunk, and the
     * descriptor write below leads to onDescriptorWrite and then onLinkReady.
     */
    private void enableNotification(BluetoothGatt g) {
        BluetoothGattService service = g.getService(SERVICE_UUID);
        BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
        BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
        if (notify == null || write == null) {
            Log.e(TAG, "service 0xFFF0 not found on " + getAddress());
            close();
            return;
        }
        writeCharacteristic = write;
        BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // setCharacteristicNotification only routes notifications locally; the descriptor write is
        // what tells the device to send them.
        if (!g.setCharacteristicNotification(notify, true) || descriptor == null) {
            close();
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!g.writeDescriptor(descriptor))
            close();
    }

    private synchronized void onLinkReady() {
        // The status check makes this run once per connection, and not at all if close() already
        // reset the status.
        if (status != ConnectStatus.Connecting) return;
        status = ConnectStatus.Connected;
        doConnected();
        // Init runs on its own thread, so the handler thread stays free to write the packets that
        // init's sends queue.
        initThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (doInit()) {
                    // If the link dropped during init, the status is no longer Connected and
                    // doReady is not reported.
                    if (status == ConnectStatus.Connected)
                        doReady();
                } else {
                    close();
                }
            }
        }, TAG + "-init");
        initThread.start();
    }

    private void post(Runnable runnable) {
        Handler h = handler;
        // After close() the handler is null, so late GATT events are dropped instead of touching a
        // closed connection.
        if (h != null)
            h.post(runnable);
    }

    /**
     * GATT events arrive on a binder thread and are moved to the handler thread, in order.
     */
    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, int st, int newState) {
            // Only the new state is examined; the status argument is ignored for this decision.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!g.discoverServices())
                            close();
                    }
                });
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int st) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (st == BluetoothGatt.GATT_SUCCESS)
                        enableNotification(g);
                    else
                        close();
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, final int st) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (st == BluetoothGatt.GATT_SUCCESS)
                        onLinkReady();
                    else
                        close();
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int st) {
            post(new Runnable() {
                @Override
                public void run() {
                    onChunkWritten(st == BluetoothGatt.GATT_SUCCESS);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Notifications are delivered straight from the GATT thread without posting. They are
            // ignored once disconnected or when they come from another characteristic.
            if (status == ConnectStatus.Disconnect || !NOTIFY_UUID.equals(characteristic.getUuid()))
                return;
            byte[] value = characteristic.getValue();
            // The clone gives receivers their own array, apart from the value the characteristic
            // holds.
            if (value != null)
                doRecv(value.clone());
        }
    }
}
