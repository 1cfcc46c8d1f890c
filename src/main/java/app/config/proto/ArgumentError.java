/*
 * Unchecked exception that carries only a message, which it passes straight to
 * IllegalArgumentException.
 */
package app.config.proto;

public final class ArgumentError extends IllegalArgumentException {

    public ArgumentError(String s) {
        super(s);
    }
}
