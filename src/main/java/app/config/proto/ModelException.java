/*
 * Exception for bad model or type data. Its message and cause go straight to DataException, in any
 * of the three combinations.
 */
package app.config.proto;

public final class ModelException extends DataException {
    public ModelException(String message)
    {
        super(message);
    }

    public ModelException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ModelException(Throwable cause)
    {
        super(cause);
    }
}
