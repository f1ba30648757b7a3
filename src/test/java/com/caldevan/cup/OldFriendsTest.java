/*
 * These Robolectric tests drive the older friends screens against OldApiServer, acting as a second
 * account through as(...) to make or read friend requests, comments and statuses from the other
 * side. Each test signs one user in and creates the other accounts with OldTestSupport. It then
 * builds the activity under test and taps its views. Because screens load their data in the
 * background, every check on loaded data waits through waitFor first. An activity that another one
 * starts is built by hand from the intent waitForStarted returns.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.account;
import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.as;
import static com.caldevan.cup.OldTestSupport.cupReadings;
import static com.caldevan.cup.OldTestSupport.friends;
import static com.caldevan.cup.OldTestSupport.json;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.text;
import static com.caldevan.cup.OldTestSupport.texts;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static com.caldevan.cup.OldTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.cup.comment.CommentActivity;
import com.caldevan.cup.friends.FriendAddActivity;
import com.caldevan.cup.friends.FriendList3Activity;
import com.caldevan.host.OldApiServer;
import com.caldevan.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The older version's friends: finding and asking someone, answering a request, the friends'
 * page with its comments and likes, and the comments on my own page.
 */
@RunWith(RobolectricTestRunner.class)
public class OldFriendsTest {

    /** The row views of a list view, made by its adapter. */
    private static View row(ListView list, int position) {
        // Passing null as the convert view makes the adapter inflate a fresh row instead of
        // reusing one, so the row reflects the adapter's current data each time it is called.
        View row = list.getAdapter().getView(position, null, list);
        // The row is never attached to a parent, so it is measured with unspecified specs (0 is
        // MeasureSpec.UNSPECIFIED with size 0) before its texts are read.
        row.measure(0, 0);
        return row;
    }

    @Test
    public void aFriendIsFoundAndAsked() throws Exception {
        String me = signedIn("Amy");
        String bob = account("Bob", "x");
        FriendList3Activity page = Robolectric.buildActivity(FriendList3Activity.class).setup().get();
        page.findViewById(R.id.tv_top_other).performClick();
        // Robolectric records startActivity without running it, so the add page is built from the
        // intent the friends page fired.
        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class,
                waitForStarted(page, FriendAddActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_search)).setText(bob);
        add.findViewById(R.id.btn_search).performClick();
        ListView results = add.findViewById(R.id.lv);
        waitFor("the search result", () -> results.getAdapter().getCount() == 1);
        View found = row(results, 0);
        assertEquals("Bob", text(found, R.id.tv_item_search_name));
        assertEquals(app().getString(R.string.tv_add_friend_text_add), text(found, R.id.tv_item_search_object));

        found.findViewById(R.id.tv_item_search_object).performClick();
        // The tap on the result's action opens the verification dialog; getLatestDialog returns
        // the most recently shown one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_ver_msg)).setText("It's Amy");
        dialog.findViewById(R.id.btn_ver_send).performClick();
        // The search result's Friend entity changes its status to the waiting string once the
        // server accepts the request, so that is what the test waits on.
        waitFor("the request answered", () -> app().getString(R.string.tv_add_friend_text_waited_pass_1)
                .equals(((com.caldevan.entity.Friend) results.getAdapter().getItem(0)).getStatus()));
        // Building the row again reads the updated item, which now shows the "_us" wording of the
        // waiting state.
        assertEquals(app().getString(R.string.tv_add_friend_text_waited_pass_1_us),
                text(row(results, 0), R.id.tv_item_search_object));
        // Bob's phone lists the request
        JSONObject bobsList = as(bob, json("RP_CODE", "WCS1013"));
        // WCS1013, sent as Bob, returns his requests under ResponseResult. Amy's request is the
        // only one, at index 0.
        JSONObject request = bobsList.getJSONArray("ResponseResult").getJSONObject(0);
        assertEquals(me, request.getString("FriendMobile"));
        assertEquals("It's Amy", request.getString("RequestContent"));
        assertEquals(OldApiServer.PENDING, request.getString("Status"));
    }

    @Test
    public void aSearchShowsItsResultWithoutTheRequestList() throws Exception {
        signedIn("Ida");
        String jon = account("Jon", "x");
        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_search)).setText(jon);
        add.findViewById(R.id.btn_search).performClick();
        ListView results = add.findViewById(R.id.lv);
        waitFor("the search result", () -> results.getAdapter().getCount() == 1);
        assertEquals("Jon", text(row(results, 0), R.id.tv_item_search_name));
    }

    @Test
    public void aRequestIsCountedAndApproved() throws Exception {
        String me = signedIn("Cat");
        String dan = account("Dan", "x");
        // Dan sends a request to Cat through WCS1005 with status 1 and a message, before Cat's
        // friends page exists.
        as(dan, json("RP_CODE", "WCS1005", "FriendMobile", me, "Status", 1, "RequestContent", "Dan here"));

        FriendList3Activity page = Robolectric.buildActivity(FriendList3Activity.class).setup().get();
        // tv_top_number shows the count of requests waiting for Cat, here Dan's single one.
        waitFor("the request count", () -> "1".equals(text(page.getWindow().getDecorView(), R.id.tv_top_number)));
        page.findViewById(R.id.tv_top_other).performClick();
        Intent addIntent = waitForStarted(page, FriendAddActivity.class);
        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class, addIntent).setup().get();
        // lv1 holds incoming requests, separate from lv, which holds search results.
        ListView requests = add.findViewById(R.id.lv1);
        View request = row(requests, 0);
        assertEquals("Dan", text(request, R.id.tv_item_ver_friend_name));
        assertEquals("Dan here", text(request, R.id.tv_item_ver_friend_vermsg));

        // Approval is checked on the server from Dan's side and then in Cat's rebuilt row, which
        // shows the "passed" wording.
        request.findViewById(R.id.tv_item_ver_friend_pass).performClick();
        // Dan's phone sees the approval
        waitFor("approved", () -> OldApiServer.APPROVED.equals(as(dan, json("RP_CODE", "WCS1013"))
                .getJSONArray("ResponseResult").getJSONObject(0).getString("Status")));
        waitFor("approved shown", () -> app().getString(R.string.tv_add_friend_text_passed_us)
                .equals(text(row(requests, 0), R.id.tv_item_ver_friend_object)));
    }

    @Test
    public void theFriendsPageIsCommentedAndLiked() throws Exception {
        String me = signedIn("Eve");
        String fay = account("Fay", "x");
        // Eve and Fay are made friends, and Fay gets cup readings of 42 TDS and 800 ml, which her
        // row shows as "42" and "800ml".
        friends(me, fay);
        cupReadings(fay, 42, 800);

        FriendList3Activity page = Robolectric.buildActivity(FriendList3Activity.class).setup().get();
        // The circle is a LinearLayout filled with child views, not an adapter, so rows are read
        // with getChildAt.
        LinearLayout circle = page.findViewById(R.id.sc_layout2);
        waitFor("Fay's row", () -> circle.getChildCount() == 1);
        View fayRow = circle.getChildAt(0);
        assertEquals("Fay", text(fayRow, R.id.tv_item_ranking_name));
        assertEquals("800ml", text(fayRow, R.id.text_drinking_num));
        assertEquals("42", text(fayRow, R.id.tv_item_ranking_tds));

        ((EditText) fayRow.findViewById(R.id.edit_message)).setText("Drink more!");
        fayRow.findViewById(R.id.btn_send).performClick();
        waitFor("the comment stored", () -> OldApiServer.commentsOn(fay).size() == 1);
        // The child count is checked first because getChildAt returns null while the circle is
        // empty during its reload after the comment is sent.
        waitFor("the comment shown", () -> circle.getChildCount() == 1
                && texts(circle.getChildAt(0).findViewById(R.id.comments_ll2)).contains("Drink more!"));
        List<JSONObject> onFay = OldApiServer.commentsOn(fay);
        assertEquals("Eve", onFay.get(0).getString("CommUserName"));
        // The stored comment carries the commenter's name and Fay's 800 ml volume as the text
        // "800".
        assertEquals("800", onFay.get(0).getString("CommWaterVolume"));

        // btn_nav_1 switches to the ranking list in sc_layout, where the praise button lives.
        page.findViewById(R.id.btn_nav_1).performClick();
        LinearLayout ranking = page.findViewById(R.id.sc_layout);
        waitFor("the ranking", () -> ranking.getChildCount() == 1);
        ranking.getChildAt(0).findViewById(R.id.img_item_rangking_praise).performClick();
        waitForToast("点赞成功");
        // The like is stored on Fay's server record as Eve's user id in likedBy.
        assertTrue(OldApiServer.user(fay).likedBy.contains(OldApiServer.user(me).userId));
    }

    @Test
    public void commentsOnMyPageAreListedByDayAndAnswered() throws Exception {
        String me = signedIn("Gus");
        String hal = account("Hal", "x");
        friends(me, hal);
        // Hal writes a comment on Gus's page through WCS1020, addressed by Gus's user id, with a
        // 500 ml volume and no reply target.
        as(hal, json("RP_CODE", "WCS1020", "FriendId", OldApiServer.user(me).userId, "CupTDS", "30",
                "ProbeTDS", "", "WaterVolume", "500", "DeviceType", "1", "CommentContent", "Nice week",
                "ReplyFriendId", ""));

        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        ListView days = comments.findViewById(R.id.lv_friend_comments);
        // The list holds one row per day; Hal's single comment today gives one row.
        waitFor("today's comments", () -> days.getAdapter().getCount() == 1);
        // The "comment" preference holds the number of comments loaded, 1 here and 2 after the
        // reply.
        assertEquals(1, PreferenceUtil.getInstance().getInteger(app(), "comment").intValue());
        View today = row(days, 0);
        assertTrue(texts(today).contains("Nice week"));
        assertEquals("500ml", text(today, R.id.text_vownum));

        // a tap on Hal's name makes the next comment a reply to him
        LinearLayout list = today.findViewById(R.id.comments_ll2);
        list.getChildAt(0).findViewById(R.id.text_commname).performClick();
        ((EditText) today.findViewById(R.id.edit_message)).setText("Thanks Hal");
        today.findViewById(R.id.btn_send).performClick();
        waitFor("the reply stored", () -> OldApiServer.commentsOn(me).size() == 2);
        // Index 1 is the reply, stored after Hal's comment at index 0. It names Hal as
        // ReplyFriendName because of the earlier tap on his name.
        JSONObject reply = OldApiServer.commentsOn(me).get(1);
        assertEquals("Thanks Hal", reply.getString("CommContent"));
        assertEquals("Hal", reply.getString("ReplyFriendName"));
        waitFor("the list reloaded", () -> PreferenceUtil.getInstance().getInteger(app(), "comment") == 2);
    }
}
