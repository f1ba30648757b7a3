/*
 * Shows the consumable levels of one dishwasher and lets the user buy more or phone for a filter
 * change. onCreate binds the views and fills four five-entry image tables. It then looks the
 * device up by the MAC in the "parms_mac" extra and calls loadData once. loadData maps each
 * consumable's shortage flag and volume to an image, a text and a colour, and starts or stops that
 * consumable's fade animation. The call button opens a reusable confirm dialog; confirming asks
 * for CALL_PHONE through PermissionUtil, whose request object must receive
 * onRequestPermissionsResult before the call can start. onDestroy ends all four fade animations.
 */
package com.caldevan.cup.Device.DishWasher;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.caldevan.DishWasher.DishWasher;
import com.caldevan.DishWasher.DishWasherManager;
import com.caldevan.DishWasher.SupportFeature;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * 耗材信息
 */
public class DishConsumableActivity extends BaseActivity {
    private static final String TAG = "DishConsumableActivity";
    /**
     * Stays null when the extra names no known device or the device is not a DishWasher; loadData
     * then changes no view.
     */
    private DishWasher mDishWasher;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.tv_consumable_purifier_status)
    TextView tvConsumablePurifierStatus;
    @BindView(R.id.iv_consumable_purifier)
    ImageView ivConsumablePurifier;
    @BindView(R.id.tv_consumable_soft_status)
    TextView tvConsumableSoftStatus;
    @BindView(R.id.iv_consumable_soft)
    ImageView ivConsumableSoft;
    @BindView(R.id.tv_consumable_light_status)
    TextView tvConsumableLightStatus;
    @BindView(R.id.iv_consumable_light)
    ImageView ivConsumableLight;
    @BindView(R.id.tv_consumable_clean_status)
    TextView tvConsumableCleanStatus;
    @BindView(R.id.iv_consumable_clean)
    ImageView ivConsumableClean;
    @BindView(R.id.tv_filterA)
    TextView tvFilterA;
    @BindView(R.id.tv_filterB)
    TextView tvFilterB;
    @BindView(R.id.tv_filterC)
    TextView tvFilterC;
    /**
     * Made visible only when the device's feature set reports a purifier; no code here hides it,
     * so otherwise it keeps the visibility the layout gives it.
     */
    @BindView(R.id.llay_purifierInfo)
    LinearLayout llayPurifierInfo;

    /**
     * The four fade containers pulse while their consumable is short, and are stopped when it is
     * not and again in onDestroy.
     */
    @BindView(R.id.llay_purifier_fade)
    LinearLayout llayPurifierFade;
    @BindView(R.id.llay_soft_fade)
    LinearLayout llaySoftFade;
    @BindView(R.id.llay_light_fade)
    LinearLayout llayLightFade;
    @BindView(R.id.llay_clean_fade)
    LinearLayout llayCleanFade;

    /**
     * Feature set for the device's type; stays null when no device was found.
     */
    private SupportFeature dishFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_consumable);
        ButterKnife.bind(this);
        initToolBar();
        // Each table holds five images: index 0 is the shortage picture and indices 1 to 4 are the
        // rising fill bands used by loadConsumableStatus. The tables must be built before loadData
        // runs at the end of onCreate.
        softRes = new int[5];
        softRes[0] = R.mipmap.dish_consumable_soft_0;
        softRes[1] = R.mipmap.dish_consumable_soft_2;
        softRes[2] = R.mipmap.dish_consumable_soft_3;
        softRes[3] = R.mipmap.dish_consumable_soft_4;
        softRes[4] = R.mipmap.dish_consumable_soft_5;
        purifierRes = new int[5];
        purifierRes[0] = R.mipmap.dish_consumable_purifier_0;
        purifierRes[1] = R.mipmap.dish_consumable_purifier_2;
        purifierRes[2] = R.mipmap.dish_consumable_purifier_3;
        purifierRes[3] = R.mipmap.dish_consumable_purifier_4;
        purifierRes[4] = R.mipmap.dish_consumable_purifier_5;

        cleanRes = new int[5];
        cleanRes[0] = R.mipmap.dish_consumable_clean_0;
        cleanRes[1] = R.mipmap.dish_consumable_clean_2;
        cleanRes[2] = R.mipmap.dish_consumable_clean_3;
        cleanRes[3] = R.mipmap.dish_consumable_clean_4;
        cleanRes[4] = R.mipmap.dish_consumable_clean_5;

        lightRes = new int[5];
        lightRes[0] = R.mipmap.dish_consumable_light_0;
        lightRes[1] = R.mipmap.dish_consumable_light_2;
        lightRes[2] = R.mipmap.dish_consumable_light_3;
        lightRes[3] = R.mipmap.dish_consumable_light_4;
        lightRes[4] = R.mipmap.dish_consumable_light_5;
        // A missing extra, an unknown device or a non-DishWasher object leaves mDishWasher null; a
        // failed cast is caught and logged here so onCreate carries on.
        try {
            String deviceMac = getIntent().getStringExtra("parms_mac");
            mDishWasher = (DishWasher) CaldevanDeviceManager.Instance().getDevice(deviceMac);
            if (mDishWasher != null) {
                dishFeature = DishWasherManager.dishFeature(mDishWasher.Type());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex:" + ex.getMessage());
        }
        if (dishFeature != null && dishFeature.hasPurifier) {
            llayPurifierInfo.setVisibility(View.VISIBLE);
        }


        loadData();
    }

    private int[] purifierRes;
    private int[] softRes;
    private int[] cleanRes;
    private int[] lightRes;

    /**
     * Reads the status once, at creation, so the screen does not refresh while it is open. Each
     * consumable goes through loadConsumableStatus for its image and text, then through
     * loadConsumableShortAnima with the same shortage flag.
     */
    private void loadData() {
        if (mDishWasher != null) {
            loadConsumableStatus(ivConsumablePurifier,
                    tvConsumablePurifierStatus,
                    mDishWasher.dishStatus().consumableStatus.volumePurifier,
                    mDishWasher.dishStatus().consumableStatus.isShortOfPurifier,
                    purifierRes);
            loadConsumableStatus(ivConsumableSoft,
                    tvConsumableSoftStatus,
                    mDishWasher.dishStatus().consumableStatus.volumeSoft,
                    mDishWasher.dishStatus().consumableStatus.isShortOfSoft,
                    softRes);

            loadConsumableStatus(ivConsumableLight,
                    tvConsumableLightStatus,
                    mDishWasher.dishStatus().consumableStatus.volumeLight,
                    mDishWasher.dishStatus().consumableStatus.isShortOfLight,
                    lightRes);

            loadConsumableStatus(ivConsumableClean,
                    tvConsumableCleanStatus,
                    mDishWasher.dishStatus().consumableStatus.volumeClean,
                    mDishWasher.dishStatus().consumableStatus.isShortOfClean,
                    cleanRes);

            loadConsumableShortAnima(llayCleanFade, mDishWasher.dishStatus().consumableStatus.isShortOfClean);
            loadConsumableShortAnima(llayLightFade, mDishWasher.dishStatus().consumableStatus.isShortOfLight);
            loadConsumableShortAnima(llaySoftFade, mDishWasher.dishStatus().consumableStatus.isShortOfSoft);
            loadConsumableShortAnima(llayPurifierFade, mDishWasher.dishStatus().consumableStatus.isShortOfPurifier);
        }
    }

    /**
     * Starts the fade while the consumable is short; otherwise ends any animator on the view, so a
     * level that has recovered stops pulsing.
     */
    private void loadConsumableShortAnima(View view, boolean isShort) {
        if (isShort) {
            TadaAnimatorUtil.getInstance().startFade(view, 600);
        } else {
            TadaAnimatorUtil.getInstance().endAnimator(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Animators are ended before super.onDestroy; an exception here is logged and swallowed so
        // the super call still runs.
        try {
            TadaAnimatorUtil.getInstance().endAnimator(llayCleanFade);
            TadaAnimatorUtil.getInstance().endAnimator(llayPurifierFade);
            TadaAnimatorUtil.getInstance().endAnimator(llaySoftFade);
            TadaAnimatorUtil.getInstance().endAnimator(llayLightFade);
        } catch (Exception ex) {
            LCLogUtils.E(TAG, "onStop_Ex:" + ex.getMessage());
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shortage wins over volume: a short consumable always shows image 0, the consumable_1 text
     * and red, whatever its volume. Otherwise the text turns accent-coloured and the volume picks
     * a band. For example, volume 50 falls in 34 to 67 and shows image 2 with consumable_3.
     */
    private void loadConsumableStatus(ImageView iv,
                                      TextView tv,
                                      int volume,
                                      boolean isShortOf,
                                      int[] resArray) {
        // Returns without touching the views when the table has fewer than four entries.
        if (resArray.length < 4) {
            return;
        }
        if (isShortOf) {
            iv.setImageDrawable(ContextCompat.getDrawable(this, resArray[0]));
            tv.setText(R.string.consumable_1);
            tv.setTextColor(ContextCompat.getColor(this, R.color.holo_red_light));
        } else {
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            // Volume 0, negative values and anything above 100 match no band, so the image and
            // text keep what they already held, although the colour has already changed to accent.
            if (volume > 0 && volume <= 33) {
                iv.setImageDrawable(ContextCompat.getDrawable(this, resArray[1]));
                tv.setText(R.string.consumable_2);
            }
            else if (volume > 33 && volume <= 67) {
                iv.setImageDrawable(ContextCompat.getDrawable(this, resArray[2]));
                tv.setText(R.string.consumable_3);
            }
            else if (volume > 67 && volume < 100) {
                iv.setImageDrawable(ContextCompat.getDrawable(this, resArray[3]));
                tv.setText(R.string.consumable_4);
            }
            else if (volume == 100) {
                iv.setImageDrawable(ContextCompat.getDrawable(this, resArray[4]));
                tv.setText(R.string.consumable_5);
            }
        }
    }

    private void initToolBar() {
        // The toolbar's own title is blanked so only the separate title TextView shows text.
        // Setting the toolbar as the support action bar makes its navigation icon arrive in
        // onOptionsItemSelected as android.R.id.home.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        title.setText(R.string.dish_consumable_status);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        setBarColor(R.color.cup_detail_bg);
    }

    protected void setBarColor(int id) {
        // Window status bar colouring exists from API 21; on older versions the bar keeps its
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, id));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any menu item is consumed; only home acts, by closing
        // the screen.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick({R.id.tv_btnAddConsumable, R.id.tv_btnChangeFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btnAddConsumable:
                openWebActivity(Contacts.dishWasherConEShopUrl);
                break;
            case R.id.tv_btnChangeFilter:
                showCallDialog(getString(R.string.dish_call_to_purifier_filter));
                break;
        }
    }

    private CaldevanTipDialog callDialog;
    /**
     * Starts at 0, so the first tap always passes the check; it is updated only when the dialog is
     * actually shown.
     */
    private long lastTime = 0;

    private void showCallDialog(String msg) {
        // ignore repeated taps within 500 ms
        long ts = Calendar.getInstance().getTimeInMillis() - lastTime;
        if (ts < 500) {
            return;
        }
        // Built once and reused, so later taps only replace the message. Confirming calls the
        // service number from resources; a false result is only logged.
        if (callDialog == null) {
            callDialog =
                    new CaldevanTipDialog(this, R.style.dialog)
                            .setShowMsgIcon(false)
                            .setShowTitleText(false)
                            .setShowTitleIcon(false)
                            .setConfirmText(getString(R.string.take_call))
                            .setCancleText(getString(R.string.cancle))
                            .setConfirmListener(new CaldevanTipDialog.TipConfirmListener() {
                                @Override
                                public void onResult(boolean confirm) {
                                    Log.e(TAG, "onResult: " + confirm);
                                    if (confirm) {
                                        call(getString(R.string.dish_service_phone));
                                    }
                                }
                            });
        }
        lastTime = Calendar.getInstance().getTimeInMillis();
        callDialog.setMsgText(msg);
        callDialog.show();
    }


    /**
     * The request object is kept in perReqResult because PermissionUtil learns the user's answer
     * only through onRequestPermissionsResult; 1 is the request code passed to ask.
     */
    private void call(final String phone) {
        perReqResult = PermissionUtil.with(this).request(Manifest.permission.CALL_PHONE)
                .onAllGranted(new Func() {
                    @Override
                    protected void call() {
                        // Permission is checked again before ACTION_CALL, which Android allows
                        // only with CALL_PHONE granted. The number is wrapped as a tel URI, so
                        // "12345" becomes "tel:12345".
                        int permissionCheck = ContextCompat.checkSelfPermission(DishConsumableActivity.this,
                                Manifest.permission.CALL_PHONE);
                        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format(Locale.getDefault(), "tel:%s", phone)));
                            startActivity(intent);
                        }
                    }
                })
                .onAnyDenied(new Func() {
                    @Override
                    protected void call() {
                        showToastCenter(R.string.permission_call_phone_denied);
                    }
                }).ask(1);
    }

    /**
     * Holds only the latest request; each new call replaces it.
     */
    PermissionUtil.PermissionRequestObject perReqResult;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result before the super call so the granted or denied callback set up in
        // call fires. Nothing is forwarded if no call was ever requested.
        if (this.perReqResult != null)
            this.perReqResult.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
