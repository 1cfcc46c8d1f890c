/*
 * Static only.
 */
package app.config.common;

/** The name a log client reports when none is set for it: the name of its log source. */
public final class NameFactory {
    private NameFactory() {
    }

    public static String resolve(String source) {
        // Null and "" give "UNKNOWN", while blank text such as " " is returned as it is.
        return source == null || source.isEmpty() ? "UNKNOWN" : source;
    }
}
