/*
 * Carries ten integer switch flags plus a list of event strings, as a Parcelable bean.
 * OneFivePurifier reads power, cooling and heating from it and treats a value of exactly 1 as on.
 * In a Parcel the ten ints come first, followed by the string list. writeToParcel and the Parcel
 * constructor must keep that order in step.
 */
package com.caldevan.SecondGDevice.SecondOneFivePurifier;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OneFiveSwitchFlag implements Parcelable {

    private int power;
    private int productWater;
    private int replenishWater;
    private int hotWater;
    private int warmWater;
    private int coolWater;
    private int ozone;
    private int cooling;
    private int heating;
    private int flowWater;
    /**
     * May be null. The setter stores the caller's list reference as is, so later changes to that
     * list show through getEvents.
     */
    private List<String> events;

    /**
     * Read by OneFivePurifier.getPowerStatus, which compares the value against 1.
     */
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getProductWater() {
        return productWater;
    }

    public void setProductWater(int productWater) {
        this.productWater = productWater;
    }

    public int getReplenishWater() {
        return replenishWater;
    }

    public void setReplenishWater(int replenishWater) {
        this.replenishWater = replenishWater;
    }

    public int getHotWater() {
        return hotWater;
    }

    public void setHotWater(int hotWater) {
        this.hotWater = hotWater;
    }

    public int getWarmWater() {
        return warmWater;
    }

    public void setWarmWater(int warmWater) {
        this.warmWater = warmWater;
    }

    public int getCoolWater() {
        return coolWater;
    }

    public void setCoolWater(int coolWater) {
        this.coolWater = coolWater;
    }

    public int getOzone() {
        return ozone;
    }

    public void setOzone(int ozone) {
        this.ozone = ozone;
    }

    /**
     * Read by OneFivePurifier.getCoolStatus, which compares the value against 1.
     */
    public int getCooling() {
        return cooling;
    }

    public void setCooling(int cooling) {
        this.cooling = cooling;
    }

    /**
     * Read by OneFivePurifier.getHeatStatus, which compares the value against 1.
     */
    public int getHeating() {
        return heating;
    }

    public void setHeating(int heating) {
        this.heating = heating;
    }

    public int getFlowWater() {
        return flowWater;
    }

    public void setFlowWater(int flowWater) {
        this.flowWater = flowWater;
    }

    public List<String> getEvents() {
        return events;
    }

    public void setEvents(List<String> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "OneFiveSwitchFlag{" +
                "power=" + power +
                ", productWater=" + productWater +
                ", replenishWater=" + replenishWater +
                ", hotWater=" + hotWater +
                ", warmWater=" + warmWater +
                ", coolWater=" + coolWater +
                ", ozone=" + ozone +
                ", cooling=" + cooling +
                ", heating=" + heating +
                ", flowWater=" + flowWater +
                ", events=" + events +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints go first and the list goes last. The constructor below must read in exactly this
        // sequence, because the Parcel holds no field names.
        dest.writeInt(this.power);
        dest.writeInt(this.productWater);
        dest.writeInt(this.replenishWater);
        dest.writeInt(this.hotWater);
        dest.writeInt(this.warmWater);
        dest.writeInt(this.coolWater);
        dest.writeInt(this.ozone);
        dest.writeInt(this.cooling);
        dest.writeInt(this.heating);
        dest.writeInt(this.flowWater);
        // A null list is written as a length marker of -1, which createStringArrayList turns back
        // into null, so null survives the round trip.
        dest.writeStringList(this.events);
    }

    public OneFiveSwitchFlag() {
    }

    protected OneFiveSwitchFlag(Parcel in) {
        this.power = in.readInt();
        this.productWater = in.readInt();
        this.replenishWater = in.readInt();
        this.hotWater = in.readInt();
        this.warmWater = in.readInt();
        this.coolWater = in.readInt();
        this.ozone = in.readInt();
        this.cooling = in.readInt();
        this.heating = in.readInt();
        this.flowWater = in.readInt();
        // Produces a fresh ArrayList, so the receiving side never shares the sender's list.
        this.events = in.createStringArrayList();
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds single instances or arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OneFiveSwitchFlag> CREATOR = new Parcelable.Creator<OneFiveSwitchFlag>() {
        @Override
        public OneFiveSwitchFlag createFromParcel(Parcel source) {
            return new OneFiveSwitchFlag(source);
        }

        @Override
        public OneFiveSwitchFlag[] newArray(int size) {
            return new OneFiveSwitchFlag[size];
        }
    };
}
