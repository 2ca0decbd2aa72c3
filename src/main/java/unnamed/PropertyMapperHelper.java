/*
 * Static wrappers that register view properties with an android.view.inspector PropertyMapper.
 * Each pairs a fixed property name with an attribute id and returns the integer id the mapper
 * assigns. The names cover switch properties (text, thumb, track, padding) and toolbar properties
 * (insets, title margins, logo, collapse icon). One more wrapper asks the accessibility manager
 * for a recommended timeout.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.view.inspector.PropertyMapper;

public abstract class PropertyMapperHelper {
    public static int mapShowText(PropertyMapper propertyMapper, int i) { 
      // Mapping happens in an inspection companion's mapProperties step. The returned id is later
      // used to read the value with the reader method of the same kind: boolean here, int for
      // mapInt, object for mapObject.
      return propertyMapper.mapBoolean("showText", i); }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapBoolean("splitTrack", i); }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("switchMinWidth", i); }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("switchPadding", i); }

    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int i) { 
        // i is the timeout the caller would otherwise use, in milliseconds. The platform returns
        // it adjusted to the user's accessibility timeout setting, using the fixed content-flags
        // value passed as the second argument.
        return accessibilityManager.getRecommendedTimeoutMillis(i, 3); 
    }

    /**
     * textOff, textOn and thumb always use platform android.R.attr ids. All other wrappers take
     * the attribute id from the caller.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) { return propertyMapper.mapObject("textOff", android.R.attr.textOff); }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("thumbTextPadding", i); }

    public static int mapTextOn(PropertyMapper propertyMapper) { return propertyMapper.mapObject("textOn", android.R.attr.textOn); }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapObject("thumbTint", i); }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("titleMarginEnd", i); }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("titleMarginStart", i); }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("titleMarginTop", i); }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("collapseIcon", i); }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("contentInsetEnd", i); }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("contentInsetEndWithActions", i); }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("contentInsetLeft", i); }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) { return propertyMapper.mapInt("contentInsetRight", i); }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("contentInsetStart", i); }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i); }

    public static int mapThumb(PropertyMapper propertyMapper) { return propertyMapper.mapObject("thumb", android.R.attr.thumb); }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) { 
        return propertyMapper.mapObject("thumbTintMode", i); }

    public static int mapLogo(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("logo", i); }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("logoDescription", i); }

    public static int mapTrack(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("track", i); }
    
    public static int mapTrackTint(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("trackTint", i); }
    
    public static int mapTrackTintMode(PropertyMapper propertyMapper, int i) { return propertyMapper.mapObject("trackTintMode", i); }
}
