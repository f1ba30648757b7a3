package com.caldevan.cup.Device.AirPurifier.bean;

/**
 * Outdoor air of a city as the weather service reports it. pm25 is the µg/m³ value as text.
 */
public class NetWeather {
    private String city;
    private String pm25;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    @Override
    public String toString() {
        return "NetWeather{city='" + city + "', pm25='" + pm25 + "'}";
    }
}
