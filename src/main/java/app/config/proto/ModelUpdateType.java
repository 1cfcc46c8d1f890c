/*
 * Enum of wanted model releases with wire numbers 0 to 2; getNumber returns the number stored for
 * each constant, not its ordinal.
 */
package app.config.proto;

/** Which release of a model is wanted: the stable one or the latest one. */
public enum ModelUpdateType implements NumberedEnum {
    UNKNOWN_MODEL_TYPE(0),
    STABLE_MODEL(1),
    LATEST_MODEL(2);

    public final int number;

    ModelUpdateType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
