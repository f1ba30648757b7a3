package com.caldevan.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.caldevan.cup.UILApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Region, date, version and file helpers of the older version.
 */
public class SystemUtil {
	private static final Pattern EMAIL = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
	private static final int TIMEOUT = 10000;

	/**
	 * The region of the device locale: "CN" for Chinese (mainland), "TW" for Chinese of Taiwan,
	 * Hong Kong and Macao, "US" for every other locale. Screens pick phone or e-mail login,
	 * pictures and pages by it, and it is sent as Area.
	 */
	public static String getCountryType() {
		Locale locale = Locale.getDefault();
		String country = locale.getCountry();
		if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
			return "TW";
		}
		if ("CN".equals(country) || "zh".equals(locale.getLanguage())) {
			return "CN";
		}
		return "US";
	}

	/**
	 * The language code of the device locale ("zh", "en", ...), sent as Language.
	 */
	public static String getLanguageType() {
		return Locale.getDefault().getLanguage();
	}

	public static String getCurrentFormat(String pattern) {
		return getDateFormat(pattern, new Date());
	}

	public static String getDateFormat(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.US).format(date);
	}

	/** Hour of the day (0-23). */
	public static int getHour(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	/** Day of the month, as a chart label. */
	public static String getDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean isDebuggable(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}

	/**
	 * MD5 of the UTF-8 bytes as 32 lower-case hex digits (the form the server takes passwords
	 * in).
	 */
	public static String stringToMD5(String string) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(
					string.getBytes(Charset.forName("UTF-8")));
			StringBuilder hex = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				hex.append(String.format(Locale.US, "%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The file's bytes in Base64 (no line breaks), or null when the file cannot be read.
	 */
	public static String encodeBase64File(String path) {
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * Downloads the picture at url into the app's cache under fileName and returns the local
	 * path, for screens that show user pictures from files. A url that is no web address is
	 * returned as it is; a failed download gives "". The download runs on its own thread, so the
	 * caller may be on the UI thread; it waits for it.
	 */
	public static String getBitmapPath(final String url, final String fileName) {
		if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
			return url;
		}
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() throws Exception {
				return download(url, fileName);
			}
		});
		new Thread(task).start();
		try {
			return task.get(2 * TIMEOUT + 1000, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			e.printStackTrace();
			task.cancel(true);
			return "";
		}
	}

	private static String download(String url, String fileName) throws IOException {
		File dir = new File(UILApplication.app != null ? UILApplication.app.getCacheDir()
				: new File(System.getProperty("java.io.tmpdir")), "images");
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		File file = new File(dir, fileName);
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		InputStream in = null;
		OutputStream out = null;
		try {
			con.setConnectTimeout(TIMEOUT);
			con.setReadTimeout(TIMEOUT);
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + con.getResponseCode() + " for " + url);
			}
			in = con.getInputStream();
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			close(out);
			out = null;
			file.delete();
			throw e;
		} finally {
			close(in);
			close(out);
			con.disconnect();
		}
		return file.getAbsolutePath();
	}

	private static void close(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
				// nothing left to release
			}
		}
	}
}
