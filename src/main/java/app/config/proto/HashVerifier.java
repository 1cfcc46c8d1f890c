package app.config.proto;

/** Tells whether a wire number is a valid value of a proto enum. */
public interface HashVerifier {
    boolean isValid(int number);
}
