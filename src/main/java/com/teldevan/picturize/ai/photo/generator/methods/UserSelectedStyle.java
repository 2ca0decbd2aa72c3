/*
 * A class with no fields or methods.
 */
package com.teldevan.picturize.ai.photo.generator.methods;

public class UserSelectedStyle {
}
