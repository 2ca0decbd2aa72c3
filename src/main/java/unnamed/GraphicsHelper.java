/*
 * Thin static wrappers over Android graphics and TLS calls used for GPU rendering: wrapping
 * hardware buffers as bitmaps, creating a HardwareRenderer and a named RenderNode, sizing an
 * ImageReader for GPU output, drawing at the origin, and enabling session tickets on an SSLSocket.
 * Each wrapper fixes the constant arguments, so callers supply only sizes and objects. These
 * platform classes exist only from API level 29, so callers must check the device version first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class GraphicsHelper {
    public static void init() { }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
        // With wait-for-present set, syncAndDraw blocks until the frame has been presented, not
        // just queued.
        return request.setWaitForPresent(true);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static ImageReader createImageReader(int width, int height) {
        // maxImages is 1, so the caller must close each acquired image before the next one can be
        // acquired. The usage flags let the GPU both render into the buffers and sample from them.
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static void reset() { }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }
    
    public static void drawBitmap(RecordingCanvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
    
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
