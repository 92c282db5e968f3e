/*
 * Builds a dialog, without showing it, from dialog_message_layout, showing the given message, with
 * its width set to half the screen width, for example 540 pixels on a 1080 pixel screen.
 */
package com.ralnoren.drthyroid.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;

public class DialogUtil {
	
	public static Dialog createProgressDialog(Context context, String message) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_message_layout);
		dialog.getWindow().getAttributes().width = (int) (ImageLoader.getScreenWidth(context) * 0.5);
		TextView textMessage = (TextView) dialog.findViewById(R.id.dialog_text_message);
		textMessage.setText(message);
		return dialog;
	}
	
}
