/*
 * A test walks the older main screen's four bottom tabs and two entries on the "me" page, checking
 * after each tap which fragment fills fl_main_content. With no cup paired, the home page is
 * CupSkipFragment. Tapping the open tab again goes back to it.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caldevan.cup.fragment.CupSkipFragment;
import com.caldevan.cup.fragment.NavFindFragment;
import com.caldevan.cup.fragment.NavMeFragment;
import com.caldevan.cup.fragment.NavSmartFragment;
import com.caldevan.cup.fragment.NavTestFragment;
import com.caldevan.cup.friends.FriendList3Activity;
import com.caldevan.cup.me.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older main screen: its home page and the four tabs over it. */
@RunWith(RobolectricTestRunner.class)
public class OldMainTabsTest {

    /**
     * Fragment transactions are committed asynchronously, so pending ones are run first; without
     * this the lookup could still return the previous page.
     */
    private static Fragment shown(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    @Test
    public void theTabsOpenTheirPagesOverTheHomePage() throws Exception {
        signedIn("Max");
        // intentType 0 opens MainActivity on its home page, as the login screens do.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("intentType", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor("the home page", () -> shown(main) != null);
        // no cup is paired: the cup home page offers pairing
        assertTrue(shown(main) instanceof CupSkipFragment);

        // Each tab replaces the page in fl_main_content: tab0 smart, tab1 test, tab2 find, tab3
        // me.
        main.findViewById(R.id.tv_tab0).performClick();
        assertTrue(shown(main) instanceof NavSmartFragment);
        main.findViewById(R.id.tv_tab1).performClick();
        assertTrue(shown(main) instanceof NavTestFragment);
        main.findViewById(R.id.tv_tab2).performClick();
        assertTrue(shown(main) instanceof NavFindFragment);
        main.findViewById(R.id.tv_tab3).performClick();
        assertTrue(shown(main) instanceof NavMeFragment);

        // rl_1 and rl_4 on the "me" page start the friends page and the feedback page, which the
        // test only expects to be started.
        shown(main).requireView().findViewById(R.id.rl_1).performClick();
        waitForStarted(main, FriendList3Activity.class);
        shown(main).requireView().findViewById(R.id.rl_4).performClick();
        waitForStarted(main, FeedBackActivity.class);

        // the open tab, clicked again, returns home
        main.findViewById(R.id.tv_tab3).performClick();
        // Tapping tab3 while it is open brings back the pairing home page instead of the "me"
        // page.
        assertTrue(shown(main) instanceof CupSkipFragment);
    }
}
