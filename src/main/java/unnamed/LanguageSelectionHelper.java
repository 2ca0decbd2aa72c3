/*
 * static shortcuts for the language selection screen plus a few string and collection utilities.
 * The layout helpers load a drawable by resource id from one LanguageSelection, set it as a target
 * view's background and return a named language row from another or the same instance; the radio
 * helpers set checked states on two RadioButtons and return a third, letting the caller act on the
 * returned view next. The remaining methods join text with StringBuilder, shift and scale a float,
 * or wrap a new HashMap
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class LanguageSelectionHelper {
    /**
     * getDrawable throws Resources.NotFoundException for an unknown id, in which case the
     * background stays unchanged and no row is returned; the same holds for every layout helper
     * below
     */
    public static LinearLayout setBackgroundAndGetIndonesianLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getIndonesianLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetItalianLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getItalianLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetJapaneseLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getJapaneseLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetKoreanLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getKoreanLinear(languageSelection2);
    }

    /**
     * subtracts f2, multiplies by f3 and adds f4: with 5, 1, 2 and 3 this gives (5 - 1) * 2 + 3 =
     * 11
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * same steps as the other layout helpers, with the drawable lookup written inline
     */
    public static LinearLayout setBackgroundAndGetChineseLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        target.setBackground(languageSelection.getDrawable(id));
        return LanguageSelection.getChineseLinear(languageSelection2);
    }

    /**
     * the target is set first, then the Russian button of the first instance; the Thai button of
     * the second instance is returned without being changed
     */
    public static RadioButton setCheckedPairAndGetThai(RadioButton target, boolean value1, LanguageSelection languageSelection, boolean value2, LanguageSelection languageSelection2) {
        target.setChecked(value1);
        LanguageSelection.getRussian(languageSelection).setChecked(value2);
        return LanguageSelection.getThai(languageSelection2);
    }

    /**
     * sets the Arabic button of the first instance and the German button of the second, then
     * returns the Spanish button of the third without changing it
     */
    public static RadioButton setCheckedPairAndGetSpanish(LanguageSelection languageSelection, boolean value1, LanguageSelection languageSelection2, boolean value2, LanguageSelection languageSelection3) {
        LanguageSelection.getArabic(languageSelection).setChecked(value1);
        LanguageSelection.getGerman(languageSelection2).setChecked(value2);
        return LanguageSelection.getSpanish(languageSelection3);
    }

    /**
     * unlike the other layout helpers, the returned row is a RelativeLayout
     */
    public static RelativeLayout setBackgroundAndGetArabicLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getArabicLinear(languageSelection2);
    }

    /**
     * value counts characters dropped from the end: "abcdef" with startIndex 1 and value 2 gives
     * "bcd"; StringIndexOutOfBoundsException is thrown when startIndex exceeds the length minus
     * value or that difference is negative
     */
    public static String trimSuffix(int value, int startIndex, String source) {
        return source.substring(startIndex, source.length() - value);
    }

    /**
     * the long is appended in decimal, so prefix "id=" and value 42 give "id=42"
     */
    public static String concatWithLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * the fragment is appended through String.valueOf, so its toString() text is used and a null
     * fragment appears as "null"
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * a null first part throws NullPointerException in the StringBuilder constructor, as in every
     * method here that starts from a prefix, while null later parts are appended as the text
     * "null"
     */
    public static String concatFourStrings(String part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).toString();
    }

    /**
     * the caller's builder is modified in place, and the returned string includes whatever it
     * already held
     */
    public static String appendThreeAndBuild(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    /**
     * returns the builder rather than a String so more text can still be appended
     */
    public static StringBuilder buildStringWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * only single calls are synchronized; iterating the map needs a synchronized block on the
     * returned map
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * sets the target and then the ChineseTaiwan button of the given instance, returning nothing
     */
    public static void setRadioPair(RadioButton target, boolean value1, LanguageSelection languageSelection, boolean value2) {
        target.setChecked(value1);
        LanguageSelection.getChineseTaiwan(languageSelection).setChecked(value2);
    }

    /**
     * background first, then the English button's checked state
     */
    public static void setBackgroundAndCheck(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2, boolean checked) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        LanguageSelection.getEnglish(languageSelection2).setChecked(checked);
    }

    /**
     * part1 and part2 are joined and passed as the second argument to p0.b, with the tag first
     */
    public static void reportConcatenated(String part1, String part2, String tag) {
        com.mbridge.msdk.foundation.tools.p0.b(tag, new StringBuilder(part1).append(part2).toString());
    }

    /**
     * like appendThreeAndBuild but with four parts and without building a String
     */
    public static void appendFourStrings(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }

    public static LinearLayout setBackgroundAndGetChineseTaiwanLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getChineseTaiwanLinear(languageSelection2);
    }

    public static RadioButton setCheckedPairAndGetChinese(RadioButton target, boolean value1, LanguageSelection languageSelection, boolean value2, LanguageSelection languageSelection2) {
        target.setChecked(value1);
        LanguageSelection.getVietnamese(languageSelection).setChecked(value2);
        return LanguageSelection.getChinese(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetPortugueseLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getPortugueseLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetSpanishLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getSpanishLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetThaiLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getThaiLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetVietnameseLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getVietnameseLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetFilipinoLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getFilipinoLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetFrenchLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getFrenchLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetHindiLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        Drawable drawable = languageSelection.getDrawable(id);
        target.setBackground(drawable);
        return LanguageSelection.getHindiLinear(languageSelection2);
    }

    public static LinearLayout setBackgroundAndGetRussianLinear(LanguageSelection languageSelection, int id, LinearLayout target, LanguageSelection languageSelection2) {
        target.setBackground(languageSelection.getDrawable(id));
        return LanguageSelection.getRussianLinear(languageSelection2);
    }
}
