// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to detect on (bitmap input only). */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    public InputImage(Bitmap bitmap) {
        this(bitmap, 0);
    }

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported.");
        }
        this.bitmap = bitmap;
        this.rotationDegrees = ((rotationDegrees % 360) + 360) % 360;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
