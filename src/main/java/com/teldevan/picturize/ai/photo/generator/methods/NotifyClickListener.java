/*
 * Handles the "notify" button of the wait-or-notify dialog. Each tap logs a Firebase event.
 * Without the POST_NOTIFICATIONS permission it requests it with request code 1000 and leaves the
 * dialog and screen open, so the user must tap again after granting. With the permission granted,
 * it dismisses the shared notifyDialog, clears processingScreenActive on CommonMethods and
 * finishes the activity.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

class NotifyClickListener implements View.OnClickListener {
	public final NotifyDialogRunnable task;
	public final Activity activity;
	
	public NotifyClickListener(
		NotifyDialogRunnable task, Activity activity) {
		this.task = task;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Enhancer.ApiRequestTask apiRequestTask = this.task.task;
		FirebaseLogEvents.logEvent(
			apiRequestTask.activity, "button_click_enhancer_notify_dialog_notify"
		);
		
		// The grant result is delivered to the activity's onRequestPermissionsResult with code
		// 1000, not to this listener.
		if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity,
				new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
				1000);
		} else {
			if (apiRequestTask.getEnhancer().notifyDialog != null
				&& apiRequestTask.getEnhancer().notifyDialog.isShowing()) {
				apiRequestTask.getEnhancer().notifyDialog.dismiss();
			}
			// Cleared before finish, so code checking the flag treats the processing screen as
			// gone.
			CommonMethods.instance.processingScreenActive = false;
			activity.finish();
		}
	}
}
