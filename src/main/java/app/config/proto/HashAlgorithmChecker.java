/*
 * Accepts only 0 and 1, which map to HashAlgorithm.NOT_SET and SHA2_256. Any other number maps to
 * null and is rejected.
 */
package app.config.proto;

public final class HashAlgorithmChecker implements HashVerifier {
    public static final HashVerifier INSTANCE = new HashAlgorithmChecker();

    @Override
    public final boolean isValid(int i) {
        return (i != 0 ? i != 1 ? null : HashAlgorithm.SHA2_256 : HashAlgorithm.NOT_SET) != null;
    }
}
