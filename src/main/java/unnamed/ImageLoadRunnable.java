/*
 * Defers one of three ImageViewUtils calls that take a Uri and an ImageView, picked by kind when
 * run executes.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadRunnable implements Runnable
{
    public final int kind;
    public final Uri uri;
    public final ImageView imageView;
    
    /**
     * This two-argument constructor fixes kind to 1, so run calls ImageViewUtils.f.
     */
    public ImageLoadRunnable(final Uri uri, final ImageView imageView) {
        this.kind = 1;
        this.uri = uri;
        this.imageView = imageView;
    }
    
    /**
     * The parameter order here is view, uri, kind, the reverse of the other constructor's uri,
     * view.
     */
    public ImageLoadRunnable(final ImageView imageView, final Uri uri, final int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.uri = uri;
    }
    
    public final void run() {
        // Kind 0 runs ImageViewUtils.d and kind 1 runs f; any other kind runs c. Every call gets
        // the uri first, then the view.
        switch (this.kind) {
            default: {
                ImageViewUtils.c(this.uri, this.imageView);
                return;
            }
            case 1: {
                ImageViewUtils.f(this.uri, this.imageView);
                return;
            }
            case 0: {
                ImageViewUtils.d(this.uri, this.imageView);
                return;
            }
        }
    }
}
