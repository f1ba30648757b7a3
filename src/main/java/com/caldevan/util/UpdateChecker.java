/*
 * Checks for a newer app version and can download and install it. Check runs the version query
 * once on a background thread. When the remote version exceeds the local version code, an
 * UpdateInfo goes to mUpdateHandle, which shows a dialog that may start mUpdateThread. That thread
 * writes the file under localDir and reports progress in a shared, non-clearable notification. It
 * launches the installer only when the download has the same package name and signatures as the
 * installed app.
 */
package com.caldevan.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.caldevan.cup.R;
import com.caldevan.utils.Helper;
import com.caldevan.utils.SystemUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Arrays;

public class UpdateChecker implements Runnable {
	Activity mContext;
	Thread runThread = null;

	NotificationManager manager;
	Notification notif;

	IUpdateInterface mCallback = null;
	/**
	 * The constructor creates this folder if it is missing and does not check the mkdirs result.
	 */
	String localDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/caldevan";

	public UpdateChecker(Activity context) {
		mContext = context;
		File file = new File(localDir);
		if (!file.exists())
			file.mkdirs();
	}

	public void setCallback(IUpdateInterface Callback) {
		mCallback = Callback;
	}

	public void Check() {
		// runThread stays set after the first call, so later calls on the same instance do
		// nothing.
		if (runThread == null) {
			runThread = new Thread(new Runnable() {
				@Override
				public void run() {
					UpdateChecker.this.run();
					// OnChecked is posted through mUpdateHandle, so it runs on that handler's
					// thread after the check returns, whether or not an update was found.
					mUpdateHandle.post(new Runnable() {
						@Override
						public void run() {
							if (mCallback != null)
								mCallback.OnChecked();
						}
					});
				}
			});
			runThread.start();
		}
	}

	class UpdateThread implements Runnable, IDownloadCallback {
		String localFile;
		String Url;
		boolean runing = false;
		Thread downThread = new Thread(this);

		@Override
		public void run() {

			File file = new File(localFile);
			FileOutputStream outStream;
			try {
				outStream = new FileOutputStream(file);

				try {
					// Installation needs at least one downloaded byte and a passing signature
					// check; otherwise the notification text becomes an error message.
					if (download(Url, outStream,this) > 0
							&& isSignedAsInstalledPackage(file)) {
						// manager is set by now: download reports progress once before reading,
						// and that first OnProgress call creates the notification.
						manager.cancel(0);
						Intent it = new Intent();
						it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						it.setAction(Intent.ACTION_VIEW);
						it.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
						mContext.startActivity(it);
						System.exit(0);
					} else {
						if (notif == null)
							showNofity();
						notif.contentView.setTextViewText(R.id.content_view_text1,"下载错误");
						manager.notify(0, notif);
					}
				} finally {
					outStream.close();
				}

			} catch (Exception e) {
				if (notif == null)
					showNofity();
				notif.contentView.setTextViewText(R.id.content_view_text1,"下载错误");
				manager.notify(0, notif);
			}
		}

		public boolean isRuning() {
			return runing;
		}

		/**
		 * downThread is one Thread created with this object, so Start can run once; a second call
		 * throws IllegalThreadStateException.
		 */
		public void Start(String url, String local) {
			localFile = local;
			Url = url;
			downThread.start();
			runing = true;
		}

		@Override
		public void OnProgress(int Postion, int Size) {
			// The first report only creates the notification; later reports update and post it.
			if (notif == null) {
				showNofity();
			} else {
				// Percentage received, e.g. 204800 of 409600 bytes gives 0.5 * 100 = 50.
				int pos = (int) (((float) Postion / Size) * 100);
				notif.contentView.setTextViewText(R.id.content_view_text1,
						String.valueOf(pos) + "%");
				notif.contentView.setProgressBar(R.id.content_view_progress,
						100, pos, false);
				manager.notify(0, notif);
			}
		}
	}



	/**
	 * Returns true only when the archive parses, names this app's package, has at least one
	 * signature, and its signature array equals the installed one element by element. A missing
	 * installed package yields false.
	 */
	private boolean isSignedAsInstalledPackage(File apk) {
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(
					apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			if (archive == null
					|| !mContext.getPackageName().equals(archive.packageName))
				return false;
			PackageInfo installed = pm.getPackageInfo(
					mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			return archive.signatures != null && archive.signatures.length > 0
					&& installed.signatures != null
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Creates the shared manager and notif that the download code updates under id 0; it does not
	 * post the notification itself.
	 */
	private void showNofity() {
		manager = (NotificationManager) mContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notif = new Notification(); // 定义Notification
		notif.icon = mContext.getApplicationInfo().icon; 		// 设置图标
		// 通知不可被清除
		notif.flags = Notification.FLAG_NO_CLEAR;
		notif.contentView = new RemoteViews(mContext.getPackageName(),
				R.layout.view_update);
	}

	class UpdateInfo {
		public int Version;
		public String Message;
		public String file;
		public int UpdateType;
	};

	class UpdateHandle extends Handler {
		@SuppressLint("NewApi")
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 0:
				mInfo = (UpdateInfo) msg.obj;
				AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
				dlg.setTitle("升级");
				dlg.setIcon(android.R.drawable.ic_dialog_info);
				dlg.setMessage(mInfo.Message);
				// With UpdateType 0 the positive button has no listener and only closes the
				// dialog; any other type downloads mInfo.file.
				if (mInfo.UpdateType == 0) {
					dlg.setPositiveButton("升级", null);
				} else {
					dlg.setPositiveButton("升级",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Only a bare file name is accepted. Empty, ".", ".." or a
									// name with a path part are refused: "a/b.apk" has getName
									// "b.apk" and is rejected. This keeps the file directly in
									// localDir.
									if (mInfo.file.length() == 0
											|| !mInfo.file.equals(new File(mInfo.file).getName())
											|| mInfo.file.equals(".")
											|| mInfo.file.equals(".."))
										return;
									File file = new File(localDir + "/"
											+ mInfo.file);
									if (file.exists())
										file.delete();
									
									// Helper.getMetaValue supplies the base address under key
									// "update" for debuggable builds and "releaseUpdate"
									// otherwise; the file name is appended.
									if (SystemUtil.isDebuggable(mContext))
										mUpdateThread.Start(Helper.getMetaValue(
												mContext, "update")
												+ mInfo.file, localDir + "/"
												+ mInfo.file);
									else
										mUpdateThread.Start(
												Helper.getMetaValue(mContext,
														"releaseUpdate")
														+ mInfo.file, localDir
														+ "/" + mInfo.file);
								}
							});
					dlg.setNegativeButton(R.string.cancel, null);
				}
				
				if (!mContext.isFinishing())
					dlg.show();

				break;
			}
			super.dispatchMessage(msg);
		}

	}

	UpdateThread mUpdateThread = new UpdateThread();
	UpdateInfo mInfo = null;
	/**
	 * The no-argument Handler constructor ties this handler to the looper of the thread that
	 * constructs the checker.
	 */
	UpdateHandle mUpdateHandle = new UpdateHandle();

	interface IDownloadCallback {
		public abstract void OnProgress(int Postion, int Size);
	}

	/**
	 * Streams the body into outputStream and returns the byte count, or 0 on an IOException while
	 * reading or closing. Progress is reported with position 0 before reading and after each
	 * chunk. The total comes from getContentLength, which is -1 when the server sends no length.
	 */
	private int download(String address, OutputStream outputStream,
			IDownloadCallback Callback) {
		InputStream in = null;
		int size = 0;
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(address);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setDoInput(true);
			urlConnection.setRequestMethod("GET");
			in = urlConnection.getInputStream();// 启动下载
			if (in != null) {
				if (Callback != null)
					Callback.OnProgress(size, urlConnection.getContentLength());
				byte[] buffer = new byte[1024 * 400];
				while (true) {
					int readlen = in.read(buffer);
					if (readlen <= 0)
						break;
					outputStream.write(buffer, 0, readlen);
					size += readlen;
					if (Callback != null)
						Callback.OnProgress(size,
								urlConnection.getContentLength());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		} finally {
			try {
				if (in != null)
					in.close();
				if (urlConnection != null)
					urlConnection.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
				size = 0;
			}
		}
		return size;
	}

	public interface IUpdateInterface {
		public void OnChecked();
	}

	@Override
	@SuppressLint("NewApi")
	public void run() {
		int localVersion = SystemUtil.getVersionCode(mContext);

		String url;
		boolean debugable = SystemUtil.isDebuggable(mContext);
		// The query carries flag 1 for debuggable builds and 2 otherwise, plus the local version
		// code.
		if (debugable)
			url = "http://updates.example/update.php?flg=1&version=" + localVersion;
		else
			url = "http://updates.example/update.php?flg=2&version=" + localVersion;

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			try {
				if (download(url, out, null) > 0) {
					BufferedReader reader = new BufferedReader(
							new StringReader(new String(out.toByteArray(),
									Charset.forName("UNICODE"))));
					String lineString;
					int row = 0;
					int Version = 0;
					int UpdateType = 0;
					String UpdateFile = "";
					StringBuffer strBuffer = new StringBuffer();
					while ((lineString = reader.readLine()) != null) {
						switch (row) {
						case 0:
							try {
								Version = Integer.valueOf(lineString);
							} catch (NumberFormatException e) {
								return;
							}
							break;
						case 1:
							try {
								UpdateType = Integer.valueOf(lineString);
							} catch (NumberFormatException e) {
								return;
							}
							break;
						case 2:
							UpdateFile = lineString;
							break;
						default:
							strBuffer.append(lineString + "\n");
							break;
						}
						row++;
					}
					// For example, lines "12", "1", "app.apk", "Fixes" against local version 10
					// post an UpdateInfo with Version 12, file app.apk and Message "Fixes\n". An
					// equal or lower version posts nothing.
					if (Version > localVersion) {
						UpdateInfo info = new UpdateInfo();
						info.file = UpdateFile;
						info.Version = Version;
						info.Message = strBuffer.toString();
						info.UpdateType = UpdateType;
						Message msg = new Message();
						msg.what = 0;
						msg.obj = info;
						mUpdateHandle.sendMessage(msg);
					}
				}
			} finally {
				out.close();
			}
		} catch (IOException e1) {

		}
	}
}
