/*
 * Accepts only 0, 1 and 2, the numbers of UNKNOWN_MODEL_TYPE, STABLE_MODEL and LATEST_MODEL. Any
 * other number maps to null and is rejected.
 */
package app.config.proto;

public final class ModelTypeChecker implements HashVerifier {
    public static final HashVerifier INSTANCE = new ModelTypeChecker();

    @Override
    public final boolean isValid(int i) {
        return (i != 0 ? i != 1 ? i != 2 ? null : ModelUpdateType.LATEST_MODEL : ModelUpdateType.STABLE_MODEL : ModelUpdateType.UNKNOWN_MODEL_TYPE) != null;
    }
}
