/*
 * Runs on the main thread after ApiSecondRequestTask's check fails. Action 0 means a non-200
 * status and any other value means an IOException. Both paths post a NotifyDialogRunnable for the
 * outer ApiRequestTask.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

public final class ErrorPostRunnable implements Runnable {
	public final int action;
	
	public final Enhancer.ApiRequestTask.ApiSecondRequestTask task;
	
	public ErrorPostRunnable(Enhancer.ApiRequestTask.ApiSecondRequestTask instance, int action) {
		this.action = action;
		this.task = instance;
	}
	
	@Override
	public final void run() {
		// The action codes lead to the same post, so only the cause differs between them.
		switch (action) {
			case 0:
				Enhancer.ApiRequestTask task = this.task.getOuterTask();
				task.getEnhancer().mainHandler.post(new NotifyDialogRunnable(task));
				break;
			default:
				task = this.task.getOuterTask();
				task.getEnhancer().mainHandler.post(new NotifyDialogRunnable(task));
		}
		
	}
}
