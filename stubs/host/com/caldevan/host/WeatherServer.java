package com.caldevan.host;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for the outdoor-air part of the app server at app.example:888 that
 * AirPurifierPresenter calls: CaldevanServer/GetWeather (usertoken, city). It keeps the latest
 * PM2.5 measurement reported for each city ({@link #report}) and answers
 * {"state": 1, "data": {"city", "pm25"}}, or state 0 for a city without a measurement.
 */
public final class WeatherServer {
    public static final int PORT = 888;

    private static final Map<String, Integer> pm25ByCity = new ConcurrentHashMap<>();

    private WeatherServer() {
    }

    public static synchronized void start() throws IOException {
        HttpHosts.serve(PORT, "/CaldevanServer/GetWeather", WeatherServer::weather);
    }

    /** A station of city measured pm25 µg/m³. */
    public static void report(String city, int pm25) {
        pm25ByCity.put(city, pm25);
    }

    private static void weather(HttpExchange ex) throws IOException {
        String city = HttpHosts.params(ex).getOrDefault("city", "");
        Integer pm25 = pm25ByCity.get(city);
        JsonObject o = new JsonObject();
        if (pm25 == null) {
            o.addProperty("state", 0);
            o.addProperty("msg", "no measurement for " + city);
        } else {
            o.addProperty("state", 1);
            JsonObject data = new JsonObject();
            data.addProperty("city", city);
            data.addProperty("pm25", String.valueOf(pm25));
            o.add("data", data);
        }
        HttpHosts.json(ex, 200, o.toString());
    }
}
