/*
 * Shows the live state of one purifier, selected by address: its online status, remaining and
 * total service counts and signal strength. From this screen the user can open the device's
 * settings screen or send it a restart command. onCreate looks up the device and its stored
 * settings from the "device_address" argument, and setDevice can later swap both. Either path
 * feeds refreshUIData, which redraws the views. Views are bound in onCreateView and released in
 * onDestroyView. EventBus registration lasts from onAttach to onDetach, so device and command
 * events reach the handlers while the fragment is attached.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.SignalView;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 神水机
 */
public class GodWaterFragment extends DeviceFragment {

    /**
     * Log tag shared by every log call in this fragment.
     */
    private static final String TAG = "GodWaterFragment";
    @BindView(cn.udesk.R.id.title)
    TextView title;

    /**
     * Device currently shown; stays null until a lookup or setDevice succeeds, and each handler
     * below returns early or shows a toast while it is null.
     */
    private GodWaterPurifier mGodPurifier;
    private CaldevanDeviceSettings caldevanSetting;
    /**
     * User id read from preferences; combined with the device address it is the key for the stored
     * settings lookup.
     */
    private String mUserid;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.ivSettingBtn)
    ImageView ivSettingBtn;
    @BindView(R.id.svSignal)
    SignalView svSignal;
    @BindView(R.id.tvSignal)
    TextView tvSignal;
    @BindView(R.id.ivDevOnLine)
    ImageView ivDevOnLine;
    @BindView(R.id.tvDevOnLine)
    TextView tvDevOnLine;
    @BindView(R.id.tvRestartDeviceBtn)
    TextView tvRestartDeviceBtn;

    @BindView(R.id.guideDevider)
    Guideline guideDevider;
    @BindView(R.id.guideLeft)
    Guideline guideLeft;
    @BindView(R.id.guideCenterLeft)
    Guideline guideCenterLeft;
    @BindView(R.id.guideCenterRight)
    Guideline guideCenterRight;
    @BindView(R.id.guideRight)
    Guideline guideRight;
    @BindView(R.id.guideTop)
    Guideline guideTop;
    @BindView(R.id.guideBottom)
    Guideline guideBottom;
    @BindView(R.id.cardLeft)
    LinearLayout cardLeft;
    @BindView(R.id.cardRight)
    LinearLayout cardRight;
    @BindView(R.id.guideBtnLeft)
    Guideline guideBtnLeft;
    @BindView(R.id.guideBtnRight)
    Guideline guideBtnRight;
    @BindView(R.id.devSignal)
    LinearLayout devSignal;
    @BindView(R.id.devOnLineStatus)
    LinearLayout devOnLineStatus;
    @BindView(R.id.tvRemainService)
    TextView tvRemainService;
    @BindView(R.id.tvTotalService)
    TextView tvTotalService;

    private Unbinder unbinder;
    /**
     * Used only to schedule the status refresh that follows a restart command; its pending tasks
     * are cleared in onDestroyView.
     */
    private Handler mHandler=new Handler();

    public GodWaterFragment() {
    }


    /**
     * Stores the address under "device_address", the key that onCreate reads back.
     */
    public static GodWaterFragment newInstance(String address) {
        GodWaterFragment fragment = new GodWaterFragment();
        Bundle args = new Bundle();
        args.putString("device_address",address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the settings lookup below, which needs the user id.
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        // A missing arguments bundle or a device that is not a GodWaterPurifier throws here. The
        // exception is only logged, leaving the fields null, so the screen shows no device until
        // setDevice supplies one.
        try {
            Bundle args = getArguments();
            mGodPurifier = (GodWaterPurifier) CaldevanDeviceManager.Instance().getDevice(args.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, args.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "onCreate_Ex: " + ex.getMessage());
        }

        // Called after the lookups, so the device and settings are already set when base-class
        // creation runs.
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_god_water, container, false);
        // Binding must come before any view field is touched; the returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The toolbar's own title is blanked; the device name goes into the separate title view in
        // onResume.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);

        return view;
    }

    /**
     * Requires the host to be MainActivity, since the cast fails otherwise; it runs after
     * onCreateView, so the toolbar is already bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so the subscriber methods below run only while the
        // fragment is attached.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Settings are reloaded on every call. The device is replaced and the UI redrawn only when
     * none is held or the address differs. Example: holding A, setDevice(A) only reloads settings,
     * while setDevice(B) swaps to B and refreshes. A device of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public void setDevice(CaldevanDevice device) {
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (this.mGodPurifier != null) {
            if (!mGodPurifier.Address().equals(device.Address())) {
                mGodPurifier = null;
                this.mGodPurifier = (GodWaterPurifier) device;
                refreshUIData();
            }
        } else {
            this.mGodPurifier = (GodWaterPurifier) device;
            refreshUIData();
        }
    }

    /**
     * Status updates arrive for every device; only one whose ID equals the shown device's address
     * triggers a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mGodPurifier == null) {
            return;
        }
        if (event.getDeviceID().equals(mGodPurifier.Address())) {
            Log.e(TAG, "onSecondDeviceEvent: " + mGodPurifier.getData().toString());
            refreshUIData();
        }
    }

    /**
     * Command results are filtered the same way, and the message of a matching result is shown as
     * a centered toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        Log.e(TAG, "onCmdEvent: " + event.toString());
        if (mGodPurifier == null) {
            return;
        }
        if (event.getDeviceId().equals(mGodPurifier.Address())) {
            Log.e(TAG, "onCmdEvent: " + event.getMessage());
            showCenterToast(event.getMessage());
        }
    }


    /**
     * Skipped when no device is held or the fragment is not added. While the device is online,
     * each count shows only when above zero and otherwise shows "--": a remaining count of 0 shows
     * "--", and 12 shows "12". Offline, both counts show "--" next to the offline icon.
     */
    @Override
    protected void refreshUIData() {
        if (mGodPurifier != null && isAdded()) {
            if (mGodPurifier.getData().isOnlineStatus()) {
                if (mGodPurifier.getData().getLastServeNum() > 0)
                    tvRemainService.setText(String.valueOf(mGodPurifier.getData().getLastServeNum()));
                else
                    tvRemainService.setText("--");

                if (mGodPurifier.getData().getServeNum() > 0)
                    tvTotalService.setText(String.valueOf(mGodPurifier.getData().getServeNum()));
                else
                    tvTotalService.setText("--");
                Glide.with(this).load(R.mipmap.icon_god_online)
                        .asBitmap().into(ivDevOnLine);
                tvDevOnLine.setText(R.string.devOnLine);
            } else {
                Glide.with(this).load(R.mipmap.icon_god_offline)
                        .asBitmap().into(ivDevOnLine);
                tvDevOnLine.setText(R.string.devOffLine);
                tvRemainService.setText("--");
                tvTotalService.setText("--");
            }

            // The signal is drawn whether the device is online or offline. A reading of 99 is
            // drawn as strength 0, and any other value is passed through unchanged.
            if (mGodPurifier.getData().getDynamicData().getGprs().getSignal() != 99)
                svSignal.setSingalStrength(mGodPurifier.getData().getDynamicData().getGprs().getSignal());
            else svSignal.setSingalStrength(0);

        }
    }

    /**
     * Exceptions while setting colors and the title are swallowed, so the refresh below still
     * runs. The title is the saved device name, or the default purifier name when no settings were
     * found.
     */
    @Override
    public void onResume() {
        try {

            setBarColor(R.color.tob_bg_start);
            setToolbarColor(R.color.tob_bg_start);
            if (caldevanSetting != null)
                title.setText(caldevanSetting.getName());
            else
                title.setText(R.string.god_water_purifier_name);
        } catch (Exception ex) {
        }
        refreshUIData();
        super.onResume();
    }

    /**
     * Converts the color resource id to a color value; does nothing when the fragment is not
     * added.
     */
    protected void setToolbarColor(int color) {
        if (isAdded()) {
            toolbar.setBackgroundColor(
                    ContextCompat.getColor(getContext(), color));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending post-restart refresh so it cannot run after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Nulls every bound view field.
        unbinder.unbind();
    }
    /**
     * The settings button passes the device address under "parms_mac". Restart is sent only when a
     * device is held and reports online; otherwise an offline toast is shown.
     */
    @OnClick({R.id.ivSettingBtn, R.id.tvRestartDeviceBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSettingBtn:
                if (mGodPurifier != null) {
                    Intent intent=new Intent(getContext(), GodWaterSettingActivity.class);
                    intent.putExtra("parms_mac",mGodPurifier.Address());
                    startActivity(intent);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;

            case R.id.tvRestartDeviceBtn:
                if (mGodPurifier != null && mGodPurifier.getData().isOnlineStatus()) {
                    // Sends the device's restart command through the shared manager, using the
                    // application context.
                    SecondGDeviceManager.getInstance().sendCommand(getContext().getApplicationContext(),
                            mGodPurifier.Address(), mGodPurifier.getReStartCmd(), true);
                    // After 2000 ms the device status is requested again. The device field is read
                    // when the task runs, not when it is posted.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SecondGDeviceManager.getInstance().refreshDeviceStatus(getContext().getApplicationContext(),
                                    mGodPurifier.Address(), false);
                        }
                    }, 2000);
                } else {
                    showCenterToast(R.string.devOffLine);
                }
                break;
        }
    }
}
