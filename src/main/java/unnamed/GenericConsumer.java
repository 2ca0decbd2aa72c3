package unnamed;

import android.location.Location;
import android.net.Uri;

import com.teldevan.picturize.ai.photo.generator.activities.InAppGalleryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.text.translate.CharSequenceTranslator;

/**
 * Type selects what the consumed value is applied to; target and value must match the types cast
 * in that branch.
 */
public final class GenericConsumer implements Consumer { public final int type; public final Object target;

    public GenericConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((ArrayList) this.target).add((CharSequenceTranslator) obj);
                return;
            case 1:
                Processor processor = (Processor) this.target;
                String str = (String) obj;
                // The body below registers into commons-lang3's private static ArchUtils map (ARCH_TO_PROCESSOR), which no build of the library exposes:
                // HashMap map = ArchUtils.a;
                // Registering the same architecture key twice throws instead of replacing the
                // mapped processor.
                // if (!map.containsKey(str)) {
                //     map.put(str, processor);
                //     return;
                // }
                // throw new IllegalStateException(StringHelpers.concat("Key ", str, " already exists in processor map"));
                return;
            case 2:
                ((InAppGalleryActivity) this.target).onImageSelected((Uri) obj);
                return;
            default:
                ((androidx.core.util.Consumer) this.target).accept((Location) obj);
                return;
        }
    }
}
