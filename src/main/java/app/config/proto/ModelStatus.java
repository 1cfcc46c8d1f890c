/*
 * Enum of model states, each carrying an explicit wire number from 0 to 12.
 */
package app.config.proto;

/** Where a model is on its way from being asked for to being ready. */
public enum ModelStatus implements NumberedEnum {
    UNKNOWN_STATUS(0),
    EXPLICITLY_REQUESTED(1),
    IMPLICITLY_REQUESTED(2),
    MODEL_INFO_RETRIEVAL_SUCCEEDED(3),
    MODEL_INFO_RETRIEVAL_FAILED(4),
    SCHEDULED(5),
    DOWNLOADING(6),
    SUCCEEDED(7),
    FAILED(8),
    LIVE(9),
    UPDATE_AVAILABLE(10),
    DOWNLOADED(11),
    STARTED(12);

    /**
     * getNumber returns this stored value, not the ordinal, so reordering constants keeps their
     * numbers.
     */
    public final int number;

    ModelStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
