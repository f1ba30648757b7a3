/*
 * Application object that, on start, exits the process if the device runs below API 18 or has no
 * Bluetooth adapter. It then sets up the shared image loader and caches the "server" meta value
 * and the app version. The static app field and static getters let other classes read these values
 * without a context. Once the BLE service is bound, onBindService names the device-manager owner
 * from saved preferences and broadcasts the same service-init action that Register sends.
 */
package com.caldevan.cup;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.caldevan.entity.Friend;
import com.caldevan.utils.Helper;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class UILApplication extends CaldevanBLEApplication {

	/**
	 * Static, so any screen can pass these same options to ImageLoader; the rounded displayer uses
	 * a corner radius of 20.
	 */
	public static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.icon_freind_default) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(R.drawable.icon_freind_default)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.icon_freind_default) // 设置图片加载或解码过程中发生错误显示的图片
			.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
			.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
			.displayer(new RoundedBitmapDisplayer(20)) // 设置成圆角图片
			.build(); // 创建配置过得DisplayImageOption对象
	private static String address;
	private static int verCode;
	public static String verName;
	public static UILApplication app;
	/** debug调试开关 **/
	public static boolean isDebug=true;
	/** 聊天临时缓存 **/
	public List<Friend> verFriendlist = new ArrayList<Friend>();
	public static String messageString;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		//校验系统是否支持蓝牙功能
		if (!CheckSystem()) {
			System.exit(0);
		}
		initImageLoader(getApplicationContext());
		address = Helper.getMetaValue(getApplicationContext(), "server");
		verCode = SystemUtil.getVersionCode(getApplicationContext());
		verName=SystemUtil.getVersionName(getApplicationContext());

	}

	public static String getAddress() {
		return address;
	}

	public static int getVer() {
		return verCode;
	}

	public static void initImageLoader(Context context) {
		// Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2). The disc cache is capped at
		// 50*1024*1024 = 52,428,800 bytes with MD5-named files. LIFO order serves the most
		// recently queued image first, and only one size of each image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.discCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs() // Remove for release app
				.build();
		ImageLoader.getInstance().init(config);
	}


	public void exit() {
	}

	@SuppressLint("NewApi")
	private boolean CheckSystem() {
		String error = "";
		// JELLY_BEAN_MR2 is API 18. error stays empty only when both the version check and the
		// Bluetooth adapter check pass, and an empty error is what returns true.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			error = "当前系统不支持该软件";
		} else {
			BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			BluetoothAdapter mbluetoothAdapter = bluetoothManager.getAdapter();
			if (mbluetoothAdapter == null) {
				error = "当前设备不支持蓝牙";
			}
		}
		if (!error.isEmpty()) {
			new AlertDialog.Builder(this).setTitle(getString(R.string.warm_pure_title)).setMessage(error)
					.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(0);
						}
					}).show();
			return false;
		} else
			return true;
	}

	@Override
	protected void onBindService() {
		String Email = PreferenceUtil.getInstance().getString(this, "Email");
		String Mobile = PreferenceUtil.getInstance().getString(this, "Mobile");
		// Owner precedence is a saved Mobile, then Email, then the fixed string "xzy". For
		// example, with only Email saved, the owner is that email.
		if (!Tools.isNull(Mobile)) {
			getService().getDeviceManager().setOwner(Mobile);
		} else if (!Tools.isNull(Email)) {
			getService().getDeviceManager().setOwner(Email);
		} else {
			getService().getDeviceManager().setOwner("xzy");
		}
		// The broadcast is sent after the owner is set, so receivers of the init action find the
		// owner already assigned.
		sendBroadcast(new Intent("caldevan.service.init"));
	}


}
