/*
 * A plain data holder that fastjson populates through its setters from the filter info response.
 * It does no validation. Integer fields stay 0 and text fields stay null when the response omits
 * them.
 */
package com.caldevan.cup.Device.AirPurifier.bean;

public class FilterLifeInfo {
    /**
     * Status value copied from the response; this class does not interpret it.
     */
    private int state;
    private String productName;
    private String filterName;
    /**
     * Numeric lifetime figures, kept exactly as the server sends them.
     */
    private int filterLifeDay;
    private int filterLifeVolume;
    private String useFor;
    private String factory;
    /**
     * Stored as text exactly as received; it is never parsed into a date.
     */
    private String produceDate;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getFilterLifeDay() {
        return filterLifeDay;
    }

    public void setFilterLifeDay(int filterLifeDay) {
        this.filterLifeDay = filterLifeDay;
    }

    public int getFilterLifeVolume() {
        return filterLifeVolume;
    }

    public void setFilterLifeVolume(int filterLifeVolume) {
        this.filterLifeVolume = filterLifeVolume;
    }

    public String getUseFor() {
        return useFor;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    @Override
    public String toString() {
        // For logging. The two lifetime ints are printed inside quotes, like the string fields.
        return "FilterLifeInfo{" +
                "state=" + state +
                ", productName='" + productName + '\'' +
                ", filterName='" + filterName + '\'' +
                ", filterLifeDay='" + filterLifeDay + '\'' +
                ", filterLifeVolume='" + filterLifeVolume + '\'' +
                ", useFor='" + useFor + '\'' +
                ", factory='" + factory + '\'' +
                ", produceDate='" + produceDate + '\'' +
                '}';
    }
}
