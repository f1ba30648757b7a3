package com.caldevan.cup.Device;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.device.CaldevanDevice;

import java.util.Locale;

/**
 * Base of the device screens MainActivity shows, one subclass per device kind. The host hands the
 * screen another device of the same kind with setDevice() instead of recreating it; subclasses
 * redraw in refreshUIData(). It also gives them status bar tinting, centred toasts and the
 * user's language choices.
 */
public abstract class DeviceFragment extends BaseFragment {

    /**
     * Shows device (of this screen's kind) from now on.
     */
    public abstract void setDevice(CaldevanDevice device);

    /**
     * Redraws the screen from the current device state.
     */
    protected abstract void refreshUIData();

    /**
     * Declared here without nullness annotations so that the screens may take the menu as
     * nullable or not.
     */
    @Override
    public void onCreateOptionsMenu(@Nullable Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Tints the status bar with a colour resource.
     */
    protected void setBarColor(int colorResId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        setStatusBar(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * Tints the status bar with a resolved colour.
     */
    protected void setStatusBar(int color) {
        FragmentActivity activity = getActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    protected void showCenterToast(int resId) {
        if (getContext() == null) {
            return;
        }
        showCenterToast(getString(resId));
    }

    /**
     * May be called on any thread (HTTP replies arrive on their clients' threads): the toast is
     * shown on the main thread.
     */
    protected void showCenterToast(final String msg) {
        if (getContext() == null || msg == null) {
            return;
        }
        final Context app = getContext().getApplicationContext();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    centerToast(app, msg);
                }
            });
        } else {
            centerToast(app, msg);
        }
    }

    private static void centerToast(Context app, String msg) {
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Lets the screen fade in and out when the host switches between device screens.
     */
    protected void initAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setEnterTransition(new Fade(Fade.IN));
            setExitTransition(new Fade(Fade.OUT));
        }
    }

    /**
     * Whether the user logged in with an e-mail address; such users get the English texts.
     */
    protected boolean isEmailLogin() {
        return UserDataPreference.isLoginEmail(getContext());
    }

    /**
     * Whether the phone's language is not Chinese.
     */
    protected boolean isLanguageEn() {
        return !Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh");
    }
}
