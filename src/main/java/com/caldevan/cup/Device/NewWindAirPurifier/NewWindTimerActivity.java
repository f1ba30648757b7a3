/*
 * Lets the user edit a device's open and close timer. The timer has two on/off toggles, two times
 * of day and two repeat-day bitmasks. onCreate finds the device by the MAC extra and, when it is a
 * SchoolNewWind, loadData copies its current NewWindTimerSetting into the fields and views.
 * Tapping a time row opens a TimePicker, tapping a repeat row starts SelectRepeatPeriodActivity
 * for a result, and onActivityResult stores the byte that comes back. The save button asks for
 * confirmation, then saveTimerSetting writes the fields into a NewWindTimerSetting, sends it
 * through INewWindControl.setTimerSetting and closes the screen on success.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.caldevan.CaldevanInterface.AirPurifier.INewWindControl;
import com.caldevan.SchoolNewWind.NewWindTimerSetting;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.device.OperateCallback;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.zcw.togglebutton.ToggleButton;

public class NewWindTimerActivity extends BaseActivity {
    private final static String TAG = "NewWindTimerActivity";

    /**
     * Request codes that let onActivityResult tell whether a returned bitmask belongs to the open
     * schedule or the close schedule; the two values only need to differ.
     */
    private final int START_REQ_CODE = 1;
    private final int END_REQ_CODE = 2;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_openStartTimer)
    ToggleButton tbOpenStartTimer;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvStartRepeat)
    TextView tvStartRepeat;
    @BindView(R.id.startTimeRepeatLayout)
    LinearLayout startTimeRepeatLayout;
    @BindView(R.id.tb_openEndTimer)
    ToggleButton tbOpenEndTimer;
    @BindView(R.id.tvCloseTime)
    TextView tvCloseTime;
    @BindView(R.id.tvEndRepeat)
    TextView tvEndRepeat;
    @BindView(R.id.tvSaveBtn)
    TextView tvSaveBtn;

    /**
     * Stays null when the MAC extra names no device, or names a device that is not a
     * SchoolNewWind. In that case loadData keeps the defaults and saveTimerSetting refuses to
     * send.
     */
    private INewWindControl iNewWind;
    private ProgressDialog progressDialog;

    /**
     * Mirror the two toggle states; initToggleButton and loadData keep them current, and only
     * saveTimerSetting reads them.
     */
    private boolean isStartOn = false;
    private boolean isEndOn = false;
    /**
     * Times are kept as decimal strings so they can go straight into the picker and back. The "0"
     * defaults keep Integer.parseInt and Byte.parseByte working when no setting was loaded.
     */
    private String startHour = "0";
    private String startMin = "0";
    private String endHour = "0";
    private String endMin = "0";
    /**
     * The setting object read from the device, or null until saveTimerSetting creates one.
     */
    private NewWindTimerSetting timerSetting;

    /**
     * Repeat-day bitmasks in the bit layout that SelectRepeatPeriodActivity reads and writes; the
     * default 0 leaves every row unchecked there.
     */
    private byte startSelWeek = 0;
    private byte endSelWeek = 0;

    private TimePicker timePickerStart;
    private TimePicker timePickerEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wind_timer);
        ButterKnife.bind(this);
        initToolBar();
        // Lookup errors are only printed, so the screen still opens with iNewWind null.
        try {
            String macAddress = getIntent().getStringExtra("parms_mac");
            CaldevanDevice mDevice = CaldevanDeviceManager.Instance().getDevice(macAddress);
            if (mDevice != null) {
                if (mDevice instanceof SchoolNewWind) {
                    iNewWind = (SchoolNewWind) mDevice;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The listeners are attached before loadData, and loadData also assigns isStartOn and
        // isEndOn directly, so the flags match the toggles either way.
        initToggleButton();
        loadData();
    }

    private void showProgressDialog(String msg) {
        // Dismisses any earlier dialog first, so progressDialog refers to the one now showing.
        hideProgressDialog();
        progressDialog = ProgressDialog.show(this, null, msg);
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.advance_setting);
        toolbar.setNavigationIcon(R.drawable.back);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
    }

    private void initStartTimePicker() {
        timePickerStart = new TimePicker(this, 3);
        timePickerStart.setTitleText(R.string.open_time_select);
        timePickerStart.setCycleDisable(false);//不禁用循环
        timePickerStart.setDividerVisible(false);
        timePickerStart.setTopLineVisible(false);
        timePickerStart.setCanceledOnTouchOutside(false);
        timePickerStart.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));
        timePickerStart.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                startHour = hour;
                startMin = minute;
                // The picker's strings are shown unchanged here, while loadData formats numbers
                // with %02d.
                tvStartTime.setText(String.format("%s:%s", startHour, startMin));
                timePickerStart = null;
            }
        });
    }

    private void initEndTimePicker() {
        timePickerEnd = new cn.qqtheme.framework.picker.TimePicker(this, 3);
        timePickerEnd.setTitleText(R.string.close_time_select);
        timePickerEnd.setCycleDisable(false);//不禁用循环
        timePickerEnd.setDividerVisible(false);
        timePickerEnd.setTopLineVisible(false);
        timePickerEnd.setCanceledOnTouchOutside(false);
        timePickerEnd.setLabel(getString(R.string.kettle_hour), getString(R.string.minutes));
        timePickerEnd.setOnTimePickListener(new cn.qqtheme.framework.picker.TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Only the fields and the label change here; nothing reaches the device until
                // saveTimerSetting.
                endHour = hour;
                endMin = minute;
                tvCloseTime.setText(String.format("%s:%s", endHour, endMin));
            }
        });
    }

    /**
     * The screen is filled only when the device already has a timer setting. Otherwise the toggles
     * and times keep their defaults. saveTimerSetting writes into this same object, or into a new
     * one when none was loaded.
     */
    private void loadData() {
        if (iNewWind != null) {
            timerSetting = iNewWind.getTimerSetting();
            if (timerSetting != null) {
                isStartOn = timerSetting.getIsOpenOn();
                isEndOn = timerSetting.getIsCloseOn();
                if (isStartOn) {
                    tbOpenStartTimer.setToggleOn();
                } else {
                    tbOpenStartTimer.setToggleOff();
                }
                if (isEndOn) {
                    tbOpenEndTimer.setToggleOn();
                } else {
                    tbOpenEndTimer.setToggleOff();
                }
                // Kept as strings for the picker and for Byte.parseByte in saveTimerSetting. On
                // the display, %02d turns hour 7 and minute 5 into 07:05.
                startHour = String.valueOf(timerSetting.getOpenTimeHour());
                startMin = String.valueOf(timerSetting.getOpenTimeMin());
                endHour = String.valueOf(timerSetting.getCloseTimeHour());
                endMin = String.valueOf(timerSetting.getCloseTimeMin());
                tvStartTime.setText(String.format("%02d:%02d", timerSetting.getOpenTimeHour(), timerSetting.getOpenTimeMin()));
                tvCloseTime.setText(String.format("%02d:%02d", timerSetting.getCloseTimeHour(), timerSetting.getCloseTimeMin()));
                // The fields and the labels take the same bitmasks, so a save made without opening
                // the repeat screen sends them unchanged.
                startSelWeek = timerSetting.getOpenSelWeek();
                endSelWeek = timerSetting.getCloseSelWeek();
                loadStartSelWeek(timerSetting.getOpenSelWeek());
                loadEndSelWeek(timerSetting.getCloseSelWeek());
            }
        }
    }

    /**
     * Matches three fixed bitmasks and labels any other value as custom. In the bit layout of
     * caclueSelValue, 0xFE is bits 1 to 7, which is all seven rows. 0x7C is bits 2 to 6, rows 0 to
     * 4, and 0x82 is bits 7 and 1, rows 5 and 6. The (byte) casts are needed because 0xFE and 0x82
     * exceed 127 as int literals and would never equal a byte.
     */
    private void loadStartSelWeek(byte selDay) {
        if (selDay == (byte) 0xFE) {
            tvStartRepeat.setText(R.string.every_day);
        } else if (selDay == 0x7C) {
            tvStartRepeat.setText(R.string.workDay);
        } else if (selDay == (byte) 0x82) {
            tvStartRepeat.setText(R.string.weekend);
        } else {
            tvStartRepeat.setText(R.string.custom);
        }
    }

    /**
     * Same mapping as loadStartSelWeek, applied to the close-time repeat label.
     */
    private void loadEndSelWeek(byte selDay) {
        if (selDay == (byte) 0xFE) {
            tvEndRepeat.setText(R.string.every_day);
        } else if (selDay == 0x7C) {
            tvEndRepeat.setText(R.string.workDay);
        } else if (selDay == (byte) 0x82) {
            tvEndRepeat.setText(R.string.weekend);
        } else {
            tvEndRepeat.setText(R.string.custom);
        }
    }

    /**
     * Each toggle change only updates its matching flag; the device is updated on save.
     */
    private void initToggleButton() {
        tbOpenStartTimer.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isStartOn = on;
            }
        });
        tbOpenEndTimer.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                isEndOn = on;
            }
        });
    }

    @OnClick({R.id.tvSaveBtn, R.id.startTimeRepeatLayout, R.id.openTimelayout, R.id.closeTimeLayout, R.id.endTimeRepeatLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.openTimelayout:
                // A new picker is built on every tap and preselected with the current time.
                // parseInt works because startHour and startMin hold decimal digits from the
                // defaults, from loadData or from the last pick.
                initStartTimePicker();
                if (timePickerStart != null) {
                    timePickerStart.setSelectedItem(Integer.parseInt(startHour), Integer.parseInt(startMin));
                    timePickerStart.show();
                }
                break;
            case R.id.closeTimeLayout:
                initEndTimePicker();
                if (timePickerEnd != null) {
                    timePickerEnd.setSelectedItem(Integer.parseInt(endHour), Integer.parseInt(endMin));
                    timePickerEnd.show();
                }
                break;
            case R.id.tvSaveBtn:
                // Asks for confirmation before sending; the negative button only closes the dialog
                // and keeps the edits on screen.
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage(R.string.save_setting)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                saveTimerSetting();
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        }).show();
                break;
            case R.id.startTimeRepeatLayout:
                Intent startIntent = new Intent(NewWindTimerActivity.this, SelectRepeatPeriodActivity.class);
                // Passes the current bitmask under the key that
                // SelectRepeatPeriodActivity.DEFAULT_SELECT_DAY reads, so its list opens with
                // those rows checked.
                startIntent.putExtra("default_select_day", startSelWeek);
                startActivityForResult(startIntent, START_REQ_CODE);
                break;
            case R.id.endTimeRepeatLayout:
                Intent endIntent = new Intent(NewWindTimerActivity.this, SelectRepeatPeriodActivity.class);
                endIntent.putExtra("default_select_day", endSelWeek);
                startActivityForResult(endIntent, END_REQ_CODE);
                break;
        }
    }

    /**
     * Stops early when there is no device or the device is offline. It creates a timerSetting when
     * loadData found none.
     */
    private void saveTimerSetting() {
        if (iNewWind == null) {
            showToastCenter(R.string.Not_found_device);
            return;
        }
        if (iNewWind.isOffLine()) {
            showToastCenter(R.string.device_disConnect);
            return;
        }

        if (timerSetting == null) {
            timerSetting = new NewWindTimerSetting(null);
        }
        // The eight values shown on this screen are all written below, so the sent object carries
        // the screen state whether it came from the device or was just created.
        timerSetting.setOpenOn(isStartOn);
        timerSetting.setIsCloseOn(isEndOn);
        // Byte.parseByte accepts -128 to 127 and throws NumberFormatException for anything outside
        // that; clock hours and minutes fit within it.
        timerSetting.setOpenTimeHour(Byte.parseByte(startHour));
        timerSetting.setOpenTimeMin(Byte.parseByte(startMin));
        timerSetting.setCloseTimeHour(Byte.parseByte(endHour));
        timerSetting.setCloseTimeMin(Byte.parseByte(endMin));
        timerSetting.setOpenSelWeek(startSelWeek);
        timerSetting.setCloseSelWeek(endSelWeek);
        // The dialog stays up until one of the callbacks hides it.
        showProgressDialog(getString(R.string.sending));
        iNewWind.setTimerSetting(timerSetting, new OperateCallback() {
            @Override
            public void onSuccess(Object o) {
                hideProgressDialog();
                // The toast and finish go through runOnUiThread, so they run on the main thread
                // whatever thread delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastCenter(R.string.send_status_success);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the screen stays open with the edits kept, so the user can save
                // again.
                hideProgressDialog();
                showToastCenter(R.string.send_status_fail);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the repeat screen by its back arrow gives no RESULT_OK, so the previous bitmask
        // and label stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case START_REQ_CODE:
                    // Falls back to 0 if the extra is missing, which means no day is selected and
                    // the label reads custom.
                    startSelWeek = data.getByteExtra(SelectRepeatPeriodActivity.SELECT_RESULT, (byte) 0x00);
                    loadStartSelWeek(startSelWeek);
                    break;
                case END_REQ_CODE:
                    endSelWeek = data.getByteExtra(SelectRepeatPeriodActivity.SELECT_RESULT, (byte) 0x00);
                    loadEndSelWeek(endSelWeek);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so the event counts as handled even when it is not the home
        // button.
        return true;
    }
}
