/*
 * Unchecked exception for codec failures that carries a message, a cause, or both.
 */
package app.config.proto;

public class CodecException extends RuntimeException {

    public CodecException(String str) {
        super(str);
    }

    public CodecException(String str, Throwable th) {
        super(str, th);
    }

    public CodecException(Throwable th) {
        super(th);
    }
}
