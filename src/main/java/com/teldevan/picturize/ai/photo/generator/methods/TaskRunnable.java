/*
 * Runs delayed follow-up work on the main thread for two kinds of task. Action 0 continues an
 * Enhancer.ApiRequestTask: with a stored request id it starts ApiSecondRequestTask, otherwise it
 * calls retryRequest. Any other action treats the task as a PromptApiHandler second request task
 * and starts CallNegativeUrl with its resultPath. The action value must match the task's real
 * type, or the cast throws ClassCastException.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.os.AsyncTask;

public final class TaskRunnable implements Runnable {
	public final int action;
	
	public final AsyncTask task;
	
	public TaskRunnable(AsyncTask instance, int action) {
		this.action = action;
		this.task = instance;
	}
	
	@Override
	public final void run() {
		// 0: enhancer follow-up request, otherwise the prompt negative call
		switch (action) {
			case 0:
				Enhancer.ApiRequestTask task = (Enhancer.ApiRequestTask)this.task;
				int defaultIndex = Enhancer.ApiRequestTask.defaultIndex;
				// A cancelled or absent CommonMethods makes the delayed runnable do nothing, so no
				// check or dialog follows.
				if (CommonMethods.instance != null && !CommonMethods.instance.processingCancelled) {
					if (task.requestId != null) {
						// The request id becomes ApiSecondRequestTask's resultPath, which is
						// appended to the result base URL.
						task.new ApiSecondRequestTask(task.requestId)
							.execute();
					} else {
						task.retryRequest();
					}
				}
				break;
			default:
				PromptApiHandler.ApiRequestTask.ApiSecondRequestTask task1 = (PromptApiHandler.ApiRequestTask.ApiSecondRequestTask)this.task;
				// The flag is set before CallNegativeUrl starts, so it is already true while that
				// call runs.
				task1.outerTask.promptApiHandler.negativeUrlCalled = true;
				PromptApiHandler.ApiRequestTask outerTask = task1.outerTask;
				String resultPath = task1.resultPath;
				outerTask.new CallNegativeUrl(resultPath).execute();
		}
		
	}
}
