/*
 * Runnable whose run reads one static index into a local variable.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

public final class ConstantReadRunnable implements Runnable {
	@Override
	public final void run() {
		int defaultIndex = PromptApiHandler.ApiRequestTask.ApiSecondRequestTask.defaultIndex;
	}
}
