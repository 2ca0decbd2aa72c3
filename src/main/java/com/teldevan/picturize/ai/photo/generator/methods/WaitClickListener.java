/*
 * Handles the "wait" button of the wait-or-notify dialog. It logs a Firebase event and dismisses
 * Enhancer's shared notifyDialog, leaving the processing activity open, so a later check can still
 * open the result.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

class WaitClickListener implements View.OnClickListener {
	public final NotifyDialogRunnable task;
	
	public WaitClickListener(NotifyDialogRunnable task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(View v) {
		Enhancer.ApiRequestTask apiRequestTask = this.task.task;
		FirebaseLogEvents.logEvent(
			apiRequestTask.activity, "button_click_enhancer_notify_dialog_wait"
		);
		
		// The null and isShowing checks skip dismiss when the dialog was never built or is already
		// closed.
		if (apiRequestTask.getEnhancer().notifyDialog != null
			&& apiRequestTask.getEnhancer().notifyDialog.isShowing()) {
			apiRequestTask.getEnhancer().notifyDialog.dismiss();
		}
	}
}
