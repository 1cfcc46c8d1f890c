/*
 * Holds one fixed image id in a public static array.
 */
package app.resources;

public final class ImageResourceIds
{
    public static final int[] imageIds= new int[]{
            2130969165
    };
}
