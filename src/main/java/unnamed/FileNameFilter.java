/*
 * Serves as one FilenameFilter class for several listings, and type picks the test. Types 0 to 2
 * delegate to CommonScreen helpers, 3 accepts names starting with "aqs.", and 4 accepts names
 * starting with "event". Any other type also accepts names starting with "event" but refuses those
 * ending in "_".
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.teldevan.picturize.ai.photo.generator.activities.CommonScreen;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class FileNameFilter implements FilenameFilter { public final int type;

    public FileNameFilter(int type) {
        this.type = type;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return CommonScreen.isPhotoFileFilter(file, str);
            case 1:
                return CommonScreen.isPhotoFile(file, str);
            case 2:
                return CommonScreen.isPhotoFileForResult(file, str);
            case 3:
                return str.startsWith("aqs.");
            case 4:
                Charset charset = CrashlyticsReportPersistence.e;
                return str.startsWith("event");
            default:
                Charset charset2 = CrashlyticsReportPersistence.e;
                // For example, "event1_" is refused here but accepted by type 4.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
