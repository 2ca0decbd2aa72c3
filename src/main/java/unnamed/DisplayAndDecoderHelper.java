/*
 * Static setters that write fixed integer modes into a platform ImageDecoder, either its allocator
 * or its memory size policy, or into a window's display cutout layout mode; each changes the
 * object passed in and returns nothing.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class DisplayAndDecoderHelper {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void useDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void allowCutoutInDisplay(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3;
    }
}
