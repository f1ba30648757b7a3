/*
 * Builds the shop tab as a web page. It loads the mall address made from the logged-in user's
 * mobile number and token, and mirrors page loading in a progress bar.
 */
package com.caldevan.cup.Main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.WeChatUrlUtil;

/**
 * The shop tab of MainActivity (shown on the broadcast "caldevan.switch.eshop"): the mall page
 * for the logged-in user.
 */
public class EShopFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eshop, container, false);
        ProgressBar progress = view.findViewById(R.id.pb_progress);
        WebView webView = view.findViewById(R.id.wv_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // it to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again for any later progress
                // below 100.
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String userId = CaldevanPreference.GetValue(getContext(), CaldevanPreference.UserId, "");
        UserInfo user = DBManager.getInstance(getContext()).getUserInfo(userId);
        // No user record or no mobile number gives an empty string, so the mall address is still
        // built.
        String mobile = user != null && user.getMobile() != null ? user.getMobile() : "";
        // Both language arguments are fixed to "zh" whatever the phone's locale.
        webView.loadUrl(WeChatUrlUtil.getMallUrl(mobile, CaldevanPreference.getUserToken(getContext()), "zh", "zh"));
        return view;
    }
}
