/*
 * Checks rules that several screens share, run against OldApiServer. A refused request shows the
 * server's message and stores nothing, and a missing server gives the network message. A stored
 * sign-in is used until sign-out, and friends are ranked per reading, highest first. Other
 * accounts, friendships and readings are made with requests sent as those accounts before a screen
 * is built, and every wait runs the main looper until the server's reply shows.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.account;
import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.as;
import static com.caldevan.cup.OldTestSupport.cupReadings;
import static com.caldevan.cup.OldTestSupport.friends;
import static com.caldevan.cup.OldTestSupport.json;
import static com.caldevan.cup.OldTestSupport.newMobile;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.text;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static com.caldevan.cup.OldTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caldevan.cup.friends.FriendList3Activity;
import com.caldevan.cup.me.UserInfoActivity;
import com.caldevan.host.OldApiServer;
import com.caldevan.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the older screens rest on: how replies are handled (the server's refusal, no
 * network), the sign-in kept until the user signs out, and the order of the friends' ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRulesTest {

    /**
     * Availability is static state of OldApiServer; it is restored after every test so that one
     * taking the server down does not leave later tests without it.
     */
    @After
    public void serverUp() {
        OldApiServer.setAvailable(true);
    }

    /**
     * Only fills the phone field; each test chooses which button to press.
     */
    private static LoginActivity loginWith(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        return login;
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void aRefusedRequestShowsTheServersMessageAndChangesNothing() throws Exception {
        // a number the server refuses: the countdown of the code button ends at once
        LoginActivity login = loginWith("23800001111");
        Button code = login.findViewById(R.id.btn_code);
        // After the refusal's message the button must be enabled and show the sendcode text again,
        // with no countdown left running.
        code.performClick();
        waitForToast("Invalid phone number");
        assertTrue(code.isEnabled());
        assertEquals(app().getString(R.string.sendcode), code.getText().toString());

        // a wrong code: nobody is signed in
        String mobile = newMobile();
        LoginActivity other = loginWith(mobile);
        other.findViewById(R.id.btn_code).performClick();
        // Once the server has sent a code, the typed one is picked to differ from it: 111111 if
        // the real code is 000000, else 000000.
        waitFor("the SMS", () -> OldApiServer.lastSmsCode(mobile) != null);
        ((EditText) other.findViewById(R.id.et_code)).setText("000000".equals(OldApiServer.lastSmsCode(mobile)) ? "111111" : "000000");
        ((CheckBox) other.findViewById(R.id.cb_exceptions)).setChecked(true);
        other.findViewById(R.id.btn_login).performClick();
        waitForToast("Wrong verification code");
        // On the refusal no screen starts and the preferences keep an empty access code.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals("", PreferenceUtil.getInstance().getString(app(), "UserTalkCode"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void withoutTheServerTheCodeRequestTellsOfTheNetwork() throws Exception {
        // The server is made unreachable for this test only; serverUp brings it back.
        OldApiServer.setAvailable(false);
        LoginActivity login = loginWith(newMobile());
        Button code = login.findViewById(R.id.btn_code);
        code.performClick();
        waitForToast(app().getString(R.string.net_error_1));
        // The button may be enabled again only after the error, so this waits instead of checking
        // at once.
        waitFor("the countdown ended", code::isEnabled);
    }

    @Test
    public void theSignInIsKeptUntilTheUserSignsOut() throws Exception {
        String email = signedIn("Oli");
        // The server's current access code for the new account, compared below with the one the
        // app stored.
        String talkCode = OldApiServer.user(email).talkCode;
        // a later screen uses the stored sign-in: the server takes its request
        Intent intent = new Intent(app(), MainActivity.class).putExtra("intentType", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tv_tab3).performClick();
        // Tab changes are committed later; executing the pending transactions first gives the
        // tab's fragment a view, otherwise requireView throws.
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content).requireView()
                .findViewById(R.id.rl_0).performClick();
        Intent infoIntent = waitForStarted(main, UserInfoActivity.class);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, infoIntent).setup().get();
        // The profile shows the server's nickname, fetched with the sign-in kept in the
        // preferences.
        assertEquals("Oli", text(info.getWindow().getDecorView(), R.id.tv_nick));
        assertEquals(talkCode, PreferenceUtil.getInstance().getUserInfo(app()).UserTalkCode);

        // Signing out asks first; the positive button of the latest dialog confirms it.
        info.findViewById(R.id.btn_exit).performClick();
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(info, LoginUSActivity.class);
        // The info screen finishes with result code 15, which is handed back to MainActivity
        // below, and MainActivity then finishes too.
        assertEquals(15, shadowOf(info).getResultCode());
        // signed out: the access code is gone, the e-mail stays for the next sign-in
        assertEquals("", PreferenceUtil.getInstance().getString(app(), "UserTalkCode"));
        assertEquals(email, PreferenceUtil.getInstance().getString(app(), "Email"));
        shadowOf(main).receiveResult(infoIntent, 15, null);
        assertTrue(main.isFinishing());
    }

    /** The names of the ranking's rows, top first. */
    private static List<String> ranking(FriendList3Activity page) {
        // Each child of sc_layout is one ranking row, read through its name field.
        LinearLayout rows = page.findViewById(R.id.sc_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.tv_item_ranking_name));
        }
        return names;
    }

    /**
     * Sends one water-probe reading with the given TDS from the account's own phone.
     */
    private static void probeReading(String account, int tds) {
        as(account, json("RP_CODE", "WCS1026", "WaterProbe", json("ProbeId", "P1", "ProbeDatas",
                new Object[] { json("TestTime", "2020-01-01 10:00:00", "TDS", tds) })));
    }

    @Test
    public void theRankingOrdersFriendsByTheChosenReadingHighestFirst() throws Exception {
        String me = signedIn("Pia");
        String quin = account("Quin", "x");
        String rae = account("Rae", "x");
        String sid = account("Sid", "x");
        // The signed-in user befriends all three; each friendship is asked by one side and
        // approved by the other.
        for (String f : new String[] { quin, rae, sid }) {
            friends(me, f);
        }
        // Quin has cup TDS 30 and 1500 ml; Rae has cup TDS 90, 400 ml and probe TDS 12; Sid has
        // only probe TDS 80. Each reading therefore orders the three differently.
        cupReadings(quin, 30, 1500);
        cupReadings(rae, 90, 400);
        probeReading(rae, 12);
        probeReading(sid, 80);

        FriendList3Activity page = Robolectric.buildActivity(FriendList3Activity.class).setup().get();
        // sc_layout2 lists the friends; the ranking is read only after all three have arrived.
        waitFor("the friends", () -> ((LinearLayout) page.findViewById(R.id.sc_layout2)).getChildCount() == 3);
        page.findViewById(R.id.btn_nav_1).performClick();
        // By cup TDS: Rae (90) comes before Quin (30), and Sid, with no cup reading, comes last.
        waitFor("the cup TDS ranking", () -> ranking(page).equals(List.of("Rae", "Quin", "Sid")));
        assertEquals(app().getString(R.string.rank_cup_intake_data),
                text(page.getWindow().getDecorView(), R.id.text_sorttitle));

        // image_right moves to the next reading: by volume Quin's 1500 comes before Rae's 400, and
        // the row shows the volume with ml added.
        page.findViewById(R.id.image_right).performClick();
        waitFor("the water volume ranking", () -> ranking(page).equals(List.of("Quin", "Rae", "Sid")));
        View top = ((LinearLayout) page.findViewById(R.id.sc_layout)).getChildAt(0);
        assertEquals("1500ml", text(top, R.id.tv_item_ranking_tds));
        page.findViewById(R.id.image_right).performClick();
        // By probe TDS: Sid (80), then Rae (12), then Quin, who has no probe reading.
        waitFor("the probe TDS ranking", () -> ranking(page).equals(List.of("Sid", "Rae", "Quin")));
        // The ranking holds only the friends, not the signed-in user.
        assertFalse(ranking(page).contains("Pia"));
    }
}
