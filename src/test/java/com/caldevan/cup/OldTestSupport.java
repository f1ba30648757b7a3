package com.caldevan.cup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.entity.UserInfo;
import com.caldevan.host.OldApiServer;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the older version's tests share: the stand-in hosts, accounts made on the older API (this
 * phone's, signed in as the login screens leave it, and other people's, acting from their own
 * phones), waiting while the main looper runs, and the texts on screen.
 */
public final class OldTestSupport {
    private static final AtomicInteger next = new AtomicInteger();

    private OldTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new e-mail address, so the tests do not meet each other's accounts on the server. */
    static String newEmail(String name) {
        return name + next.incrementAndGet() + "-" + System.nanoTime() % 100000 + "@mail.example";
    }

    /** A new phone number. */
    static String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 + next.incrementAndGet()) % 100000000);
    }

    /** Someone's phone: sends a request of that account (with its current access code). */
    static JSONObject as(String account, JSONObject request) {
        OldApiServer.User user = OldApiServer.user(account);
        request.put("Mobile", account);
        request.put("UserTalkCode", user == null ? "" : user.talkCode);
        return JSONObject.parseObject(OldApiServer.request(request.toJSONString()));
    }

    static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** An e-mail account registered (from its own phone) with a nickname. */
    static String account(String nick, String password) {
        String email = newEmail(nick.toLowerCase());
        JSONObject reply = JSONObject.parseObject(OldApiServer.request(json("RP_CODE", "WCS1007", "Email", email,
                "Password", SystemUtil.stringToMD5(password)).toJSONString()));
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("IsSucessed"));
        as(email, json("RP_CODE", "WCS1002", "NickName", nick, "Sex", 1, "BirthDay", "1990-01-01",
                "Height", "170", "Weight", "60"));
        return email;
    }

    /**
     * This phone signed in to a new account with the nickname, as HandlerLogin leaves it: the
     * user (with the access code) in the preferences. Returns the e-mail.
     */
    public static String signedIn(String nick) throws Exception {
        String email = account(nick, "secret");
        JSONObject reply = JSONObject.parseObject(OldApiServer.request(json("RP_CODE", "WCS1003", "Email", email,
                "Password", SystemUtil.stringToMD5("secret")).toJSONString()));
        UserInfo info = ParseUtil.parseUser(reply.getString("ResponseResult")).getInfo();
        PreferenceUtil.getInstance().save(app(), info);
        return email;
    }

    /** Makes the two accounts friends (a asks, b approves, each from its phone). */
    static void friends(String a, String b) {
        as(a, json("RP_CODE", "WCS1005", "FriendMobile", b, "Status", 1, "RequestContent", "hi"));
        JSONObject reply = as(b, json("RP_CODE", "WCS1005", "FriendMobile", a, "Status", 2));
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("IsSucessed"));
    }

    /** The account's cup uploads its TDS and today's volume (as the cup's home page does). */
    static void cupReadings(String account, int tds, int volume) {
        JSONObject cup = json("CupId", "C8:00:00:00:00:01", "TDS", tds, "DayVols",
                new Object[] { json("Day", SystemUtil.getCurrentFormat("yyyy-MM-dd"), "Vol", volume) });
        as(account, json("RP_CODE", "WCS1000", "CupVol", new Object[] { cup }));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the activity to start a screen of cls (for a result or not) and returns its intent. */
    static Intent waitForStarted(Activity from, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " started", () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && cls.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
                return true;
            }
            if (intent != null) {
                shadowOf(from).getNextStartedActivity();
            }
            return false;
        });
        shadowOf(from).getNextStartedActivity();
        return found[0];
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        return view.getText().toString();
    }

    /** Every text shown in the view and below it. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
