// Stand-in for com.google.mlkit:digital-ink-recognition (internal DigitalInkRecognizerImpl): a recognizer
// that runs each recognition as an InkRecognitionTask on its executor, with the native engine it was given.
package com.google.mlkit.vision.digitalink.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.mlkit.vision.digitalink.Ink;
import com.google.mlkit.vision.digitalink.DigitalInkRecognizer;
import com.google.mlkit.vision.digitalink.RecognitionContext;
import com.google.mlkit.vision.digitalink.RecognitionResult;
import com.google.mlkit.vision.digitalink.RecognizerOptions;

public class DigitalInkRecognizerImpl implements DigitalInkRecognizer {
    public final RecognizerOptions options;
    public final DigitalInkRecognizerJni recognizer;
    public final Executor executor;
    private final AtomicBoolean closed = new AtomicBoolean();

    public DigitalInkRecognizerImpl(RecognizerOptions options, DigitalInkRecognizerJni recognizer, Executor executor) {
        this.options = options;
        this.recognizer = recognizer;
        this.executor = executor;
    }

    @Override
    public Task<RecognitionResult> recognize(Ink ink, RecognitionContext context) {
        if (closed.get()) {
            return Tasks.forException(new MlKitException("This recognizer is already closed.", 14));
        }
        return Tasks.call(executor, new InkRecognitionTask(this, recognizer, ink, context));
    }

    @Override
    public void close() {
        // Only sets the flag and releases nothing it holds, where ML Kit's close also frees the
        // recognizer's resources.
        closed.set(true);
    }
}
