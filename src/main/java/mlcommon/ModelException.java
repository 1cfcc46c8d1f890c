/*
 * Unchecked failure that carries a cause and an integer code, readable as the public field or
 * through getErrorCode.
 */
package mlcommon;

/** A failure of a model call, with its error code (3: invalid argument, 13: internal). */
public class ModelException extends RuntimeException {
    public final int code;

    public ModelException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
