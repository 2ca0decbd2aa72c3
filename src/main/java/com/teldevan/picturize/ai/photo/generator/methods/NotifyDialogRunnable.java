/*
 * Posted to the main thread after any failed result check, whether from ErrorPostRunnable or
 * ApiSecondRequestTask.onPostExecute. It builds the wait-or-notify dialog, stores it in
 * Enhancer.notifyDialog and attaches the wait and notify listeners. The stored reference is what
 * lets these runnables skip showing a second copy and lets the listeners dismiss it.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Dialog;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

/**
 * Shows the wait-or-notify dialog on the processing screen when the result is not ready yet.
 */
class NotifyDialogRunnable implements Runnable {
	public final Enhancer.ApiRequestTask task;
	
	public NotifyDialogRunnable(Enhancer.ApiRequestTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		Enhancer enhancer = this.task.getEnhancer();
		ProcessingActivity activity = this.task.activity;
		// With two failure posts queued for one check, the second finds the first dialog showing
		// and returns here.
		if (activity.isFinishing() || (enhancer.notifyDialog != null && enhancer.notifyDialog.isShowing())) {
			return;
		}
		Dialog dialog = enhancer.newDialog(activity, R.layout.dialog_wait_or_notify);
		enhancer.notifyDialog = dialog;
		// Both listeners take this runnable, which gives them the task, the activity and the
		// Enhancer.
		dialog.findViewById(R.id.waitBtn).setOnClickListener(new WaitClickListener(this));
		dialog.findViewById(R.id.notifyBtn).setOnClickListener(new NotifyClickListener(this, activity));
		dialog.show();
		SystemUIUtils.setupDialogSystemUI(dialog);
	}
}
