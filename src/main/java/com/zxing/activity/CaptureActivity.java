package com.zxing.activity;

import android.content.Intent;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.caldevan.cup.R;
import com.caldevan.cup.WebViewActivity;

/**
 * The older version's scanner, the same camera screen and decoding as the main program's. With
 * "intentType" 1 (from ReportActivity) the code read is the address of a water-quality report,
 * which opens in WebViewActivity as the report list's entries do; a code that is no web address
 * is refused with a toast. With other intentTypes the code goes back to the caller as the extra
 * "result".
 */
public class CaptureActivity extends com.caldevan.cup.QRCodeScan.activity.CaptureActivity {

	@Override
	protected void onDecoded(String text) {
		if (getIntent().getIntExtra("intentType", 0) != 1) {
			super.onDecoded(text);
			return;
		}
		if (URLUtil.isNetworkUrl(text)) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", text);
			startActivity(intent);
		} else {
			Toast.makeText(this, R.string.qrcode_err, Toast.LENGTH_SHORT).show();
		}
		finish();
	}
}
