// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** One detected face: its bounding box in the input image's (rotated) coordinates. */
public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return null;
    }

    @Override
    public String toString() {
        return "Face{boundingBox=" + boundingBox + "}";
    }
}
