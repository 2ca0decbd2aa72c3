/*
 * Static one-line helpers that wrap calls into bundled ad, billing, analytics and Google Play
 * services libraries: size arithmetic, field descriptor building, string and map assembly, logging
 * and parcel reading. The class has no fields, so each call depends only on its arguments and the
 * library calls it makes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.bytedance.sdk.component.adexpress.dynamic.pc.CjQ;
import com.bytedance.sdk.openadsdk.uLe.ed.ZAy;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.firebase_auth_api.zzafs;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_face.zzcq;
import com.google.android.gms.internal.play_billing.zzbi;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.recaptcha.internal.zzdm;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SdkBridgeUtils {
    /**
     * The tag is appended after the message, with a null tag becoming "null", and the value is
     * passed as the first argument to zzea.zzf.
     */
    public static void logConcatenated(String tag, String message, String value) {
        zzea.zzf(value, message.concat(String.valueOf(tag)));
    }

    public static int sumTaggedSize3(int tag, int a, int b) {
        return a + zzdm.zzD(tag) + b;
    }

    public static int sumTaggedSize4(int tag, int a, int b, int c) {
        return a + zzdm.zzD(tag) + b + c;
    }

    /**
     * Mutates the given builder by setting the zzcq value on it before building; the zzae and zzbh
     * variants below repeat this pattern with another property class.
     */
    public static FieldDescriptor buildFieldDescriptorCq(int value, FieldDescriptor.Builder builder) {
        zzcq property = new zzcq();
        property.zza(value);
        builder.b(property.zzb());
        return builder.a();
    }

    public static int sumVarintSize3(int f1, int f2, int f3) {
        return zzafs.zzA(f1) + f2 + f3;
    }

    public static int sumVarintSize4(int f1, int f2, int f3, int f4) {
        return zzafs.zzA(f1) + f2 + f3 + f4;
    }

    /**
     * String.valueOf turns null into "null", so a null string counts as 4: base 10 with "abc"
     * gives 13, and with null gives 14.
     */
    public static int lengthWithOffset(int base, String str) {
        return base + String.valueOf(str).length();
    }

    /**
     * Only a single rule verb is added, with no anchor id, so rules that need a sibling view
     * cannot be set through this helper.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(rule);
        return layoutParams;
    }

    public static BillingResult buildBillingResult(int code, String message) {
        BillingResult.Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(code);
        newBuilder.setDebugMessage(message);
        return newBuilder.build();
    }

    /**
     * The amount is converted to milliseconds before boxing, so 2 with TimeUnit.SECONDS passes
     * 2000L to l4.a together with the key.
     */
    public static com.applovin.impl.l4 createTimedRecord(String key, long amount, TimeUnit unit) {
        return com.applovin.impl.l4.a(key, Long.valueOf(unit.toMillis(amount)));
    }

    public static ZAy createValueHolder(String value) {
        ZAy holder = new ZAy();
        holder.ed(value);
        return holder;
    }

    /**
     * The parcel is recycled right after the binder is read, so callers must not touch it
     * afterwards.
     */
    public static IObjectWrapper readWrapperFromParcel(Parcel fromParcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(fromParcel.readStrongBinder());
        fromParcel.recycle();
        return asInterface;
    }

    public static FieldDescriptor buildFieldDescriptorAe(int value, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(value);
        builder.b(property.zzb());
        return builder.a();
    }

    public static com.mbridge.msdk.setting.g loadMbridgeSetting(com.mbridge.msdk.setting.h settings) {
        return settings.d(com.mbridge.msdk.foundation.controller.c.m().b());
    }

    /**
     * zzh.zzh runs with the command's name before the element is read; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    public static Object callAndGetElement(zzbl command, int expectedSize, List list, int index) {
        zzh.zzh(command.name(), expectedSize, list);
        return list.get(index);
    }

    /**
     * The capacity only sizes the initial buffer and never cuts the result; a negative capacity
     * throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int capacity, String suffix) {
        return new StringBuilder(capacity).append(suffix).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The long is written in decimal between the two strings, so "id=", 42 and ";" give "id=42;".
     */
    public static String concatWithLong(String prefix, long middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder and so changes it; a null message is appended as "null".
     */
    public static String appendExceptionMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    /**
     * If both keys are equal, the second value replaces the first and the map holds one entry.
     */
    public static HashMap mapOfPairs(String k1, String v1, String k2, String v2) {
        HashMap hashMap = new HashMap();
        hashMap.put(k1, v1);
        hashMap.put(k2, v2);
        return hashMap;
    }

    /**
     * The string argument is used as the lookup key, and a new empty JSONArray is the default
     * handed to JsonUtils.
     */
    public static JSONArray getJsonArrayOrEmpty(JSONObject json, String fallback) {
        return JsonUtils.getJSONArray(json, fallback, new JSONArray());
    }

    /**
     * The number follows the message, so "count=" and 3 log "count=3" under the tag.
     */
    public static void logIntWithPrefix(int number, String message, String tag) {
        zzea.zzf(tag, new StringBuilder(message).append(number).toString());
    }

    /**
     * The ints are boxed to Integer; if k1 equals k2, v2 replaces v1.
     */
    public static void putTwoEntries(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, v1);
        map.put(k2, v2);
    }

    /**
     * Stores the millisecond value from the zzv clock under the key, replacing any earlier value
     * for that key.
     */
    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzD().currentTimeMillis());
    }

    public static void logAnalyticsEvent(zzge measurement, String msg) {
        measurement.zzaA().zzj().zza(msg);
    }

    /**
     * The tag and message are joined in that order and handed to p0.a after the key.
     */
    public static void logConcatenatedStrings(String tag, String message, String key) {
        com.mbridge.msdk.foundation.tools.p0.a(key, new StringBuilder(tag).append(message).toString());
    }

    /**
     * TextUtils.equals is null-safe: two nulls match, while one null against a string does not.
     */
    public static boolean matchesIdentifier(CjQ node, String expected) {
        return TextUtils.equals(node.cMH().ed(), expected);
    }

    public static int sumFixedSize3(int tag, int a, int b) {
        return a + zzbi.zzx(tag) + b;
    }

    public static int sumFixedSize4(int tag, int a, int b, int c) {
        return a + zzbi.zzx(tag) + b + c;
    }

    public static FieldDescriptor buildFieldDescriptorBh(int value, FieldDescriptor.Builder builder) {
        zzbh property = new zzbh();
        property.zza(value);
        builder.b(property.zzb());
        return builder.a();
    }
}
