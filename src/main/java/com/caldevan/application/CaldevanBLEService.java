package com.caldevan.application;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.caldevan.cup.CupManager;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.tap.TapManager;

/**
 * The older version's device host, bound for the whole process by CaldevanBLEApplication. It makes
 * sure the device registry exists and hands it to the screens through its binder.
 */
public class CaldevanBLEService extends Service {

	private final CaldevanBLEBinder binder = new CaldevanBLEBinder();

	@Override
	public void onCreate() {
		super.onCreate();
		CaldevanDeviceManager.newInstance(getApplicationContext());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public class CaldevanBLEBinder extends Binder {
		/** The process-wide device registry. */
		public CaldevanDeviceManager getDeviceManager() {
			return CaldevanDeviceManager.Instance();
		}

		/** The registry's cup manager; null before the registry exists. */
		public CupManager getCupManager() {
			CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
			return manager == null || manager.deviceManagers() == null ? null : manager.deviceManagers().getCupManager();
		}

		/** The registry's tap manager; null before the registry exists. */
		public TapManager getTapManager() {
			CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
			return manager == null || manager.deviceManagers() == null ? null : manager.deviceManagers().getTapManager();
		}
	}
}
