package com.caldevan.host.ble;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Host stand-in for the radio of the maker's Bluetooth products (cups, kettle, RO purifier):
 * GATT service 0xFFF0 with the write characteristic 0xFFF2 and the notify characteristic 0xFFF1;
 * a packet is a command byte and its data, one per write or notification. The advertisement
 * carries service data for 0xFFF0 that tells the product. Numbers in packets are little-endian.
 */
public abstract class CaldevanBlePeer extends BlePeer {
    public static final UUID SERVICE = uuid16(0xFFF0);
    public static final UUID NOTIFY = uuid16(0xFFF1);
    public static final UUID WRITE = uuid16(0xFFF2);

    protected CaldevanBlePeer(String address, String name, byte[] serviceData) {
        super(address, name);
        ByteArrayOutputStream structure = new ByteArrayOutputStream();
        structure.write(serviceData.length + 3);
        structure.write(0x16);          // service data, 16-bit UUID
        structure.write(0xF0);          // 0xFFF0, little-endian
        structure.write(0xFF);
        structure.write(serviceData, 0, serviceData.length);
        setScanRecord(structure.toByteArray());
        BluetoothGattService service = addService(SERVICE);
        addWriteCharacteristic(service, WRITE);
        addNotifyCharacteristic(service, NOTIFY);
    }

    /**
     * The scan response of the products that tell their model: [0-2] platform, [3-8] model (zero
     * padded), [9] response type, then the product's own bytes.
     */
    public static byte[] scanResponse(String platform, String model, byte[] product) {
        byte[] data = new byte[10 + product.length];
        System.arraycopy(platform.getBytes(StandardCharsets.US_ASCII), 0, data, 0, 3);
        byte[] m = model.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(m, 0, data, 3, Math.min(6, m.length));
        data[9] = 0x16;
        System.arraycopy(product, 0, data, 10, product.length);
        return data;
    }

    @Override
    protected final void onWrite(UUID characteristic, byte[] value) {
        if (WRITE.equals(characteristic) && value.length > 0) {
            onCommand(value[0], Arrays.copyOfRange(value, 1, value.length));
        }
    }

    /** A packet of the app: the command and its data (possibly empty). */
    protected abstract void onCommand(byte cmd, byte[] data);

    /** Notifies the app with a packet. */
    protected void send(int cmd, byte[] data) {
        byte[] packet = new byte[1 + data.length];
        packet[0] = (byte) cmd;
        System.arraycopy(data, 0, packet, 1, data.length);
        notifyApp(NOTIFY, packet);
    }

    /** The packets the app wrote with this command, in order (command byte dropped). */
    public List<byte[]> commands(int cmd) {
        List<byte[]> found = new ArrayList<>();
        for (byte[] value : writesTo(WRITE)) {
            if (value.length > 0 && value[0] == (byte) cmd) {
                found.add(Arrays.copyOfRange(value, 1, value.length));
            }
        }
        return found;
    }

    protected static void putShort(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
    }

    protected static void putInt(byte[] data, int offset, long value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >> 8);
        data[offset + 2] = (byte) (value >> 16);
        data[offset + 3] = (byte) (value >> 24);
    }

    protected static int getShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    protected static long getUInt(byte[] data, int offset) {
        return ((data[offset] & 0xFFL)) | ((data[offset + 1] & 0xFFL) << 8)
                | ((data[offset + 2] & 0xFFL) << 16) | ((data[offset + 3] & 0xFFL) << 24);
    }
}
