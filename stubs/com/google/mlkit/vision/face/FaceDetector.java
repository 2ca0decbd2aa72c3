// Stand-in for ML Kit face detection (not served here): finds faces with android.media.FaceDetector.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Detection runs on a background thread with android.media.FaceDetector (needs an RGB_565 bitmap
 * of even width): each face's eye midpoint and eye distance give its box. Faces smaller than the
 * options' minimum size are left out.
 */
public class FaceDetector implements Closeable {
    private static final int MAX_FACES = 10;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-face-detection");
        t.setDaemon(true);
        return t;
    });
    private final FaceDetectorOptions options;
    private volatile boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        if (closed) {
            source.setException(new IllegalStateException("This detector is already closed!"));
            return source.getTask();
        }
        EXECUTOR.execute(() -> {
            try {
                source.setResult(detect(image));
            } catch (Exception e) {
                source.setException(e);
            } catch (LinkageError e) {
                source.setException(new IllegalStateException("Face detection is not available", e));
            }
        });
        return source.getTask();
    }

    private List<Face> detect(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
        int width = source.getWidth() & ~1;
        int height = source.getHeight();
        List<Face> faces = new ArrayList<>();
        if (width < 2 || height < 1) {
            return faces;
        }
        Bitmap rgb565 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new android.graphics.Canvas(rgb565).drawBitmap(source, 0, 0, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(rgb565, found);
        rgb565.recycle();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face f = found[i];
            if (f == null) {
                continue;
            }
            f.getMidPoint(mid);
            float eyes = f.eyesDistance();
            // A face is about two eye distances wide, with the eyes a little above its centre.
            int left = Math.round(mid.x - eyes);
            int right = Math.round(mid.x + eyes);
            int top = Math.round(mid.y - eyes);
            int bottom = Math.round(mid.y + eyes * 1.4f);
            if ((right - left) < options.minFaceSize * width) {
                continue;
            }
            faces.add(new Face(new Rect(left, top, right, bottom)));
        }
        return faces;
    }

    @Override
    public void close() {
        closed = true;
    }
}
