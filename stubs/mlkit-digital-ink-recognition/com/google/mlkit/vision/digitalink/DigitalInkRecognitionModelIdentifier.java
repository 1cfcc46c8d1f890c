// Stand-in for com.google.mlkit:digital-ink-recognition (DigitalInkRecognitionModelIdentifier): only the
// members this app calls. A model is named by a BCP 47 language tag; whether its files exist is the model
// manager's question.
package com.google.mlkit.vision.digitalink;

import com.google.mlkit.common.MlKitException;

import java.util.IllformedLocaleException;
import java.util.Locale;

public final class DigitalInkRecognitionModelIdentifier {
    private final String languageTag;

    private DigitalInkRecognitionModelIdentifier(String languageTag) {
        this.languageTag = languageTag;
    }

    /** The identifier for the tag; throws MlKitException when the tag is not a well-formed language tag. */
    public static DigitalInkRecognitionModelIdentifier fromLanguageTag(String languageTag) throws MlKitException {
        try {
            new Locale.Builder().setLanguageTag(languageTag);
        } catch (IllformedLocaleException | NullPointerException e) {
            throw new MlKitException("Failed to parse language tag: " + languageTag, MlKitException.INVALID_ARGUMENT, e);
        }
        if (languageTag.isEmpty()) {
            throw new MlKitException("Empty language tag", MlKitException.INVALID_ARGUMENT);
        }
        return new DigitalInkRecognitionModelIdentifier(languageTag);
    }

    public String getLanguageTag() {
        return languageTag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DigitalInkRecognitionModelIdentifier
                && languageTag.equals(((DigitalInkRecognitionModelIdentifier) o).languageTag);
    }

    @Override
    public int hashCode() {
        return languageTag.hashCode();
    }

    @Override
    public String toString() {
        return languageTag;
    }
}
