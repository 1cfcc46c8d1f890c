/*
 * Checksum algorithm choices, each with its proto wire number; 0 means no algorithm is set.
 */
package app.config.proto;

/** How a downloaded file's checksum is computed. */
public enum HashAlgorithm implements NumberedEnum {
    NOT_SET(0),
    SHA2_256(1);

    public final int number;

    HashAlgorithm(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
