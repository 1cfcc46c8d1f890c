/*
 * Accepts exactly the ints 0, 1 and 2, which map to the three ClassificationType constants, and
 * rejects all others, such as 3 or -1.
 */
package app.config.proto;

public final class ClassificationFilter implements app.config.proto.NumberVerifier {
    public static final app.config.proto.NumberVerifier INSTANCE = new ClassificationFilter();

    @Override
    public final boolean isKnown(int i) {
        return (i != 0 ? i != 1 ? i != 2 ? null : ClassificationType.CLASSIFICATION_ALL : ClassificationType.CLASSIFICATION_NONE
                : ClassificationType.CLASSIFICATION_UNKNOWN) != null;
    }
}
