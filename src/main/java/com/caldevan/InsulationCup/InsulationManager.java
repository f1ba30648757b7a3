/*
 * Adds insulation cup support to the device manager. It recognises the type ZNB001, creates an
 * InsulationCup for it, and checks bind mode through the cup's scan response. Its constructor also
 * registers a scan response parser with the shared Bluetooth IO manager, which turns
 * advertisements from the named cup into a BluetoothScanResponse.
 */
package com.caldevan.InsulationCup;

import android.content.Context;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.BluetoothScanResponse;
import com.caldevan.bluetooth.IBluetoothScanResponseParser;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.HashSet;

public class InsulationManager extends BaseDeviceManager {
    public final static String OrgSecondCup = "ZNB001";  //智能水杯

    /**
     * Static and mutable: isInsulationCup checks membership, so any type added here is also
     * accepted by createDevice and isMyDevice.
     */
    public static HashSet<String> cupTypeSets;

    static{
        cupTypeSets = new HashSet<>();
        cupTypeSets.add(OrgSecondCup);
    }

    private InsulationScanResponseParser scanResponseParser = new InsulationScanResponseParser();

    public InsulationManager(Context ctx) {
        super(ctx);
        CaldevanDeviceManager.Instance().ioManagerList().bluetoothIOMgr().registerScanResponseParser(scanResponseParser);
    }

    @Override
    public boolean checkIsBindMode(BaseDeviceIO io) {
        // The cast assumes the IO is a BluetoothIO, which matches getIOType in InsulationCup.
        return InsulationCup.isBindMode((BluetoothIO) io);
    }

    @Override
    public boolean isMyDevice(String Type) {
        return isInsulationCup(Type);
    }

    public static boolean isInsulationCup(String Type){
        // A null type is never a cup.
        return Type != null && cupTypeSets.contains(Type);
    }

    @Override
    protected CaldevanDevice createDevice(String Address, String Type, String Setting) {
        if (isInsulationCup(Type)) {
            return new InsulationCup(context(), Address, Type, Setting);
        }
        return null;
    }

    public class InsulationScanResponseParser implements IBluetoothScanResponseParser {
        public InsulationScanResponseParser() {
        }

        @Override
        public BluetoothScanResponse parseScanResponse(String deviceName, byte[] scanRecord, byte[] scanResponseData) {
            if (deviceName.equals("智能水杯")) {
                BluetoothScanResponse result = new BluetoothScanResponse();
                // With a scan record present, model and platform are fixed, the whole record is
                // kept as the response data, and the type is set to 0x16; without one, FromBytes
                // parses the raw response bytes. Any other device name returns null.
                if (scanRecord != null) {
                    result.Model = "ZNB001";
                    result.Platform = "Q02";
                    result.ScanResponseData = scanRecord;
                    result.ScanResponseType = 0x16;
                } else
                    result.FromBytes(scanResponseData);
                return result;
            }
            return null;
        }
    }
}
