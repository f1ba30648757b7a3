/*
 * Holds a dishwasher's switch states as a Parcelable: seven ints (power, storage, booking, child
 * lock, drain, door, run pause) and a list of event strings. Per the field comments, booking,
 * child lock, drain and pause use 1 for on and 0 for off, while door is the reverse, with 1
 * meaning closed. The Parcel constructor and writeToParcel move the seven ints and then the list
 * in one fixed order, so both must change together.
 */
package com.caldevan.SecondGDevice.SecondDishWash;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DishWashSwitchFlag implements Parcelable {
    // 开关机状态
    private int power;

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public int getBooking() {
        return booking;
    }

    public void setBooking(int booking) {
        this.booking = booking;
    }

    public int getChildLock() {
        return childLock;
    }

    public void setChildLock(int childLock) {
        this.childLock = childLock;
    }

    public int getTap() {
        return tap;
    }

    public void setTap(int tap) {
        this.tap = tap;
    }

    public int getDoor() {
        return door;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    public int getRuningPause() {
        return runingPause;
    }

    public void setRuningPause(int runingPause) {
        this.runingPause = runingPause;
    }

    // 存储状态
    private int storage;
    // 预约模式状态 1 开启 0 关闭
    private int booking;

    // 童锁状态状态 1 开启 0 关闭
    private int childLock;
    // 排水状态 1 开启 0 关闭
    private int tap;
    // 门÷推汽状态 1 关闭 0 开启
    private int door;
    // 暂停运行 1 开启 0 关闭
    private int runingPause;

    /**
     * Returns the held list itself, so a caller's changes show in this object and in any later
     * parcel.
     */
    public List<String> getEvents() {
        return events;
    }

    public void setEvents(List<String> events) {
        this.events = events;
    }

    /**
     * Starts empty so a new instance has a list. A list set to null is written to the parcel as
     * null and comes back as null.
     */
    private List<String> events = new ArrayList<>();


    /**
     * Placed before writeToParcel, but its reads must follow the write order: power, storage,
     * booking, childLock, tap, door, runingPause, then events.
     */
    protected DishWashSwitchFlag(Parcel in) {
        this.power = in.readInt();
        this.storage = in.readInt();
        this.booking = in.readInt();
        this.childLock = in.readInt();
        this.tap = in.readInt();
        this.door = in.readInt();
        this.runingPause = in.readInt();
        // createStringArrayList builds a new ArrayList from the parcel, so an unparcelled object
        // never shares its list with the sender.
        this.events = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.power);
        dest.writeInt(this.storage);
        dest.writeInt(this.booking);
        dest.writeInt(this.childLock);
        dest.writeInt(this.tap);
        dest.writeInt(this.door);
        dest.writeInt(this.runingPause);
        dest.writeStringList(this.events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DishWashSwitchFlag> CREATOR = new Creator<DishWashSwitchFlag>() {
        @Override
        public DishWashSwitchFlag createFromParcel(Parcel in) {
            return new DishWashSwitchFlag(in);
        }

        @Override
        public DishWashSwitchFlag[] newArray(int size) {
            return new DishWashSwitchFlag[size];
        }
    };

    /**
     * Leaves every state at 0 and the event list empty, which is the default held by
     * DishWashDynamicData.
     */
    public DishWashSwitchFlag() {
    }


}
