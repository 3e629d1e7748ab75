/*
 * Shows a dialog with one OK button; the status flag picks the info icon when true and the alert
 * icon when false.
 */
package com.bravatec.util;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
				.setPositiveButton("OK", null).show();
	}
}
