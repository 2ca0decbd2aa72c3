// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    /** The smallest face to find, as a proportion of the image width. */
    final float minFaceSize;

    FaceDetectorOptions(Builder builder) {
        this.minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        float minFaceSize = 0.1f;

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
