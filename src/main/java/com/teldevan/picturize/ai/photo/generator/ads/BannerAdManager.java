/*
 * Declares the BannerAdManager class, which has no fields or methods.
 */
package com.teldevan.picturize.ai.photo.generator.ads;

public class BannerAdManager {
}
