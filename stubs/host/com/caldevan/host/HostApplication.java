package com.caldevan.host;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.CaldevanApplication;

import org.robolectric.Shadows;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Host stand-in (Robolectric is the host here). As on a phone, the app starts in a new process with
 * its servers already reachable: this Application (named in robolectric.properties) ends what an
 * earlier test's app left in the JVM (AppProcess) and starts the stand-in hosts before the app's
 * own start-up. On a phone, Android starts CaldevanBLEService and hands its binder to the
 * bindService call of CaldevanBLEApplication; Robolectric hands a binder only for a service it is
 * told about, so this Application tells it, then runs the program's own start-up unchanged. It also
 * turns ButterKnife's click gate back on: a click closes the gate and posts the reopening to the
 * main looper, and Robolectric drops what is still queued when a test ends, which a phone's looper
 * never does.
 */
public class HostApplication extends CaldevanApplication {
    @Override
    public void onCreate() {
        try {
            AppProcess.end();
            Hosts.start();
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, CaldevanBLEService.class), new CaldevanBLEService().onBind(null));
        registerActivityLifecycleCallbacks(screens);
        super.onCreate();
    }

    /**
     * Robolectric ends a test here. A phone's process would end with everything it runs; here the
     * screens left open are destroyed (their timers and listeners stop, as their onDestroy has
     * them) and the app's process-wide objects end (AppProcess), so nothing of this test reaches
     * the next one.
     */
    @Override
    public void onTerminate() {
        for (Activity screen : screens.open()) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            } catch (RuntimeException e) {
                // a screen whose clean-up fails: the process ends anyway
            }
        }
        try {
            AppProcess.end();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onTerminate();
    }

    /** The screens created and not destroyed yet. */
    private final OpenScreens screens = new OpenScreens();

    private static final class OpenScreens implements ActivityLifecycleCallbacks {
        private final Set<Activity> open = new LinkedHashSet<>();

        synchronized List<Activity> open() {
            return new ArrayList<>(open);
        }

        @Override
        public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open.add(activity);
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
            open.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
