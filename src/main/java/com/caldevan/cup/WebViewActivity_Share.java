/*
 * Shows one web page in a WebView under a title bar with a back button, and lets page scripts call
 * into native code. initView binds the views and registers the "caldevan" and "WeixinShare" script
 * objects. initData then configures the WebView, installs the page and chrome clients, loads the
 * "url" extra or a bundled asset page, registers "wst" and runs javacalljs in the page. Every link
 * the page follows is handed to WebViewActivity.openLink rather than loaded here. Page start and
 * finish toggle network image blocking and a loading dialog, and the page's own title replaces the
 * title passed in. initData relies on the views that initView binds.
 */
package com.caldevan.cup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.utils.LoadingDialog;
import com.caldevan.utils.LogUtil;
import com.umeng.analytics.MobclickAgentJSInterface;

public class WebViewActivity_Share extends BaseActivity {

	private WebView mwebView;
	private WebSettings mWebSeting;
	private ProgressBar mprogressBar;
	private TextView tv_title;
	private String url;
	private LoadingDialog progress;
	// 返回按钮
	private Button btnLeft;

	@Override
	public void initView() {
		mprogressBar = (ProgressBar) findViewById(R.id.pb_webview);
		mwebView = (WebView) findViewById(R.id.webv_webview);
		mwebView.setWebChromeClient(new MyWebChromeClient());
		// Page scripts call caldevan.gotoPage to open another instance of this activity; see
		// NewPage.
		mwebView.addJavascriptInterface(new NewPage(), "caldevan");
		mwebView.addJavascriptInterface(new WXShare(), "WeixinShare");
		btnLeft = (Button) findViewById(R.id.btn_left);
		btnLeft.setBackgroundResource(R.drawable.btn_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
	}

	@Override
	public void setListener() {
		btnLeft.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_left:// 回退按钮或结束
			// Back first walks the WebView's own history and closes the screen only when there is
			// no earlier page.
			if (mwebView.canGoBack()) {
				mwebView.goBack();// 返回上个界面
			} else {
				finish();// 结束界面
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void initData() {
		mWebSeting = mwebView.getSettings();
		// 设置支持JavaScript
		mWebSeting.setJavaScriptEnabled(true);
		// 设置 WebView 缓存使用模式
		mWebSeting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 关闭缩放支持
		mWebSeting.setSupportZoom(false);
		// 不使用内置的缩放控件
		mWebSeting.setBuiltInZoomControls(false);
		// 使用宽视口
		mWebSeting.setUseWideViewPort(true);
		// 单列布局
		mWebSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// Together with the wide viewport, this zooms a page out so its full width fits the
		// screen.
		mWebSeting.setLoadWithOverviewMode(true);
		// 根据DPI得到合适的缩放
		if (mDensity == DisplayMetrics.DENSITY_HIGH) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == DisplayMetrics.DENSITY_LOW) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == DisplayMetrics.DENSITY_TV) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}

		// 增加友盟统计
		new MobclickAgentJSInterface(this, mwebView, new WebChromeClient());
		// android 针对webview的重定向重写
		mwebView.setWebViewClient(new MyWebViewClient());
		mwebView.setWebChromeClient(new MyWebChromeClient());

		// The title passed in shows only until the page reports its own title through
		// onReceivedTitle.
		String title = getIntent().getStringExtra("title");
		tv_title.setText(title);
		url = getIntent().getStringExtra("url");
		if (!TextUtils.isEmpty(url)) {
			mwebView.loadUrl(url);
		}
		LogUtil.i("webview--->" + url);
		progress = LoadingDialog.createDialog(c);
		// An absent or empty "url" extra falls back to the bundled test2.html page.
		if (TextUtils.isEmpty(url)) {
			mwebView.loadUrl("file:///android_asset/test2.html");
		}
		mwebView.addJavascriptInterface(new share(), "wst");
		// Runs javacalljs in the context of the current page; the page must define that function.
		mwebView.loadUrl("javascript:javacalljs()");

	}

	class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView not to load the URL itself, so openLink decides
			// what happens to it.
			WebViewActivity.openLink(WebViewActivity_Share.this, view, url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Network images stay blocked while a page loads; onPageFinished lifts the block.
			mWebSeting.setBlockNetworkImage(true);
			// The dialog is shown only while isFinishing() is false, because showing a dialog on a
			// closing activity can fail.
			if (!c.isFinishing()) {
				progress.show();
			}

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			mWebSeting.setBlockNetworkImage(false);
			if (progress != null && !c.isFinishing()) {
				progress.dismiss();
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// A load error also dismisses the dialog, so it does not stay on screen after a failed
			// page.
			if (progress != null && !c.isFinishing()) {
				progress.dismiss();
			}
		}
	}

	class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// newProgress runs from 0 to 100 and is passed straight to the bar.
			mprogressBar.setProgress(newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String tit) {
			// Replaces whatever title was set from the intent extra.
			tv_title.setText(tit);
		}
	}

	public class NewPage {
		private String mobileOrEmail;

		@JavascriptInterface
		public void gotoPage(String url, String title) {
			Intent i = new Intent(WebViewActivity_Share.this,
					WebViewActivity_Share.class);
			String urlStr = url;
			if (!urlStr.startsWith("file://")
					&& !urlStr.startsWith("http://")
					&& !urlStr.startsWith("https://")) {
				urlStr = "file:///android_asset/" + urlStr;
			}
			i.putExtra("url", urlStr);
			i.putExtra("title", title);
			startActivity(i);
		}

	}

	// js调用wx分享
	public class WXShare {

		@JavascriptInterface
		public void WeixinShare(String ShareUrl, String ShareUcode,
				String ShareProductId) {
			// Reached from page script as WeixinShare.WeixinShare(...); it writes one log line.
			LogUtil.i("weixinshare");

		}

	}

	// js调用wx分享
	public class share {

		@JavascriptInterface
		public void weixinShare(String p1, String p2, String p3) {
			// Joins the three arguments with no separator, so "a", "b" and "c" show as "abc".
			Toast.makeText(c, p1 + p2 + p3, Toast.LENGTH_SHORT)
					.show();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
				}
			});

		}

	}

	@Override
	public int getLayoutId() {
		// The layout must contain pb_webview, webv_webview, btn_left and tv_title for the lookups
		// in initView.
		return R.layout.activity_web_view;
	}

}
