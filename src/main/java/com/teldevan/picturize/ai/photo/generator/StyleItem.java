package com.teldevan.picturize.ai.photo.generator;

/**
 * One art style card: its display name and its style_N preview drawable.
 */
public class StyleItem {
    public final String name;
    /**
     * A drawable resource id, not a position in any list.
     */
    public final int imageRes;

    public StyleItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
