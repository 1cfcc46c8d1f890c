/*
 * Static only; capacity merely sizes the buffer, which grows if the text is longer.
 */
package app.common;

/** Joins a text and a number into a string, with room for {@code capacity} characters made up front. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int capacity, String text, int number) {
        // For example, concat(8, "id", 42) returns "id42".
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}
