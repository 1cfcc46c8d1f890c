/*
 * Accepts an integer only when it matches a ModelType constant, which means one of the numbers 0
 * through 7.
 */
package app.config.proto;

public final class ModelTypeValidator implements HashVerifier {
    /**
     * Shared instance. It holds no state, so any caller can reuse it.
     */
    public static final HashVerifier instance = new ModelTypeValidator();

    @Override
    public final boolean isValid(int value) {
        ModelType modelType;
        switch (value) {
            case 0:
                modelType = ModelType.TYPE_UNKNOWN;
                break;
            case 1:
                modelType = ModelType.CUSTOM;
                break;
            case 2:
                modelType = ModelType.AUTOML_IMAGE_LABELING;
                break;
            case 3:
                modelType = ModelType.BASE_TRANSLATE;
                break;
            case 4:
                modelType = ModelType.CUSTOM_OBJECT_DETECTION;
                break;
            case 5:
                modelType = ModelType.CUSTOM_IMAGE_LABELING;
                break;
            case 6:
                modelType = ModelType.BASE_ENTITY_EXTRACTION;
                break;
            case 7:
                modelType = ModelType.BASE_DIGITAL_INK;
                break;
            // Any other value, such as 8 or -1, leaves the type null, so isValid returns false.
            default:
                modelType = null;
                break;
        }
        return modelType != null;
    }
}
