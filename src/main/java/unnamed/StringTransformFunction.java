/*
 * java.util.function.Function whose apply does one of nine operations on its argument, chosen by
 * kind. These include reflection names, Base64 decoding and encoding, and environment or
 * system-property lookups.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.Function;

public final class StringTransformFunction implements Function {
    public final int kind;

    public StringTransformFunction(final int kind) {
        this.kind = kind;
    }

    public StringTransformFunction(MaterialDynamicColors colors) {
        this.kind = 1;
    }

    @Override
    public final Object apply(final Object value) {
        switch(this.kind) {
            case 0:
                ((DynamicScheme)value).getClass();
                return null;
            case 1:
                DynamicScheme scheme = (DynamicScheme)value;
                throw null;
            case 2:
                return ((java.lang.reflect.Method)value).toString();
            case 3:
                return ((Field)value).getName();
            case 4:
                // ISO-8859-1 maps each byte to exactly one char, so any decoded bytes become a
                // String with no loss. Kind 5 reverses this for chars up to 255.
                return new String(Base64.getDecoder().decode((String)value), StandardCharsets.ISO_8859_1);
            case 5:
                return Base64.getEncoder().encodeToString(((String)value).getBytes(StandardCharsets.ISO_8859_1));
            case 6:
                // Returns null when the environment variable is not set.
                return System.getenv((String)value);
            case 7:
                return null;
            default:
                // Every kind outside 0 to 7 reads a system property, which is null when the
                // property is absent.
                return System.getProperty((String)value);
        }
    }
}
