/*
 * Checks how the dish washer reads a status report that arrives as hex text. A full report sets
 * the state, program, flags, consumables and reservation. A later report whose entry claims more
 * bytes than the frame holds leaves the properties as they were.
 */
package com.caldevan.DishWasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldevan.util.Convert;
import com.caldevan.wifi.mxchip.Pair.CRC8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame rules the dish washer rests on: its status reports. */
@RunWith(RobolectricTestRunner.class)
public class DishWasherFramesTest {

    /** A report (0xFB, 0xB4) with these {id, result, length, value...} entries, then state, program, flag. */
    private static byte[] report(int count, int[] entries, int state, int program, int flag) {
        // The frame is 13 header bytes, then the entries, then state, program and flag, one byte
        // left zero, and the CRC-8 as the last byte. With the 15 entry bytes used below, the frame
        // is 33 bytes, at is 28, and the CRC at index 32 covers bytes 0 to 31.
        byte[] frame = new byte[13 + entries.length + 5];
        frame[0] = (byte) 0xFB;
        frame[1] = (byte) frame.length;
        frame[3] = (byte) 0xD0;
        frame[10] = 1;
        frame[11] = DishWasher.CMD_STATUS_REPORT;
        frame[12] = (byte) count;
        for (int i = 0; i < entries.length; i++) {
            frame[13 + i] = (byte) entries[i];
        }
        int at = 13 + entries.length;
        frame[at] = (byte) state;
        frame[at + 1] = (byte) program;
        frame[at + 2] = (byte) flag;
        frame[at + 4] = CRC8.calcCrc8(frame, 0, at + 4);
        // The IO receives the frame as hex text, so the bytes are hex-encoded as characters before
        // they are handed over.
        return Convert.ByteArrayToHexString(frame).getBytes();
    }

    @Test
    public void aReportSetsStateProgramFlagsAndPropertiesAndATruncatedOneKeepsTheProperties() {
        DishWasher washer = new DishWasher(RuntimeEnvironment.getApplication(), "C8:93:46:00:00:09",
                "e9f8b3c2-769c-11e7-9baf-00163e120d98", "");
        // Flag 0x02|0x08 = 0x0A reads as power, lock and start on with the door closed. Entry 0x0C
        // carries five consumable bytes, where 0x02 marks softener short and 90 is the purifier
        // volume. Entry 0x05 carries the four reservation bytes 1, 30, 2, 3.
        washer.dishImp.onIORecv(report(2, new int[]{
                0x0C, 1, 5, 0x02, 90, 5, 30, 80,
                0x05, 1, 4, 1, 30, 2, 3}, 32, 3, 0x02 | 0x08));
        DishStatus status = washer.dishStatus();
        assertFalse(washer.isOffline());
        assertEquals(32, status.state);
        assertEquals(3, status.program);
        assertTrue(status.isPowerOn() && status.isLock() && status.isStartOn());
        assertFalse(status.isDoorOpen());
        assertTrue(status.consumableStatus.isShortOfSoft);
        assertEquals(90, status.consumableStatus.volumePurifier);
        // a reservation reads on, minute, hour, program
        assertTrue(status.advanceStatus.isOpen);
        assertEquals(2, status.advanceStatus.hour);
        assertEquals(30, status.advanceStatus.minute);

        // the consumables entry says 9 bytes where the frame ends sooner: no property changes
        washer.dishImp.onIORecv(report(1, new int[]{0x0C, 1, 9, 0x00, 10}, 16, 0, 0));
        // The same status object is read again; 90 and the short-of-softener mark survive because
        // the second report is dropped whole.
        assertEquals(90, status.consumableStatus.volumePurifier);
        assertTrue(status.consumableStatus.isShortOfSoft);
    }
}
