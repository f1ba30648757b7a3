/*
 * Drives the profile, profile-photo, feedback and lab-report screens against OldApiServer, each
 * test starting from signedIn, which registers a new account and saves its user in PreferenceUtil.
 * Robolectric records the screens an activity starts but does not launch them. Each test therefore
 * takes the started intent with waitForStarted, builds the next activity from it and hands results
 * back with receiveResult. Server replies come on other threads, so waitFor idles the main looper
 * until the awaited state appears, and assertions check both the screens and what the server
 * stored.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.text;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.caldevan.cup.me.FeedBackActivity;
import com.caldevan.cup.me.ModUserInfoActivity;
import com.caldevan.cup.me.ReportActivity;
import com.caldevan.cup.me.UserInfoActivity;
import com.caldevan.cup.user.UpPhotoMenuActivity;
import com.caldevan.host.OldApiServer;
import com.caldevan.host.PeerCamera;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The older version's "me" screens: the profile and its editing, the photo, feedback, reports. */
@RunWith(RobolectricTestRunner.class)
public class OldMeTest {

    @Test
    public void theProfileIsShownAndEdited() throws Exception {
        String email = signedIn("Ivy");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = controller.get();
        View screen = info.getWindow().getDecorView();
        assertEquals("Ivy", text(screen, R.id.tv_nick));
        assertEquals(email, text(screen, R.id.tv_phone));
        // account() registers Sex 1, height 170 and weight 60, so the screen is expected to show
        // the male string and 170 with cm appended.
        assertEquals(app().getString(R.string.male), text(screen, R.id.tv_gender));
        assertEquals("170cm", text(screen, R.id.tv_height));

        // tv_top_other in the title bar starts the editor; its intent is passed to buildActivity
        // so the built editor gets the same extras.
        info.findViewById(R.id.tv_top_other).performClick();
        ModUserInfoActivity edit = Robolectric.buildActivity(ModUserInfoActivity.class,
                waitForStarted(info, ModUserInfoActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.et_nick)).setText("Ivy Lee");
        ((EditText) edit.findViewById(R.id.et_weight)).setText("55");
        // The editor is expected to finish once the server accepts the save, so waiting for
        // isFinishing waits for the reply.
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor("the profile saved", edit::isFinishing);

        // The server keeps the weight as the bare string 55; the kg unit appears only on screen.
        assertEquals("Ivy Lee", OldApiServer.user(email).nickName);
        assertEquals("55", OldApiServer.user(email).weight);
        // The new values are checked after a pause and resume, when the info screen is expected to
        // show the saved profile again.
        controller.pause().resume();
        assertEquals("Ivy Lee", text(screen, R.id.tv_nick));
        assertEquals("55kg", text(screen, R.id.tv_weight));
    }

    @Test
    public void aPhotoIsTakenCroppedAndUploaded() throws Exception {
        String email = signedIn("Jay");
        // External storage is reported as mounted before the photo menu opens, since its camera
        // and crop steps work with files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ModUserInfoActivity edit = Robolectric.buildActivity(ModUserInfoActivity.class).setup().get();
        edit.findViewById(R.id.iv_mod_user_info_header).performClick();
        Intent menuIntent = waitForStarted(edit, UpPhotoMenuActivity.class);
        UpPhotoMenuActivity menu = Robolectric.buildActivity(UpPhotoMenuActivity.class, menuIntent).setup().get();

        // the camera app writes its picture where it is asked to
        menu.findViewById(R.id.btn_camera).performClick();
        // No camera runs under Robolectric: the test reads the started capture intent and acts as
        // the camera, writing to the file its EXTRA_OUTPUT names.
        Intent camera = shadowOf(menu).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(shot.getPath()).toPath(), new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3 });
        // RESULT_OK comes with null data because the picture is in the file; the menu is then
        // expected to start the crop on it.
        shadowOf(menu).receiveResult(camera, Activity.RESULT_OK, null);

        // the crop app writes the square it cut out
        Intent crop = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(shot, crop.getData());
        byte[] square = { (byte) 0xFF, (byte) 0xD8, 9, 8, 7, 6 };
        // The crop's output gets bytes different from the shot, so the later checks show that the
        // cropped file, not the raw shot, reached the server and the preferences.
        Files.write(new File(((Uri) crop.getParcelableExtra("output")).getPath()).toPath(), square);
        shadowOf(menu).receiveResult(crop, Activity.RESULT_OK, null);
        // After the crop the menu finishes with a result, which is passed to the editor by hand
        // because the two activities are built separately.
        assertTrue(menu.isFinishing());
        shadowOf(edit).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());

        edit.findViewById(R.id.btn_submit).performClick();
        waitFor("the profile saved", edit::isFinishing);
        String url = OldApiServer.user(email).imgPath;
        assertTrue(url, url.startsWith("http://app.example:888/Api/img/"));
        // the picture the server keeps, fetched as the next sign-in does
        assertArrayEquals(square, Files.readAllBytes(new File(SystemUtil.getBitmapPath(url, "me.jpg")).toPath()));
        // The user kept in the preferences points at the crop's local output file, not at the
        // server URL.
        assertEquals(((Uri) crop.getParcelableExtra("output")).getPath(),
                PreferenceUtil.getInstance().getUserInfo(app()).ImgPath);
    }

    @Test
    public void feedbackIsSentAndThanked() throws Exception {
        signedIn("Kim");
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedBack.findViewById(R.id.et_feed_back_msg)).setText("  The lid leaks  ");
        // The message has spaces around it; the server is expected to receive it trimmed.
        feedBack.findViewById(R.id.btn_submit).performClick();
        // The thank-you dialog shows only after the server's reply, so the test waits for a dialog
        // before checking the stored feedback.
        waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertTrue(OldApiServer.feedback().stream().anyMatch(f -> "The lid leaks".equals(f.getString("FeedContent"))));
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for your feedback", shadowOf(thanks).getMessage().toString());
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the screen closed", feedBack::isFinishing);
    }

    @Test
    public void labReportsAreListedOpenedAndScanned() throws Exception {
        String email = signedIn("Lou");
        // The server gets one report for the account before the screen opens, so the list should
        // fill with exactly one row.
        OldApiServer.labReport(email, "http://labreport.example:85/report/7.html");
        ReportActivity reports = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ListView list = reports.findViewById(R.id.lv);
        // The adapter is set once the server answers, so both its presence and its count are
        // awaited.
        waitFor("the report list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A row is built with a null convertView just to read its texts; the report, added just
        // now, should carry today's date.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(text(row, R.id.tv_report_time).startsWith(SystemUtil.getCurrentFormat("yyyy-MM-dd")));
        // A tap is expected to open WebViewActivity with the report's address in the url extra.
        list.performItemClick(row, 0, 0);
        assertEquals("http://labreport.example:85/report/7.html",
                waitForStarted(reports, WebViewActivity.class).getStringExtra("url"));

        // a printed report's code opens it too
        PeerCamera.allow();
        reports.findViewById(R.id.tv_top_other).performClick();
        Intent scanIntent = waitForStarted(reports, CaptureActivity.class);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        // The scanned text is handed to WebViewActivity unchanged as the url extra.
        PeerCamera.show("http://labreport.example:85/report/8.html");
        assertEquals("http://labreport.example:85/report/8.html",
                waitForStarted(scanner, WebViewActivity.class).getStringExtra("url"));
    }
}
