package com.caldevan.host.fog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;

/**
 * Device stand-in: a dish washer on the Fog cloud (its product id is one of the dish washer ids
 * the app knows). It keeps its state as the unit does and answers the app's frames, which it
 * takes only with a right CRC-8:
 * <ul>
 * <li>app → unit: 0xFA, length, 0xD0, [4-9] address, 0x01, cmd, ..., random byte, CRC-8. Query
 * (0xB1): [12] count, property ids. Control (0xB0): [12] 1, [13] property, [14] length, value;</li>
 * <li>unit → app: 0xFB, length, 0xD0, address, 0x01, cmd (0xB0 answer to a control, 0xB4 status
 * report), [12] count, per property {id, result (1 done, 2 refused), length, value}, then state,
 * program, flag, random byte, CRC-8.</li>
 * </ul>
 * State: 0 off, 16 idle, 32 reservation waiting, 48 washing. Flag bits: 0 new wind (storage
 * airing), 1 child lock, 2 door open, 3 washing, 4 degerming. Power 0x01, start/pause 0x02, wash
 * program 0x03, airing 0x04 {on, day, time}, reservation 0x05 (set as {on, hour, minute, program},
 * reported as {on, minute, hour, program}), time left 0x06 {minutes, remaining/5}, wash step 0x0B,
 * consumables 0x0C {short bits, purifier, softener, detergent, rinse aid}, lock 0x0D and degerming
 * 0x13 (one byte, on or off), tap light 0x0E, temperatures 0x0F, last wash 0x10 (10
 * bytes), error 0x11 (5 bytes), door 0x12. A started wash ends after {@link #washMillis(long)}:
 * the unit then reports its last-wash figures.
 */
public class DishWasherPeer extends FogPeer {
    /** The model with child lock, storage airing and tap light. */
    public static final String TYPE_WITH_AIRING = "e9f8b3c2-769c-11e7-9baf-00163e120d98";

    private static final byte QUERY = (byte) 0xB1;
    private static final byte CONTROL = (byte) 0xB0;
    private static final byte REPORT = (byte) 0xB4;

    private final Random random = new Random();
    private boolean power;
    private boolean washing;
    private boolean lock;
    private boolean door;
    private boolean degerming;
    private int program;
    private byte[] airing = {0, 0, 0};
    private boolean reserved;
    private int reserveHour;
    private int reserveMinute;
    private int[] consumables = {0, 90, 60, 30, 80};
    private byte[] lastWash = new byte[10];
    private int washes;
    private long washMillis = 60_000;
    private ScheduledFuture<?> washEnd;

    public DishWasherPeer(String type, String mac) {
        super(type, mac);
    }

    /** How long a wash runs before it ends. */
    public synchronized DishWasherPeer washMillis(long millis) {
        washMillis = millis;
        return this;
    }

    public synchronized boolean power() {
        return power;
    }

    public synchronized boolean washing() {
        return washing;
    }

    public synchronized int program() {
        return program;
    }

    public synchronized boolean lock() {
        return lock;
    }

    public synchronized boolean degerming() {
        return degerming;
    }

    public synchronized boolean airing() {
        return airing[0] != 0;
    }

    /** {hour, minute} of the reservation, or null when none is set. */
    public synchronized int[] reservation() {
        return reserved ? new int[]{reserveHour, reserveMinute} : null;
    }

    /** The washes finished so far. */
    public synchronized int washes() {
        return washes;
    }

    private int state() {
        return !power ? 0 : washing ? 48 : reserved ? 32 : 16;
    }

    private int flag() {
        return (airing[0] != 0 ? 0x01 : 0) | (lock ? 0x02 : 0) | (door ? 0x04 : 0) | (washing ? 0x08 : 0)
                | (degerming ? 0x10 : 0);
    }

    @Override
    protected void onFrame(byte[] frame) {
        int len = length(frame);
        if (frame[0] != (byte) 0xFA || frame[3] != (byte) 0xD0 || len < 15 || !crcOk(frame) || !isMine(frame)) {
            return;
        }
        if (frame[11] == QUERY) {
            int count = Math.min(frame[12] & 0xFF, len - 15);
            byte[] ids = new byte[count];
            System.arraycopy(frame, 13, ids, 0, count);
            send(REPORT, ids, (byte) 1);
        } else if (frame[11] == CONTROL && len >= 17) {
            byte id = frame[13];
            byte[] value = new byte[Math.min(frame[14] & 0xFF, len - 17)];
            System.arraycopy(frame, 15, value, 0, value.length);
            boolean done = apply(id, value);
            send(CONTROL, new byte[]{id}, (byte) (done ? 1 : 2));
        }
    }

    /** Carries out a control; false when the unit refuses it in its present state. */
    private synchronized boolean apply(byte id, byte[] value) {
        boolean on = value.length > 0 && value[0] != 0;
        switch (id) {
            case 0x01:
                if (value.length == 0 || (lock && !on)) {
                    return false;
                }
                power = on;
                if (!power) {
                    stopWash();
                    reserved = false;
                }
                return true;
            case 0x02:
                if (value.length == 0 || !power || lock || door) {
                    return false;
                }
                if (on) {
                    if (program == 0 || washing) {
                        return false;
                    }
                    washing = true;
                    reserved = false;
                    washEnd = later(this::washEnded, washMillis);
                } else {
                    stopWash();
                }
                return true;
            case 0x03:
                if (value.length == 0 || !power || washing) {
                    return false;
                }
                program = value[0];
                return true;
            case 0x04:
                if (value.length < 3 || !power) {
                    return false;
                }
                airing = new byte[]{value[0], value[1], value[2]};
                return true;
            case 0x05:
                if (value.length < 4 || !power || washing) {
                    return false;
                }
                reserved = value[0] != 0;
                reserveHour = reserved ? value[1] : 0;
                reserveMinute = reserved ? value[2] : 0;
                if (reserved) {
                    program = value[3];
                }
                return true;
            case 0x0D:
                if (value.length == 0) {
                    return false;
                }
                lock = on;
                return true;
            case 0x13:
                if (value.length == 0 || !power) {
                    return false;
                }
                degerming = on;
                return true;
            default:
                return false;
        }
    }

    private void stopWash() {
        washing = false;
        if (washEnd != null) {
            washEnd.cancel(false);
            washEnd = null;
        }
    }

    /** The wash is over: the figures of this wash become the last wash, and the unit reports. */
    private void washEnded() {
        synchronized (this) {
            if (!washing) {
                return;
            }
            washing = false;
            washEnd = null;
            washes++;
            int minutes = Math.max(1, (int) (washMillis / 60_000));
            lastWash = new byte[]{5, 12, 85, 0, (byte) minutes, 3, 45, 20, 15, 5};
            for (int i = 1; i < consumables.length; i++) {
                consumables[i] = Math.max(0, consumables[i] - 1);
            }
        }
        send(REPORT, new byte[]{0x02, 0x10, 0x0C, 0x06}, (byte) 1);
    }

    private synchronized byte[] property(byte id) {
        switch (id) {
            case 0x01:
                return new byte[]{(byte) (power ? 1 : 0)};
            case 0x02:
                return new byte[]{(byte) (washing ? 1 : 0)};
            case 0x03:
                return new byte[]{(byte) program};
            case 0x04:
                return airing.clone();
            case 0x05:
                return new byte[]{(byte) (reserved ? 1 : 0), (byte) reserveMinute, (byte) reserveHour, (byte) program};
            case 0x06:
                return washing ? new byte[]{(byte) Math.max(1, washMillis / 60_000), 10} : new byte[]{0, 0};
            case 0x0B:
                return new byte[]{(byte) (washing ? 2 : 0)};
            case 0x0C: {
                int shortBits = 0;
                for (int i = 1; i < consumables.length; i++) {
                    if (consumables[i] < 10) {
                        shortBits |= 1 << (i - 1);
                    }
                }
                return new byte[]{(byte) shortBits, (byte) consumables[1], (byte) consumables[2],
                        (byte) consumables[3], (byte) consumables[4]};
            }
            case 0x0D:
                return new byte[]{(byte) (lock ? 1 : 0)};
            case 0x0E:
                return new byte[]{(byte) (power ? 1 : 0)};
            case 0x0F:
                return new byte[]{(byte) (washing ? 55 : 25), 60, 65};
            case 0x10:
                return lastWash.clone();
            case 0x11:
                return new byte[5];
            case 0x12:
                return new byte[]{(byte) (door ? 1 : 0)};
            case 0x13:
                return new byte[]{(byte) (degerming ? 1 : 0)};
            default:
                return null;
        }
    }

    private void send(byte cmd, byte[] ids, byte result) {
        List<byte[]> entries = new ArrayList<>();
        int size = 13 + 5;
        int state;
        int flag;
        int prog;
        synchronized (this) {
            for (byte id : ids) {
                byte[] v = property(id);
                if (v != null) {
                    byte[] entry = new byte[3 + v.length];
                    entry[0] = id;
                    entry[1] = result;
                    entry[2] = (byte) v.length;
                    System.arraycopy(v, 0, entry, 3, v.length);
                    entries.add(entry);
                    size += entry.length;
                }
            }
            state = state();
            flag = flag();
            prog = program;
        }
        byte[] frame = new byte[size];
        frame[0] = (byte) 0xFB;
        putLength(frame);
        frame[3] = (byte) 0xD0;
        putMac(frame);
        frame[10] = 0x01;
        frame[11] = cmd;
        frame[12] = (byte) entries.size();
        int at = 13;
        for (byte[] entry : entries) {
            System.arraycopy(entry, 0, frame, at, entry.length);
            at += entry.length;
        }
        frame[at] = (byte) state;
        frame[at + 1] = (byte) prog;
        frame[at + 2] = (byte) flag;
        frame[at + 3] = (byte) random.nextInt(256);
        frame[at + 4] = crc8(frame, 0, at + 4);
        send(frame);
    }
}
