/*
 * Gives one device a channel over the shared MQTT proxy, using the topic "deviceType/address" both
 * for publishing commands and for matching received messages. open starts a worker thread that
 * registers for messages and subscribes to the topic. The thread waits up to ten seconds for the
 * subscribe result, then runs doInit and doReady and parks in a Looper until close quits it.
 * However the thread ends, it unregisters, unsubscribes and reports disconnection. Connection
 * status comes from the proxy's shared state.
 */
package com.caldevan.wifi.mxchip.GPRS;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceNotReadyException;
import com.caldevan.device.OperateCallback;
import com.caldevan.util.Helper;
import com.caldevan.wifi.mxchip.IMQTTListener;
import com.caldevan.wifi.mxchip.MQTTProxyGprs;
import com.caldevan.wifi.mxchip.SMQTTProxy;

import org.fusesource.mqtt.client.Callback;

/**
 * GPRSIO对象
 */
public class GprsIO extends BaseDeviceIO {
    private static final String TAG = "GprsIO";
	MQTTProxyGprs proxy;
	GPRSIOImp mImp = new GPRSIOImp();

	String mTopic;
	String address = "";
	String deviceId = "";

	public GprsIO(Context context, MQTTProxyGprs proxy, String deviceType, String address, String deviceId) {
		super(context, deviceType);
		this.proxy = proxy;
		this.address = address;
		this.deviceId = deviceId;
		Log.e(TAG, "deviceID:"+deviceId);
		// For example, type "P1" and address "A0" give the topic "P1/A0".
		mTopic = deviceType + "/" + address;
	}

	@Override
	public boolean send(byte[] cmd) {
		// The publish outcome is not checked, so this always returns true.
		proxy.publish(mTopic, cmd, null);
		return true;
	}

	public boolean send(String cmd) {
		// getBytes uses the platform default charset, which is UTF-8 on Android.
		return send(cmd.getBytes());
	}

	public boolean send(String cmd, OperateCallback<Void> callback) {
		return send(cmd.getBytes(), callback);
	}

	@Override
	public boolean send(byte[] cmd, OperateCallback<Void> callback) {
		proxy.publish(mTopic, cmd, callback);
		return true;
	}

	@Override
	public void close() {
		mImp.close();
	}

	@Override
	public void open() throws DeviceNotReadyException {
		if (Helper.StringIsNullOrEmpty(mTopic)) {
			throw new DeviceNotReadyException();
		}
		mImp.start();
	}


	/**
	 * 同一线程同一时间执行
	 */
	class GPRSIOImp implements IMQTTListener, Runnable {
		Thread thread = null;
		Looper looper = null;

		//当前线程是否活跃着
		public boolean isRuning() {
			if (thread == null) return false;
			return thread.isAlive();
		}

		public void start() throws DeviceNotReadyException {
			// A second open while the worker thread is still alive throws instead of starting
			// another thread.
			if (isRuning()) { //线程未销毁
				throw new DeviceNotReadyException();
			} else {
				proxy.registerListener(this);
				thread = new Thread(this);
				thread.start();
			}
		}

		@Override
		public void onConnected(SMQTTProxy proxy) {

		}

		@Override
		public void onDisconnected(SMQTTProxy proxy) {

		}

		@Override
		public void onPublish(SMQTTProxy proxy, String topic, final byte[] data) {
			// The proxy is shared by all devices, so messages for other topics are dropped here.
			if (topic.equals(mTopic)) {
				doRecv(data);
			}
		}

		/**
		 * The subscribe callbacks write this flag, and the worker reads it after waitObject
		 * returns.
		 */
		private boolean succeed = false;

		@Override
		public void run() {
			try {
				doConnecting();
				if (proxy.isConnected()){
					try {
						succeed = true;
						//订阅MQTT地址
						proxy.subscribe(mTopic, new Callback<byte[]>() {
							@Override
							public void onSuccess(byte[] bytes) {
								Log.e(TAG, "onSuccess: 订阅成功");
								succeed = true;
								setObject();
							}

							@Override
							public void onFailure(Throwable throwable) {
								Log.e(TAG, "onSuccess: 订阅失败");
								succeed = false;
								setObject();
							}
						});
						//等待订阅结果
						waitObject(10*1000);
						if (succeed && doInit()) {
							doReady();
							// The Looper keeps the thread alive, and isRuning true, until close
							// quits it.
							Looper.prepare();
							looper = Looper.myLooper();
							Looper.loop();
						}else return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				// This cleanup also runs when the proxy was not connected and nothing was
				// subscribed.
				proxy.unregisterListener(this);
				proxy.unsubscribe(mTopic);
				doDisconnected();
			}
		}

		public void close() {
			if (isRuning()) {
				proxy.unregisterListener(mImp);
				// setObject wakes a worker still blocked in waitObject, so close does not have to
				// wait out the ten seconds.
				setObject();
				if (looper != null)
					looper.quit();
				thread.interrupt();
			}
		}
	}

	@Override
	public ConnectStatus connectStatus() {
		// Proxy status 2 maps to connected, 1 to connecting, and any other value to disconnected.
		if (proxy.getMqttStatus() == 2){
			return BaseDeviceIO.ConnectStatus.Connected;
		}else if (proxy.getMqttStatus() == 1){
			return BaseDeviceIO.ConnectStatus.Connecting;
		}else {
			return BaseDeviceIO.ConnectStatus.Disconnect;
		}
	}

	@Override
	public String getAddress() {
		return address;
	}



	public String getDeviceId() {
		return deviceId;
	}
}
