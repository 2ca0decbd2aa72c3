/*
 * Static integer sums used for protobuf size arithmetic, built on the library size helpers
 * zzki.zzx and zzgym.zzD plus plain addition.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.measurement.zzki;

public abstract class ProtoSizeCalculator {

    public static int computeSizeSum(int unit, int count, int cached) {
        return zzki.zzx(unit) + count + cached;
    }

    public static int computeFieldSizeSum(int tagSize, int itemSize, int itemCount, int cached) {
        return zzki.zzx(tagSize) + itemSize + itemCount + cached;
    }

    public static int computeHalfDoubledSum(int base, int unit, int itemSize) {
        // Integer division drops the remainder before the result is doubled: base 7 and unit 2
        // give half 3, so the result is 6 plus itemSize. A unit of 0 throws ArithmeticException.
        int half = base / unit;
        return half + half + itemSize;
    }

    public static int computeEnumSizeSum(int tagSize, int enumSize, int itemCount) {
        return zzgym.zzD(tagSize) + enumSize + itemCount;
    }
}
