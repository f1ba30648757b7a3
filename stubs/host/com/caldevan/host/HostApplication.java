package com.caldevan.host;

import android.content.ComponentName;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.CaldevanApplication;

import org.robolectric.Shadows;

/**
 * Host stand-in (Robolectric is the host here): on a phone, Android starts CaldevanBLEService and
 * hands its binder to the bindService call of CaldevanBLEApplication; Robolectric hands a binder
 * only for a service it is told about. This Application (named in robolectric.properties) tells
 * it, then runs the program's own start-up unchanged.
 */
public class HostApplication extends CaldevanApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, CaldevanBLEService.class), new CaldevanBLEService().onBind(null));
        super.onCreate();
    }
}
