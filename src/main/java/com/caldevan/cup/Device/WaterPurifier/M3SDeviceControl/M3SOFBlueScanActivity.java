/*
 * Finds a water purifier over Bluetooth and passes it a Wi-Fi network name and password. The
 * device is found in several steps. A location permission request starts a Bluetooth scan, and
 * ScanResultListner keeps the first device whose name contains the intent extra. MyHandler then
 * binds an OneFiveM3SDevice to it, and DeviceCallback posts a WLAN scan after two successful
 * onReady calls. Networks arrive as notifications on 000036fb and fill WlanListAdapter. Picking
 * one sends the SSID, and the write acknowledgement on 000036fd triggers sending the password. A
 * notification on 000036fc reports the result. One button serves every step: its tag holds the
 * next action, and each stage sets that tag.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.kayvannj.permission_utils.Func;
import com.github.kayvannj.permission_utils.PermissionUtil;
import com.caldevan.M3S.M3SBluetoothIO;
import com.caldevan.M3S.M3SDeviceCallback;
import com.caldevan.M3S.OneFiveM3SDevice;
import com.caldevan.bluetooth.Scanner.BaseScanner;
import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.util.Convert;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Every stage of the flow runs in this one activity. Device callbacks reach the views either
 * through myHandler messages or through runOnUiThread, and the fields below are shared between
 * those paths.
 */
public class M3SOFBlueScanActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    private static final String TAG = "M3SOFBlueScanActivity";

    /**
     * Intent extra key. onCreate copies its value into targetName, and onDeviceFind matches that
     * value as a substring of advertised Bluetooth names.
     */
    public static final String PARMS_TARGET_IMEI = "parms_target_imei";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ivScaning)
    ImageView ivScaning;
    @BindView(R.id.btnStartAndRetry)
    Button btnStartAndRetry;
    @BindView(R.id.lvWlanList)
    ListView lvWlanList;
    @BindView(R.id.clWlanInfo)
    ConstraintLayout clWlanInfo;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvSSID)
    TextView tvSSID;

    /**
     * These values are stored as the button's tag, and onViewClicked switches on them to pick the
     * next action. They are case labels, so they must stay distinct compile-time constants.
     */
    private final int tagScanBluetooth = 0;
    private final int tagScanWlan = 1;
    private final int tagConnectWlan = 2;
    private final int tagReconnectBlue = 3;
    private final int tagFinsh = 4;

    private MyHandler myHandler;
    private WlanListAdapter wlanListAdapter;
    /**
     * Holds the SSIDs already shown. It is keyed by name only, so a second packet for the same
     * SSID is dropped even if its RSSI differs.
     */
    private HashSet<String> wlanSet;

    private RotateAnimation animation;

    /**
     * A null or empty value makes onDeviceFind match nothing, so the scan ends in the not-found
     * state.
     */
    private String targetName = "";

    /**
     * Set by onItemClick. connectWlan refuses to run while it is empty.
     */
    private String targetSSID = "";

    /**
     * Null until MSG_FOND_TARGET_DEVICE creates it. onDestroy closes its IO and clears it.
     */
    private OneFiveM3SDevice mDevice;
    private DeviceCallback deviceCallback;
    private ScanResultListner mBluetoothScanListener;
    /**
     * Holds the first match of the current scan. It is reset to null when each scan starts, and
     * onFinish reads null as "nothing found".
     */
    private BluetoothDevice targetDevice;

    @BindView(R.id.tvBlueInfo)
    TextView tvBlueInfo;
    @BindView(R.id.tvOperateTip)
    TextView tvOperateTip;
    /**
     * Kept so that onRequestPermissionsResult can forward the system result, which fires the
     * granted or denied callback.
     */
    private PermissionUtil.PermissionRequestObject perReqResult;

    /**
     * Views are bound first, and the handler and adapter are created before scanBluetooth, because
     * the permission callback posts to myHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m3_sofblue_scan);
        ButterKnife.bind(this);
        initToolBar();
        targetName = getIntent().getStringExtra(PARMS_TARGET_IMEI);
        myHandler = new MyHandler();
        mBluetoothScanListener = new ScanResultListner();
        deviceCallback = new DeviceCallback();
        wlanListAdapter = new WlanListAdapter(M3SOFBlueScanActivity.this);
        lvWlanList.setAdapter(wlanListAdapter);
        wlanSet = new HashSet<>();
        lvWlanList.setOnItemClickListener(this);
        initAnim();
        scanBluetooth();

    }

    /**
     * Clears the toolbar's own title so that only the bound title TextView shows text.
     */
    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText("WiFi连接");
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
    }

    /**
     * Always returns true, so every menu item counts as handled. Only the home item does anything,
     * and it closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 发送扫描WLAN指令
     */
    private void scanWlan(){
        // Without a bound device there is nothing to send the scan command to. The toast is shown
        // and the button keeps its current state.
        if (null != mDevice) {
            // The button stays disabled until onItemClick, a failure or a disconnect enables it
            // again.
            btnStartAndRetry.setEnabled(false);
            ivScaning.setImageResource(R.drawable.match_loading);
            startScanAnim();
            updateScaningMsg("扫描WLAN...");
            updateOperateTip("");
            // Results arrive one network per notification on 000036fb through onReceiveData.
            mDevice.startScanWlan();
        }else{
            showToastCenter("未发现设备，请重试");
        }
    }

    /**
     * The button is the only view bound here, so the view's tag is the button's tag. A missing tag
     * is set to 0, which equals tagScanBluetooth, so a first click restarts the Bluetooth scan.
     */
    @OnClick(R.id.btnStartAndRetry)
    public void onViewClicked(View view) {
        if (view.getTag()==null){
            btnStartAndRetry.setTag(0);
        }
        switch ((int) view.getTag()){
            case tagScanBluetooth:
                scanBluetooth();
                break;
            case tagScanWlan:
                scanWlan();
                break;
            case tagConnectWlan:
                connectWlan();
                break;
            case tagFinsh:
                finish();
                break;
            case tagReconnectBlue:
                // Reopens the IO of the existing device instead of scanning again. On an exception
                // the tag falls back to 0, so the next click starts a full Bluetooth scan.
                try {
                    ivScaning.setImageResource(R.drawable.match_loading);
                    tvTip.setText("初始化设备...");
                    mDevice.IO().open();
                }catch (Exception e){
                    updateOperateTip("设备未准备好");
                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setTag(0);
                }
                break;
        }
    }

    /**
     * 初始化扫描动画
     */
    private void initAnim(){
        // Rotates about the view's centre from 0 to -360 degrees, one counter-clockwise turn every
        // 3000 ms. With the linear interpolator the speed stays constant.
        animation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);// 设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置无限循环
        LinearInterpolator lin = new LinearInterpolator();//不停顿
        animation.setInterpolator(lin);
        animation.setFillAfter(false);// 动画执行完后是否停留在执行完的状态
    }

    /**
     * 开始扫描动画
     */
    private void startScanAnim(){
        ivScaning.startAnimation(animation);
    }

    /**
     * 停止扫描动画
     */
    private void stopScanAnim(){
        // The animation is cancelled and also cleared from the view, so the icon is left at rest.
        animation.cancel();
        ivScaning.clearAnimation();
    }

    /**
     * Goes through runOnUiThread so that device and scanner callbacks can call it. It runs at once
     * when already on the main thread.
     */
    private void updateScaningMsg(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTip.setText(msg);
            }
        });
    }

    /**
     * 更新操作提示信息
     */
    private void updateOperateTip(String s){
        // Queues the text in a Bundle under MSG_PARMS_MSG. The view changes only when MyHandler
        // handles MSG_UPDATE_TIP_INFO, not during this call.
        Message message = myHandler.obtainMessage(MyHandler.MSG_UPDATE_TIP_INFO);
        Bundle bundle = new Bundle();
        bundle.putString(MyHandler.MSG_PARMS_MSG,s);
        message.setData(bundle);
        message.sendToTarget();
    }

    /**
     * Only the SSID is sent here. The password goes out later, when the SSID write on 000036fd is
     * acknowledged and MSG_SEND_PASSWORD reads the field again.
     */
    private void connectWlan(){

        if (TextUtils.isEmpty(targetSSID)){
            showToastCenter("SSID不存在，请重新扫描");
            return;
        }

        if (TextUtils.isEmpty(etPassword.getText().toString().trim())){
            showToastCenter("密码不能为空");
            return;
        }

        // The field is re-enabled by a failure of the connection steps or by the write
        // acknowledgement on 000036fe.
        etPassword.setEnabled(false);

        ivScaning.setImageResource(R.drawable.match_loading);
        startScanAnim();
        tvTip.setVisibility(View.VISIBLE);
        updateScaningMsg("连接WLAN...");
        updateOperateTip("正在连接"+targetSSID);
        btnStartAndRetry.setEnabled(false);
        // The outcome comes back in two parts: write acknowledgements in onWriteData, then the
        // connection result as a notification on 000036fc.
        mDevice.sendSSID(targetSSID);
    }

    /**
     * Requests coarse location. A grant posts MSG_START_SCAN_BLUE_DEVICE, and a denial only shows
     * a toast, so no scan starts.
     */
    private void scanBluetooth(){
        perReqResult = PermissionUtil.with(this).request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .onAllGranted(new Func() {
                    @Override
                    protected void call() {
                        myHandler.sendEmptyMessage(MyHandler.MSG_START_SCAN_BLUE_DEVICE);
                    }
                }).onAnyDenied(new Func() {
                    @Override
                    protected void call() {
                        showToastCenter(R.string.blue_need_pos);
                    }
                }).ask(2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets the stored request run its onAllGranted or onAnyDenied
        // callback.
        if (perReqResult!=null){
            perReqResult.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The scan listener is attached only between onStart and onStop.
        CaldevanBluetoothScanner.getInstance(getApplicationContext()).setScanResultListener(mBluetoothScanListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CaldevanBluetoothScanner.getInstance(getApplicationContext()).removeScanResultListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Bluetooth IO and drops the device when the activity is destroyed.
        if (mDevice!=null){
            mDevice.IO().close();
            mDevice = null;
        }

    }

    /**
     * Returns the text before the first '-', for example "000036fd" from
     * "000036fd-0000-1000-8000-00805f9b34fb". Input without '-' makes indexOf return -1, and
     * substring then throws StringIndexOutOfBoundsException.
     */
    private String subUUID(String uuid){
        return uuid.substring(0,uuid.indexOf("-"));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switches the screen from the network list to the password panel. The button tag becomes
        // tagConnectWlan, so the next click runs connectWlan with this SSID.
        ScanedWifiInfo item = wlanListAdapter.getItem(position);
        stopScanAnim();
        targetSSID = item.getSsid();
        tvSSID.setText(item.getSsid());
        btnStartAndRetry.setTag(tagConnectWlan);
        btnStartAndRetry.setEnabled(true);
        btnStartAndRetry.setText("连接WLAN");
        lvWlanList.setVisibility(View.GONE);
        clWlanInfo.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        ivScaning.setImageResource(R.drawable.match_device_successed);
    }

    /**
     * One network parsed from a notification payload: the name, a signed RSSI from the last byte,
     * and the whole payload as hex.
     */
    static class ScanedWifiInfo {
        private String ssid; //SSID名称
        private int rssi;  //RSSI强度
        private String ordByteStr;

        /**
         * Example: the bytes 'A','B',0,0,0xC4 copy 'A','B' and stop at the first zero. The
         * trailing zero chars are removed by trim, so the SSID is "AB", and the RSSI is
         * (byte)0xC4, which is -60. The name is decoded with the platform default charset.
         */
        public static ScanedWifiInfo fromByteArray(byte[] bytes){
            ScanedWifiInfo scanedWifiInfo = new ScanedWifiInfo();
            byte[] ss = new byte[bytes.length];
            // Stops before the last byte, because that byte is the RSSI and not part of the name.
            // An empty array leaves the RSSI at 0.
            for (int i = 0;i<bytes.length-1;i++){
                if (bytes[i]==0){
                    break;
                }else{
                    ss[i] = bytes[i];
                }
            }
            // Keeps the whole raw payload as hex, the RSSI byte included, for toString.
            scanedWifiInfo.setOrdByteStr(Convert.ByteArrayToHexString(bytes));
            scanedWifiInfo.setSsid(new String(ss).trim());
            // Java bytes are signed, so the values 0x80 to 0xFF become negative RSSI values.
            if (bytes.length>0) scanedWifiInfo.setRssi(bytes[bytes.length-1]);
            return scanedWifiInfo;
        }

        public String getOrdByteStr() {
            return ordByteStr;
        }

        public void setOrdByteStr(String ordByteStr) {
            this.ordByteStr = ordByteStr;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        @Override
        public String toString() {
            return "ScanedWifiInfo{" +
                    "ssid='" + ssid + '\'' +
                    ", rssi='" + rssi + '\'' +
                    ", ordByteStr='" + ordByteStr + '\'' +
                    '}';
        }
    }

    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler{
        public static final int MSG_UPDATE_TIP_INFO = 0x00;
        public static final int MSG_ADD_WIFI_INFO = 0x01;
        public static final String MSG_PARMS_MSG = "msg_parms_MSG";
        public static final String MSG_PARMS_BYTE = "msg_parms_byte";
        public static final int MSG_START_SCAN_BLUE_DEVICE = 0x0a;
        public static final int MSG_FOND_TARGET_DEVICE = 0x0b;
        public static final int MSG_SCAN_WLAN = 0x0d;
        public static final int MSG_RECONNECT_BLUE = 0x0e;
        public static final int MSG_SEND_PASSWORD = 0x0f;
        public static final int MSG_SEND_SSID_FAILURE = 0x10;
        public static final int MSG_CONNECT_WLAN_SUCCESS = 0x11;

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case MSG_UPDATE_TIP_INFO:
                    String string = msg.getData().getString(MSG_PARMS_MSG,"");
                    tvOperateTip.setText(string);
                    break;
                // Parses the payload here, on the main thread, and adds the network only if its
                // SSID has not been seen before.
                case MSG_ADD_WIFI_INFO:
                    byte[] value = msg.getData().getByteArray(MSG_PARMS_BYTE);
                    if (null!=value){
                        ScanedWifiInfo scanedWifiInfo = ScanedWifiInfo.fromByteArray(value);
                        if (!wlanSet.contains(scanedWifiInfo.getSsid())){
                            wlanSet.add(scanedWifiInfo.getSsid());
                            wlanListAdapter.addItem(scanedWifiInfo);
                        }
                    }
                    break;
                // Clearing targetDevice lets onDeviceFind accept a new match for this scan.
                case MSG_START_SCAN_BLUE_DEVICE:
                    btnStartAndRetry.setEnabled(false);
                    updateScaningMsg("正在搜索...");
                    ivScaning.setImageResource(R.drawable.match_loading);
                    tvTip.setVisibility(View.VISIBLE);
                    tvOperateTip.setVisibility(View.VISIBLE);
                    updateOperateTip("搜索蓝牙设备中...");
                    startScanAnim();
                    targetDevice = null;
                    CaldevanBluetoothScanner.getInstance(getApplicationContext()).startScan(BaseScanner.ScanType.All);
                    break;
                case MSG_FOND_TARGET_DEVICE:
                    // The scan stops as soon as a match is posted, because one target is enough.
                    CaldevanBluetoothScanner.getInstance(getApplicationContext()).stopScan();

                    if (null!=targetDevice){
                        updateOperateTip("搜索到蓝牙设备");

                        tvTip.setVisibility(View.GONE);
                        //实例化M3S IO
                            M3SBluetoothIO m3SBlueIO = new M3SBluetoothIO(getApplicationContext(),targetDevice);
                            // The IO object gets the BluetoothDevice itself, while the device
                            // object gets only its address. Bind then connects the two, and its
                            // progress comes back through deviceCallback.
                            mDevice = new OneFiveM3SDevice(getApplicationContext(),targetDevice.getAddress());
                            mDevice.setDeviceCallback(deviceCallback);
                            tvBlueInfo.setText("目标设备:"+targetDevice.getName());
                            try {
                                mDevice.Bind(m3SBlueIO);
                            }catch (Exception e){
                                updateOperateTip("设备未准备好");
                                btnStartAndRetry.setEnabled(true);
                                btnStartAndRetry.setTag(tagScanBluetooth);
                            }

                    }
                    break;
                // The tag is set to tagScanWlan before scanWlan runs, so the button repeats the
                // WLAN scan once it is enabled again.
                case MSG_SCAN_WLAN:
                    stopScanAnim();
                    tvTip.setText("");

                    lvWlanList.setVisibility(View.VISIBLE);
                    clWlanInfo.setVisibility(View.GONE);
                    btnStartAndRetry.setText("扫描WLAN");
                    btnStartAndRetry.setTag(tagScanWlan);

                    scanWlan();
                    break;
                case MSG_RECONNECT_BLUE:
                    lvWlanList.setVisibility(View.GONE);
                    clWlanInfo.setVisibility(View.GONE);

                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setText("重新连接蓝牙");
                    btnStartAndRetry.setTag(tagReconnectBlue);
                    break;
                // This is the second step of connecting. It reads the password field, which
                // connectWlan disabled, so the value is the one that was checked there.
                case MSG_SEND_PASSWORD:
                    mDevice.sendPassword(etPassword.getText().toString().trim());
                    break;
                // Re-enables the password field and sets the tag to tagConnectWlan, so a retry
                // sends the SSID and then the password again.
                case MSG_SEND_SSID_FAILURE:
                    stopScanAnim();
                    tvOperateTip.setText("WLAN连接失败，请重试");
                    etPassword.setEnabled(true);
                    btnStartAndRetry.setText("重新连接WLAN");
                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setTag(tagConnectWlan);
                    break;
                // The tag becomes tagFinsh, so the next click closes the activity.
                case MSG_CONNECT_WLAN_SUCCESS:
                    stopScanAnim();
                    tvOperateTip.setText("WLAN连接成功");
                    tvTip.setVisibility(View.GONE);
                    ivScaning.setImageResource(R.drawable.match_device_successed);
                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setText("完成");
                    btnStartAndRetry.setTag(tagFinsh);
                    break;
            }
        }
    }

    /**
     * Holds the context only weakly. The inflater is taken from it once, in the constructor.
     */
    class WlanListAdapter extends BaseAdapter{

        private List<ScanedWifiInfo> datas;
        private WeakReference<Context> mContext;
        private LayoutInflater mInflater;

        public WlanListAdapter(Context context){
            mContext = new WeakReference<Context>(context);
            mInflater = LayoutInflater.from(mContext.get());
            datas = new ArrayList<>();
        }

        /**
         * The whole list is re-sorted by RSSI, ascending, on each insert. For -80 and -50, -80 -
         * (-50) = -30, so the -80 network comes first.
         */
        public void addItem(ScanedWifiInfo scanedWifiInfo){
            datas.add(scanedWifiInfo);

            Collections.sort(datas, new Comparator<ScanedWifiInfo>() {
                @Override
                public int compare(ScanedWifiInfo o1, ScanedWifiInfo o2) {
                    return o1.getRssi() - o2.getRssi();
                }
            });

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public ScanedWifiInfo getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the ID. Positions shift after each sort, so IDs are not
            // stable.
            return position;
        }

        /**
         * Rows reuse their views through the Holder stored in the view tag. Inflating with a null
         * parent leaves the row's layout parameters to the ListView.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView==null){
                holder = new Holder();
                convertView = mInflater.inflate(R.layout.wifi_item,null);
                holder.tvRssi = convertView.findViewById(R.id.tvRssi);
                holder.tvSSID = convertView.findViewById(R.id.tvSSID);
                convertView.setTag(holder);
            }else{
                holder = (Holder) convertView.getTag();
            }
            holder.tvSSID.setText(datas.get(position).getSsid());
            String rssi = "";
            try {
                // The level is graded on the absolute value, so an RSSI of -70 shows as "70" with
                // level 2.
                int abs = Math.abs(datas.get(position).getRssi());
                rssi = String.valueOf(abs);
                // Bands of 10 from 65 upward: below 65 is level 1, 65–74 is level 2, and so on, up
                // to 105 and above for level 6. The RSSI is graded by its absolute value.
                if (abs<65){
                    rssi += "(1级)";
                }else if (abs>=65&&abs<75){
                    rssi += "(2级)";
                }else if (abs>=75&&abs<85){
                    rssi += "(3级)";
                }
                else if (abs>=85&&abs<95){
                    rssi += "(4级)";
                }
                else if (abs>=95&&abs<105){
                    rssi += "(5级)";
                }
                else{
                    rssi += "(6级)";
                }

            }catch (Exception e){
                rssi = String.valueOf(datas.get(position).getRssi());
            }
            holder.tvRssi.setText(rssi);
            return convertView;
        }

        class Holder{
            public TextView tvSSID;
            public TextView tvRssi;
        }
    }

    /**
     * 蓝牙扫描结果处理类
     */
    class ScanResultListner implements BaseScanner.ScanResultListener<BluetoothDevice,byte[]>{

        @Override
        public void onDeviceFind(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.e(TAG, "onDeviceFind: "+device.getName());
            // Matches by substring of the advertised name. Only the first match is kept, and
            // targetDevice is reset only when a new scan starts, so one scan posts at most one
            // MSG_FOND_TARGET_DEVICE.
            if (device.getName()!=null&&!TextUtils.isEmpty(targetName)){
                if (device.getName().contains(targetName)){
                    if (targetDevice==null){
                        targetDevice = device;
                        myHandler.sendEmptyMessage(MyHandler.MSG_FOND_TARGET_DEVICE);
                    }
                }
            }
        }

        @Override
        public void onFailed(int errorCode, String msg) {
            Log.e(TAG, "onFailed: "+errorCode+","+msg);
            updateOperateTip(msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setTag(tagScanBluetooth);
                }
            });
        }

        @Override
        public void onFinish() {
            Log.e(TAG, "onFinish: ");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopScanAnim();
                    if (null==targetDevice){
                        ivScaning.setImageResource(R.drawable.match_device_failed);
                        tvTip.setText("");
                        updateOperateTip("未搜索到指定蓝牙设备");
                        btnStartAndRetry.setEnabled(true);
                        btnStartAndRetry.setTag(tagScanBluetooth);
                        btnStartAndRetry.setText("重新搜索蓝牙");
                    }
                }
            });
        }
    }

    /**
     * 蓝牙连接返回处理类
     */
    class DeviceCallback implements M3SDeviceCallback{

        /**
         * Counts successful onReady calls and is reset in onConnecting. The WLAN scan starts only
         * when it equals 2: for true, true it reaches 2 and posts once, and a later true makes 3
         * and posts nothing.
         */
        int serviceCount = 0;

        @Override
        public void onConnecting() {
            Log.e(TAG, "onConnecting: " );
            serviceCount = 0;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvTip.setVisibility(View.VISIBLE);
                    ivScaning.setImageResource(R.drawable.match_loading);
                    updateScaningMsg("初始化设备...");
                    startScanAnim();
                }
            });
            updateOperateTip("正在连接蓝牙...");
        }

        @Override
        public void onConnectSuccess(boolean success) {
            Log.e(TAG, "onConnectSuccess: "+success);
            if (success){
                updateOperateTip("连接成功，等待设备就绪");
            }else{
                updateOperateTip("连接失败，请重新搜索");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopScanAnim();
                        ivScaning.setImageResource(R.drawable.match_device_failed);
                        tvTip.setText("");
                        //显示重新连接蓝牙
                        btnStartAndRetry.setText("重新连接蓝牙");
                        btnStartAndRetry.setTag(tagReconnectBlue);
                        btnStartAndRetry.setEnabled(true);
                    }
                });
            }
        }

        @Override
        public void onReady(boolean success) {
            Log.e(TAG, "onReady: "+success);
            if(success)
                serviceCount ++;
            if (serviceCount==2){
                updateOperateTip("设备就绪，可以开始扫描");
                myHandler.sendEmptyMessage(MyHandler.MSG_SCAN_WLAN);

            }

            // On failure the IO is closed and the tag becomes tagScanBluetooth, so a retry runs a
            // full new scan instead of reopening this device.
            if (!success){
                if (null!=mDevice.IO()){
                    mDevice.IO().close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopScanAnim();
                        ivScaning.setImageResource(R.drawable.match_device_failed);
                        tvOperateTip.setText("初始化失败，请重新连接");
                        tvTip.setText("");
                        btnStartAndRetry.setText("重新扫描蓝牙");
                        btnStartAndRetry.setEnabled(true);
                        btnStartAndRetry.setTag(tagScanBluetooth);
                    }
                });

            }
        }

        @Override
        public void onDisconnect() {
            updateOperateTip("蓝牙断开连接");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopScanAnim();
                    ivScaning.setImageResource(R.drawable.match_device_failed);
                    etPassword.setText("");
                    tvOperateTip.setText("断开连接，请重新连接");
                    clWlanInfo.setVisibility(View.GONE);
                    //显示重新连接蓝牙
                    btnStartAndRetry.setText("重新连接蓝牙");
                    btnStartAndRetry.setEnabled(true);
                    btnStartAndRetry.setTag(tagReconnectBlue);
                }
            });
        }

        @Override
        public void onOpenNotify(String charUuid, boolean success) {
            Log.e(TAG, String.format("打开通知%s%s",subUUID(charUuid),success?"成功":"失败"));
        }

        @Override
        public void onReadData(String charUuid, boolean success, byte[] data) {

        }

        @Override
        public void onWriteData(String charUuid, boolean success, byte[] data) {
            Log.e(TAG, String.format("写入%s%s",subUUID(charUuid),success?"成功":"失败"));
            if (charUuid.equals("000036fd-0000-1000-8000-00805f9b34fb")){
                if (data!=null){
                    if (success){
                        myHandler.sendEmptyMessage(MyHandler.MSG_SEND_PASSWORD);
                    }else{
                        myHandler.sendEmptyMessage(MyHandler.MSG_SEND_SSID_FAILURE);
                    }
                }else{
                    myHandler.sendEmptyMessage(MyHandler.MSG_SEND_SSID_FAILURE);
                }
            }else if (charUuid.equals("000036fe-0000-1000-8000-00805f9b34fb")){
                if (!success){
                    myHandler.sendEmptyMessage(MyHandler.MSG_SEND_SSID_FAILURE);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        etPassword.setEnabled(true);
                    }
                });
            }
        }

        @Override
        public void onReceiveData(String charUuid, byte[] data) {
            Log.e(TAG, String.format("接收到%s的数据：%s",subUUID(charUuid),Convert.ByteArrayToHexString(data)));
            if (charUuid.equals("000036fb-0000-1000-8000-00805f9b34fb")){
                //接收到wifi结构数据
                Message message = myHandler.obtainMessage(MyHandler.MSG_ADD_WIFI_INFO);
                Bundle bundle = new Bundle();
                bundle.putByteArray(MyHandler.MSG_PARMS_BYTE,data);
                message.setData(bundle);
                message.sendToTarget();
            }else if (charUuid.equals("000036fc-0000-1000-8000-00805f9b34fb")){
                // Needs at least two bytes. A shorter packet throws here. The second byte equal to
                // 1 means success; any other value is treated as a connection failure.
                if (data[1]==1){
                    //wlan连接成功
                    myHandler.sendEmptyMessage(MyHandler.MSG_CONNECT_WLAN_SUCCESS);
                }else{
                    myHandler.sendEmptyMessage(MyHandler.MSG_SEND_SSID_FAILURE);
                }
            }
        }
    }
}
