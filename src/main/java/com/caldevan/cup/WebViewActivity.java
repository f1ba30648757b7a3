/*
 * In-app browser that loads the page named by the "url" extra, shows its load progress and title,
 * and passes links through openLink. initView attaches a JavaScript object named "wst" whose
 * weixinShare method lets the page start a share through the Umeng social service. A share
 * reported with code 200 is then recorded through a JSONExecute request. initData must run after
 * initView, because it configures the WebView bound there and creates the loading dialog that the
 * page callbacks show and dismiss.
 */
package com.caldevan.cup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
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

import com.caldevan.cup.model.SharedBiz;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.LoadingDialog;
import com.caldevan.utils.LogUtil;
import com.umeng.analytics.MobclickAgentJSInterface;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import org.json.JSONException;

public class WebViewActivity extends BaseActivity {

	private Button btnLeft;
	private ProgressBar mprogressBar;
	private TextView tv_title;
	private LoadingDialog progress;
	private WebView mwebView;
	private WebSettings mWebSeting;
	private String url;
	/**
	 * Set by shared and read later by saveShareRecord once the share completes.
	 */
	private String shareContent;

	@Override
	public void initView() {
		mprogressBar = (ProgressBar) findViewById(R.id.pb_webview);
		mwebView = (WebView) findViewById(R.id.webv_webview);
		mwebView.setWebChromeClient(new MyWebChromeClient());
		// Page scripts reach the shares object under the name wst, for example by calling
		// wst.weixinShare(url, title).
		mwebView.addJavascriptInterface(new shares(), "wst");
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
		case R.id.btn_left:
			this.finish();

			break;

		default:
			break;
		}

	}

	@Override
	public void initData() {
		mWebSeting = mwebView.getSettings();
		// Scripts must be enabled both for the wst bridge and for the setWebType call made after
		// each page load.
		mWebSeting.setJavaScriptEnabled(true);
		// 设置缓存加载方式
		mWebSeting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSeting.setSupportZoom(false);
		// 不显示缩放控件
		mWebSeting.setBuiltInZoomControls(false);
		mWebSeting.setUseWideViewPort(true);
		mWebSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mWebSeting.setLoadWithOverviewMode(true);
		// 设置默认缩放大小
		if (mDensity == 240) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == 160) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (mDensity == 120) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (mDensity == 320) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (mDensity == 213) {
			mWebSeting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		}
		new MobclickAgentJSInterface(this, mwebView, new WebChromeClient());
		
		mwebView.setWebViewClient(new MyWebViewClient());
		// Set after the analytics wrapper is built, so MyWebChromeClient is the last chrome client
		// assigned and keeps driving the progress bar and title.
		mwebView.setWebChromeClient(new MyWebChromeClient());
		String title = getIntent().getStringExtra("title");
		tv_title.setText(title);
		url = getIntent().getStringExtra("url");
		// An empty or absent url leaves the view blank, and the title extra stays shown until a
		// page reports its own title.
		if (!TextUtils.isEmpty(url)) {
			mwebView.loadUrl(url);
		}
		LogUtil.i("webview--->" + url);

		// loadUrl only queues the load, so the dialog exists before onPageStarted shows it.
		progress = LoadingDialog.createDialog(c);

	}
	
	class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			mprogressBar.setProgress(newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			LogUtil.i("webview-->title" + title);
			tv_title.setText(title);
		}

	}

	/**
	 * Opens a link in view, where its scripts reach the page's objects, only on the host of the
	 * page shown (none for the app's own file pages); any other in the browser.
	 */
	static void openLink(Activity activity, WebView view, String url) {
		if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
			view.loadUrl(url);
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			openLink(WebViewActivity.this, view, url);
			// Returning true stops the WebView from loading the URL itself, since openLink has
			// already loaded it in view or handed it to another app.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Network images are held back while a page loads and released in onPageFinished.
			mWebSeting.setBlockNetworkImage(true);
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
			// Calls the page's own setWebType function with 1 after every finished load, including
			// reloads and followed links.
			mwebView.loadUrl("javascript:setWebType(" + 1 + ")");
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The dialog is dismissed here too, so a load error does not leave it on screen.
			if (progress != null && !c.isFinishing()) {
				progress.dismiss();
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_web_view;
	}



	private void shared(String url, String ShareTitle) throws Exception {
		shareContent = ShareTitle;
			// SharedBiz builds the share service for the url and adds the WeChat setup, using the
			// title as content, before the share panel opens.
			UMSocialService mController =SharedBiz.initShareService(c, url);
			SharedBiz.initWX(c, shareContent, url,mController);
			mController.openShare(c, new SocializeListeners.SnsPostListener() {
				@Override
				public void onStart() {
					Toast.makeText(c, getString(R.string.startsharing), Toast.LENGTH_SHORT).show();
					
				}
				@Override
				public void onComplete(SHARE_MEDIA platform, int eCode,
						SocializeEntity entity) {
					// Only code 200 counts as success and leads to saveShareRecord; any other code
					// just shows the failure toast.
					if (eCode == 200) {
						Toast.makeText(c,getString(R.string.sharesuccess), Toast.LENGTH_SHORT).show();
					    saveShareRecord();
					} else {
						Toast.makeText(c, getString(R.string.sharefailure), Toast.LENGTH_SHORT).show();
					}

				}
			});
		
		
	}
	
	/** 保存分享记录 **/
	private void saveShareRecord(){
		// Fills the request under code WCS1011 with the title from the last share and a fixed
		// platform label; the response goes to a HandlerEx created with false.
		new JSONExecute(new HandlerEx(c, false), c, "WCS1011") {
			@Override
			public void executeJson() throws JSONException {
			    json.put("ShareContent", shareContent);
			    json.put("Platform", "微信");
			}
		};
	}
	
	public class shares {
		@JavascriptInterface
		public void weixinShare( final String ShareUrl, final String ShareTitle) {
			// JavaScript bridge calls arrive off the UI thread, so the share and its toasts are
			// moved onto it. Any exception during setup becomes a failure toast.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						shared(ShareUrl, ShareTitle);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(c, getString(R.string.sharefailure), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}
}
