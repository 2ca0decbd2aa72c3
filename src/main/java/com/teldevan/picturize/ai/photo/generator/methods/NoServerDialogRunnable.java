package com.teldevan.picturize.ai.photo.generator.methods;

import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;

/**
 * Built for the no-server dialog; run only reads the enhancer and activity and shows nothing.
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
	}
}
