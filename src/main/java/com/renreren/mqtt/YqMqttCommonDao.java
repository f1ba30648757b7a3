/*
 * Singleton facade that passes HTTP calls to DeviceManager and owns one Paho MQTT client, a 10 s
 * reconnect heartbeat and a Handler. The Handler serializes subscribe, unsubscribe and incoming
 * messages. Public methods post Handler messages whose what codes reuse YqMessae constants; of
 * these, only Push_Info is forwarded to EventBus. getInstance must first run on a thread with a
 * Looper. getNetMqttInit must run before closeDisconnect, which uses scheduler.
 */
package com.renreren.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

public class YqMqttCommonDao {
    private static YqMqttCommonDao instance;
    private static Context context;

    private static DeviceManager deviceManager;

    //--------------mqtt------------------

    private MqttClient mqttClient;
    private MqttConnectOptions connectOptions;

    private String username = MqttConstants.defaultUsername;
    private String password = MqttConstants.defaultPassword;
    /**
     * Fixed per instance: productIdTag plus the 32 hex characters of a random UUID without dashes.
     * connectMqtt prefixes the appkey, so appkey "k" gives "k_999989_" followed by those
     * characters.
     */
    private String clientIdSuffix = MqttConstants.productIdTag + UUID.randomUUID().toString().replace("-", "");

    private ScheduledExecutorService scheduler;
    /**
     * Static and shared: written on the caller's thread by getSubscribeDeviceDatas and
     * getunsubscribeDevices, then read and cleared by handler; a second build before handler runs
     * replaces the first list.
     */
    private static List<String> topics;

    public static synchronized YqMqttCommonDao getInstance(Context context) {

        YqMqttCommonDao.context = context;

        // 初始化 DeviceManager
        deviceManager = DeviceManager.getInstance(context);

        if (instance == null) instance = new YqMqttCommonDao();
        return instance;
    }

    /**
     * 查询自定义的多个设备信息
     * @param deviceIds
     * @param httpUrl
     */
    public void getDeviceInfo(String deviceIds,String httpUrl) {
        deviceManager.requestDeviceInfo(deviceIds,httpUrl);

    }

    /**
     * 获取多个自定义的初始化设备数据
     * @param deviceIds
     * @param httpUrl
     */
    public void getDeviceInitializeData(String deviceIds,String httpUrl) {
        deviceManager.requestInitData(deviceIds,httpUrl);
    }

    public void getDeviceHistoryData(String deviceId,String startTime,String httpUrl) {
    deviceManager.requestHistoryData(deviceId,startTime,httpUrl);
}

    /**
     * 抽象命令示例
     * @param deviceId
     * @param data
     * @param httpUrl
     */
    public void getsendDeviceCommand(String deviceId, String data,String httpUrl) {
        deviceManager.sendDeviceCommand(deviceId, data,httpUrl);
    }

    /**
     * The unsubscribe path clears topics, so a later reconnect does not subscribe these devices
     * again.
     */
    public void getunsubscribeDevices(String uid,String[] param) {
        topics = deviceManager.buildUnsubscribeTopics(uid, param);
        closeUnsubscribeDevice();
    }

    public void getSubscribeDeviceDatas(String uid,String[] param) {
        // Stored before posting so each later successful reconnect subscribes the same list again.
        topics = deviceManager.buildSubscribeTopics(uid,param);
        SubscribeDeviceDatas();
    }

    /**
     * Posts from a new thread, but sendMessage queues onto handler's Looper, so the subscribe runs
     * there in order with other messages.
     */
    public void SubscribeDeviceDatas() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = new Message();
                    msg.what = YqMessae.DeviceCommand;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg2 = new Message();
                    msg2.what = YqMessae.DeviceInitData;
                    handler.sendMessage(msg2);
                }
            }
        }).start();
    }

    public void getregister() {
        deviceManager.register2();
    }

    public void getonDestroy() {
        deviceManager.cancelRequests();
        deviceManager.unregister2();
        closeDisconnect();
    }

    //-----------mqtt------------
    public void getNetMqttInit(String httpUrl, String appkey) {
        // connectMqtt only builds the client and options; the first heartbeat tick, at delay zero,
        // does the real connect, so mqttClient has to exist before startHeartbeat.
        connectMqtt(httpUrl, appkey);
        startHeartbeat();
    }

    private void connectMqtt(String httpUrl, String appkey) {
        try {
            String clientId = appkey + clientIdSuffix;
            mqttClient = new MqttClient(httpUrl, clientId, new MemoryPersistence());
            connectOptions = new MqttConnectOptions();
            // A clean session also means QoS 1 messages published while this client is away are
            // not queued for it.
            connectOptions.setCleanSession(true);
            connectOptions.setUserName(username);
            connectOptions.setPassword(password.toCharArray());
            connectOptions.setConnectionTimeout(30);
            // In seconds: connect gives up after 30, and Paho pings within each 300 s idle
            // interval, so a dead link may go unnoticed that long; the heartbeat then retries
            // within 10 s.
            connectOptions.setKeepAliveInterval(300);

            mqttClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable throwable) {
                    // Only logs; recovery comes from the heartbeat, which sees isConnected false
                    // on its next tick.
                    System.out.println("connectionLost----------");
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                    System.out.println("deliveryComplete---------" + iMqttDeliveryToken.isComplete());
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) {
                    // Called on Paho's thread; the payload text is handed to handler so the
                    // EventBus post happens on handler's Looper thread.
                    Message msg = new Message();
                    msg.what = YqMessae.Push_Info;
                    msg.obj = mqttMessage.toString();
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs at once and then every 10 s. Each tick without a connection, and with no connect
     * already running, starts a new connect thread.
     */
    private void startHeartbeat() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Only the heartbeat thread sets connecting, so this check-then-set cannot race
                // with itself. For example, a connect started at 0 s that takes 25 s is skipped at
                // the 10 s and 20 s ticks.
                if (!connecting && !mqttClient.isConnected()) {
                    connecting = true;
                    reconnect();
                }
            }
        }, 0, 10000, TimeUnit.MILLISECONDS);
    }

    /**
     * volatile so the false written in reconnect's finally, on the connect thread, is seen by the
     * heartbeat thread.
     */
    private volatile boolean connecting;

    /**
     * Connects off the heartbeat thread. DeviceInfo marks success and DeviceInitData marks
     * failure, which handler ignores.
     */
    private void reconnect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks up to the 30 s connection timeout, which is why it runs on its own
                    // thread rather than on the single heartbeat thread.
                    mqttClient.connect(connectOptions);
                    Message msg = new Message();
                    msg.what = YqMessae.DeviceInfo;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg2 = new Message();
                    msg2.what = YqMessae.DeviceInitData;
                    handler.sendMessage(msg2);
                } finally {
                    connecting = false;
                }
            }
        }).start();
    }

    /**
     * Runs on the Looper of the thread that built the instance. HistoryData means unsubscribe
     * topics and DeviceCommand means subscribe them; DeviceInfo (connected) subscribes them again,
     * since a clean session starts without subscriptions.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == YqMessae.Push_Info) {
                String body = (String) msg.obj;
                // The message body is the MQTT payload text.
                EventBus.getDefault().post(new YqMessageEvent<>(YqMessae.Push_Info, body));
                return;
            }
            if (msg.what == YqMessae.DeviceInfo && topics == null) {
                return;
            }
            if (msg.what == YqMessae.DeviceInitData) {
                return;
            }
            if (msg.what == YqMessae.HistoryData) {

                try {
                    // topics is set to null before unsubscribe, so even if unsubscribe throws, a
                    // later reconnect will not resubscribe; a null topics here throws inside the
                    // try and is only printed.
                    String[] tes = topics.toArray(new String[topics.size()]);
                        topics = null;
                        mqttClient.unsubscribe(tes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            if (msg.what == YqMessae.DeviceCommand || msg.what == YqMessae.DeviceInfo) {
                try {
                    // Every topic gets QoS 1, at-least-once delivery; Paho pairs topic and QoS
                    // arrays by index, so three topics give {1, 1, 1}.
                    int[] qos = new int[topics.size()];
                    for (int i = 0; i < topics.size(); i++) {
                        qos[i] = 1;
                    }
                    String[] tes = topics.toArray(new String[topics.size()]);
                        // Subscribing while disconnected throws MqttException, which is only
                        // printed.
                        mqttClient.subscribe(tes, qos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void closeDisconnect() {
        // shutdown stops later ticks but lets a running tick finish; the client is disconnected
        // only if it is currently connected.
        scheduler.shutdown();
        if (mqttClient != null && mqttClient.isConnected()) {
            try {
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public void closeUnsubscribeDevice() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = new Message();
                    msg.what = YqMessae.HistoryData;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg2 = new Message();
                    msg2.what = YqMessae.DeviceInitData;
                    handler.sendMessage(msg2);
                }
            }
        }).start();
    }
}
