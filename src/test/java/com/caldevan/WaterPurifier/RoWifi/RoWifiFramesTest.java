/*
 * Checks the CRC-8 against the standard check value, the layout of request frames built by
 * MakeWoodyBytes, and where the status and info packets keep their values.
 */
package com.caldevan.WaterPurifier.RoWifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldevan.wifi.mxchip.Pair.CRC8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The frame rules the RO Wi-Fi purifier rests on: CRC-8, the request frame, its two packets. */
@RunWith(RobolectricTestRunner.class)
public class RoWifiFramesTest {

    @Test
    public void requestsCarryLengthOpcodeAddressAndAClosingCrc8() {
        // the Dallas/Maxim CRC-8 check value
        assertEquals((byte) 0xA1, CRC8.calcCrc8("123456789".getBytes(StandardCharsets.US_ASCII), 0, 9));

        // A request with no payload is 13 bytes. It holds the head at 0, the length at 1, the
        // opcode at 3, the address ending with its last byte at 9, and the CRC of bytes 0 to 11 at
        // 12.
        byte[] request = WaterPurifier_RO_WIFI.MakeWoodyBytes((byte) 0xFA, (byte) 3, "C8:93:46:00:00:0A", null);
        assertEquals(13, request.length);
        assertEquals((byte) 0xFA, request[0]);
        assertEquals(13, request[1]);
        assertEquals(3, request[3]);
        assertEquals((byte) 0x0A, request[9]);
        assertEquals(CRC8.calcCrc8(request, 0, 12), request[12]);

        // A 4-byte payload lengthens the frame to 17 bytes: the payload ends at index 15 and the
        // CRC moves to 16.
        byte[] set = WaterPurifier_RO_WIFI.MakeWoodyBytes((byte) 0xFA, (byte) 2, "C8:93:46:00:00:0A", new byte[]{0, 0, 0, 1});
        assertEquals(17, set.length);
        assertEquals(1, set[15]);
        assertEquals(CRC8.calcCrc8(set, 0, 16), set[16]);
    }

    @Test
    public void statusAndInfoCarryTheTwoTdsInOppositeOrder() {
        // In the status packet, byte 15 sets Sterilization, byte 16 is TDS1 and byte 18 is TDS2.
        // The info packet below keeps TDS2 at 71, before TDS1 at 73.
        byte[] status = new byte[21];
        status[15] = 1;
        status[16] = (byte) 180;
        status[18] = 12;
        RoWifiStatus s = new RoWifiStatus();
        s.fromBytes(status);
        assertEquals(180, s.TDS1);
        assertEquals(12, s.TDS2);
        assertTrue(s.Sterilization);
        // a short packet leaves the values as they were
        s.fromBytes(new byte[19]);
        assertEquals(180, s.TDS1);

        byte[] info = new byte[120];
        info[71] = 12;
        info[73] = (byte) 180;
        // A month byte of 5 reads back as 4 from RTC.getMonth(). The filter A and C percents sit
        // at bytes 116 and 118.
        info[81] = 5;
        info[82] = 17;
        info[116] = 80;
        info[118] = 35;
        RoWifiDeviceInfo i = new RoWifiDeviceInfo();
        i.fromBytes(info);
        assertEquals(12, i.TDS2);
        assertEquals(180, i.TDS1);
        assertEquals(4, i.RTC.getMonth());
        assertEquals(80, i.filterAPercent);
        assertEquals(35, i.filterCPercent);
    }
}
