package com.caldevan.host.ble;

/**
 * Host stand-in for the Bluetooth kettle (model "Kettle"; 0xFFF0 service data is the scan
 * response "Q01" "Kettle"). It keeps its water temperature and TDS and the settings the app
 * writes; each setting command changes them:
 * <ul>
 * <li>0x20 asks for the status, answered by 0x21 [0] °C, [1] boiling °C, [2] heat mode (0
 * heating, 1 keeping warm, 2 idle), [3] reservation on, [4-5] reservation minutes, [6] keep-warm
 * mode (0 after boiling, 1 heating only, 2 none), [7] keep-warm °C, [8-9] keep-warm minutes
 * left, [10-11] keep-warm minutes set, [12-13] TDS, [14] error bits;</li>
 * <li>0x31 [0] reservation on/off, 0x32 [0-1] reservation minutes, 0x33 [0] boiling °C,
 * 0x34 [0] keep-warm mode, 0x35 [0] keep-warm °C, 0x36 [0-1] keep-warm minutes.</li>
 * </ul>
 * A keep-warm mode other than none makes it keep warm (heat mode 1) with the set minutes left. A
 * broken temperature sensor sets error bit 4.
 */
public class KettlePeer extends CaldevanBlePeer {
    public static final String NAME = "Kettle";

    private int temperature;
    private int tds;
    private int boilingTemperature = 100;
    private int heatMode = 2;
    private boolean reservationOn;
    private int reservationMinute;
    private int preservationMode = 2;
    private int preservationTemperature = 45;
    private int preservationMinutes = 60;
    private boolean sensorFault;

    public KettlePeer(String address, int temperature, int tds) {
        super(address, NAME, scanResponse("Q01", "Kettle", new byte[]{1}));
        this.temperature = temperature;
        this.tds = tds;
    }

    /** A broken temperature sensor: error bit 4 in the status. */
    public synchronized void setSensorFault(boolean fault) {
        sensorFault = fault;
    }

    public synchronized int boilingTemperature() {
        return boilingTemperature;
    }

    public synchronized int preservationTemperature() {
        return preservationTemperature;
    }

    public synchronized int preservationMode() {
        return preservationMode;
    }

    public synchronized boolean reservationOn() {
        return reservationOn;
    }

    public synchronized int reservationMinute() {
        return reservationMinute;
    }

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case 0x20:
                send(0x21, status());
                return;
            case 0x31:
                if (data.length >= 1) reservationOn = data[0] != 0;
                break;
            case 0x32:
                if (data.length >= 2) reservationMinute = getShort(data, 0);
                break;
            case 0x33:
                if (data.length >= 1) boilingTemperature = data[0] & 0xFF;
                break;
            case 0x34:
                if (data.length >= 1) preservationMode = data[0] & 0xFF;
                break;
            case 0x35:
                if (data.length >= 1) preservationTemperature = data[0] & 0xFF;
                break;
            case 0x36:
                if (data.length >= 2) preservationMinutes = getShort(data, 0);
                break;
            default:
                return;
        }
        heatMode = preservationMode == 2 ? 2 : 1;
    }

    private byte[] status() {
        byte[] data = new byte[15];
        data[0] = (byte) temperature;
        data[1] = (byte) boilingTemperature;
        data[2] = (byte) heatMode;
        data[3] = (byte) (reservationOn ? 1 : 0);
        putShort(data, 4, reservationMinute);
        data[6] = (byte) preservationMode;
        data[7] = (byte) preservationTemperature;
        putShort(data, 8, heatMode == 1 ? preservationMinutes : 0);
        putShort(data, 10, preservationMinutes);
        putShort(data, 12, tds);
        data[14] = (byte) (sensorFault ? 1 << 4 : 0);
        return data;
    }
}
