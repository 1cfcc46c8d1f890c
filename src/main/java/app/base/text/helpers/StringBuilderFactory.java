/*
 * Static only; each call returns a new builder.
 */
package app.base.text.helpers;

/**
 * Makes the StringBuilders that SDK code appends to.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        // Null start throws NullPointerException; the capacity is the start's length plus 16.
        return new StringBuilder(start);
    }
}
