package com.caldevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.caldevan.cup.R;

/**
 * A modal spinner shown while a request runs. Back closes it; a touch outside does not.
 */
public class LoadingDialog extends Dialog {

	private final Context owner;

	private LoadingDialog(Context context) {
		super(context, R.style.dialog_ver_msg);
		owner = context;
	}

	public static LoadingDialog createDialog(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setContentView(new ProgressBar(context));
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Shows the spinner unless its screen is already closing.
	 */
	@Override
	public void show() {
		if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
			return;
		}
		super.show();
	}
}
