package com.teldevan.picturize.ai.photo.generator.activities;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files the app writes or reads (jpg, jpeg, png, webp); Crop uses it to clear
 * its output folder before writing a new crop.
 */
public class ImageFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        // Folders and missing paths are rejected, so only plain files ever match.
        if (file == null || !file.isFile()) {
            return false;
        }
        // Locale.ROOT keeps "PHOTO.JPG" matching whatever the device language is.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
    }
}
