package app.inapp2;

/**
 * Holds a single attribute resource id in a public static array.
 */
public final class InAppResources {

    public static final int[] attributeIds = new int[]{2130969645};
}
