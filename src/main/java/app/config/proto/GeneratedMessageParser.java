/*
 * Parser contract: newMessage supplies the empty message that parsing fills in.
 */
package app.config.proto;

/** Parser of a generated message; it makes the empty message a parse starts from. */
public interface GeneratedMessageParser<T> {
    T newMessage();
}
