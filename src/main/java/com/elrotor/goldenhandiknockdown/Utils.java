package com.elrotor.goldenhandiknockdown;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Shared app facts and the error report sent to the report server at server_url.
 */
public class Utils
{
	public static String appname, device, error;
	/**
	 * The interstitial is only tried while this is 1.
	 */
	public static int count = 1;

	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Posts app, device and error to server_url + "error" in the background, only with a network.
	 */
	public static void sendErrorReport(Context context)
	{
		if(!isNetworkAvailable(context))
			return;
		final String url = context.getResources().getString(R.string.server_url) + "error";
		final String app = appname, dev = device, err = error;
		new Thread(new Runnable() {
			public void run() {
				post(url, "app", app, "device", dev, "error", err);
			}
		}).start();
	}

	/**
	 * Posts the name and value pairs form-encoded. A server that can't be reached is dropped
	 * quietly.
	 */
	static void post(String url, String... pairs)
	{
		try{
			StringBuilder body = new StringBuilder();
			for(int i = 0; i < pairs.length; i += 2)
			{
				if(body.length() > 0)
					body.append('&');
				body.append(pairs[i]).append('=').append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try(OutputStream out = connection.getOutputStream()){
				out.write(body.toString().getBytes("UTF-8"));
			}
			connection.getResponseCode();
			connection.disconnect();
		}catch (Exception e){}
	}
}
