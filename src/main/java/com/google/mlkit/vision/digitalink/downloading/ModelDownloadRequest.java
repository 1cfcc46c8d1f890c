/*
 * Wraps a single recognition model in an immutable request; the model is stored as given, with no
 * null check.
 */
package com.google.mlkit.vision.digitalink.downloading;

import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;

/** A request to download the files of one recognition model. */
public final class ModelDownloadRequest {
    public final DigitalInkRecognitionModel model;

    public ModelDownloadRequest(DigitalInkRecognitionModel model) {
        this.model = model;
    }
}
