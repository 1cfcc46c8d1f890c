/*
 * Creates a TextToSpeech engine for the injected context and returns it at once. A TtsInitListener
 * sets the voice and speech rate once the engine reports successful initialization.
 */
package app.di.provider;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TextToSpeechFactory implements Provider {
    public final Provider<Context> contextProvider;

    public TextToSpeechFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        // The holder lets the listener reach the engine, which does not exist yet when the
        // listener is built; its element is set only after the TextToSpeech constructor returns.
        Ref.ObjectRef<TextToSpeech> textToSpeechRef = new Ref.ObjectRef<>();
        textToSpeechRef.element = new TextToSpeech(context, new TtsInitListener(textToSpeechRef));
        return textToSpeechRef.element;
    }
}
