package com.caldevan.SchoolNewWind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldevan.util.Convert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame rules the new-wind purifier rests on: its status frames and its timer bytes. */
@RunWith(RobolectricTestRunner.class)
public class NewWindFramesTest {

    /** A status frame (0xFA, cmd 4) of the unit 5C0272000009 with these {id, length, value...} entries. */
    private static byte[] status(int count, int... entries) {
        return hex(frame(count, entries));
    }

    private static byte[] hex(byte[] frame) {
        return Convert.ByteArrayToHexString(frame).getBytes();
    }

    private static byte[] frame(int count, int... entries) {
        byte[] frame = new byte[13 + entries.length];
        frame[0] = (byte) 0xFA;
        frame[1] = (byte) frame.length;
        frame[3] = 4;
        byte[] mac = {0x5C, 0x02, 0x72, 0x00, 0x00, 0x09};
        System.arraycopy(mac, 0, frame, 4, 6);
        frame[12] = (byte) count;
        for (int i = 0; i < entries.length; i++) {
            frame[13 + i] = (byte) entries[i];
        }
        return frame;
    }

    @Test
    public void statusFramesSetThePropertiesAndABrokenOneChangesNothing() {
        SchoolNewWind unit = new SchoolNewWind(RuntimeEnvironment.getApplication(), "5C0272000009", "SchoolNewWind", "");
        unit.airPurifierImp.onIORecv(status(3, 0x00, 1, 1, 0x29, 4, 1, 2, 0, 0, 0x11, 2, 0x2C, 0x01));
        assertTrue(unit.getPowerStatus());
        assertEquals(1, unit.getNewWindSpeed());
        assertEquals(2, unit.getCleanSpeed());
        assertEquals(300, unit.getPM25());
        assertFalse(unit.isOffLine());

        // the second entry says 4 bytes where 1 follows: the frame is dropped
        unit.airPurifierImp.onIORecv(status(2, 0x00, 1, 0, 0x11, 4, 7));
        assertTrue(unit.getPowerStatus());
        assertEquals(300, unit.getPM25());
        // not a status frame (0xFB starts the app's own)
        byte[] own = frame(1, 0x00, 1, 0);
        own[0] = (byte) 0xFB;
        unit.airPurifierImp.onIORecv(hex(own));
        assertTrue(unit.getPowerStatus());
        // a property never reported reads as no value
        assertEquals(SchoolNewWind.ErrorValue, unit.getCo2());
    }

    @Test
    public void theTimerKeepsEachOnBitApartFromItsDays() {
        NewWindTimerSetting timer = new NewWindTimerSetting(null);
        timer.setOpenSelWeek((byte) 0x7D);
        assertEquals(0x7C, timer.getWaitSendData()[0]);
        timer.setOpenOn(true);
        timer.setOpenSelWeek((byte) 0x82);
        timer.setOpenTimeHour((byte) 7);
        timer.setOpenTimeMin((byte) 30);
        timer.setCloseSelWeek((byte) 0xFE);
        assertEquals((byte) 0x83, timer.getWaitSendData()[0]);
        assertEquals(30, timer.getWaitSendData()[1]);
        assertEquals(7, timer.getWaitSendData()[2]);
        assertEquals((byte) 0xFE, timer.getWaitSendData()[4]);

        NewWindTimerSetting reported = new NewWindTimerSetting(null);
        reported.formatData(timer.getWaitSendData());
        assertTrue(reported.getIsOpenOn());
        assertEquals((byte) 0x82, reported.getOpenSelWeek());
        assertFalse(reported.getIsCloseOn());
        assertEquals((byte) 0xFE, reported.getCloseSelWeek());
        // an edit starts from what the unit reported
        assertEquals((byte) 0x83, new NewWindTimerSetting(reported).getWaitSendData()[0]);
    }
}
