/*
 * Compare-and-set of an object field at a raw offset inside an AbstractFuture. A failed swap is
 * retried while the field still holds the expected value, and the method returns false only after
 * it reads a different value.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long l, Object object, Object object2) {
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, l, object, object2)) {
                return true;
            }
            if (unsafe.getObject(abstractFuture, l) == object) continue;
            return false;
        } while (true);
    }
}
