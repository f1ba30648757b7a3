/*
 * Shows the live status of one business dishwasher, found by its address, and lets the user rename
 * it, delete it, call service or open shop and about pages. onCreate resolves the device object
 * and the user's stored settings from the "device_address" argument. refreshUIData then copies the
 * device's online flag, IMEI, error codes, consumable levels and signal into the ButterKnife-bound
 * views. refreshUIData runs from onResume, setDevice and EventBus device events. The fields
 * oldCleanP and oldDryP cache the last drawn consumable percentages so those views redraw only on
 * change. Phone calls go through PermissionUtil, whose results come back through
 * onRequestPermissionsResult.
 */
package com.caldevan.cup.Device.BusinessDishWasher;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashBuisnessDevice;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.DishWasher.TadaAnimatorUtil;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTwoInfoText;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends DeviceFragment, overriding setDevice and refreshUIData, and uses its setBarColor and
 * showCenterToast helpers.
 */
public class DishBusinessFragment extends DeviceFragment {
    private Unbinder unbinder;
    private static final String TAG = "DishBusinessFragment";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivDevOnLine)
    ImageView ivDevOnLine;
    @BindView(R.id.tvDevOnLine)
    TextView tvDevOnLine;

    @BindView(R.id.uizDevCode)
    UIZTwoInfoText uizDevCode;
    @BindView(R.id.uizDevImei)
    UIZTwoInfoText uizDevImei;
    @BindView(R.id.uizDevName)
    UIZTwoInfoText uizDevName;


    @BindView(R.id.ivDeviceWarn)
    ImageView ivDeviceWarn;

    @BindView(R.id.tvCelanStatus)
    TextView tvCelanStatus;
    @BindView(R.id.tvDryStatus)
    TextView tvDryStatus;
    @BindView(R.id.tvDeleteDevice)
    TextView tvDeleteDevice;
    @BindView(R.id.ivSignal)
    ImageView ivSignal;
    @BindView(R.id.tvSignal)
    TextView tvSignal;
    @BindView(R.id.pvClean)
    ImageView pvClean;
    @BindView(R.id.pvDry)
    ImageView pvDry;
    @BindView(R.id.tvAboutDev)
    TextView tvAboutDev;
    /**
     * The device being shown, or null until onCreate finds it or setDevice supplies it; every UI,
     * click and event path checks it for null before reading it.
     */
    private DishWashBuisnessDevice mDishDevice;
    /**
     * Bound to the thread that constructs the fragment and used only to post the rename work from
     * the dialog's button callback.
     */
    private Handler mHandler = new Handler();
    private String mUserid;
    /**
     * Per-user stored settings for this address; may be null, in which case the title falls back
     * to the default name and renaming skips the database and remote steps.
     */
    private CaldevanDeviceSettings caldevanSetting;
    /**
     * Kept as a field so the positive-button callback and the posted Runnable can read the text
     * typed into the rename dialog.
     */
    private EditText et_newname;
    /**
     * Indexed directly by the GPRS signal value in loadSignalInfo, so values 0 to 5 select these
     * six drawables; loadNoInfo uses index 0.
     */
    private int[] dishSignals = {
            R.drawable.dish_signal_0,
            R.drawable.dish_signal_1,
            R.drawable.dish_signal_2,
            R.drawable.dish_signal_3,
            R.drawable.dish_signal_4,
            R.drawable.dish_signal_5
    };

    /**
     * -1 is a sentinel that no real percentage takes, so the first refreshUIData after creation or
     * onResume always redraws the consumable views.
     */
    private int oldCleanP = -1;
    private int oldDryP = -1;
    /**
     * Time of the last shown call dialog, used by showCallDialog to ignore taps that come within
     * 500 ms of it.
     */
    private long lastTime = 0;
    /**
     * Index 0 is the image shown when a leak is flagged, and indexes 1 to 4 are picked by
     * percentage band in loadConsumableStatus; dryRes follows the same layout and shares the index
     * 0 image.
     */
    private int[] cleanRes = new int[]{
            R.mipmap.dish_bus_filter_0,
            R.mipmap.dish_bus_filter_clean_1,
            R.mipmap.dish_bus_filter_clean_2,
            R.mipmap.dish_bus_filter_clean_3,
            R.mipmap.dish_bus_filter_clean_4
    };

    private int[] dryRes = new int[]{
            R.mipmap.dish_bus_filter_0,
            R.mipmap.dish_bus_filter_dry_1,
            R.mipmap.dish_bus_filter_dry_2,
            R.mipmap.dish_bus_filter_dry_3,
            R.mipmap.dish_bus_filter_dry_4,
    };
    /**
     * Holds the pending permission request so onRequestPermissionsResult can forward the result to
     * it; each call() replaces it.
     */
    PermissionUtil.PermissionRequestObject perReqResult;

    public DishBusinessFragment() {
        // Required empty public constructor
    }

    /**
     * The address goes under "device_address", the key onCreate reads back and the key
     * deleteDevice puts on the MainActivity intent.
     */
    public static DishBusinessFragment newInstance(String address) {
        DishBusinessFragment fragment = new DishBusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("device_address", address);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ozner部分
        mUserid = CaldevanPreference.GetValue(getContext(), "UserId", "");
        try {
            // If the arguments are missing or the device at that address is not a
            // DishWashBuisnessDevice, the exception is logged and the fields stay null, so
            // refreshUIData later shows the placeholder "- -" view.
            Bundle bu = getArguments();
            mDishDevice = (DishWashBuisnessDevice) CaldevanDeviceManager.Instance().getDevice(bu.getString("device_address"));
            caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, bu.getString("device_address"));
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + ex.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((MainActivity) getActivity()).initActionBarToggle(toolbar);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dish_business, container, false);
        // Binding must come before any use of the annotated views; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        uizDevName.rightTextView().setCompoundDrawables(null, ContextCompat.getDrawable(getContext(), R.drawable.right_gray), null, null);
        return view;
    }

    @Override
    public void setDevice(CaldevanDevice device) {
        // The settings are reloaded on every call, but the device is swapped and the UI refreshed
        // only when none is held or the address differs. For example, calling again with the same
        // address reloads settings but leaves the views as they are.
        caldevanSetting = DBManager.getInstance(getContext()).getDeviceSettings(mUserid, device.Address());
        if (mDishDevice != null) {
            if (!mDishDevice.Address().equals(device.Address())) {
                mDishDevice = null;
                mDishDevice = (DishWashBuisnessDevice) device;
                refreshUIData();
            }
        } else {
            mDishDevice = (DishWashBuisnessDevice) device;
            refreshUIData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the caches forces refreshUIData to redraw the consumable images and texts even
        // when the percentages have not changed since they were last drawn.
        oldDryP = -1;
        oldCleanP = -1;
        // Any exception while setting colours or titles is swallowed so that refreshUIData below
        // still runs.
        try {
            setBarColor(R.color.cup_detail_bg);
            setToolbarColor(R.color.cup_detail_bg);
            if (null != caldevanSetting) {
                title.setText(caldevanSetting.getName());
                uizDevName.rightTextView().setText(caldevanSetting.getName());
            } else {
                title.setText(R.string.dish_business_name);
                uizDevName.rightTextView().setText(R.string.dish_business_name);
            }
        } catch (Exception e) {
        }
        refreshUIData();
    }

    protected void setToolbarColor(int resId) {
        // getContext returns null once the fragment is detached, so colouring is skipped unless it
        // is added.
        if (this.isAdded()) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
        }
    }

    @Override
    protected void refreshUIData() {
        // Does nothing while detached, since every branch reads resources through getContext.
        if (isAdded()) {
            if (mDishDevice != null && mDishDevice.getData() != null) {
                Log.e(TAG, "refreshUIData: " + mDishDevice.getData().getDynamicData().getErrorCode().toString());
                uizDevImei.rightTextView().setText(mDishDevice.getData().getImeiCode());
                uizDevCode.rightTextView().setText(mDishDevice.Address());
                loadOnLineStatus(mDishDevice.getData().isOnlineStatus());
                // The warning icon changes only when at least one error code is present; a
                // non-zero first code shows it and zero hides it, while an empty list leaves its
                // previous state.
                if (mDishDevice.getData().getDynamicData().getErrorCode().getCodes().size() > 0) {
                    loadWarnView(mDishDevice.getData().getDynamicData().getErrorCode().getCodes().get(0) != 0);
                }
                // CoreR3 and CoreR4 are the clean and dry percentages, and isCoreL3 and isCoreL4
                // are their leak flags. For example, if 40 and 80 were last drawn and 40 and 75
                // arrive, both views are redrawn and the caches become 40 and 75; if 40 and 80
                // arrive again, nothing is redrawn.
                if (mDishDevice.getData().getDynamicData().getPpfDetails().getCoreR3() != oldCleanP || mDishDevice.getData().getDynamicData().getPpfDetails().getCoreR4() != oldDryP) {
                    oldCleanP = mDishDevice.getData().getDynamicData().getPpfDetails().getCoreR3();
                    oldDryP = mDishDevice.getData().getDynamicData().getPpfDetails().getCoreR4();
                    loadConsumableStatus(pvClean, tvCelanStatus, oldCleanP, mDishDevice.getData().getDynamicData().getPpfState().isCoreL3(), cleanRes);
                    loadConsumableStatus(pvDry, tvDryStatus, oldDryP, mDishDevice.getData().getDynamicData().getPpfState().isCoreL4(), dryRes);
                }
                loadSignalInfo(mDishDevice.getData().getDynamicData().getGprs().getSignal());
            } else {
                loadNoInfo();
            }
        }
    }

    /**
     * The shaking animation runs only while the icon is visible and is ended when it is hidden, so
     * onStop can stop it by passing false.
     */
    private void loadWarnView(boolean isShow) {
        ivDeviceWarn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            TadaAnimatorUtil.getInstance().startTadaHorizontal(ivDeviceWarn, 900);
        } else {
            TadaAnimatorUtil.getInstance().endAnimator(ivDeviceWarn);
        }
    }

    /**
     * Maps error codes 1 to 9 to their message strings; codes 2, 5 and 9 also replace the default
     * solution text. Any other code gives the unknown-error text with an empty message. The
     * resulting pair goes to showWarnDialog.
     */
    private void showErrTips(byte errCode) {
        String msg;
        String title = getString(R.string.dish_business_err_normal_solutation);
        switch (errCode) {
            case 1:
                msg = getString(R.string.dish_business_err_e1_title);
                break;
            case 2:
                msg = getString(R.string.dish_business_err_e2_title);
                title = getString(R.string.dish_business_err_e2_solutation);
                break;
            case 3:
                msg = getString(R.string.dish_business_err_e3_title);
                break;
            case 4:
                msg = getString(R.string.dish_business_err_e4_title);
                break;
            case 5:
                title = getString(R.string.dish_business_err_e5_solutation);
                msg = getString(R.string.dish_business_err_e5_title);
                break;
            case 6:
                msg = getString(R.string.dish_business_err_e6_title);
                break;
            case 7:
                msg = getString(R.string.dish_business_err_e7_title);
                break;
            case 8:
                msg = getString(R.string.dish_business_err_e8_title);
                break;
            case 9:
                msg = getString(R.string.dish_business_err_e9_title);
                title = getString(R.string.dish_business_err_e9_solutation);
                break;
            default:
                title = getString(R.string.dish_err_unknow);
                msg = "";
                break;
        }
        showWarnDialog(msg, title);
    }

    /**
     * Builds a new dialog on each call; confirming dials the service number through call(), and
     * the cancel button only closes it.
     */
    private void showWarnDialog(String title, String msg) {
        new CaldevanTipDialog(getContext(), R.style.dialog)
                .setShowTitleText(true)
                .setTitleText(title)
                .setShowCancle(true)
                .setShowMsgIcon(false)
                .setConfirmText(getString(R.string.take_call))
                .setMsgText(msg)
                .setCancleText(getString(R.string.I_got_it))
                .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                    @Override
                    public void onResult(boolean isConfirmed) {
                        Log.e(TAG, "showWarnTips_onResult: " + isConfirmed);
                        if (isConfirmed) {
                            call(getString(R.string.dish_service_phone));
                        }
                    }
                }).show();
    }

    @Override
    public void onStop() {
        Log.e(TAG, "onStop: ");
        // Stops the warning animation while the screen is not visible; onResume calls
        // refreshUIData, which restarts it if the first error code is still non-zero.
        loadWarnView(false);
        super.onStop();
    }

    /**
     * A leak overrides the percentage, showing res[0] with red text. Otherwise the text turns
     * white and the band is chosen: 1 to 33 gives res[1], 34 to 67 gives res[2], 68 to 99 gives
     * res[3], and exactly 100 gives res[4]. For example, 50 selects res[2] with consumable_3. A
     * percentage of 0 or anything outside 1 to 100 only changes the text colour and keeps the old
     * image and text.
     */
    private void loadConsumableStatus(ImageView imageView, TextView textView, int percent, boolean isLeak, int[] res) {
        if (res.length < 4) return;
        if (isLeak) {
            //使用图片和提示泄漏
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), res[0]));
            textView.setText(R.string.consumable_1);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.holo_red_light));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            if (percent > 0 && percent <= 33) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), res[1]));
                textView.setText(R.string.consumable_2);
            } else if (percent > 33 && percent <= 67) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), res[2]));
                textView.setText(R.string.consumable_3);
            } else if (percent > 67 && percent < 100) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), res[3]));
                textView.setText(R.string.consumable_4);
            } else if (percent == 100) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), res[4]));
                textView.setText(R.string.consumable_5);
            }
        }
    }

    /**
     * Sets the selected state of both the icon and the text together with the online or offline
     * wording, so they always agree.
     */
    private void loadOnLineStatus(boolean isOnLine) {
        if (isOnLine) {
            tvDevOnLine.setSelected(true);
            tvDevOnLine.setText(R.string.devOnLine);
            ivDevOnLine.setSelected(true);
        } else {
            tvDevOnLine.setSelected(false);
            tvDevOnLine.setText(R.string.devOffLine);
            ivDevOnLine.setSelected(false);
        }
    }

    /**
     * Placeholder used when there is no device or no data; the warning icon and consumable images
     * keep whatever they last showed.
     */
    private void loadNoInfo() {
        tvCelanStatus.setText("- -");
        tvDryStatus.setText("- -");
        uizDevCode.rightTextView().setText("- -");
        uizDevImei.rightTextView().setText("- -");
        tvDevOnLine.setText(R.string.devOffLine);
        loadSignalInfo(0);
        loadOnLineStatus(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration spans the whole attached period, so device events are received even while
        // stopped; onDetach removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets refreshUIData touch views directly; events for other device IDs are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondDeviceEvent(SecondGDeviceEvent event) {
        if (mDishDevice == null) return;
        if (event.getDeviceID().equals(mDishDevice.Address()))
            refreshUIData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdEvent(SecondCommandEvent event) {
        Log.e(TAG, "onCmdEvent: " + event.toString());
        if (mDishDevice == null) return;
        if (event.getDeviceId().equals(mDishDevice.Address())) {
            Log.e(TAG, "onCmdEvent: " + event.getMessage());
            showCenterToast(event.getMessage());
        }
    }

    private void loadSignalInfo(int signal) {
        Log.e(TAG, "loadSignalInfo: " + signal);
        // On API 21 and later it uses Context.getDrawable; older versions use setImageResource.
        // Both load the same resource from dishSignals.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivSignal.setImageDrawable(getContext().getDrawable(dishSignals[signal]));
        }else{
            ivSignal.setImageResource(dishSignals[signal]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views created in onCreateView; it pairs with the ButterKnife.bind
        // call made there.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks from these six view IDs to this method, which switches on the
     * clicked view's ID.
     */
    @OnClick({R.id.ivDeviceWarn, R.id.llayAddFilter, R.id.tvDeleteDevice, R.id.uizDevName, R.id.tvCustomerService, R.id.tvAboutDev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDeviceWarn:
                // The first error code is passed to showErrTips as a byte; a toast appears instead
                // when there is no device, no data or no codes.
                if (mDishDevice != null && mDishDevice.getData() != null && mDishDevice.getData().getDynamicData().getErrorCode().getCodes().size() > 0) {
                    int code = mDishDevice.getData().getDynamicData().getErrorCode().getCodes().get(0);
                    showErrTips((byte) code);
                } else {
                    showCenterToast(R.string.Not_found_device);
                }
                break;
            case R.id.llayAddFilter://添加耗材
                // WebActivity reads the page address from the "parms_url" extra;
                // FLAG_ACTIVITY_SINGLE_TOP is set only on this shop intent, not on the about
                // intent.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("parms_url", Contacts.dishWasherConEShopUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.tvCustomerService:
                showCallDialog(getString(R.string.dish_err_consumable_leak_msg));
                break;
            case R.id.tvDeleteDevice:
                deleteDevice();
                break;
            case R.id.tvAboutDev:
                showCenterToast("关于");
                Intent aboutIntent = new Intent(getContext(), WebActivity.class);
                aboutIntent.putExtra("parms_url", Contacts.aboutBusinessDish);
                startActivity(aboutIntent);
                break;
            case R.id.uizDevName:
                showChangeNameDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Built lazily on first use and reused afterwards; only its message text changes between
     * shows.
     */
    private CaldevanTipDialog callDialog;

    private void showCallDialog(String msg) {
        // Debounce: a second call within 500 ms of the last shown dialog returns early. For
        // example, a tap at 1000 ms shows the dialog and sets lastTime to 1000, so a tap at 1300
        // ms (300 < 500) is ignored.
        if (System.currentTimeMillis() - lastTime < 500) return;
        if (callDialog == null) {
            callDialog = new CaldevanTipDialog(getContext(), R.style.dialog)
                    .setShowMsgIcon(false)
                    .setShowTitleText(false)
                    .setShowTitleIcon(false)
                    .setConfirmText(getString(R.string.take_call))
                    .setCancleText(getString(R.string.cancle))
                    .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                        @Override
                        public void onResult(boolean isConfirmed) {
                            Log.e(TAG, "onResult: " + isConfirmed);
                            if (isConfirmed) {
                                call(getString(R.string.dish_service_phone));
                            }
                        }
                    });
        }
        // Calendar.getTimeInMillis gives the same epoch milliseconds as System.currentTimeMillis,
        // so the debounce check above compares like values.
        lastTime = Calendar.getInstance().getTimeInMillis();
        callDialog.setMsgText(msg);
        callDialog.show();
    }

    /**
     * Builds a fresh rename dialog each time, using the add_pos_view layout for its text field.
     */
    private void showChangeNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(view);
        et_newname = (EditText) view.findViewById(R.id.et_addPos);
        et_newname.setHint(R.string.input_device_name);
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Names that are empty or only whitespace are ignored, though the dialog still
                // closes below.
                if (et_newname.getText().toString().trim().length() > 0) {
                    // The update is posted, so it runs on the handler's thread after this click
                    // callback returns.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            uizDevName.rightTextView().setText(et_newname.getText().toString().trim());
                            // Order of the update: the in-memory settings name, then the device's
                            // own settings, then the database row, then the queued remote task.
                            // Next a change broadcast is sent for other listeners, and finally the
                            // screen is reloaded.
                            if (null != caldevanSetting) {
                                caldevanSetting.setName(et_newname.getText().toString().trim());
                            }
                            if (null != mDishDevice) {
                                mDishDevice.Setting().name(et_newname.getText().toString().trim());
                                mDishDevice.updateSettings();
                            }
                            if (null != caldevanSetting) {
                                DBManager.getInstance(getContext()).updateDeviceSettings(caldevanSetting);
                            }
                            if (null != mDishDevice && null != caldevanSetting) {
                                // the account keeps the name too (queued until it is sent)
                                RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getContext().getApplicationContext(), mDishDevice, caldevanSetting);
                            }
                            getContext().sendBroadcast(new Intent("com.caldevan.manager.device.change"));
                            // Calling onResume directly reloads the title from caldevanSetting and
                            // forces the consumable views to redraw.
                            onResume();
                        }
                    });
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void deleteDevice() {
        // Asks for confirmation before deleting. It then removes the device from the local
        // settings database, the subscription manager, the device manager and the remote mapping,
        // and returns to MainActivity carrying the address.
        new CaldevanTipDialog(getContext())
                .setMsgText(getString(R.string.delete_this_device))
                .setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(true)
                .setShowTitleText(false)
                .setCancleText(getString(R.string.no))
                .setConfirmText(getString(R.string.yes))
                .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                    @Override
                    public void onResult(boolean isConfirmed) {
                        if (isConfirmed) {
                            if (mDishDevice == null) {
                                showCenterToast(R.string.Not_found_device);
                                return;
                            }
                            // All four removals are keyed by mDishDevice.Address(), which is still
                            // readable afterwards because this field keeps the object after it
                            // leaves the managers.
                            DBManager.getInstance(getContext()).deleteDeviceSettings(mUserid, mDishDevice.Address());
                            SecondGDeviceManager.getInstance().removeSubscribeDevice(mDishDevice.Address());
                            CaldevanDeviceManager.Instance().remove(mDishDevice);
                            //删除远程设备影射
                            RemoteDeviceUtils.getInstance().removeDevice(getActivity().getApplicationContext(), mDishDevice.Address(), mUserid);
                            //返回主界面
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            intent.putExtra("device_address", mDishDevice.Address());
                            startActivity(intent);
                        }
                    }
                }).show();
    }

    private void call(String phone) {
        // Asks for CALL_PHONE with request code 1. The granted callback places the call, and any
        // denial shows a toast; the request object is stored so the activity result can reach it.
        perReqResult = PermissionUtil.with(this).request(Manifest.permission.CALL_PHONE).onAllGranted(
                new Func() {
                    @Override
                    protected void call() {
                        //拨打电话已授权
                        int checkSelfPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
                        // Permission is checked again before starting ACTION_CALL, because that
                        // intent needs CALL_PHONE at the moment it is started.
                        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                            // The number is wrapped in a "tel:" URI, which ACTION_CALL needs in
                            // order to dial it directly.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format(Locale.getDefault(), "tel:%s", phone)));
                            startActivity(intent);
                        }
                    }
                }
        ).onAnyDenied(new Func() {
            @Override
            protected void call() {
                Toast.makeText(getContext(), R.string.permission_call_phone_denied, Toast.LENGTH_SHORT).show();
            }
        }).ask(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to the pending PermissionUtil request so that its granted or denied
        // callback fires; the field is null when call() has never run.
        if (perReqResult != null) {
            perReqResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
