package com.caldevan.host.gprs;

import com.caldevan.host.TdsServer;
import com.caldevan.host.WeatherServer;

import java.io.IOException;

/**
 * Starts the host stand-ins the GPRS devices' screens reach: the GPRS device cloud, the serial
 * number register (SN → IMEI) and the app server's TDS and outdoor-air parts.
 */
public final class GprsHosts {
    private GprsHosts() {
    }

    public static void start() throws IOException {
        GprsCloud.start();
        ImeiServer.start();
        TdsServer.start();
        WeatherServer.start();
    }
}
