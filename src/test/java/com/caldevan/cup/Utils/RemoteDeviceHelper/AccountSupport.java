package com.caldevan.cup.Utils.RemoteDeviceHelper;

import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CacheTask;
import com.caldevan.cup.DBHelper.CacheTaskDao;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.device.DeviceSetting;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the account tests share: the logged-in user, waiting while the main looper runs, the queue
 * of server tasks, the drawer's rows.
 */
final class AccountSupport {
    private AccountSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static CaldevanDeviceManager manager() {
        return CaldevanDeviceManager.newInstance(app());
    }

    /** What the login leaves: the user's id and token. */
    static void login(String token, String userId) {
        CaldevanPreference.SetValue(app(), CaldevanPreference.UserToken, token);
        CaldevanPreference.SetValue(app(), CaldevanPreference.UserId, userId);
    }

    /** Runs the main looper until the condition holds (the servers answer on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(25);
        }
    }

    /** Lets the main looper and the service run a while (for things that must not happen). */
    static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The queued server tasks of the user (kept in the app database). */
    static List<CacheTask> queued(String userId) {
        return DBManager.getInstance(app()).getCacheTaskDao().queryBuilder()
                .where(CacheTaskDao.Properties.UserId.eq(userId)).list();
    }

    static boolean isQueued(String userId, int action, String address) {
        for (CacheTask task : queued(userId)) {
            if (task.getAction() == action && address.equals(task.getStrID())) {
                return true;
            }
        }
        return false;
    }

    /** A new-wind purifier registered as its add flow (AppendDeviceActivity) does it. */
    static CaldevanDevice newWind(String mac, String cloudId, String name) throws Exception {
        DeviceSetting setting = new DeviceSetting();
        setting.deviceId(cloudId);
        BaseDeviceIO io = manager().ioManagerList().fogIOManager().createFogDevice(mac, "SchoolNewWind", setting.toString());
        CaldevanDevice device = manager().getDevice(io);
        manager().save(device);
        device.Setting().name(name);
        device.updateSettings();
        return device;
    }

    /** The names the drawer's rows show. */
    static List<String> drawerNames(View root) {
        ListView list = root.findViewById(R.id.lv_myDevice);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.tv_deviceName)).getText().toString());
        }
        return names;
    }
}
