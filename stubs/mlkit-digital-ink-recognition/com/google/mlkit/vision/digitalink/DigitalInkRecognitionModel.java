// Stand-in for com.google.mlkit:digital-ink-recognition (DigitalInkRecognitionModel): only the members this app calls.
package com.google.mlkit.vision.digitalink;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public class DigitalInkRecognitionModel extends RemoteModel {
    private DigitalInkRecognitionModel(DigitalInkRecognitionModelIdentifier modelIdentifier) {
        super("digital_ink_" + modelIdentifier.getLanguageTag(), null, ModelType.DIGITAL_INK);
    }

    public static Builder builder(DigitalInkRecognitionModelIdentifier modelIdentifier) {
        return new Builder(modelIdentifier);
    }

    public static class Builder {
        private final DigitalInkRecognitionModelIdentifier modelIdentifier;

        Builder(DigitalInkRecognitionModelIdentifier modelIdentifier) {
            this.modelIdentifier = modelIdentifier;
        }

        public DigitalInkRecognitionModel build() {
            if (modelIdentifier == null) {
                throw new IllegalArgumentException("No model identifier set for model");
            }
            return new DigitalInkRecognitionModel(modelIdentifier);
        }
    }
}
