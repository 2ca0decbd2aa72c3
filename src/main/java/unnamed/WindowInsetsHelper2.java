/*
 * Static wrappers over two platform APIs: WindowInsets.Builder for assembling insets, and the view
 * inspector's PropertyMapper for registering toolbar properties. Insets follow a fixed order: get
 * a builder from newInsetsBuilder or newInsetsBuilderFrom, apply the set methods, then the caller
 * builds. Each map method registers one named property against an attribute id.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class WindowInsetsHelper2 {

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    /**
     * Starts from a copy of the given insets, so only the values set afterwards differ from them.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Despite the shorter name, this sets the system window insets.
     */
    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The id argument is an attribute resource id; the returned int is the inspector's own id for
     * the property, used when values are read back.
     */
    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("collapseContentDescription", id);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("menu", id);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("navigationContentDescription", id);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("navigationIcon", id);
    }

    /**
     * popupTheme is mapped as a resource id and titleMarginBottom below as an int, not as objects,
     * so each value must be read back with the matching typed call.
     */
    public static int mapPopupTheme(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapResourceId("popupTheme", id);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("subtitle", id);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("title", id);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapInt("titleMarginBottom", id);
    }
}
