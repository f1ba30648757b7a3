package com.caldevan.host.ble;

/**
 * Host stand-in for the Bluetooth RO water purifier (model "RO_BLE"; 0xFFF0 service data is the
 * scan response "Q01" "RO_BLE"). It keeps the TDS of the tap water and of the purified water and
 * the life left in its three filters:
 * <ul>
 * <li>0x20 asks for the water, answered by 0x21 [0-1] TDS in, [2-3] TDS out;</li>
 * <li>0x22 asks for the filters, answered by 0x23 [0] PP, [1] carbon, [2] RO, in percent.</li>
 * </ul>
 */
public class RoPurifierPeer extends CaldevanBlePeer {
    public static final String NAME = "RO Purifier";

    private int tdsIn;
    private int tdsOut;
    private final int[] filters = new int[3];

    public RoPurifierPeer(String address, int tdsIn, int tdsOut, int pp, int carbon, int ro) {
        super(address, NAME, scanResponse("Q01", "RO_BLE", new byte[]{1}));
        this.tdsIn = tdsIn;
        this.tdsOut = tdsOut;
        filters[0] = pp;
        filters[1] = carbon;
        filters[2] = ro;
    }

    @Override
    protected synchronized void onCommand(byte cmd, byte[] data) {
        if (cmd == 0x20) {
            byte[] water = new byte[4];
            putShort(water, 0, tdsIn);
            putShort(water, 2, tdsOut);
            send(0x21, water);
        } else if (cmd == 0x22) {
            send(0x23, new byte[]{(byte) filters[0], (byte) filters[1], (byte) filters[2]});
        }
    }
}
