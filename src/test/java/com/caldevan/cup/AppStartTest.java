/*
 * Checks that the Robolectric application is CaldevanApplication and that the package's launcher
 * intent opens MainActivity. With no device chosen, MainActivity's content area shows the device
 * list.
 */
package com.caldevan.cup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.Main.MainChange.DeviceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheDeviceListWhenNoDeviceIsSelected() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CaldevanApplication);
        // The launch intent is looked up through the package manager, so this checks the
        // manifest's launcher entry rather than a hard-coded class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.caldevan.cup");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs pending main-looper work so that fragments MainActivity posts during setup are
        // attached before the lookup.
        ShadowLooper.idleMainLooper();
        // fg_content is the main screen's content container; its fragment at this point must be
        // the device list.
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.fg_content);
        assertTrue(content instanceof DeviceListFragment);
    }
}
