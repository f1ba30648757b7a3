package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.text;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static com.caldevan.cup.OldTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.caldevan.host.OldApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's web pages: a page with its title and the share its script asks for (through
 * the Umeng share stand-in), and the share page with the pages it links.
 */
@RunWith(RobolectricTestRunner.class)
public class OldWebTest {

    /** Calls a method of the object the page's script reaches under name, as the script does. */
    private static void script(WebView web, String name, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
    }

    @Test
    public void aPageIsShownAndItsShareReportsTheResult() throws Exception {
        signedIn("Ned");
        Intent intent = new Intent(app(), WebViewActivity.class)
                .putExtra("url", "http://www.shop.example/cup.html").putExtra("title", "Shop");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webv_webview);
        assertEquals("http://www.shop.example/cup.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Shop", text(page.getWindow().getDecorView(), R.id.tv_title));
        // a link on the shop's site opens here, one to another site in the browser
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.shop.example/kettle.html");
        assertEquals("http://www.shop.example/kettle.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.other.example/");
        assertEquals("http://www.other.example/", shadowOf(page).getNextStartedActivity().getDataString());

        int shares = OldApiServer.shares().size();
        script(web, "wst", "weixinShare", "http://www.shop.example/cup.html", "Our cup");
        waitForToast(app().getString(R.string.sharefailure));
        // the share panel opened; with no WeChat on this phone the share fails and is not recorded
        assertTrue(ShadowToast.showedToast(app().getString(R.string.startsharing)));
        assertEquals(shares, OldApiServer.shares().size());
    }

    @Test
    public void theSharePageOpensTheLinkedPages() throws Exception {
        Intent intent = new Intent(app(), WebViewActivity_Share.class).putExtra("title", "Tips");
        WebViewActivity_Share page = Robolectric.buildActivity(WebViewActivity_Share.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webv_webview);
        assertEquals("Tips", text(page.getWindow().getDecorView(), R.id.tv_title));

        script(web, "caldevan", "gotoPage", "h1.html", "Today");
        Intent linked = waitForStarted(page, WebViewActivity_Share.class);
        assertEquals("file:///android_asset/h1.html", linked.getStringExtra("url"));
        assertEquals("Today", linked.getStringExtra("title"));

        // a link to another of the app's pages opens here; one to another site opens in the
        // browser, away from the objects the page's script reaches (Robolectric's WebView takes the
        // last address loaded, here the script's, for the page's own, so the page is loaded again)
        web.loadUrl("file:///android_asset/test2.html");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/h2.html");
        assertEquals("file:///android_asset/h2.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.other.example/");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.other.example/", browser.getDataString());

        script(web, "wst", "weixinShare", "a", "b", "c");
        waitForToast("abc");
    }
}
