package com.caldevan.host;

import android.content.ComponentName;
import android.os.Handler;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.CaldevanApplication;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

/**
 * Host stand-in (Robolectric is the host here): on a phone, Android starts CaldevanBLEService and
 * hands its binder to the bindService call of CaldevanBLEApplication; Robolectric hands a binder
 * only for a service it is told about. This Application (named in robolectric.properties) tells
 * it, then runs the program's own start-up unchanged. It also turns ButterKnife's click gate back
 * on, and EventBus's delivery to the main thread: a click closes the gate and posts the reopening
 * to the main looper, and EventBus waits for its own message there; Robolectric drops what is
 * still queued when a test ends, which a phone's looper never does.
 */
public class HostApplication extends CaldevanApplication {
    @Override
    public void onCreate() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
            posterField.setAccessible(true);
            Handler poster = (Handler) posterField.get(EventBus.getDefault());
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            synchronized (poster) {
                active.setBoolean(poster, true);
                poster.sendMessage(poster.obtainMessage());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, CaldevanBLEService.class), new CaldevanBLEService().onBind(null));
        super.onCreate();
    }
}
