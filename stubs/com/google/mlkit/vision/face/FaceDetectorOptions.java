// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;

    final float minFaceSize;
    final int performanceMode;

    FaceDetectorOptions(Builder builder) {
        this.minFaceSize = builder.minFaceSize;
        this.performanceMode = builder.performanceMode;
    }

    public float getMinFaceSize() {
        return minFaceSize;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public static class Builder {
        float minFaceSize = 0.1f;
        int performanceMode = PERFORMANCE_MODE_FAST;

        public Builder setPerformanceMode(int mode) {
            this.performanceMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            return this;
        }

        public Builder setClassificationMode(int mode) {
            return this;
        }

        public Builder setContourMode(int mode) {
            return this;
        }

        /** The smallest face to find, as a proportion of the image width (0.1 by default). */
        public Builder setMinFaceSize(float size) {
            this.minFaceSize = size;
            return this;
        }

        public Builder enableTracking() {
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
