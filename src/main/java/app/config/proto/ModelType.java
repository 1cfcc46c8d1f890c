/*
 * Enum of model kinds with explicit wire numbers 0 to 7, returned by getNumber.
 */
package app.config.proto;

/** Kind of a model: custom, AutoML, or one of the base models of a feature. */
public enum ModelType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    CUSTOM(1),
    AUTOML_IMAGE_LABELING(2),
    BASE_TRANSLATE(3),
    CUSTOM_OBJECT_DETECTION(4),
    CUSTOM_IMAGE_LABELING(5),
    BASE_ENTITY_EXTRACTION(6),
    BASE_DIGITAL_INK(7);

    /**
     * Stored per constant, so the numbers survive reordering or inserting constants.
     */
    public final int number;

    ModelType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
