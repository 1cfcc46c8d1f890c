/*
 * Configures a TextToSpeech engine after initialization: on success it selects an en-IN voice and
 * slows the speech rate. It reads the engine through a shared ObjectRef that its creator fills in
 * later.
 */
package app.di.provider;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Locale;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Ref.ObjectRef<TextToSpeech> ttsRef;

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        Ref.ObjectRef<TextToSpeech> ttsRef = this.ttsRef;
        Intrinsics.checkNotNullParameter(ttsRef, "$textToSpeech");
        // 0 is TextToSpeech.SUCCESS; any other status leaves the engine's default voice and rate.
        if (i == 0) {
            TextToSpeech textToSpeech3 = ttsRef.element;
            // The reference is null if onInit runs before the creator stores the engine; then this
            // setting is skipped.
            if (textToSpeech3 != null) {
                textToSpeech3.setVoice(new Voice("en-IN-language", Locale.forLanguageTag("en-IN"), 400, 200, true, EmptySet.INSTANCE));
            }
            TextToSpeech textToSpeech4 = ttsRef.element;
            if (textToSpeech4 != null) {
                textToSpeech4.setSpeechRate(0.8f);
            }
        }
    }

    public TtsInitListener(Ref.ObjectRef<TextToSpeech> ttsRef) {
        this.ttsRef = ttsRef;
    }
}
