/*
 * Worker task that POSTs the form-encoded string given at construction to
 * UILApplication.getAddress() and reports to the handler. It sends message 1 before starting, 3 on
 * an I/O failure, and 2 with the response text as obj at the end in every case.
 */
package com.caldevan.http;

import android.os.Handler;
import android.os.Message;

import com.caldevan.cup.UILApplication;
import com.caldevan.utils.LogUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

public class HttpRunnable implements Runnable {
	String data;
	Handler handle;
	public static final int START_DOWNLOAD_MESSAGE = 1;
	public static final int FINISH_DOWNLOAD_MESSAGE = 2;
	public static final int ERROR_DOWNLOAD_MESSAGE = 3;

	public HttpRunnable(String data, Handler handle) {
		this.data = data;
		this.handle = handle;
	}

	String queryStr;
	String fileFlg;
	String filePath;

	public void run() {
		// Fallback body sent with message 2 if the request fails; it has no ResultMsg key, so
		// HandlerEx's getString throws there and its catch ends handling quietly.
		String result = "{\"ret\":0,\"tip\":\"-1\"}";
		handle.sendEmptyMessage(START_DOWNLOAD_MESSAGE);
		Message msg = handle.obtainMessage();
		msg.arg1 = FINISH_DOWNLOAD_MESSAGE;
		HttpURLConnection con = null;
		BufferedReader reader = null;
		StringBuffer sb = new StringBuffer();
		try {

			URL url = new URL(UILApplication.getAddress());

			con = (HttpURLConnection) url.openConnection();

			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			con.setRequestProperty("Charset", "utf-8");

			DataOutputStream out = new DataOutputStream(con.getOutputStream());
			LogUtil.i("request-data:" + data);
			out.write(data.getBytes(Charset.forName("utf-8")));
			out.flush();
			out.close();
			InputStream in = con.getInputStream();

			// readLine drops line breaks, so a multi-line reply is joined into one string; the
			// reader uses the platform default charset, while the request body is written as
			// UTF-8.
			reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			result = sb.toString();
			LogUtil.i("response-data:" + result);

		} catch (IOException e) {
			e.printStackTrace();
			handle.sendEmptyMessage(ERROR_DOWNLOAD_MESSAGE);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (con != null) {

				con.disconnect();
			}
		}

		// Runs after the finally block even when message 3 was sent, so on failure the handler
		// receives 3 and then 2.
		msg.what = FINISH_DOWNLOAD_MESSAGE;
		msg.obj = result;
		handle.sendMessage(msg);
	}

}
