/*
 * These tests cover the older sign-in paths through their real screens against OldApiServer. They
 * cover SMS-code sign-in, e-mail sign-in, e-mail registration, and being signed out when the
 * server refuses the stored access code. After a first sign-in the login screen opens the profile
 * form. The test fills it in with completeProfile and hands its result back with receiveResult,
 * because Robolectric neither runs started activities nor returns their results. The result passed
 * back then decides the next screen: the pairing guide with no device, or MainActivity with one.
 * Accounts and server state are read straight from OldApiServer.User and PreferenceUtil to check
 * what sign-in stored.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.account;
import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.as;
import static com.caldevan.cup.OldTestSupport.json;
import static com.caldevan.cup.OldTestSupport.newEmail;
import static com.caldevan.cup.OldTestSupport.newMobile;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static com.caldevan.cup.OldTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.caldevan.cup.fragment.CupHomeFragment;
import com.caldevan.cup.me.FeedBackActivity;
import com.caldevan.cup.user.UserFirstEditActivity;
import com.caldevan.host.OldApiServer;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older version's sign-in jobs: by phone and SMS code, by e-mail and password, registration,
 * the screen the account's devices lead to, and a refused access code.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    /** Completes the profile form the first sign-in on this phone opens and returns its result. */
    private static UserFirstEditActivity completeProfile(Intent intent, String nick) throws Exception {
        // The intent must be the one the login or register screen fired, so the form gets that
        // screen's extras such as the device list.
        UserFirstEditActivity edit = Robolectric.buildActivity(UserFirstEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_nick)).setText(nick);
        ((EditText) edit.findViewById(R.id.et_birthday)).setText("1990-05-04");
        ((EditText) edit.findViewById(R.id.et_height)).setText("175");
        ((EditText) edit.findViewById(R.id.et_weight)).setText("70");
        edit.findViewById(R.id.btn_submit).performClick();
        // Submitting saves the profile on the server and then finishes the form, so finishing
        // marks the save as done.
        waitFor("the profile saved", edit::isFinishing);
        // The form reports success with result code 10, which the callers pass back to the login
        // screen unchanged.
        assertEquals(10, shadowOf(edit).getResultCode());
        return edit;
    }

    /**
     * The zh-rCN qualifier runs this test in a Chinese locale, where LoginActivity's phone and
     * SMS-code form is used.
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void aNewPhoneUserSignsInWithTheSmsCodeAndIsGuidedToPairADevice() throws Exception {
        String mobile = newMobile();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.btn_code).performClick();
        // The server records the code it sends, and the test reads it back to type it in.
        waitFor("the SMS", () -> OldApiServer.lastSmsCode(mobile) != null);
        // The code button stays disabled after a code has been sent.
        assertFalse(login.findViewById(R.id.btn_code).isEnabled());

        ((EditText) login.findViewById(R.id.et_code)).setText(OldApiServer.lastSmsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_exceptions)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // A first sign-in on this phone opens the profile form before any main screen.
        Intent first = waitForStarted(login, UserFirstEditActivity.class);

        OldApiServer.User user = OldApiServer.user(mobile);
        assertEquals(mobile, PreferenceUtil.getInstance().getString(app(), "Mobile"));
        // Sign-in stores the server's access code as UserTalkCode, which later requests send.
        assertEquals(user.talkCode, PreferenceUtil.getInstance().getString(app(), "UserTalkCode"));

        UserFirstEditActivity edit = completeProfile(first, "Lin");
        assertEquals("Lin", user.nickName);
        assertEquals("70", user.weight);
        // The form's result is handed to the login screen by hand. With no device on the account,
        // the login screen then starts the pairing guide.
        shadowOf(login).receiveResult(first, 10, shadowOf(edit).getResultIntent());
        // no device was ever bound to the account
        waitForStarted(login, GuideActivity.class);
    }

    @Test
    public void anEmailUserWithACupSignsInToTheCupsHomePage() throws Exception {
        String email = account("Ann", "pass1234");
        // WCS1017, sent as Ann, binds a cup to her account so that sign-in finds it.
        as(email, json("RP_CODE", "WCS1017", "Settings", json("CupSetting",
                json("CupId", "C8:00:00:00:00:21", "CupName", "Ann's cup"))));
        // and a purifier the server holds without its device id, which the phone leaves out
        as(email, json("RP_CODE", "WCS1017", "Settings", json("MachineSetting",
                json("MachineId", "AB:00:00:00:00:21", "DeviceId", ""))));
        LoginUSActivity login = Robolectric.buildActivity(LoginUSActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_Email)).setText(email);
        ((EditText) login.findViewById(R.id.et_login_pw)).setText("pass1234");
        login.findViewById(R.id.btn_login_us).performClick();

        Intent first = waitForStarted(login, UserFirstEditActivity.class);
        // The "list" extra holds the names of the devices kept, here the cup alone.
        assertEquals("[Ann's cup]", first.getStringArrayListExtra("list").toString());
        UserFirstEditActivity edit = completeProfile(first, "Ann");
        shadowOf(login).receiveResult(first, 10, shadowOf(edit).getResultIntent());

        Intent mainIntent = waitForStarted(login, MainActivity.class);
        // intentType 0 opens MainActivity on its home page, which shows CupHomeFragment because a
        // cup is bound.
        assertEquals(0, mainIntent.getIntExtra("intentType", -1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        waitFor("the home page", () -> main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content) != null);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        assertTrue("home is " + home, home instanceof CupHomeFragment);
    }

    @Test
    public void aNewUserRegistersByEmail() throws Exception {
        String email = newEmail("reg");
        LoginUSActivity login = Robolectric.buildActivity(LoginUSActivity.class).setup().get();
        login.findViewById(R.id.btn_login_us_register).performClick();
        // The register screen is built from the intent the register button fired.
        Register register = Robolectric.buildActivity(Register.class, waitForStarted(login, Register.class)).setup().get();
        ((EditText) register.findViewById(R.id.et_register_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_register_password)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_register_confirm_password)).setText("abc12345");
        ((CheckBox) register.findViewById(R.id.cb_exceptions)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();

        waitForStarted(register, UserFirstEditActivity.class);
        OldApiServer.User user = OldApiServer.user(email);
        assertEquals(email, PreferenceUtil.getInstance().getString(app(), "Email"));
        // Registration signs the new account in at once, storing its user id and access code as a
        // sign-in would.
        assertEquals(user.userId, PreferenceUtil.getInstance().getString(app(), "UserId"));
        assertEquals(user.talkCode, PreferenceUtil.getInstance().getString(app(), "UserTalkCode"));
        // the password reaches the server as its MD5 only: signing in with it works
        assertEquals(1, JSON.parseObject(OldApiServer.request(json("RP_CODE", "WCS1003", "Email", email,
                "Password", SystemUtil.stringToMD5("abc12345")).toJSONString())).getIntValue("IsSucessed"));
    }

    @Test
    public void aRefusedAccessCodeSignsOutToTheLogin() throws Exception {
        // signedIn returns the account's e-mail, which is then used to sign the same account in
        // directly on the server.
        String email = signedIn("Ben");
        // the same account signs in on another phone, which renews its access code
        OldApiServer.request(json("RP_CODE", "WCS1003", "Email", email,
                "Password", SystemUtil.stringToMD5("secret")).toJSONString());

        // Feedback is sent with the access code this phone stored before the renewal, which the
        // server now refuses.
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.et_feed_back_msg)).setText("Great cup");
        feedBack.findViewById(R.id.btn_submit).performClick();

        waitForToast(app().getString(R.string.login_warning));
        waitForStarted(feedBack, LoginUSActivity.class);
        assertTrue(feedBack.isFinishing());
        // A refusal clears the stored access code but keeps the e-mail, and nothing of the
        // feedback reaches the server.
        assertEquals("", PreferenceUtil.getInstance().getString(app(), "UserTalkCode"));
        assertEquals(email, PreferenceUtil.getInstance().getString(app(), "Email"));
        assertTrue(OldApiServer.feedback().stream().noneMatch(f -> "Great cup".equals(f.getString("FeedContent"))));
    }
}
