/*
 * Keeps one Context in a public static field that any class can set and read; it stays null until
 * something assigns it.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

import android.content.Context;

public class AppManager {
    public static Context appContext;
}
