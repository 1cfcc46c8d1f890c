// Stand-in for com.google.mlkit:digital-ink-recognition (RecognitionCandidate): only the members this app calls.
// The public constructor is the stand-in's own: the recogniser that makes candidates is the app's.
package com.google.mlkit.vision.digitalink;

public class RecognitionCandidate {
    private final String text;

    public RecognitionCandidate(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "RecognitionCandidate{text=" + text + "}";
    }
}
