/*
 * Holds a purifier's on/off states as seven ints and a list of event strings, and lets them pass
 * between Android components as a Parcelable. writeToParcel writes the seven ints in declaration
 * order and then the list, and the Parcel constructor reads them back in exactly that order, so
 * the two methods must always change together. CREATOR is what Android calls to rebuild an
 * instance from a Parcel, or to make a typed array of them.
 */
package com.caldevan.SecondGDevice.SecondGodWaterPurifier;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GodSwitchFlag implements Parcelable {
    private int heating;//加热开关
    private int ozone;//臭氧开关
    private int flowWater;//出水阀开关
    private int produceWater;//制水开关
    private int power;//开关机
    private int expired;//水水质过期开关
    private int cooling;//制冷开关

    /**
     * Starts as an empty list, so a freshly built object never returns null from getEvents.
     * setEvents or unparcelling a list that was written as null can still leave it null.
     */
    private List<String> events = new ArrayList<>();//异常事件

    public GodSwitchFlag() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Moving or adding a read
     * without the matching write shifts every later value onto the wrong field. A list that was
     * written as null comes back here as null, not as an empty list.
     */
    protected GodSwitchFlag(Parcel in) {
        heating = in.readInt();
        ozone = in.readInt();
        flowWater = in.readInt();
        produceWater = in.readInt();
        power = in.readInt();
        expired = in.readInt();
        cooling = in.readInt();
        events = in.createStringArrayList();
    }

    public static final Creator<GodSwitchFlag> CREATOR = new Creator<GodSwitchFlag>() {
        @Override
        public GodSwitchFlag createFromParcel(Parcel in) {
            return new GodSwitchFlag(in);
        }

        @Override
        public GodSwitchFlag[] newArray(int size) {
            return new GodSwitchFlag[size];
        }
    };

    public int getHeating() {
        return heating;
    }

    public void setHeating(int heating) {
        this.heating = heating;
    }

    public int getOzone() {
        return ozone;
    }

    public void setOzone(int ozone) {
        this.ozone = ozone;
    }

    public int getFlowWater() {
        return flowWater;
    }

    public void setFlowWater(int flowWater) {
        this.flowWater = flowWater;
    }

    public int getProduceWater() {
        return produceWater;
    }

    public void setProduceWater(int produceWater) {
        this.produceWater = produceWater;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getCooling() {
        return cooling;
    }

    public void setCooling(int cooling) {
        this.cooling = cooling;
    }

    public List<String> getEvents() {
        return events;
    }

    public void setEvents(List<String> events) {
        this.events = events;
    }

    /**
     * Lists only the seven switch values, so the events list does not show up in this string.
     */
    @Override
    public String toString() {
        return "GodSwitchFlag{" +
                "heating=" + heating +
                ", ozone=" + ozone +
                ", flowWater=" + flowWater +
                ", produceWater=" + produceWater +
                ", power=" + power +
                ", expired=" + expired +
                ", cooling=" + cooling +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven switch ints, then the event list. None of these writes depends on flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.heating);
        dest.writeInt(this.ozone);
        dest.writeInt(this.flowWater);
        dest.writeInt(this.produceWater);
        dest.writeInt(this.power);
        dest.writeInt(this.expired);
        dest.writeInt(this.cooling);
        dest.writeStringList(this.events);
    }
}
