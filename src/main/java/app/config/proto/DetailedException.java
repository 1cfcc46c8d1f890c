/*
 * Checked exception that carries an ErrorCode in the detail field, alongside its message.
 */
package app.config.proto;

public final class DetailedException
extends Exception
{

    public DetailedException(ErrorCode detail, String message) {
        super(message);
        this.detail = detail;
    }
    public final ErrorCode detail;
}
