/*
 * Unchecked exception for bad data, so callers need not declare it; each constructor passes its
 * message and cause to RuntimeException.
 */
package app.config.proto;

/** A failure with the data a component was given or read. */
public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
