/*
 * Handles the cancel button on the no-server dialog. It is created by NoServerDialogRunnable,
 * which passes itself in, and reaches the ApiRequestTask through that runnable. The listener logs
 * a Firebase event with the processing activity as context and dismisses Enhancer's shared
 * noServerDialog when it is showing. It then finishes that activity.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

/**
 * Logs the cancel tap, closes the no-server dialog if it is up and finishes the processing screen.
 */
class NoServerCancelClickListener implements View.OnClickListener {
	public final NoServerDialogRunnable task;
	
	public NoServerCancelClickListener(NoServerDialogRunnable task) {
		this.task = task;
	}
	
	@Override
	public final void onClick(View v) {
		Enhancer.ApiRequestTask apiRequestTask = this.task.task;
		FirebaseLogEvents.logEvent(
			apiRequestTask.activity, "button_click_enhancer_no_server_dialog_cancel"
		);
		if (apiRequestTask.getEnhancer().noServerDialog.isShowing()) {
			Dialog dialog = apiRequestTask.getEnhancer().noServerDialog;
			if (dialog != null) {
				
				// dismiss can throw BadTokenException when the window has already gone. Catching
				// it lets the activity still finish below.
				try {
					dialog.dismiss();
				} catch (WindowManager.BadTokenException e) {
					e.printStackTrace();
				}
			}
		}

		// Runs whether or not the dialog was showing, so cancel always leaves the processing
		// screen.
		ProcessingActivity activity = apiRequestTask.activity;
		activity.finish();
	}
}
