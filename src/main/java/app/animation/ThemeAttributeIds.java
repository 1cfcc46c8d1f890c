/*
 * Holds a fixed array of four attribute ids in one shared static field.
 */
package app.animation;

public final class ThemeAttributeIds {
    public static final int[] attributeIds = new int[]{2130968668, 2130968671, 2130969145, 2130969612};
}
