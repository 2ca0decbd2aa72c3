// Stand-in for ML Kit face detection (not served here): finds faces from the bitmap's pixels.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Detection runs on a background thread and looks at the bitmap's pixels: skin-toned pixels are
 * grouped into connected regions, and a region counts as a face when it is at least the options'
 * minimum face size wide (a proportion of the image width), roughly face-shaped (taller than wide
 * at most twice, and filling most of its box) and has at least two darker spots (eyes) enclosed in
 * its upper half.
 */
public class FaceDetector {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-face-detection");
        t.setDaemon(true);
        return t;
    });
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(detect(image));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Unlike ML Kit, which runs a trained detection model, this stub only guesses faces from
     * skin-toned regions with two darker spots. Faces with hidden eyes, skin-coloured objects or
     * unusual lighting can give results ML Kit would not, and each Face returned carries no bounds
     * or landmarks.
     */
    private List<Face> detect(InputImage image) {
        Bitmap source = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[] skin = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            skin[i] = isSkin(pixels[i]);
        }
        List<Face> faces = new ArrayList<>();
        int[] label = new int[pixels.length];
        int[] stack = new int[pixels.length];
        int next = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (!skin[i] || label[i] != 0) {
                continue;
            }
            int[] box = fill(skin, true, label, stack, ++next, i, width, height, null);
            int boxWidth = box[2] - box[0] + 1;
            int boxHeight = box[3] - box[1] + 1;
            boolean faceSized = boxWidth >= options.minFaceSize * width
                    && boxHeight >= boxWidth * 0.8f && boxHeight <= boxWidth * 2
                    && box[4] >= 0.5f * boxWidth * boxHeight;
            if (faceSized && countEyes(skin, label, stack, next, box, width, height) >= 2) {
                faces.add(new Face());
            }
        }
        return faces;
    }

    private static boolean isSkin(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && r - g > 15 && r > b;
    }

    /**
     * Counts the non-skin spots in the upper half of a face region that the region encloses (none
     * of their pixels reaches the box's edge or a pixel of another region).
     */
    private static int countEyes(boolean[] skin, int[] label, int[] stack, int region, int[] box,
                                 int width, int height) {
        int eyes = 0;
        int middle = (box[1] + box[3]) / 2;
        for (int y = box[1]; y <= middle; y++) {
            for (int x = box[0]; x <= box[2]; x++) {
                int i = y * width + x;
                if (!skin[i] && label[i] == 0) {
                    int[] spot = fill(skin, false, label, stack, -region, i, width, height, box);
                    if (spot[0] > box[0] && spot[2] < box[2] && spot[1] > box[1] && spot[3] < middle) {
                        eyes++;
                    }
                }
            }
        }
        return eyes;
    }

    /**
     * Labels the 4-connected pixels whose skin flag equals {@code value}, from {@code start},
     * within {@code bounds} when given; returns {left, top, right, bottom, pixel count}.
     */
    private static int[] fill(boolean[] skin, boolean value, int[] label, int[] stack, int mark,
                              int start, int width, int height, int[] bounds) {
        int[] box = {start % width, start / width, start % width, start / width, 0};
        int size = 0;
        stack[size++] = start;
        label[start] = mark;
        while (size > 0) {
            int i = stack[--size];
            int x = i % width;
            int y = i / width;
            box[0] = Math.min(box[0], x);
            box[1] = Math.min(box[1], y);
            box[2] = Math.max(box[2], x);
            box[3] = Math.max(box[3], y);
            box[4]++;
            int[] around = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1,
                    y < height - 1 ? i + width : -1};
            for (int n : around) {
                if (n < 0 || skin[n] != value || label[n] != 0) {
                    continue;
                }
                if (bounds != null && (n % width < bounds[0] || n % width > bounds[2]
                        || n / width < bounds[1] || n / width > bounds[3])) {
                    continue;
                }
                label[n] = mark;
                stack[size++] = n;
            }
        }
        return box;
    }
}
