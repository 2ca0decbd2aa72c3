/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

public interface InterstitialAdCallback {
}
