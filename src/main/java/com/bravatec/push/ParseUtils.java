/*
 * Initializes the Parse client with the given context and keys, then saves the current
 * installation record asynchronously.
 */
package com.bravatec.push;

import android.content.Context;

import com.parse.Parse;
import com.parse.ParseInstallation;

public class ParseUtils {

	public static void registerParse(Context context) {
		Parse.initialize(context, "APPLICATION_ID", "CLIENT_KEY");
		ParseInstallation.getCurrentInstallation().saveInBackground();
	}
}
