package com.caldevan.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Host stand-in (Robolectric is the host here): on a phone, Context.startService makes Android
 * create the app's service once and hand it each start on the main thread; Robolectric only records
 * the intent. This shadow (named in robolectric.properties) records it as before, then does what
 * Android does for a service of this app: creates it on first use and calls onStartCommand on the
 * main looper (an IntentService then runs the intent on its own worker thread). The service is kept
 * for later starts, as a service that has stopped itself would be created anew.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextImpl extends ShadowContextImpl {
    private static final Map<String, Service> services = new HashMap<>();
    private static int startId;

    @Implementation
    @Override
    protected ComponentName startService(Intent service) {
        ComponentName recorded = super.startService(service);
        ComponentName target = service.getComponent();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (target == null || !pkg.equals(target.getPackageName())) {
            return recorded;
        }
        Class<? extends Service> cls;
        try {
            cls = Class.forName(target.getClassName()).asSubclass(Service.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            return null;
        }
        Intent start = new Intent(service);
        new Handler(Looper.getMainLooper()).post(() -> deliver(cls, start));
        return target;
    }

    private static void deliver(Class<? extends Service> cls, Intent intent) {
        Service service = services.get(cls.getName());
        if (service == null) {
            service = Robolectric.buildService(cls, intent).create().get();
            services.put(cls.getName(), service);
        }
        service.onStartCommand(intent, 0, ++startId);
    }

    /** Ends the services an earlier Application started, as the end of its process does. */
    static void endServices() {
        for (Service service : services.values()) {
            try {
                service.onDestroy();
            } catch (RuntimeException e) {
                // the service's own clean-up failed: the process ends anyway
            }
        }
        services.clear();
    }
}
