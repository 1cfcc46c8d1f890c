// Stand-in for com.google.mlkit:digital-ink-recognition (RecognitionContext): only the members this app calls.
package com.google.mlkit.vision.digitalink;

public class RecognitionContext {
    private final String preContext;

    private RecognitionContext(String preContext) {
        this.preContext = preContext;
    }

    /** The text before the ink, which helps the recogniser. */
    public String getPreContext() {
        return preContext;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String preContext;

        Builder() {
        }

        public Builder setPreContext(String preContext) {
            this.preContext = preContext;
            return this;
        }

        public RecognitionContext build() {
            if (preContext == null) {
                throw new IllegalStateException("Missing required properties: preContext");
            }
            return new RecognitionContext(preContext);
        }
    }
}
