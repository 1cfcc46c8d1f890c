/*
 * Static helpers shared by the language code: an equality test that accepts nulls, the unpacking
 * of a four-character script code from an int, and the joining of strings with a separator.
 */
package app.config.util;

import java.util.Iterator;
import java.util.Objects;

/** Small helpers the language tag and metadata code share. */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The four-letter script code packed into {@code script} by {@code BcpTag.packScript}. */
    public static String toScriptTag(int script) {
        // Reads the bytes from most to least significant, one character each. For example,
        // 0x41424344 gives "ABCD".
        return new String(new char[] {
            (char) ((script >>> 24) & 0xff), (char) ((script >>> 16) & 0xff),
            (char) ((script >>> 8) & 0xff), (char) (script & 0xff)
        });
    }

    public static String join(Iterable<String> parts, String separator) {
        StringBuilder joined = new StringBuilder();
        Iterator<String> it = parts.iterator();
        // The separator is appended only when another part follows, so there is never a trailing
        // one. A single part comes back unchanged.
        while (it.hasNext()) {
            joined.append(it.next());
            if (it.hasNext()) {
                joined.append(separator);
            }
        }
        return joined.toString();
    }
}
