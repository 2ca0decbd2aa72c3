package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class DispatchComparator implements Comparator {
    public final int mode;

    public DispatchComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.mode) {
            // Sorts newest first. With a modified at 100 and b at 200, Long.compare(200, 100) is
            // 1, so a sorts after b.
            case 0:
                File file = (File) o;
                return Long.compare(((File) o2).lastModified(), file.lastModified());
            // Sorts names in reverse order, so "b" comes before "a".
            case 1:
                File firstByName = (File) o;
                File secondByName = (File) o2;
                Charset charset = CrashlyticsReportPersistence.e;
                return secondByName.getName().compareTo(firstByName.getName());
            case 2:
                File firstByPrefix = (File) o;
                File secondByPrefix = (File) o2;
                Charset prefixCharset = CrashlyticsReportPersistence.e;
                String name = firstByPrefix.getName();
                // Compares only the first f characters, in ascending order. Both names must be at
                // least that long, or substring throws StringIndexOutOfBoundsException.
                int prefixLength = CrashlyticsReportPersistence.f;
                return name.substring(0, prefixLength).compareTo(secondByPrefix.getName().substring(0, prefixLength));
            // Same newest-first order as mode 0.
            case 3:
                File firstByTime = (File) o;
                return Long.compare(((File) o2).lastModified(), firstByTime.lastModified());
            // Ascending by the strings each attribute's b() returns.
            case 4:
                return ((CrashlyticsReport.CustomAttribute) o).b().compareTo(((CrashlyticsReport.CustomAttribute) o2).b());
            // Any other mode, for example 5, casts both arguments to p7 and delegates to o7.b.
            default:
                return com.applovin.impl.o7.b((com.applovin.impl.p7) o, (com.applovin.impl.p7) o2);
        }
    }
}
