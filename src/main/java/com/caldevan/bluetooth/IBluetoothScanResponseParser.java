package com.caldevan.bluetooth;

/**
 * Recognises a product from what a BLE device advertises; returns null for other products.
 */
public interface IBluetoothScanResponseParser {
    /**
     * @param deviceName       advertised name
     * @param scanRecord       the service data of the 0xFFF0 service (null if absent)
     * @param scanResponseData the manufacturer-specific data (null if absent)
     */
    BluetoothScanResponse parseScanResponse(String deviceName, byte[] scanRecord, byte[] scanResponseData);
}
