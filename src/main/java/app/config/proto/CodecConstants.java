/*
 * Holds one shared level constant, which is set to zero when the class loads.
 */
package app.config.proto;

import java.util.logging.Logger;

public final class CodecConstants {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(CodecConstants.class.getName());
    }
}
