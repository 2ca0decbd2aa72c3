/*
 * Filename filter that accepts names starting with the stored prefix, matched case-sensitively;
 * the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String string) {
        this.prefix = string;
    }

    @Override
    public final boolean accept(File file, String string) {
        return string.startsWith(this.prefix);
    }
}
