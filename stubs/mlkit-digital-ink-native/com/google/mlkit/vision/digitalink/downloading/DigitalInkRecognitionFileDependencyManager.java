// Stand-in for com.google.mlkit:digital-ink-recognition (downloading.DigitalInkRecognitionFileDependencyManager):
// only the constructor this app calls; it keeps the application context the model files are stored under.
package com.google.mlkit.vision.digitalink.downloading;

import android.content.Context;

public class DigitalInkRecognitionFileDependencyManager {
    public final Context context;

    public DigitalInkRecognitionFileDependencyManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
