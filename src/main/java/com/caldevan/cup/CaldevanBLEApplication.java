/*
 * Binds to CaldevanBLEService as soon as the application is created and keeps the returned binder
 * for other components to fetch through getService(). The binder is stored when the connection
 * comes up and cleared on disconnect, so getService() returns null before the first connection and
 * after a disconnect; onTerminate releases the same connection.
 */
package com.caldevan.cup;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.caldevan.application.CaldevanBLEService;

public abstract class CaldevanBLEApplication extends Application {

	CaldevanBLEService.CaldevanBLEBinder localService = null;
	ServiceConnection mServiceConnection = null;

	public CaldevanBLEService.CaldevanBLEBinder getService() {
		return localService;
	}

	/**
	 * Runs each time the service connects, right after localService is set, so implementations see
	 * a non-null getService().
	 */
	protected abstract void onBindService();

	@Override
	public void onCreate() {
		super.onCreate();
		bindService();
	}

	public void bindService() {
		mServiceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				localService = (CaldevanBLEService.CaldevanBLEBinder) service;
				onBindService();
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				localService = null;
			}
		};
		Intent intent = new Intent(CaldevanBLEApplication.this, CaldevanBLEService.class);
		bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
	}
	public void unbindService() {
		unbindService(mServiceConnection);
	}

	@Override
	public void onTerminate() {
		unbindService();
		super.onTerminate();
	}

}
