/*
 * Network helpers: a check for an active, connected network and a blocking download of a URL's
 * whole body as one UTF-8 string.
 */
package com.bravatec.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class JsonUtils {

	public static boolean isNetworkAvailable(Activity activity) {
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String getJSONString(String url) {
		try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns everything up
			// to the end of the stream; an empty body gives "".
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			// Any I/O failure, including a malformed URL, returns null instead of throwing, so
			// callers must treat null apart from an empty body.
			return null;
		}
	}
}
