/*
 * Carries the device's on/off indicators as plain ints plus a list of event strings. Values are
 * stored exactly as set; no range or meaning is enforced here. Parcel support writes the seven
 * ints and then the list, and the Parcel constructor reads them back in the same sequence.
 * toString prints only the list size, not its contents.
 */
package com.caldevan.SecondGDevice.ThreeOutWater;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ThreeOutSwitchFlag implements Parcelable {
    private int flowWater;    //流水
    private int power;        //电源
    private int heating;      //加热
    private int cooling;      //制冷
    private int hotWater;     //热水
    private int coolWater;    //冷水
    private int swipe;      //刷卡

    /**
     * Starts as an empty list so toString's events.size() works on a new instance. Setting null,
     * or reading a parcel that carried a null list, makes toString throw.
     */
    private List<String> events = new ArrayList<>();

    public ThreeOutSwitchFlag() {

    }


    /**
     * Reads the seven ints in the same order writeToParcel writes them, then the list; any
     * reordering misaligns every value after it.
     */
    protected ThreeOutSwitchFlag(Parcel in) {
        flowWater = in.readInt();
        power = in.readInt();
        heating = in.readInt();
        cooling = in.readInt();
        hotWater = in.readInt();
        coolWater = in.readInt();
        swipe = in.readInt();
        // Builds a new ArrayList from the parcel, or null if a null list was written.
        events = in.createStringArrayList();
    }

    public static final Creator<ThreeOutSwitchFlag> CREATOR = new Creator<ThreeOutSwitchFlag>() {
        @Override
        public ThreeOutSwitchFlag createFromParcel(Parcel in) {
            return new ThreeOutSwitchFlag(in);
        }

        @Override
        public ThreeOutSwitchFlag[] newArray(int size) {
            return new ThreeOutSwitchFlag[size];
        }
    };

    public int getFlowWater() {
        return flowWater;
    }

    public void setFlowWater(int flowWater) {
        this.flowWater = flowWater;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getHeating() {
        return heating;
    }

    public void setHeating(int heating) {
        this.heating = heating;
    }

    public int getCooling() {
        return cooling;
    }

    public void setCooling(int cooling) {
        this.cooling = cooling;
    }

    public int getHotWater() {
        return hotWater;
    }

    public void setHotWater(int hotWater) {
        this.hotWater = hotWater;
    }

    public int getCoolWater() {
        return coolWater;
    }

    public void setCoolWater(int coolWater) {
        this.coolWater = coolWater;
    }

    public int getSwipe() {
        return swipe;
    }

    public void setSwipe(int swipe) {
        this.swipe = swipe;
    }

    /**
     * Returns the live list, not a copy, so callers can change the held events.
     */
    public List<String> getEvents() {
        return events;
    }

    public void setEvents(List<String> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "ThreeOutSwitchFlag{" +
                "flowWater=" + flowWater +
                ", power=" + power +
                ", heating=" + heating +
                ", cooling=" + cooling +
                ", hotWater=" + hotWater +
                ", coolWater=" + coolWater +
                ", swipe=" + swipe +
                ", events.size=" + events.size() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flowWater);
        dest.writeInt(power);
        dest.writeInt(heating);
        dest.writeInt(cooling);
        dest.writeInt(hotWater);
        dest.writeInt(coolWater);
        dest.writeInt(swipe);
        // Writes the list's size followed by each string; a null list is written as -1 and comes
        // back as null.
        dest.writeStringList(events);
    }
}
