package com.caldevan.host.fog;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.io.IOException;

/**
 * Device stand-ins: the Fog-cloud units switched on beside the start's hosts (the broker is the
 * cloud): a new-wind purifier (its label's QR code is {@code NEW_WIND.qrCode()}), a dish washer
 * and an RO Wi-Fi purifier. An app that adds one of them (by the QR code, or from the account's
 * device list) finds it online.
 */
public final class FogHosts {
    public static final NewWindPeer NEW_WIND = new NewWindPeer("C8934600A001", "fog-nw-a001");
    public static final DishWasherPeer DISH_WASHER =
            new DishWasherPeer(DishWasherPeer.TYPE_WITH_AIRING, "C8:93:46:00:A0:02");
    public static final RoWifiPeer RO_WIFI = new RoWifiPeer("C8:93:46:00:A0:03");

    private FogHosts() {
    }

    public static synchronized void start() throws IOException {
        try {
            NEW_WIND.start();
            DISH_WASHER.start();
            RO_WIFI.start();
        } catch (MqttException e) {
            throw new IOException("Fog units: " + e.getMessage(), e);
        }
    }
}
