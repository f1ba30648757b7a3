package com.caldevan.host;

import java.io.IOException;
import java.util.Properties;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

/**
 * Host stand-in: the servers the program reaches, on this machine (src/test/net/hosts maps the
 * names the code uses to 127.0.0.1). One MQTT broker on port 1883 serves every broker name the
 * code uses. The start and the tests call start(); it starts everything once per JVM.
 */
public final class Hosts {
    private static Server broker;

    private Hosts() {
    }

    public static synchronized void start() throws IOException {
        if (broker != null) {
            return;
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "1883");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        // the account server (device lists) at app.example:888 and the air-filter server on port 81
        AccountServer.start();
        // the GPRS device cloud, the SN -> IMEI register and the app server's TDS and weather parts
        com.caldevan.host.gprs.GprsHosts.start();
        // the YQ units' private and public clouds (with their push) and the filter QR-code service
        com.caldevan.host.yq.YqCloud.start(); com.caldevan.host.yq.FilterQrServer.start();
        // the older version's API at app.example:888/Api (accounts, SMS codes, friends, comments, feedback)
        OldApiServer.start();
        // the Fog-cloud units (new-wind purifier, dish washer, RO Wi-Fi purifier) on the broker
        com.caldevan.host.fog.FogHosts.start();
    }
}
