/*
 * Creates a new TextToSpeech for the provided context on every get(), with a TtsInitListener that
 * sets voice and rate once the engine finishes initialising. ActivityComponent scopes it, so one
 * engine is made.
 */
package app.di.provider2;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import javax.inject.Provider;

import kotlin.jvm.internal.Ref;

public final class TextToSpeechProvider implements Provider<TextToSpeech> {
    public final Provider<Context> contextProvider;

    public TextToSpeechProvider(Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public TextToSpeech get() {

        Context context = this.contextProvider.get();
        // The listener is built before the engine exists. The holder lets it reach the engine once
        // the constructor returns and the element is set.
        Ref.ObjectRef<TextToSpeech> ttsHolder = new Ref.ObjectRef<>();
        ttsHolder.element = new TextToSpeech(context,new TtsInitListener(ttsHolder));

        return ttsHolder.element;

    }
}
