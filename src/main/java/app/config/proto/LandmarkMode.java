/*
 * Three modes numbered 0 to 2. getNumber returns the number fixed in each constant, so
 * ALL_LANDMARKS gives 2.
 */
package app.config.proto;

/** Which face landmarks a detector looks for. */
public enum LandmarkMode implements NumberedEnum {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);

    public final int number;

    LandmarkMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
