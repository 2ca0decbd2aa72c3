// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

/** One detected face. */
public class Face {
    Face() {
    }
}
