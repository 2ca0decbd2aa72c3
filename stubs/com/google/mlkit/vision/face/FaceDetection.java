// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector(new FaceDetectorOptions.Builder().build());
    }
}
