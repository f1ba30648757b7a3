package com.caldevan.bluetooth;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * What a Caldevan BLE device tells about itself before a connection: platform, model (the device
 * type), the response type and the product's own bytes (for the cups, byte 0 == 0 means the cup
 * waits to be bound).
 */
public class BluetoothScanResponse {
    public String Model;
    public String Platform;
    public int ScanResponseType;
    public byte[] ScanResponseData;

    /**
     * Layout: [0-2] platform (ASCII), [3-8] model (ASCII, zero bytes trimmed), [9] response type,
     * then the product data. Shorter input leaves the fields unset.
     */
    public void FromBytes(byte[] bytes) {
        if (bytes == null || bytes.length < 10) return;
        Platform = new String(bytes, 0, 3, StandardCharsets.US_ASCII).trim();
        Model = new String(bytes, 3, 6, StandardCharsets.US_ASCII).replace("\0", "").trim();
        ScanResponseType = bytes[9] & 0xFF;
        ScanResponseData = Arrays.copyOfRange(bytes, 10, bytes.length);
    }
}
