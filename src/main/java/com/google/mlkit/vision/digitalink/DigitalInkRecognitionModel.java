/*
 * Describes a digital ink model as a RemoteModel named after its ModelIdentifier, keeping the
 * identifier for equality. It is made by the constructor or by ModelBuilder, whose build checks
 * for a missing identifier first.
 */
package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNonNull;

import com.google.common.base.Objects;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

import java.util.Arrays;

/**
 * Model required for Digital Ink Recognition.
 *
 */
public class DigitalInkRecognitionModel extends RemoteModel {

    /**
     * equals compares this with Objects.equal, which also accepts null.
     */
    public final ModelIdentifier model;

    /**
     * The model name is "digital_ink_recognition_model_" followed by the identifier's toString, so
     * two models share a name only when their identifiers print the same.
     */
    public DigitalInkRecognitionModel(ModelIdentifier model) {
        // A null identifier does not throw here; concatenation makes the name end in null.
        super("digital_ink_recognition_model_" + model, null, ModelType.DIGITAL_INK);

        this.model = model;
    }

    /**
     * The builder starts with the given identifier. build() still rejects a null one, so passing
     * null here fails later, at build time.
     */
    public static ModelBuilder builder(@RecentlyNonNull ModelIdentifier model) {
        ModelBuilder builder = new ModelBuilder();
        builder.model = model;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof DigitalInkRecognitionModel)) return false;
        // Equality also needs the base class to match, so the name and kind passed to super take
        // part in it.
        if (!super.equals(o)) return false;

        DigitalInkRecognitionModel that = (DigitalInkRecognitionModel) o;
        return Objects.equal(model, that.model);
    }

    @Override
    public int hashCode() {
        // The hash mixes the base hash with the identifier so it stays consistent with equals.
        return Arrays.hashCode(new Object[] {super.hashCode(), model});
    }

    /** The builder for {@link DigitalInkRecognitionModel} objects. */
    public static class ModelBuilder {
        /**
         * Public and mutable, so it can be set directly as well as through builder().
         */
        public ModelIdentifier model;

        /** Builds a {@link DigitalInkRecognitionModel} object from the options. */
        public DigitalInkRecognitionModel build() {
            ModelIdentifier model = this.model;
            // A missing identifier is reported here as IllegalArgumentException instead of failing
            // later inside the constructor.
            if (model == null) {
                throw new IllegalArgumentException("No model identifier set for model");
            }
            // Each build gives a new instance, so two builds with the same identifier are equal
            // but distinct objects.
            return new DigitalInkRecognitionModel(model);
        }
    }
}
