/*
 * Settings screen for one central purifier device, found in the device manager by the MAC passed
 * in the "parms_mac" extra. onCreate looks up the device and its stored settings row, builds the
 * fixed default list, copies the device's current data-point values into dataMap and fills the
 * rows. The radio group chooses between fixed defaults and editable custom values, and each custom
 * row opens a numeric dialog that writes into dataMap. The confirm menu item checks the connection
 * and the name, sends either defValue or dataMap to the device, then saves the settings row and
 * queues the remote task. The state these steps share is isDefaultSet, dataMap, deviceNewName and
 * caldevanSetting.
 */
package com.caldevan.cup.Device.CenterPurity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.GprsDevice.CentralPurifier.GprsCentralPurifier;
import com.caldevan.GprsDevice.bean.DataPointValue;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.ExpandableLayout;
import com.caldevan.cup.UIView.UIZTwoInfoText;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 管线机设置界面
 */
public class SetUpCenterPurityActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "SetUpCenterPurity";
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.rb_default_set)
    RadioButton rbDefaultSet;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.rg_setting)
    RadioGroup rgSetting;
    @BindView(R.id.ellay_expand)
    ExpandableLayout ellayExpand;
    @BindView(R.id.expand_content)
    LinearLayout expandContent;
    @BindView(R.id.uiz_home_period)
    UIZTwoInfoText uizHomePeriod;
    @BindView(R.id.uiz_travel_period)
    UIZTwoInfoText uizTravelPeriod;
    @BindView(R.id.uiz_period_make_volum)
    UIZTwoInfoText uizPeriodMakeVolum;
    @BindView(R.id.uiz_home_versa_time)
    UIZTwoInfoText uizHomeVersaTime;
    @BindView(R.id.uiz_home_staight_time)
    UIZTwoInfoText uizHomeStaightTime;
    @BindView(R.id.uiz_travel_versa_time)
    UIZTwoInfoText uizTravelVersaTime;
    @BindView(R.id.uiz_travel_straight_time)
    UIZTwoInfoText uizTravelStraightTime;
    @BindView(R.id.uiz_versa_time_point)
    UIZTwoInfoText uizVersaTimePoint;
    @BindView(R.id.tv_delete_device)
    TextView tvDeleteDevice;
    @BindView(R.id.llay_abouta_cneter_purity)
    LinearLayout llayAboutaCneterPurity;

    /**
     * Reassigned each time a value dialog is built, and read by that dialog's confirm handler, so
     * only the latest dialog's field is read.
     */
    private EditText et_Value;//输入框
    /**
     * Starts true, so the screen opens in default mode. It picks which list ensureChange sends,
     * and while it is true showSetCustomDialog does nothing.
     */
    private boolean isDefaultSet = true;//是否是默认模式
    /**
     * Seeded from the device or the stored row, changed only by a non-blank entry in the name
     * dialog. ensureChange refuses to save while it is null or blank.
     */
    private String deviceNewName = null;//设备重命名
    private EditText et_newname;//修改名字输入框

    private GprsCentralPurifier gprsCentralPurifier;//管线机实例
    /**
     * Keyed by data-point key. loadDeviceInfo fills eight keys, and the value dialog updates or
     * creates the entry for its key.
     */
    private HashMap<String, DataPointValue> dataMap = new HashMap<>();//自定义参数集合
    /**
     * Built once by initDefaultData and sent as is when confirming in default mode.
     */
    private List<DataPointValue> defValue = new ArrayList<>();//默认参数

    /**
     * Null when no row is stored for this user and MAC. ensureChange then creates it.
     */
    private CaldevanDeviceSettings caldevanSetting;//设备参数数据库
    private String mUserid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_center_purity);
        ButterKnife.bind(this);
        initToolBar();

        // Falls back to "" when no user id is stored. The value keys the settings lookup, the
        // delete and the saved row.
        mUserid = CaldevanPreference.GetValue(this, "UserId", "");

        rgSetting.setOnCheckedChangeListener(this);

        // Any exception from the lookup or loading is only logged, and the screen stays with
        // whatever was bound. The cast throws if the device stored under this MAC is of another
        // type.
        try {
            String mac = getIntent().getStringExtra("parms_mac");
            gprsCentralPurifier = (GprsCentralPurifier) CaldevanDeviceManager.Instance().getDevice(mac);
            caldevanSetting = DBManager.getInstance(this).getDeviceSettings(mUserid, mac);

            // Defaults are built before the device data is loaded, so defValue is complete even
            // when no device is found.
            initDefaultData();
            loadDeviceInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
            LCLogUtils.E(TAG, "onCreate_Ex: " + ex.getMessage());
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both branches open the expandable area if it is closed, then repaint all eight rows.
        // Going back to default mode does not clear dataMap, so custom edits show again on
        // switching back.
        switch (checkedId) {
            //默认模式
            case R.id.rb_default_set:
                isDefaultSet = true;
                if (!ellayExpand.isExpand())
                    ellayExpand.open();

                loadDefaultData();
                break;
            //自定义模式
            case R.id.rb_custom:
                isDefaultSet = false;
                if (!ellayExpand.isExpand())
                    ellayExpand.open();

                loadCustomData();
                break;
        }
    }

    @OnClick({R.id.uiz_home_period, R.id.uiz_travel_period, R.id.uiz_period_make_volum, R.id.uiz_home_versa_time, R.id.uiz_home_staight_time, R.id.uiz_travel_versa_time, R.id.uiz_travel_straight_time, R.id.uiz_versa_time_point, R.id.rlay_device_name, R.id.tv_delete_device, R.id.llay_abouta_cneter_purity})
    public void onViewClicked(View view) {
        // Each row passes its own display view, data-point key, inclusive range and unit to the
        // value dialog. For example, the volume row accepts 100 to 99000 with unit "L", and the
        // time-node row accepts 0 to 23 with a null unit so it is shown as an hour like "7:00".
        switch (view.getId()) {
            case R.id.uiz_home_period:
                showSetCustomDialog(getString(R.string.title_home_ntv), getString(R.string.hint_zero_to_ninetyNine), uizHomePeriod.rightTextView(), "HomeWashCycle", 0, 99, getString(R.string.sky));

                break;
            case R.id.uiz_travel_period:
                showSetCustomDialog(getString(R.string.title_travel_ntv), getString(R.string.hint_zero_to_ninetyNine), uizTravelPeriod.rightTextView(), "TravelWashCycle", 0, 99, getString(R.string.sky));

                break;
            case R.id.uiz_period_make_volum:
                showSetCustomDialog(getString(R.string.title_limit_cycle), getString(R.string.hint_make_volum_period), uizPeriodMakeVolum.rightTextView(), "WaterLimit_1Cycle", 100, 99000, "L");

                break;
            case R.id.uiz_home_versa_time:
                showSetCustomDialog(getString(R.string.title_home_ntv_time), getString(R.string.hint_zero_to_ninetyNine), uizHomeVersaTime.rightTextView(), "HomeNtvTime", 0, 99, getString(R.string.minute));

                break;
            case R.id.uiz_home_staight_time:
                showSetCustomDialog(getString(R.string.title_home_ptv_time), getString(R.string.hint_zero_to_ninetyNine), uizHomeStaightTime.rightTextView(), "HomePtvTime", 0, 99, getString(R.string.minute));

                break;
            case R.id.uiz_travel_versa_time:
                showSetCustomDialog(getString(R.string.title_travel_ntv_time), getString(R.string.hint_zero_to_ninetyNine), uizTravelVersaTime.rightTextView(), "TravelNtvTime", 0, 99, getString(R.string.minute));

                break;
            case R.id.uiz_travel_straight_time:
                showSetCustomDialog(getString(R.string.title_travel_ptv_time), getString(R.string.hint_zero_to_ninetyNine), uizTravelStraightTime.rightTextView(), "TravelPtvTime", 0, 99, getString(R.string.minute));

                break;
            case R.id.uiz_versa_time_point:
                showSetCustomDialog(getString(R.string.title_wash_time_node), getString(R.string.hint_hour_period), uizVersaTimePoint.rightTextView(), "WashTimeNode", 0, 23, null);

                break;
            case R.id.rlay_device_name:
                showSetNameDialog();
                break;
            case R.id.tv_delete_device:
                new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setMessage(R.string.delete_this_device)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Runs only when a device was found. It removes the local settings
                                // row, drops the device from the manager, removes it remotely, and
                                // then hands its address to startMainAcitivity.
                                if (gprsCentralPurifier != null) {
                                    DBManager.getInstance(SetUpCenterPurityActivity.this).deleteDeviceSettings(mUserid, gprsCentralPurifier.Address());
                                    CaldevanDeviceManager.Instance().remove(gprsCentralPurifier);
                                    RemoteDeviceUtils.getInstance().removeDevice(getApplicationContext(), gprsCentralPurifier.Address(), mUserid);
                                    startMainAcitivity(gprsCentralPurifier.Address());
                                }
                            }
                        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).show();
                break;
            case R.id.llay_abouta_cneter_purity:
                // Opens the instructions page in WebActivity through the "parms_url" extra.
                Intent intent=new Intent(SetUpCenterPurityActivity.this,WebActivity.class);
                intent.putExtra("parms_url","http://docs.example/static/pdf/Instructions.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void loadDeviceInfo() {
        // With no device, the name and rows stay as laid out.
        if (gprsCentralPurifier != null) {
            deviceNewName = gprsCentralPurifier.getName();
            // A stored settings name takes precedence over the name the device reports.
            if (caldevanSetting != null)
                deviceNewName = caldevanSetting.getName();
            tvDeviceName.setText(deviceNewName);

            // Copies the device's current value object for each of the eight keys that the rows
            // and the value dialog use.
            dataMap.put("HomeWashCycle", gprsCentralPurifier.getDataPointValue("HomeWashCycle"));
            dataMap.put("TravelWashCycle", gprsCentralPurifier.getDataPointValue("TravelWashCycle"));
            dataMap.put("WaterLimit_1Cycle", gprsCentralPurifier.getDataPointValue("WaterLimit_1Cycle"));

            dataMap.put("HomeNtvTime", gprsCentralPurifier.getDataPointValue("HomeNtvTime"));
            dataMap.put("HomePtvTime", gprsCentralPurifier.getDataPointValue("HomePtvTime"));
            dataMap.put("TravelNtvTime", gprsCentralPurifier.getDataPointValue("TravelNtvTime"));
            dataMap.put("TravelPtvTime", gprsCentralPurifier.getDataPointValue("TravelPtvTime"));

            dataMap.put("WashTimeNode", gprsCentralPurifier.getDataPointValue("WashTimeNode"));

            // Fills the rows from the list that matches the current mode, the same choice
            // onCheckedChanged makes.
            if (isDefaultSet) {
                loadDefaultData();
            } else {
                loadCustomData();
            }
        }
    }

    /**
     * Each entry has type "Integer", its value as a string and a timestamp taken when the list is
     * built, not when it is sent. The values 5, 3, 2500, 12, 6, 4, 4 and 2 must match the literals
     * in loadDefaultData, which shows them.
     */
    private void initDefaultData() {
        DataPointValue homeNtvNumber = new DataPointValue();
        homeNtvNumber.setType("Integer");
        homeNtvNumber.setKey("HomeWashCycle");
        homeNtvNumber.setUpdateTime(new Date().getTime());
        homeNtvNumber.setValue("5");
        defValue.add(homeNtvNumber);

        DataPointValue travelNtvNumber = new DataPointValue();
        travelNtvNumber.setType("Integer");
        travelNtvNumber.setKey("TravelWashCycle");
        travelNtvNumber.setUpdateTime(new Date().getTime());
        travelNtvNumber.setValue("3");
        defValue.add(travelNtvNumber);

        DataPointValue washCycle = new DataPointValue();
        washCycle.setType("Integer");
        washCycle.setKey("WaterLimit_1Cycle");
        washCycle.setUpdateTime(new Date().getTime());
        washCycle.setValue("2500");
        defValue.add(washCycle);

        DataPointValue homeNtvTime = new DataPointValue();
        homeNtvTime.setType("Integer");
        homeNtvTime.setKey("HomeNtvTime");
        homeNtvTime.setUpdateTime(new Date().getTime());
        homeNtvTime.setValue("12");
        defValue.add(homeNtvTime);

        DataPointValue homePtvTime = new DataPointValue();
        homePtvTime.setType("Integer");
        homePtvTime.setKey("HomePtvTime");
        homePtvTime.setUpdateTime(new Date().getTime());
        homePtvTime.setValue("6");
        defValue.add(homePtvTime);

        DataPointValue travelNtvTime = new DataPointValue();
        travelNtvTime.setType("Integer");
        travelNtvTime.setKey("TravelNtvTime");
        travelNtvTime.setUpdateTime(new Date().getTime());
        travelNtvTime.setValue("4");
        defValue.add(travelNtvTime);

        DataPointValue travelPtvTime = new DataPointValue();
        travelPtvTime.setType("Integer");
        travelPtvTime.setKey("TravelPtvTime");
        travelPtvTime.setUpdateTime(new Date().getTime());
        travelPtvTime.setValue("4");
        defValue.add(travelPtvTime);

        DataPointValue versaTimePoint = new DataPointValue();
        versaTimePoint.setType("Integer");
        versaTimePoint.setKey("WashTimeNode");
        versaTimePoint.setUpdateTime(new Date().getTime());
        versaTimePoint.setValue("2");
        defValue.add(versaTimePoint);
    }


    /**
     * 默认参数，固定数据
     */
    private void loadDefaultData() {
        // The texts repeat the literals instead of reading defValue, so a default changed in one
        // place must be changed in both. For example, WashTimeNode 2 is shown as "2:00".
        uizHomePeriod.rightTextView().setText(String.format("%d " + getString(R.string.sky), 5));
        uizTravelPeriod.rightTextView().setText(String.format("%d " + getString(R.string.sky), 3));
        uizPeriodMakeVolum.rightTextView().setText(String.format("%d L", 2500));
        uizHomeVersaTime.rightTextView().setText(String.format("%d " + getString(R.string.minute), 12));
        uizHomeStaightTime.rightTextView().setText(String.format("%d " + getString(R.string.minute), 6));
        uizTravelVersaTime.rightTextView().setText(String.format("%d " + getString(R.string.minute), 4));
        uizTravelStraightTime.rightTextView().setText(String.format("%d " + getString(R.string.minute), 4));
        uizVersaTimePoint.rightTextView().setText(String.format("%d:00", 2));
    }

    private void loadCustomData() {
        // Each row shows its dataMap value unless the entry is null or its value equals
        // String.valueOf(0xFFFF), which is "65535". In those cases it shows "--". For example,
        // HomeNtvTime "12" shows as "12 " plus the minute text, and a null entry shows "-- " plus
        // the same text.
        if (gprsCentralPurifier != null) {
            DataPointValue homeWashCycleValeu = dataMap.get("HomeWashCycle");
            uizHomePeriod.rightTextView().setText(String.format("%s " + getString(R.string.sky), homeWashCycleValeu != null && !String.valueOf(0xFFFF).equals(homeWashCycleValeu.getValue()) ? homeWashCycleValeu.getValue() : "--"));

            DataPointValue travelNtvNumVaule = dataMap.get("TravelWashCycle");
            uizTravelPeriod.rightTextView().setText(String.format("%s " + getString(R.string.sky), travelNtvNumVaule != null && !String.valueOf(0xFFFF).equals(travelNtvNumVaule.getValue()) ? travelNtvNumVaule.getValue() : "--"));

            DataPointValue washCycleValue = dataMap.get("WaterLimit_1Cycle");
            uizPeriodMakeVolum.rightTextView().setText(String.format("%s L", washCycleValue != null && !String.valueOf(0xFFFF).equals(washCycleValue.getValue()) ? washCycleValue.getValue() : "--"));

            DataPointValue homeNtvTimeValue = dataMap.get("HomeNtvTime");
            uizHomeVersaTime.rightTextView().setText(String.format("%s " + getString(R.string.minute), homeNtvTimeValue != null && !String.valueOf(0xFFFF).equals(homeNtvTimeValue.getValue()) ? homeNtvTimeValue.getValue() : "--"));

            DataPointValue homePtvTimeValue = dataMap.get("HomePtvTime");
            uizHomeStaightTime.rightTextView().setText(String.format("%s " + getString(R.string.minute), homePtvTimeValue != null && !String.valueOf(0xFFFF).equals(homePtvTimeValue.getValue()) ? homePtvTimeValue.getValue() : "--"));

            DataPointValue travelNtvTimeValue = dataMap.get("TravelNtvTime");
            uizTravelVersaTime.rightTextView().setText(String.format("%s " + getString(R.string.minute), travelNtvTimeValue != null && !String.valueOf(0xFFFF).equals(travelNtvTimeValue.getValue()) ? travelNtvTimeValue.getValue() : "--"));

            DataPointValue travelPtvTimeValue = dataMap.get("TravelPtvTime");
            uizTravelStraightTime.rightTextView().setText(String.format("%s " + getString(R.string.minute), travelPtvTimeValue != null && !String.valueOf(0xFFFF).equals(travelPtvTimeValue.getValue()) ? travelPtvTimeValue.getValue() : "--"));

            DataPointValue versaTimePointValue = dataMap.get("WashTimeNode");
            // Only the time node gets ":00" appended, and only when a value is present, so "7"
            // shows "7:00" and a missing value shows just "--".
            uizVersaTimePoint.rightTextView().setText(String.format("%s", versaTimePointValue != null && !String.valueOf(0xFFFF).equals(versaTimePointValue.getValue()) ? versaTimePointValue.getValue() + ":00" : "--"));
        }
    }

    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        // The toolbar's own title is blanked because the heading is set on the separate title
        // TextView a few lines below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        title.setText(R.string.setting);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
        setBarColor(R.color.colorAccent);
    }

    /**
     * 更改状态色
     */
    protected void setBarColor(int id) {
        // Window.setStatusBarColor exists only from Lollipop (API 21), so older versions keep
        // their status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, id));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with id Menu.NONE (0), and that is the id onOptionsItemSelected treats
        // as confirm.
        menu.add(Menu.NONE, Menu.NONE, Menu.NONE, getString(R.string.ensure)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case Menu.NONE://确认
                ensureChange();
                break;
        }
        // Reports every item as handled, including ids that match neither case.
        return true;
    }

    /**
     * 确认修改
     */
    private void ensureChange() {
        if (gprsCentralPurifier != null) {
            // The device must be both online and Connected. Otherwise a toast is shown and nothing
            // is sent or saved.
            if (!gprsCentralPurifier.isOnLine() || gprsCentralPurifier.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) {
                showToastCenter(R.string.device_disConnect);
                return;
            }

            if (deviceNewName == null || deviceNewName.trim().length() <= 0) {
                showToastCenter(R.string.input_device_name);
                return;
            }

            // The name goes into the device settings first, so updateSettings below carries it
            // along with the sent data.
            gprsCentralPurifier.Setting().name(deviceNewName);

            // Default mode always sends the eight fixed entries. Custom mode sends a copy of the
            // current dataMap values in the map's iteration order.
            if (isDefaultSet) {
                gprsCentralPurifier.sendData(defValue, null);
            } else {
                List<DataPointValue> dataPoints = new ArrayList<>(dataMap.values());
                gprsCentralPurifier.sendData(dataPoints, null);
            }

            gprsCentralPurifier.updateSettings();

            // A new row is made only when none was loaded, so an existing row keeps its user id
            // and creation time.
            if (caldevanSetting == null) {
                caldevanSetting = new CaldevanDeviceSettings();
                caldevanSetting.setUserId(mUserid);
                caldevanSetting.setCreateTime(String.valueOf(new Date().getTime()));
            }

            caldevanSetting.setName(deviceNewName);
            caldevanSetting.setDevcieType(gprsCentralPurifier.Type());
            // Status 0 and an empty position are written on every save, overwriting what the row
            // held.
            caldevanSetting.setStatus(0);
            caldevanSetting.setMac(gprsCentralPurifier.Address());
            caldevanSetting.setDevicePosition("");
            DBManager.getInstance(this).updateDeviceSettings(caldevanSetting);
            // the account keeps the name too (queued until it is sent)
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(getApplicationContext(), gprsCentralPurifier, caldevanSetting);
            // The screen closes only after the send, the local save and the remote queueing have
            // all been started.
            finish();
        } else {
            showToastCenter(R.string.Not_found_device);
        }
    }

    /**
     * 设置设备名称
     */
    private void showSetNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SetUpCenterPurityActivity.this, AlertDialog.THEME_HOLO_LIGHT);
        View localView = LayoutInflater.from(this).inflate(R.layout.add_pos_view, null);
        builder.setTitle(R.string.set_device_name);
        builder.setView(localView);
        et_newname = (EditText) localView.findViewById(R.id.et_addPos);
        et_newname.setHint(R.string.inpu_water_name);
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A blank or all-space entry is ignored and the previous name stays. Otherwise the
                // trimmed text becomes the name to save and is shown at once, but it reaches the
                // device only through ensureChange.
                if (et_newname.getText().toString().trim().length() > 0) {
                    deviceNewName = et_newname.getText().toString().trim();
                    tvDeviceName.setText(et_newname.getText().toString().trim());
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

    private void showSetCustomDialog(String title, String hint, TextView textView, String setKey, int min, int max, String unit) {
        // In default mode the rows are read-only, and tapping them opens nothing until custom mode
        // is chosen.
        if (isDefaultSet)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(SetUpCenterPurityActivity.this, AlertDialog.THEME_HOLO_LIGHT);
        View localView = LayoutInflater.from(this).inflate(R.layout.add_pos_view, null);
        builder.setTitle(title);
        builder.setView(localView);
        et_Value = (EditText) localView.findViewById(R.id.et_addPos);
        et_Value.setHint(hint);
        // The number input type keeps the keyboard numeric. Input that is too long for an int
        // still fails parseInt below and gets the overflow toast.
        et_Value.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (et_Value.getText().toString().trim().length() > 0) {
                    int value;
                    try {
                        value = Integer.parseInt(et_Value.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        showToastCenter(R.string.input_value_overflow);
                        return;
                    }
                    // The range is inclusive. For the volume row, 99 and 99001 are rejected and
                    // 100 and 99000 are accepted.
                    if (value < min || value > max) {
                        showToastCenter(R.string.input_value_overflow);
                        return;
                    }

                    // An existing entry is updated in place. A key with no entry, for example one
                    // the device returned as null, gets a fresh "Integer" entry.
                    DataPointValue dataPoint = dataMap.get(setKey);
                    if (dataPoint == null) {
                        dataPoint = new DataPointValue();
                        dataPoint.setType("Integer");
                        dataPoint.setKey(setKey);
                    }
                    dataPoint.setUpdateTime(new Date().getTime());
                    // Stores the trimmed text rather than the parsed number, so an entry of "007"
                    // is kept and sent as "007".
                    dataPoint.setValue(et_Value.getText().toString().trim());
                    dataMap.put(setKey, dataPoint);

                    // A null unit marks the hour row, so 7 is shown as "7:00". Other rows show the
                    // value, a space and the unit, as in "2500 L".
                    if (unit == null) {
                        textView.setText(et_Value.getText().toString().trim() + ":00");
                    } else {
                        textView.setText(et_Value.getText().toString().trim() + " " + unit);
                    }
                    dialog.cancel();
                } else {
                    showToastCenter(R.string.unInput_value);
                }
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
}
