/*
 * Finds water purifiers on the local Wi-Fi network by multicast DNS, lists the ones not yet stored
 * on the phone, and takes a chosen one through activation and binding. A background thread creates
 * the JmDNS instance and registers a listener that fills the static findDeviceMap. A Timer
 * rebuilds the visible list from that map every second on the UI thread. Choosing a device through
 * match asks for a name and then posts to the device's HTTP endpoints on port 8000; MyHandler
 * chains the replies, and saveAndBind stores the machine and submits the binding. onResume closes
 * the screen with result 10 as soon as any machine is stored.
 */
package com.caldevan.purifier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easylink.android.utils.EasyLinkTXTRecordUtil;
import com.easylink.android.utils.EasyLinkWifiManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.adapter.FindDeviceAdapter;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.DBUtil;
import com.caldevan.utils.LoadingDialog;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPurifierActivity extends Activity {
    /**
     * Static discovery state is shared by every instance. onDestroy clears jmdns, sl and lock but
     * leaves intf and wm, so a later instance reuses the same local address.
     */
    public static InetAddress intf = null;
    public static JmDNS jmdns = null;
    public static WifiManager wm = null;
    public static WifiManager.MulticastLock lock = null;
    public static SampleListener sl = null;
    public static ServiceInfo info = null;
    /**
     * Keyed by mDNS service name. SampleListener writes it on JmDNS threads while the timer
     * refresh iterates it on the UI thread, and a ConcurrentHashMap allows both at once. onDestroy
     * does not clear it, so earlier finds stay listed until serviceRemoved drops them.
     */
    public static Map<String, ServiceInfo> findDeviceMap = new ConcurrentHashMap<String, ServiceInfo>();
    private FindDeviceAdapter<WaterMachine> adapter;
    private Activity activity;
    private ListView listView;
    public LoadingDialog progress;
    ServiceInfo sInfo;
    private TextView tv_tip3;
    private View vHeader;
    /**
     * This is the same list object the adapter holds; getDeviceList clears and refills it in place
     * so the adapter keeps seeing current rows.
     */
    private ArrayList<WaterMachine> machines = new ArrayList<>();
    /**
     * onDestroy sets this to true to end the search loop; volatile makes that write visible to the
     * background thread.
     */
    public volatile boolean isStarted = false;
    /**
     * Nothing sets this back to false, so each instance runs at most one search thread and one
     * timer task.
     */
    private boolean searchStarted = false;
    /**
     * Allows one cloud-reset retry per match after activation fails.
     */
    private boolean resetTried = false;
    public List<HashMap<String, String>> deviceList = new ArrayList<HashMap<String, String>>();//设备列表
    /**
     * Cancelled in onDestroy; a cancelled Timer cannot be scheduled again.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_cup);
        activity = this;
        ((TextView) findViewById(R.id.tv_top_title)).setText(R.string.find_purifier);
        findViewById(R.id.btn_top_back).setOnClickListener(clickListener);
        listView = (ListView) findViewById(R.id.lv);

        findViewById(R.id.btn_add).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_add).setOnClickListener(clickListener);

        // The header is added before setAdapter, which older Android versions require, and it
        // shifts adapter positions in the ListView by one.
        vHeader = LayoutInflater.from(activity).inflate(R.layout.find_tap_header, null);
        listView.addHeaderView(vHeader);

        adapter = new FindDeviceAdapter<>(this, 3, machines);
        listView.setAdapter(adapter);
        searchThreadStart();

        // Created once here and shown by match while the device requests run.
        if (progress == null) {
            progress = LoadingDialog.createDialog(activity);
        }
    }

    /**
     * 设备搜索线程
     */
    private void searchThreadStart() {
        if (searchStarted)
            return;
        searchStarted = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
//当Activity已经被finish，停止搜索线程
                    while (!isStarted) {
                        // The first passes build intf and then jmdns without sleeping. Once both
                        // exist, each pass calls startDeviceSearch, which does work only the first
                        // time because wm, lock and sl are cached, and then waits one second. Any
                        // exception, including one from JmDNS.create or getLocalIpAddress, ends
                        // the thread, and searchStarted keeps it from being restarted.
                        if ((intf != null) && (jmdns != null)) {
                            startDeviceSearch();
//间隔时间1000毫秒
                            Thread.sleep(1 * 1000);
                        } else {
//生成InetAddress
                            if (intf == null)
                                intf = getLocalIpAddress();
//创建JmDNS对象
                            if (jmdns == null)
                                jmdns = JmDNS.create(intf);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        // The refresh timer is scheduled alongside the thread, so the list keeps updating even if
        // discovery fails.
        timerDelayForAPUpdate();
    }

    private void startDeviceSearch() {
        try {
            if (wm == null)
                wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            // Wi-Fi filters out multicast packets unless a multicast lock is held. This single
            // acquire is matched by the single release in onDestroy.
            if (lock == null) {
                lock = wm.createMulticastLock("mylock");
                lock.setReferenceCounted(true);
                lock.acquire();
            }
            // The listener is registered only once, and later calls do nothing. Only this service
            // type is browsed.
            if (sl == null) {
//监听同一网段的，所有设备的广播
                sl = new SampleListener();
//指定监听ServiceType: _easylink._tcp.local.
                jmdns.addServiceListener("_easylink._tcp.local.", sl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取过滤过的设备列表
     */
    private void getDeviceList() {
        // Both lists are rebuilt from scratch on every tick. For example, if the map holds two
        // services and one MAC matches a stored machineId, one row results.
        deviceList.clear();
        machines.clear();
        String machinesResult = PreferenceUtil.getInstance().getString(this, "machines");
        List<WaterMachine> wms = ParseUtil.getMachines(machinesResult);
        for (Map.Entry<String, ServiceInfo> entry : findDeviceMap.entrySet()) {
            HashMap<String, String> deviceMap = new HashMap<String, String>();
            ServiceInfo si = entry.getValue();
            // The MAC comes from the service's TXT text, and the result is compared as-is with the
            // stored machine ids.
            String mac = EasyLinkTXTRecordUtil.setDeviceMac("" + si.getTextString());
            boolean isExist = false;
            // The loop variable wm hides the static WifiManager field inside this loop.
            for (WaterMachine wm : wms) {
                if (wm.getMachineId().equals(mac)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                si.getName();
                String purifierName = getString(R.string.water_purifier);
                deviceMap.put("device_name", purifierName);
                deviceMap.put("device_mac", "MAC:" + mac);
                // String concatenation turns a null address into the text "null" before it is
                // parsed.
                String ip = EasyLinkTXTRecordUtil.setDeviceIP("" + si.getAddress());
                deviceMap.put("device_IP", "IP:" + ip);
                deviceList.add(deviceMap);

                // Only the entries in machines reach the adapter. Each carries the IP that match
                // later uses as the request host.
                WaterMachine m = new WaterMachine();
                m.setDeviceIp(ip);
                m.setMachineId(mac);
                m.setMachineName(purifierName);
                machines.add(m);
            }
        }
    }

    private void timerDelayForAPUpdate() {
        // The first run happens after 1000 ms and then every 1000 ms. Fixed-rate scheduling runs
        // late executions back to back to catch up.
        int periodicDelay = 1 * 1000;// 首次执行前的延时
        int timeInterval = 1 * 1000;// 刷新列表的间隔时间
        timer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread. The adapter's list and
                        // notifyDataSetChanged must be touched on the main thread, so the work is
                        // posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateListView();
                            }
                        });
                    }
                },
                periodicDelay,
                timeInterval);
    }

    private void updateListView() {
        // The data is replaced before notifyDataSetChanged, so the ListView redraws from the new
        // rows.
        getDeviceList();
        adapter.notifyDataSetChanged();
    }


    /**
     * 获取当前设备IP地址
     */
    public InetAddress getLocalIpAddress() throws Exception {
        if (wm == null)
            wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wm.getConnectionInfo();
        int intaddr = wifiinfo.getIpAddress();
        byte[] byteaddr = new byte[]{(byte) (intaddr & 0xff), (byte) (intaddr >> 8 & 0xff), (byte) (intaddr >> 16 & 0xff), (byte) (intaddr >> 24 & 0xff)};
        return InetAddress.getByAddress(byteaddr);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onCreate already set searchStarted, so this returns without starting anything.
        searchThreadStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag ends the search loop, and cancelling the timer stops list refreshes that would
        // touch a destroyed activity.
        this.isStarted = true;
        timer.cancel();
        // The listener is removed while jmdns is still set, before both fields are nulled.
        if (jmdns != null && sl != null)
            jmdns.removeServiceListener("_easylink._tcp.local.", sl);
        sl = null;
        // The isHeld check avoids releasing a lock that is not held, which MulticastLock reports
        // with an exception.
        if (lock != null && lock.isHeld())
            lock.release();
        lock = null;
        // The instance is copied to a local and the field cleared at once, so later code sees no
        // JmDNS. The close itself runs on a separate thread so the main thread does not wait for
        // it.
        final JmDNS dns = jmdns;
        jmdns = null;
        if (dns != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dns.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 1 comes from btn_add. Result 1 only refreshes the adapter, whose data the
            // timer rebuilds anyway.
            case 1://如果从添加净水器页面跳过来，则重新加载净水器列表
                if (resultCode == 1) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Result 20 runs the stored-machine check, which may finish this screen with
                // result 10.
                if (resultCode == 20) {
                    GotoPurifierHome();
                }
                break;
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top_back:
                    finish();
                    break;
                // This starts AddPurifierActivity with request code 1, whose result
                // onActivityResult handles.
                case R.id.btn_add:
                    Intent intent = new Intent(activity, AddPurifierActivity.class);
                    startActivityForResult(intent, 1);
                    break;
            }
        }
    };

    public void match(final WaterMachine machine) {
        // The progress dialog stays up through the whole request chain. Cancel, a final failure,
        // or the screen finishing removes it.
        if (progress != null)
            progress.show();
        // The request chain reads these fields rather than the machine, so they must be set before
        // activate runs.
        deviceMac = machine.getMachineId();
        deviceIp = machine.getDeviceIp();
        deviceName = machine.getMachineName();
        deviceId = machine.getDeviceId();
        resetTried = false;

        final Dialog dialog = new Dialog(activity, R.style.dialog_ver_msg);
        View view = View.inflate(activity, R.layout.dialog_edit_device, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final EditText editText = (EditText) view.findViewById(R.id.et_name);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
        btn_ver_ok.setText(R.string.ok);
        Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
        btn_ver_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editText.getText().toString();
                // An empty name only shows a toast and leaves the dialog open. A name renames the
                // machine in place and starts activation.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(activity, R.string.probe_device_txt4, Toast.LENGTH_SHORT).show();
                } else {
                    deviceName = name;
                    machine.setMachineName(deviceName);
                    dialog.dismiss();
                    activate();// 激活设备
                }
            }
        });
        btn_ver_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling sends no request.
                if (progress != null) {
                    progress.dismiss();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 恢复出厂设置
     */
    private void resetCloud() {
        // The token is the current time in milliseconds as text, so each request carries a
        // different token. requestState, activate and authorize build their requests the same way.
        String token = String.valueOf(System.currentTimeMillis());
        gotoPage("/dev-cloud_reset", loginId, token, deviceIp);
    }

    private void requestState() {
        String token = String.valueOf(System.currentTimeMillis());
        gotoPage("/dev-state", loginId, token, deviceIp);
    }

    /**
     * 激活
     */
    private void activate() {
        String token = String.valueOf(System.currentTimeMillis());
        gotoPage("/dev-activate", loginId, token, deviceIp);
    }

    /**
     * 授权
     */
    private void authorize() {
        String token = String.valueOf(System.currentTimeMillis());
        gotoPage("/dev-authorize", loginId, token, deviceIp);
    }

    /**
     * 保存设备到本地，并向服务器提交绑定
     */
    private void saveAndBind() {
        // deviceId is the device_id from the last successful device reply, and optString gives ""
        // when that field is absent. Without a usable id, nothing is stored or sent.
        if (!deviceId.equalsIgnoreCase("none") && !deviceId.isEmpty()) {
            try {
                String machinesResult = PreferenceUtil.getInstance().getString(activity, "machines");
                List<WaterMachine> machines = ParseUtil.getMachines(machinesResult);

                boolean isExist = false;
                // Every stored entry with the same MAC gets the new id and name; otherwise one
                // entry is appended. The whole list is then written back.
                for (WaterMachine m : machines) {
                    if (m.getMachineId().equals(deviceMac)) {
                        m.setDeviceId(deviceId);
                        m.setMachineName(deviceName);
                        isExist = true;
                    }
                }
                if (!isExist) {
                    WaterMachine wm = new WaterMachine();
                    wm.setDeviceId(deviceId);
                    wm.setMachineId(deviceMac);
                    wm.setMachineName(deviceName);
                    machines.add(wm);
                }
                DBUtil.getInstance().saveToMachines(this, machines);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            JSONObject body = new JSONObject();
            try {
                // The CN country type sends the phone number under Mobile; other types send the
                // email under the same key.
                if ("CN".equals(SystemUtil.getCountryType())) {
                    body.put("Mobile", PreferenceUtil.getInstance().getUserInfo(activity).Mobile);
                } else {
                    body.put("Mobile", PreferenceUtil.getInstance().getUserInfo(activity).Email);
                }
                body.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(activity).UserTalkCode);
                body.put("RP_CODE", "WCS1017");
                JSONObject machineSetting = new JSONObject();
                // Colons are stripped for the server, so "AA:BB:CC" becomes "AABBCC".
                machineSetting.put("MachineId", deviceMac.replace(":", ""));
                machineSetting.put("MachineName", deviceName);
                machineSetting.put("DeviceId", deviceId);
                machineSetting.put("MachineType", "");
                machineSetting.put("RndCode", "");
                JSONObject settings = new JSONObject();
                settings.put("MachineSetting", machineSetting);
                settings.put("CupSetting", "");
                settings.put("ProbeSetting", "");
                body.put("Settings", settings);
                body.put("VERSION", UILApplication.getVer());
                // DeviceInfo joins the model, SDK string and release with commas.
                body.put("DeviceInfo", new StringBuilder(String.valueOf(android.os.Build.MODEL)).append(",").append(android.os.Build.VERSION.SDK).append(",").append(android.os.Build.VERSION.RELEASE).toString());
                // The request runs on its own thread, and the reply arrives in HandlerDevice.
                new Thread(new HttpRunnable(body.toString(), new HandlerDevice(this, false))).start();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    String deviceMac = "";
    String deviceId = "";
    String deviceIp = "";
    String deviceName = "";
    /**
     * Sent as login_id in every device request.
     */
    String loginId = "admin";

    private void gotoPage(final String requestMethod, final String username,
                          final String token, final String IPAddress) {
        SharedPreferences sp = getSharedPreferences("SSID_PASSWORD",
                Context.MODE_PRIVATE);
        EasyLinkWifiManager mWifiManager = new EasyLinkWifiManager(this);
        String currentPassword = sp.getString(mWifiManager.getCurrentSSID(), "none");
        // Network I/O cannot run on the main thread, so each request gets a fresh thread.
        // myHandler was created with the activity on the main thread, so replies are handled
        // there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String password = "admin";
                executeHttpPost(myHandler, requestMethod, username, password,
                        token, IPAddress);
            }
        }).start();
    }

    /**
     * Created during construction on the main thread, which ties it to the main Looper.
     */
    MyHandler myHandler = new MyHandler();

    @SuppressLint("HandlerLeak")
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj is the Bundle from executeHttpPost. requestMethod identifies which step
            // replied.
            Bundle resultBundle = (Bundle) msg.obj;
            String method = resultBundle.getString("requestMethod");
            switch (msg.what) {
                // what 2 means HTTP 200 with a body. Any such reply overwrites deviceId, even with
                // "" if the field is absent.
                case 2:
                    String resultString = resultBundle.getString("resultString");
                    try {
                        JSONObject json = new JSONObject(resultString);
                        deviceId = json.optString("device_id");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if ("/dev-cloud_reset".equals(method)) {
                        Toast.makeText(activity, "重置成功！", Toast.LENGTH_SHORT).show();
                        // A successful reset goes straight back to activation.
                        activate();
                    } else if ("/dev-activate".equals(method)) {
                        Toast.makeText(activity, "激活成功！", Toast.LENGTH_SHORT).show();
                        saveAndBind();
                    } else if ("/dev-authorize".equals(method)) {
                        Toast.makeText(activity, "授权成功！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    // The first activation failure triggers a reset. If the reset succeeds,
                    // activation runs again. If that attempt fails, resetTried is already true, so
                    // only the progress dialog is closed, with no toast.
                    if ("/dev-activate".equals(method) && !resetTried) {
                        resetTried = true;
                        Toast.makeText(activity, "激活失败！", Toast.LENGTH_SHORT).show();
                        resetCloud();

                    } else {
                        if (progress != null && progress.isShowing())
                            progress.dismiss();
                        if ("/dev-cloud_reset".equals(method)) {
                            Toast.makeText(activity, "重置失败！", Toast.LENGTH_SHORT).show();
                        } else if ("/dev-authorize".equals(method)) {
                            Toast.makeText(activity, "授权失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }


    private void executeHttpPost(Handler handler, String requestMethod,
                                 String id, String pwd, String token, final String IPAddress) {
        HttpURLConnection httpConn = null;
        InputStreamReader in = null;
        String urlString = "";
        Bundle bundle = new Bundle();
        bundle.putString("requestMethod", requestMethod);
        // Each call runs on a fresh thread, so prepare is called exactly once on it.
        Looper.prepare();
        Message message = new Message();
        message.obj = bundle;
        try {
            URL url;
            urlString = "http://" + IPAddress + ":8000" + requestMethod;
            url = new URL(urlString);
            httpConn = (HttpURLConnection) url.openConnection();
            // A timeout or connection failure throws and is reported as what 0.
            httpConn.setReadTimeout(10000);
            httpConn.setConnectTimeout(10000);
            httpConn.setDoInput(true);
            httpConn.setDoOutput(true);
            httpConn.setRequestMethod("POST");
            StringBuffer sb = new StringBuffer();
            // The JSON is built by concatenation without escaping, for example
            // {"login_id":"admin","dev_passwd":"admin","user_token":"123"}.
            sb.append("{\"login_id\":\"").append(id).append("\",").append("\"dev_passwd\":\"")
                    .append(pwd).append("\",").append("\"user_token\":\"")
                    .append(token).append("\"}");
            httpConn.getOutputStream().write(sb.toString().getBytes());
            int respCode = httpConn.getResponseCode();
            // A non-200 status leaves what at its default of 0, which MyHandler treats as failure.
            if (respCode == HttpURLConnection.HTTP_OK) {
                in = new InputStreamReader(httpConn.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(in);
                StringBuffer strBuffer = new StringBuffer();
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    strBuffer.append(line);
                }
                String resultString = strBuffer.toString();
                bundle.putString("resultString", resultString);
                message.what = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            message.what = 0;
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Sending from finally means every outcome reaches the handler exactly once.
            handler.sendMessage(message);
            // quit is requested first, so the following loop call returns at once.
            Looper.myLooper().quit();
            Looper.loop();
        }
    }

    private class HandlerDevice extends HandlerEx {

        public HandlerDevice(Context context, boolean isShowLoadding) {
            super(context, isShowLoadding);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage still handles the message before the switch.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    // For what 2 the server reply arrives as a string. Its ResultMsg is shown as a
                    // toast when not empty.
                    String result = (String) msg.obj;
                    try {
                        JSONObject json = new JSONObject(result);
                        int IsSucessed = json.optInt("IsSucessed");
                        String tip = json.optString("ResultMsg");
                        if (!TextUtils.isEmpty(tip)) {
                            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
            }
            // Whatever the outcome, the screen returns result 1 to its caller and closes.
            Intent i = activity.getIntent();
            activity.setResult(1, i);
            finish();
        }
    }


    /**
     * 启用一个继承ServiceListener的监听类
     */
    class SampleListener implements ServiceListener, ServiceTypeListener {
        //只要添加就打印出来
        @Override
        public void serviceAdded(ServiceEvent event) {
            // The announced name is resolved into full details through the shared jmdns, and sInfo
            // is overwritten on each event. Nothing is stored when resolution returns null. Keying
            // by name means a re-announcement replaces the earlier entry.
            sInfo = jmdns.getServiceInfo("_easylink._tcp.local.", event.getName());
            if (sInfo != null) {
                Log.i("====", "serviceInfo:" + sInfo.getTextString());
                Log.i("====", "Name:" + sInfo.getName() + "Service:"
                        + sInfo.getType() + "IP:" + sInfo.getAddress() + "Mac:" + sInfo.getPriority());
                findDeviceMap.put(event.getName(), sInfo);
            }
        }

        //只要删除就打印出来
        @Override
        public void serviceRemoved(ServiceEvent event) {
            Log.i("REMOVE", "service type = " + event.getType() + ", name = " + event.getName());
            // The device disappears from the list on the next timer tick.
            if (findDeviceMap.containsKey(event.getName())) {
                findDeviceMap.remove(event.getName());
            }
        }

        //只要解析就打印出来
        @Override
        public void serviceResolved(ServiceEvent event) {
            // This only logs; entries enter the map only in serviceAdded.
            Log.i("RESOLVE", "service type = " + event.getType() + ", name = " + event.getName());
        }

        //只要添加就打印出来
        @Override
        public void serviceTypeAdded(ServiceEvent event) {
            // This only logs.
            Log.i("TYPE-ADDED", "service type = " + event.getType() + ", name = " + event.getName());

        }

        @Override
        public void subTypeForServiceTypeAdded(ServiceEvent event) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every return to this screen, so the screen closes whenever
        // a stored machine exists.
        GotoPurifierHome();
    }

    /**
     * 如果已关联有净水器，则直接跳转到净水器Home页面
     */
    private void GotoPurifierHome() {
        String machinesResult = PreferenceUtil.getInstance().getString(getApplicationContext(), "machines");
        try {
            List<WaterMachine> machines = ParseUtil.getMachines(machinesResult);
            // The first stored machine becomes the current one: deviceType 1 and its MAC are
            // saved, and the caller receives result 10 with intentType 1. A null or empty list, or
            // a parse failure, leaves the screen open.
            if (machines != null && machines.size() > 0) {
                PreferenceUtil.getInstance().putInteger(activity, "deviceType", 1);
                PreferenceUtil.getInstance().putString(activity, "mac", machines.get(0).getMachineId());
                Intent it = new Intent();
                it.putExtra("intentType", 1);
                setResult(10, it);
                finish();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
