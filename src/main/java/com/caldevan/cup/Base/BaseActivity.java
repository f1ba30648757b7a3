package com.caldevan.cup.Base;

import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.udesk.config.UdeskConfig;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Main.MainActivity;


/**
 * Base of the device screens: centred toasts, status bar colour, the way back to the main screen
 * after a device was deleted, the customer-service chat set-up and opening a web page.
 * Subclasses set their own content view, toolbar and menu.
 */
public class BaseActivity extends AppCompatActivity {

    /** Intent extra telling MainActivity which device was just removed. */
    public static final String PARMS_DEVICE_ADDRESS = "device_address";

    /**
     * The toolbar's back arrow closes the screen. Declared here without nullness annotations so
     * that the screens may take the item as nullable or not.
     */
    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToastCenter(int resId) {
        showToastCenter(getString(resId));
    }

    public void showToastCenter(String msg) {
        if (msg == null || isFinishing()) {
            return;
        }
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Goes back to the main screen after the device at address was deleted, and closes this
     * screen. The main screen then drops the device from its list.
     */
    public void startMainAcitivity(String address) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(PARMS_DEVICE_ADDRESS, address);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Tints the status bar with a resolved colour (not a resource id).
     */
    public void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Chat configuration for the customer service (the chat SDK is a stand-in here).
     */
    public UdeskConfig.Builder makeBuilder(UserInfo userInfo) {
        return new UdeskConfig.Builder();
    }

    /**
     * Opens url in the in-app browser.
     */
    public void openWebActivity(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(WebActivity.PARMS_URL, url);
        startActivity(intent);
    }
}
