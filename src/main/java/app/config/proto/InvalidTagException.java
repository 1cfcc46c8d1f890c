/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package app.config.proto;

/** A language tag that is not well-formed BCP 47. */
public final class InvalidTagException extends Exception {
    public InvalidTagException(String message) {
        super(message);
    }
}
