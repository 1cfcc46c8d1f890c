/*
 * Holds a recognizer's settings: the model and the most results to return. Instances are made
 * through Builder, which defaults the count to 10 and rejects a missing model. The getters serve
 * the RecognizerOptions contract, and equals, hashCode and toString are built from the model and
 * count.
 */
package com.google.mlkit.vision.digitalink;

import java.util.concurrent.Executor;

public final class DigitalInkRecognizerOptions extends RecognizerOptions {
    public final DigitalInkRecognitionModel model;
    /**
     * Not range-checked; setMaxResultCount stores 0 or a negative value as given.
     */
    public final int maxResultCount;

    public DigitalInkRecognizerOptions(DigitalInkRecognitionModel model, int maxResultCount, Executor executor) {
        this.model = model;
        this.maxResultCount = maxResultCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RecognizerOptions subtype passes the type check, so the other side is read through
        // its getters rather than its fields.
        if (o instanceof RecognizerOptions) {
            RecognizerOptions other = (RecognizerOptions) o;

            // Equality is checked against any RecognizerOptions, and it also requires the other
            // side's executor to be null.
            return model.equals(other.getModel()) && maxResultCount == other.getMaxResultCount() && other.getExecutor() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003. For example, model hash 0 and count 5 give
        // ((0^1000003)*1000003 ^ 5)*1000003, with int overflow wrapping.
        int hash = (this.model.hashCode() ^ 1000003) * 1000003;
        // Equal options of this class share model and count, so their hashes match.
        hash = (hash ^ maxResultCount) * 1000003;
        return hash;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null model as null instead of throwing.
        String modelText = String.valueOf(model);
        int maxResultCount = this.maxResultCount;
        int length = modelText.length();

        String executorText = "null";

        // The capacity is a size hint only: 74 covers the fixed text and the count, and 4 is the
        // length of "null". If the estimate is short, the builder grows.
        StringBuilder sb = new StringBuilder(length + 74 + executorText.length());
        // Example: model text M and count 10 give DigitalInkRecognizerOptions{model=M,
        // maxResultCount=10, executor=null}.
        sb.append("DigitalInkRecognizerOptions{model=");
        sb.append(modelText);
        sb.append(", maxResultCount=");
        sb.append(maxResultCount);
        sb.append(", executor=");
        sb.append(executorText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final DigitalInkRecognitionModel getModel() {
        return this.model;
    }

    @Override
    public final int getMaxResultCount() {
        return this.maxResultCount;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    /** A builder for options that recognize with {@code model}, giving up to 10 results. */
    public static Builder builder(DigitalInkRecognitionModel model) {
        return new Builder(model);
    }

    /** Builder for DigitalInkRecognizerOptions. */
    public static final class Builder {
        private final DigitalInkRecognitionModel model;
        private int maxResultCount = 10;

        /**
         * Package-private, so code outside the package gets a Builder only from builder(model).
         */
        Builder(DigitalInkRecognitionModel model) {
            this.model = model;
        }

        /**
         * Returns this builder so calls can be chained; the last value set wins.
         */
        public Builder setMaxResultCount(int maxResultCount) {
            this.maxResultCount = maxResultCount;
            return this;
        }

        public DigitalInkRecognizerOptions build() {
            // The model is checked here, not in builder(), so builder(null) fails only when build
            // is called.
            if (model == null) {
                throw new IllegalArgumentException("No model set for the recognizer");
            }
            return new DigitalInkRecognizerOptions(model, maxResultCount, null);
        }
    }
}
