package com.caldevan.cup.Device;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.R;
import com.caldevan.oznerprivatelycloud.CloudDeviceInfo;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import java.util.Locale;

/**
 * The page MainActivity shows for a web (H5, CloudDevicePreferences.TYPE_WEB) device: the device is
 * used through a web page. A code that is a web address (the usual QR code of such a device) is that
 * page; any other code opens the device page of the H5 host for that code.
 */
public class DeviceWebFragment extends BaseFragment {
    public static final String PARMS_DEVICE_ADDRESS = "device_address";
    /** device code, user token */
    private static final String H5_DEVICE_URL = "http://app.example:888/h5/device/index.html?deviceid=%s&usertoken=%s";

    public static DeviceWebFragment newInstance(String mac) {
        DeviceWebFragment fragment = new DeviceWebFragment();
        Bundle args = new Bundle();
        args.putString(PARMS_DEVICE_ADDRESS, mac);
        fragment.setArguments(args);
        return fragment;
    }

    /** The code of the device this page shows. */
    public String getDeviceCode() {
        return getArguments() == null ? null : getArguments().getString(PARMS_DEVICE_ADDRESS);
    }

    /** The address of the page of a web device with this code, for the user with this token. */
    public static String pageUrl(String code, String userToken) {
        String lower = code.toLowerCase(Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return code;
        }
        return String.format(Locale.ENGLISH, H5_DEVICE_URL, Uri.encode(code), Uri.encode(userToken == null ? "" : userToken));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_web, container, false);
        WebView webView = view.findViewById(R.id.wbView);
        // the layout wraps the page's content; the page fills the screen
        webView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String code = getDeviceCode();
        CloudDeviceInfo info = CloudDevicePreferences.getInstance(requireContext()).getDevice(code);
        if (info != null && getActivity() != null) {
            getActivity().setTitle(info.getName());
        }
        if (code != null && !code.isEmpty()) {
            webView.loadUrl(pageUrl(code, CaldevanPreference.getUserToken(requireContext())));
        }
        return view;
    }
}
