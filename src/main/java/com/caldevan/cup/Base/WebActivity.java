/*
 * Hosts one WebView whose page comes from the PARMS_URL extra. onCreate must set the layout and
 * bind the views before the toolbar and WebView set-up touch them, and only then load the page. A
 * later start with the same screen on top reloads through onNewIntent instead. PageClient decides
 * which links stay inside, ChromeClient feeds the bound progress bar and title view, and onDestroy
 * tears the WebView down before the activity itself.
 */
package com.caldevan.cup.Base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

/**
 * In-app browser for the H5 pages (shop, about pages, repair report, service payment). Loads the
 * "parms_url" extra with JavaScript on, shows the load progress under the toolbar and the page
 * title in it, and goes back through the page history before it closes.
 */
public class WebActivity extends BaseActivity {
    private static final String TAG = "WebActivity";
    public static final String PARMS_URL = "parms_url";

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_webView)
    WebView wvWebView;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView and precede initToolBar and initWebView, which use
        // the bound fields; in another order those fields are still null.
        ButterKnife.bind(this);
        initToolBar();
        initWebView();
        loadUrl(getIntent());
    }

    /**
     * Started again with FLAG_ACTIVITY_SINGLE_TOP: the new page replaces the current one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new URL rather than
        // the first one.
        setIntent(intent);
        loadUrl(intent);
    }

    private void initToolBar() {
        // An empty toolbar title keeps the activity label from showing; the page title goes into
        // the separate title view instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private void initWebView() {
        WebSettings settings = wvWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        wvWebView.setWebViewClient(new PageClient());
        wvWebView.setWebChromeClient(new ChromeClient());
    }

    private void loadUrl(Intent intent) {
        // A null intent, a missing extra or an empty string loads nothing and leaves the current
        // page as it is.
        String url = intent != null ? intent.getStringExtra(PARMS_URL) : null;
        LCLogUtils.E(TAG, "loadUrl: " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        wvWebView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back one page while there is history; on the first page it falls
        // through to the default, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWebView != null && wvWebView.canGoBack()) {
            wvWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wvWebView != null) {
            // Detach first so the destroyed WebView no longer draws into the window.
            ViewGroup parent = (ViewGroup) wvWebView.getParent();
            if (parent != null) {
                parent.removeView(wvWebView);
            }
            wvWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Web pages stay in the WebView; other schemes (tel:, mailto:, app links) go to the app that
     * handles them.
     */
    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                // Returning false lets the WebView load the address itself.
                return false;
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ex) {
                LCLogUtils.E(TAG, "no app for " + url);
            }
            // True is returned even when no app took the link, so the WebView never tries to load
            // a scheme it cannot show.
            return true;
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            pbProgress.setProgress(newProgress);
            // At 40 the bar shows 40 and stays visible; at 100 it is hidden until the next load
            // starts.
            pbProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            super.onReceivedTitle(view, pageTitle);
            // A title starting with "http", such as an address used as title, is not shown; the
            // previous text stays.
            if (pageTitle != null && !pageTitle.startsWith("http")) {
                title.setText(pageTitle);
            }
        }
    }
}
