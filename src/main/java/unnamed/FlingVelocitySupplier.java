/*
 * Supplier that reads a fling velocity threshold from a ViewConfiguration each time get is called
 * and returns it boxed as an Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier
implements Supplier {
    // 0 supplies the maximum fling velocity, anything else the minimum
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int n) {
        this.kind = n;
        this.configuration = viewConfiguration;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        // Both values are scaled for screen density and measured in pixels per second.
        if (n != 0) {
            return this.configuration.getScaledMinimumFlingVelocity();
        }
        return this.configuration.getScaledMaximumFlingVelocity();
    }
}
