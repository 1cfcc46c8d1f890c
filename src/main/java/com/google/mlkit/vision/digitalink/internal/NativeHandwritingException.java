/*
 * An unchecked exception that carries a numeric file type and a file path alongside its message.
 */
package com.google.mlkit.vision.digitalink.internal;

import java.util.regex.Pattern;

/**
 * Thrown by the native recognizer when a model file fails: it names the file's type and path. A
 * path reads {@code <name>.<version>} or {@code <name>_<version>} with an optional extension.
 */
public class NativeHandwritingException extends RuntimeException {
    /**
     * With matches(), group 1 is the shortest name before a dot or underscore that is followed by
     * digits, and group 2 is those digits; for example, "model_12.bin" gives "model" and "12".
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("(.+?)[._](\\d+)(?:\\.[A-Za-z]+)?");

    public final int type;
    public final String path;

    public NativeHandwritingException(String message, int type, String path) {
        super(message);
        this.type = type;
        this.path = path;
    }
}
