/*
 * Posted by ApiRequestTask.retryRequest onto the main thread. It builds the dialog through
 * Enhancer.newDialog, stores it in the singleton's noServerDialog and wires the cancel listener.
 * Because the dialog is stored before it is shown, repeated posts see isShowing and return without
 * stacking a second dialog.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Dialog;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

/**
 * Shows the no-server dialog on the processing screen; its cancel closes it and the screen.
 */
class NoServerDialogRunnable implements Runnable {
	public final Enhancer.ApiRequestTask task;
	
	public NoServerDialogRunnable(Enhancer.ApiRequestTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		Enhancer enhancer = this.task.getEnhancer();
		ProcessingActivity activity = this.task.activity;
		// Returns when the activity is finishing, since showing a dialog there fails, or when a
		// no-server dialog is already up.
		if (activity.isFinishing() || (enhancer.noServerDialog != null && enhancer.noServerDialog.isShowing())) {
			return;
		}
		Dialog dialog = enhancer.newDialog(activity, R.layout.dialog_no_server);
		// Stored before show so the cancel listener and later runnables see the same instance.
		enhancer.noServerDialog = dialog;
		dialog.findViewById(R.id.cancel_warning_dialog).setOnClickListener(new NoServerCancelClickListener(this));
		dialog.show();
		// Called only after show, once the dialog's window exists.
		SystemUIUtils.setupDialogSystemUI(dialog);
	}
}
