/*
 * Shows the status of a networked water unit and sends it toggle commands. It loads the saved
 * machine list and picks the machine whose id matches the stored "mac" preference. It asks a web
 * endpoint for that machine's model and feature flags, then talks to the unit over MQTT: command
 * frames go to the device's "/in" topic and status frames come back on "/out". The MQTT callback
 * thread hands each status frame to a Handler, which copies four state bytes into the shared
 * states array and redraws the images. switchDevice needs machines loaded first, and mqtt() needs
 * currMachine set.
 */
package com.caldevan.purifier.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.duome.utils.CRC8;

import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.fragment.BaseFragMent;
import com.caldevan.entity.UserInfo;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.probe.activity.FindTapActivity;
import com.caldevan.purifier.SelectMenu_PurifierActivity;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONException;
import org.json.JSONObject;

public class PurifierHomeFragment extends BaseFragMent{
	/**
	 * Machine names in the same order as machines, so the index the selector returns maps straight
	 * back into that list.
	 */
	private String[] array;
	private ImageView iv_pic,iv_pic1,iv_pic2,iv_pic3;
	private Button bt_device;
	private TextView text_type;
	private Boolean attr;
	/**
	 * Feature flags filled by HandleGetpuifierType from the server's Attr value. They stay empty,
	 * and so never equal "true", until that reply arrives or when Attr is "null"; in that case
	 * iv_pic1 and iv_pic2 show the toast instead of sending a frame.
	 */
	private String cool="";
	private String hot="";
	Dialog dialog;
	/**
	 * Message view of the dialog built in alert_daojishi; assigned there and not read elsewhere
	 * here.
	 */
	TextView msg;
	
	private MqttClient client;
	private MqttConnectOptions options;
	private String host = "tcp://api.easylink.io:1883";
	/**
	 * Set in initData from the saved user's Mobile field and sent as login_id by
	 * HttpEasylinkPostData.
	 */
	private String userName;
	private String passWord = "YOUR_PASSWORD";
	WaterMachine currMachine;
	List<WaterMachine> machines;
	private LinearLayout purfiur_visible;
	/**
	 * Mirrors states[2] each time showStates runs.
	 */
	private boolean mIsOn;

	private ImageView image_purfiur_loading;
	/**
	 * Gates both the polling thread's loop and pollRead itself; onPause and onDestroy clear it.
	 */
	private boolean isRunning = false;
	
	/**
	 * Four toggle bytes, sent as frame bytes 12 to 15 by mqttSetting and overwritten from bytes 12
	 * to 15 of each accepted status frame; showStates treats 0 as off and any other value as on.
	 */
	byte[] states=new byte[4] ;
	/**
	 * resId1 is the image for an off button and resId2 the image for an on button, as showStates
	 * uses them.
	 */
	int resId1 = R.drawable.bt_purifier_home_2;
	int resId2 = R.drawable.bt_purifier_home_3;
	
	/**
	 * iv_pic1 flips state 0 only when hot is "true", and iv_pic2 flips state 1 only when cool is
	 * "true". iv_pic3 flips state 2 with no check. No click here flips state 3.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_pic1:
			if(hot.equals("true")){
				mqttSetting(0);
			}else{
				Toast.makeText(getActivity(), "抱歉，该净水器型号没有提供此项功能！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.bt_device:
			
			
			// Reads the list again so the selector shows current names; onActivityResult indexes
			// into this same list.
			String machinesResult = PreferenceUtil.getInstance().getString(getActivity(), "machines");
			try {
				machines = ParseUtil.getMachines(machinesResult);
			} catch (Exception e) {
				e.printStackTrace();
			}

			array = new String[machines.size()];
			for (int i = 0; i < machines.size(); i++) {
				array[i] = machines.get(i).getMachineName();
			}
			Intent it = new Intent(activity, SelectMenu_PurifierActivity.class);
			it.putExtra("names", array);
			// Passes the string resource id as an int extra, not the text.
			it.putExtra("btnText", R.string.purifier_device_txt5);
			startActivityForResult(it, 1);
			break;
		case R.id.iv_pic2:
			if(cool.equals("true")){
				mqttSetting(1);
			}else{
				Toast.makeText(getActivity(), "抱歉，该净水器型号没有提供此项功能！", Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.iv_pic3:
			mqttSetting(2);
			break;

		default:
			break;
		}
	}

	@Override
	public void initView(View view) {
		iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
		bt_device = (Button) view.findViewById(R.id.bt_device); 
		iv_pic1 = (ImageView) view.findViewById(R.id.iv_pic1);
		iv_pic2 = (ImageView) view.findViewById(R.id.iv_pic2);
		iv_pic3 = (ImageView) view.findViewById(R.id.iv_pic3);
		text_type = (TextView) view.findViewById(R.id.text_type);
		purfiur_visible = (LinearLayout) view.findViewById(R.id.purfiur_visible);
		// The loading overlay stays hidden until sendLoading(true).
		purfiur_visible.setVisibility(View.GONE);
		image_purfiur_loading = (ImageView) view.findViewById(R.id.image_purfiur_loading);
	}

	@Override
	public void setListener() {
		iv_pic1.setOnClickListener(this);
		iv_pic2.setOnClickListener(this);
		iv_pic3.setOnClickListener(this);
		bt_device.setOnClickListener(this);
	}

	@Override
	public void initData() {
		userName = PreferenceUtil.getInstance().getUserInfo(getActivity()).Mobile;
		String machinesResult = PreferenceUtil.getInstance().getString(getActivity(), "machines");
		try {
			machines = ParseUtil.getMachines(machinesResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs before startPolling so currMachine is chosen first; until then each read does
		// nothing, because mqttRead skips a null currMachine.
		switchDevice();
		startPolling();
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			switchDevice();
		}
	}
	/**
	 * When no machine matches the saved id, currMachine keeps its earlier value. When several
	 * machines share the id, each one is processed in turn and the last one wins.
	 */
	private void switchDevice() {

		// Clears the previous device's flags so they are neither shown nor sent for the newly
		// chosen device.
		for (int i = 0; i < states.length; i++) {
			states[i] = 0;
		}
		showStates();
		
		String mac = PreferenceUtil.getInstance().getString(getActivity(), "mac");
		for (int i = 0; i < machines.size(); i++) {
			if (machines.get(i).getMachineId().equals(mac)) {
				currMachine = machines.get(i);
				bt_device.setText(currMachine.getMachineName());
				// Both ids are needed: the topics are built from deviceId, while the client id and
				// the frame address come from machineId.
				if(currMachine.getDeviceId().trim().length() > 0 && currMachine.getMachineId().trim().length() > 0){
					try{
						GetpuifierType();
					}catch(Exception e){

						e.printStackTrace();	
					}
					System.out.println("test switchDevice 2222....");
					mqtt();
				}
			}
		}
	}
	@Override
	public int getLayoutId() {
		return R.layout.fragment_purifier_home;
	}
/**
 * Clears states, makes sure a client exists for the current machine, installs a fresh Handler and
 * starts an async connect. Handler code 1 carries a status payload, code 2 means connected, and
 * code 3 means the connect failed. The MQTT threads read the mqttHandler field when they send, so
 * their messages go to whichever Handler is current at that moment.
 */
private void mqtt(){
		
		for (int i = 0; i < states.length; i++) {
			states[i] = 0;
		}
		
		init();
		// Runs on the thread that calls mqtt(), so the connect thread and the MQTT callback thread
		// touch views only through this Handler.
		mqttHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					byte[] payload = (byte[]) msg.obj;
					mqttState(payload);
					System.out.println("-----------------------------");
					
				} else if (msg.what == 2) {
					String countryType = SystemUtil.getCountryType();
					if(!"CN".equals(countryType)){
						try{
							Toast.makeText(getActivity(), "connect success", Toast.LENGTH_SHORT).show();
						}catch(Exception e){
							e.printStackTrace();
						}
						
					}
					try {
						// Subscribes before the first read, so the reply to that read arrives on a
						// topic already subscribed.
						String out = currMachine.getDeviceId() +"/out";
						client.subscribe(out, 0);
						mqttRead();
						System.out.println("test mqttread...l..");
					} catch (Exception e) {
						e.printStackTrace();
					}

					
				} else if (msg.what == 3) {
					
					try {
						Toast.makeText(getActivity(), "连接失败，系统正在重连", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			};
		};
		startReconnect();	
	}
	
	
	/**
	 * mqtt() only starts a connect on another thread, so the publish below can run before that
	 * connect is done. The connect handler sends its own read once it succeeds.
	 */
	private void mqttRead() {

		if (currMachine != null){

			if (client == null||!client.isConnected()){
				mqtt();
			}
			System.out.println("test mqttRead......");
			String in = currMachine.getDeviceId() + "/in";

			// Read frame is 13 bytes. Byte 1 holds the frame length, bytes 4 to 9 hold the machine
			// id, bytes 10 and 11 stay zero, and byte 12 is a CRC-8 over bytes 0 to 11.
			byte[] payload = new byte[13];
			payload[0] = (byte) 0xFA;
			payload[1] = (byte) 13;
			payload[2] = (byte) 0;
			payload[3] = (byte) 0x01;
			// Example: machine id "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" and then bytes 0xAA
			// through 0xFF. The id needs at least 12 hex digits, or arraycopy has fewer than 6
			// bytes to copy and throws.
			System.arraycopy(HexString2Bytes(currMachine.getMachineId().replaceAll(":", "")), 0, payload, 4, 6);
			payload[12] = CRC8.calcCrc8(payload, 0, 12);
			
			try {
				client.publish(in, payload, 0, false);
			} catch (MqttPersistenceException e) {
				e.printStackTrace();
			} catch (MqttException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * flg selects which of the four state bytes to flip before sending, and all four current
	 * states go out together. Example: states {0,0,1,0} with flg 0 becomes {1,0,1,0}, sent as
	 * bytes 12 to 15 = 01 00 01 00. The local flip shows before any reply, and the next accepted
	 * status frame overwrites it.
	 */
	private void mqttSetting(int flg) {

		if (currMachine != null) {
			
			if (client == null||!client.isConnected()){
				mqtt();
			}
			String in = currMachine.getDeviceId() + "/in";
			// Setting frame is 17 bytes: the same header layout as the read frame, with length 17,
			// the states in bytes 12 to 15 and a CRC-8 over bytes 0 to 15 in byte 16.
			byte[] payload = new byte[17];
			payload[0] = (byte) 0xFA;
			payload[1] = (byte) 17;
			payload[2] = (byte) 0;
			payload[3] = (byte) 0x02;

			System.arraycopy(HexString2Bytes(currMachine.getMachineId().replaceAll(":", "")), 0, payload, 4, 6);
			if (flg == 0) {
				if (states[0] == 0)
					states[0] = 0x01;
				else
					states[0] = (byte) 0x00;
			}
			payload[12] = states[0];
			if (flg == 1) {
				if (states[1] == 0)
					states[1] = 0x01;
				else
					states[1] = (byte) 0x00;
			}
			payload[13] = states[1];
			if (flg == 2) {
				if (states[2] == 0)
					states[2] = 0x01;
				else
					states[2] = (byte) 0x00;
			}
			payload[14] = states[2];
			if (flg == 3) {
				if (states[3] == 0)
					states[3] = 0x01;
				else
					states[3] = (byte) 0x00;
			}
			payload[15] = states[3];
			payload[16] = CRC8.calcCrc8(payload, 0, 16);
			
			try {
				// Shows the overlay and starts the 20-second countdown before publishing;
				// showStates or the countdown's end hides the overlay again.
				sendLoading(true);
				client.publish(in, payload, 0, false);
			} catch (MqttPersistenceException e) {
				e.printStackTrace();
			} catch (MqttException e) {
				e.printStackTrace();
			}
		}
	}

	private Handler mqttHandler;

	/**
	 * Accepts a frame only when its first four bytes match the expected header, then copies bytes
	 * 12 to 15 into states.
	 */
	private void mqttState(byte[] payload) {
		if (payload != null 
				&& payload[0] == (byte) 0xFB 
				&& payload[1] == (byte) 21
				&& payload[2] == (byte) 0 && payload[3] == 01) {
			System.arraycopy(payload, 12, states, 0, 4);
			showStates();
		}
	}

	/**
	 * states[2] acts as the master switch: when it is 0, all three buttons show off. When it is
	 * on, state 0 sets background 1 and state 1 then sets background 2. Example: {1,1,1,0} ends on
	 * bg_purifier_home_2, because that image is set last.
	 */
	private void showStates() {
		sendLoading(false);
		
		if (states[2] == 0) {
			mIsOn = false;
			iv_pic3.setImageResource(resId1);
			iv_pic2.setImageResource(resId1);
			iv_pic1.setImageResource(resId1);
			iv_pic.setImageResource(R.drawable.bg_purifier_home_3);
		} else {
			mIsOn = true;
			iv_pic3.setImageResource(resId2);
			iv_pic.setImageResource(R.drawable.bg_purifier_home_4);
			
			if(states[0] == 0){
				iv_pic1.setImageResource(resId1);
			}else{
				iv_pic1.setImageResource(resId2);
				iv_pic.setImageResource(R.drawable.bg_purifier_home_1);
			}

			if(states[1] == 0){
				iv_pic2.setImageResource(resId1);
			}else{
				iv_pic2.setImageResource(resId2);
				iv_pic.setImageResource(R.drawable.bg_purifier_home_2);
			}
			
		}
	}
	/**
	 * Pairs characters into bytes and drops an odd trailing character. Example: "0aFF" gives
	 * {0x0A, (byte) 0xFF}. A non-hex character makes Byte.decode throw NumberFormatException.
	 */
	public static byte[] HexString2Bytes(String src) {
		byte[] tmp = src.getBytes();
		byte[] ret = new byte[tmp.length / 2];
		for (int i = 0; i < ret.length; i++)
			ret[i] = uniteBytes(tmp[i * 2], tmp[i * 2 + 1]);
		return ret;
	}

	/**
	 * Each character decodes to 0 to 15. After the shift the high and low nibbles don't overlap,
	 * so the XOR acts as an OR. Example: 'F','F' gives 0xF0 ^ 0x0F = 0xFF.
	 */
	public static byte uniteBytes(byte src0, byte src1) {
		byte _b0 = Byte.decode("0x" + new String(new byte[] { src0 })).byteValue();
		_b0 = (byte) (_b0 << 4);
		byte _b1 = Byte.decode("0x" + new String(new byte[] { src1 })).byteValue();
		return (byte) (_b0 ^ _b1);
	}
	private void startReconnect() {
		if (client == null||!client.isConnected()) {
			connect();
		}		
	}
	/**
	 * The client id is built from the machine id without colons. The session is clean, with a
	 * 10-second connect timeout and a 20-second keep-alive. connectionLost only prints, so a new
	 * connect happens only through a later mqtt() call.
	 */
	private void init() {
		try {

			String clientId = "v1-app-" + currMachine.getMachineId().replaceAll(":", "");
			if (client != null && clientId.equals(client.getClientId())) {
				return; // one client a unit: a second under the same id ends the first's connection
			}
			// Stops the previous device's client before a client for the new id replaces it.
			disconnectMQTT();
			client = new MqttClient(host, clientId, new MemoryPersistence());
			
			options = new MqttConnectOptions();
			options.setCleanSession(true);
			options.setConnectionTimeout(10);
			options.setKeepAliveInterval(20);

			client.setCallback(new MqttCallback() {

				@Override
				public void connectionLost(Throwable cause) {
					System.out.println("connectionLost----------");
				}

				@Override
				public void deliveryComplete(IMqttDeliveryToken token) {
					System.out.println("deliveryComplete---------" + token.isComplete());
				}

				@Override
				public void messageArrived(String topicName, MqttMessage message) throws Exception {

					
					System.out.println("messageArrived----------");
					
					// messageArrived runs on the MQTT client's own thread, so the payload is
					// passed to mqttHandler with code 1 instead of touching views here.
					android.os.Message msg = new android.os.Message();
					msg.what = 1;
					msg.obj = message.getPayload() ;
					mqttHandler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void connect() {
		
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					System.out.println("test 1111.......");
					System.out.println("test connect " + client.isConnected());
					// initData and onResume each start a connect of the unit's client: one at a time
					synchronized (PurifierHomeFragment.this) {
						// A thread that finds the client already connected returns without sending
						// code 2, so only the thread that actually connected triggers the
						// subscribe and the first read.
						if (client.isConnected()) {
							return;
						}
						client.connect(options);
					}
					android.os.Message msg = new android.os.Message();
					msg.what = 2;
					System.out.println("test connect " + client.isConnected());
					mqttHandler.sendMessage(msg);
				} catch (Exception e) {
					
					e.printStackTrace();
					android.os.Message msg = new android.os.Message();
					msg.what = 3;
					mqttHandler.sendMessage(msg);
				}
			}
		}).start();
		
	}

	/**
	 * Returns the MD5 of the text's default-charset bytes as 32 lowercase hex digits; %032x
	 * restores the leading zeros BigInteger drops. Returns null if MD5 is unavailable.
	 */
	public static String getMd5(String text) {

		MessageDigest md = null;
		String hex = null;
		byte[] messageDigest = null;
		try {

			md = MessageDigest.getInstance("MD5");

			messageDigest = md.digest(text.getBytes());
			BigInteger number = new BigInteger(1, messageDigest);
			hex = String.format("%032x", number);
		} catch (NoSuchAlgorithmException e) {

		}

		return hex;
	}

	/**
	 * Blocking POST of a JSON login body. On status 200 the body lines are joined without newlines
	 * into the "result" bundle entry with what 1; any other status, or an exception, gives what 0.
	 * The handler's handleMessage is called directly in the finally block, so it runs on the
	 * calling thread.
	 */
	private void HttpEasylinkPostData(final Handler handler) {

		final Message message = new Message();
		try {

			DefaultHttpClient httpclient = new DefaultHttpClient();
			String urlString = "http://api.easylink.io/v1/user/join";
			HttpPost httppost = new HttpPost(urlString);
			String appid = "YOUR_EASYLINK_APP_ID";
			httppost.addHeader("Authorization", "token ");
			httppost.addHeader("X-Application-Id", appid);
			String timestamp = String.valueOf(System.currentTimeMillis());
			// The request sign is the MD5 of the app id followed by the current time in
			// milliseconds.
			httppost.addHeader("X-Request-Sign", "" + getMd5(appid + timestamp));
			httppost.addHeader("Content-Type", "application/json; charset=utf-8");

			JSONObject obj = new JSONObject();
			obj.put("login_id", userName);
			obj.put("password", passWord);
			String data = obj.toString();

			httppost.setEntity(new StringEntity(data));

			HttpResponse response = httpclient.execute(httppost);
			int respCode = response.getStatusLine().getStatusCode();

			if (respCode == 200) {
				InputStreamReader in = new InputStreamReader(response.getEntity().getContent());
				BufferedReader bufferedReader = new BufferedReader(in);
				StringBuffer strBuffer = new StringBuffer();
				String result = null;
				try {
					while ((result = bufferedReader.readLine()) != null) {
						strBuffer.append(result);
					}
				} finally {
					bufferedReader.close();
				}
				result = strBuffer.toString();

				message.what = 1;
				Bundle bundle = new Bundle();
				bundle.putString("result", result);
				message.setData(bundle);

			} else {
				message.what = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 0;
		} finally {
			handler.handleMessage(message);
		}

	}
    @Override
    public void onPause() {
    	super.onPause();
    	// The polling thread exits after its current sleep, and a pollRead already queued checks
    	// isRunning again, so no read runs after this point.
    	isRunning = false;
    }

	private final Runnable pollRead = new Runnable() {
		@Override
		public void run() {
			if (isRunning) {
				mqttRead();
			}
		}
	};

	/**
	 * Posts pollRead every 2 seconds while isRunning holds. The sleep happens on this background
	 * thread, while the read itself runs on apiHandler's thread.
	 */
	private void startPolling() {
		isRunning = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (isRunning) {
					apiHandler.post(pollRead);
					try {
						Thread.sleep(2000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		String machinesResult = PreferenceUtil.getInstance().getString(getActivity(), "machines");
		try {
			machines = ParseUtil.getMachines(machinesResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		switchDevice();
		// initData may already have started polling, so a second loop starts only when isRunning
		// is false.
		if (!isRunning) {
			startPolling();
		}
		if(machines.size() ==0){
			
		}
	}
	@Override
	public void onDestroy() {

		isRunning = false;
		disconnectMQTT();
		if(time != null){
			time.cancel();
		}
		super.onDestroy();
	}
	
	/**
	 * Only a connected client is disconnected, closed and nulled, so init builds a new client next
	 * time. If disconnect throws, the field keeps the old client.
	 */
	private void disconnectMQTT(){
		
		if (client != null && client.isConnected()) {
			
			try {
				System.out.println("test disconnectMQTT.....");
				client.disconnect();
				client.close();
				client = null;
			} catch (MqttException e) {
				e.printStackTrace();
			}
			
		}	
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Result code 20 comes from the selector; the index defaults to 0. The saved "mac" is
			// updated before switchDevice, because switchDevice picks the machine by that
			// preference.
			if (resultCode == 20) {
			int index = data.getIntExtra("index", 0);
			String mac = machines.get(index).getMachineId();
			currMachine = machines.get(index);
			bt_device.setText(currMachine.getMachineName());
			if (currMachine != null) {
				PreferenceUtil.getInstance().putString(activity, "mac", mac);
				switchDevice();
			} else
				startActivity(new Intent(activity, FindTapActivity.class));
		}
	}
	/**
	 * A single countdown shared by sendLoading and alert_daojishi; each cancels the old one before
	 * starting a new one.
	 */
	private TimeCount time;
	private ScheduledExecutorService scheduler;
	/**
	 * Closes any open dialog and cancels its countdown. When open is true, it builds a new dialog
	 * with a fresh 20-second countdown.
	 */
	public void alert_daojishi(boolean open) {
		
		if (dialog != null) {
			if (dialog.isShowing())
				dialog.dismiss();
			dialog = null;
			
			time.cancel();
		}
		if(open){
			dialog = new Dialog(getActivity(), R.style.dialog_ver_msg);
			View view = View.inflate(getActivity(), R.layout.dialog_daojishi, null);
			time = new TimeCount(20000, 1000);
			time.start();
			
			dialog.setContentView(view);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			TextView title = (TextView) view.findViewById(R.id.title);
			msg = (TextView) view.findViewById(R.id.msg);
			title.setText(getString(R.string.sendcountdown));
		}
		
	}
	/**
	 * With 20000 ms and 1000 ms, onTick sends a status read about every second on top of the
	 * 2-second poll. onFinish shows the failure dialog only if no accepted status frame cancelled
	 * the countdown first. The reply to any read, not just the toggle, ends the wait.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			
			alert();
			sendLoading(false);
			
		}

		@Override
		public void onTick(long millisUntilFinished) {
			mqttRead();
			
		}

	}
	public void sendLoading(boolean isStart){
		if(isStart){
			purfiur_visible.setVisibility(View.VISIBLE);
			Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.tip);
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
			if(time != null){
				time.cancel();
			}
			// A second toggle within the 20 seconds restarts the full countdown.
			time = new TimeCount(20000, 1000);
			time.start();
			if (operatingAnim != null) {
				image_purfiur_loading.startAnimation(operatingAnim);
			}
		}else{
			if(time != null){
				time.cancel();
			}
			purfiur_visible.setVisibility(View.GONE);
			image_purfiur_loading.clearAnimation();
		}
	}
	/**
	 * OK shows the overlay again and restarts 20 seconds of reads but does not resend the setting
	 * frame; Cancel only closes the dialog.
	 */
	public void alert() {
		final Dialog dlg = new Dialog(getActivity(), R.style.dialog_ver_msg);
		View view = View.inflate(getActivity(), R.layout.dialog_pair_device, null);
		dlg.setContentView(view);
		dlg.setCanceledOnTouchOutside(false);
		dlg.show();
		
		TextView title = (TextView) view.findViewById(R.id.title);
		TextView msg = (TextView) view.findViewById(R.id.msg);
		title.setText(getString(R.string.warm_pure_title));
		msg.setText(getString(R.string.sendfail));
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		btn_ver_ok.setText(getString(R.string.ok));
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
		btn_ver_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendLoading(true);
				dlg.dismiss();
			}
		});

		btn_ver_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		});

	}	
	/**
	 * Handles no messages; it is only the queue pollRead is posted to, so reads run on the thread
	 * that created this fragment.
	 */
	private Handler apiHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
		};
	};
/**
 * Sends the user's Mobile, or Email outside "CN", along with the talk code, a fixed request code,
 * the machine id without colons and the app version. HttpRunnable runs on a new thread, and the
 * reply goes to HandleGetpuifierType.
 */
private void GetpuifierType() throws Exception{
		
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(getActivity());
		LogUtil.i("phone:"+userInfo.Mobile);
		LogUtil.i("UserTalkCode:"+userInfo.UserTalkCode);
		JSONObject json = new JSONObject();
		if("CN".equals(SystemUtil.getCountryType())){
			json.put("Mobile", userInfo.Mobile);
		}else{
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1035");
		json.put("MachineId", currMachine.getMachineId().replace(":", ""));
		json.put("VERSION", UILApplication.getVer());
		
		System.out.println("json.toString()------------------>"+json.toString());
		new Thread(new HttpRunnable(json.toString(), new HandleGetpuifierType(getActivity(), true))).start();
	}
	private class HandleGetpuifierType extends HandlerEx {

		public HandleGetpuifierType(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			switch (msg.what) {

			// Code 2 carries the reply text. Only IsSucessed of 1 or more is used, and
			// ResponseResult holds a nested JSON string.
			case 2:
				String result = (String) msg.obj;
				System.out.println("result------------------>"+result);
				try {
					JSONObject json = new JSONObject(result);
					int ret = json.getInt("IsSucessed");

					if (ret >= 1) {

						String responseResult = json.optString("ResponseResult");
						JSONObject jsonObject = new JSONObject(responseResult);
						final String MachineType = jsonObject.getString("MachineType");
						final String Attr = jsonObject.getString("Attr");
						if(!Attr.equals("null")){
							attr = true;
							// Attr is read as two comma-separated "key:value" pairs, with the
							// first value going to cool and the second to hot. Example:
							// "a:true,b:false" gives cool "true" and hot "false". Fewer parts
							// throw ArrayIndexOutOfBoundsException, which the JSONException
							// handler does not catch.
							cool = Attr.split(",")[0].split(":")[1];
							hot = Attr.split(",")[1].split(":")[1];
							System.out.println("-------"+cool+","+hot);
						}else{
							attr = false;
							cool = "";
							hot = "";
						}
						// A MachineType of "null" falls back to the generic type text.
						if(MachineType.equals("null")){
							text_type.setText(getString(R.string.purifier_type2));
						}else{
							text_type.setText(MachineType);
						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
			default:
				break;
			}
		}
	}
}
