/*
 * Configures a TextToSpeech when its engine reports readiness: it sets an en-IN voice and a speech
 * rate of 0.8. The engine is read through a Ref.ObjectRef, which is filled only after the listener
 * is created.
 */
package app.di.provider2;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Collections;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Ref.ObjectRef<TextToSpeech> ttsHolder;

    public TtsInitListener(Ref.ObjectRef<TextToSpeech> ttsHolder) {

        this.ttsHolder = ttsHolder;
    }

    @Override
    public final void onInit(int status) {
        Ref.ObjectRef<TextToSpeech> ttsHolder = this.ttsHolder;
        // 0 is TextToSpeech.SUCCESS; any other status leaves the engine's defaults.
        if (status == 0) {
            TextToSpeech tts = ttsHolder.element;
            // Each null check skips its setting if the callback runs before the holder is filled.
            if (tts != null)
                tts.setVoice(new Voice("en-IN-language", Locale.forLanguageTag("en-IN"), 400, 200, true, Collections.emptySet()));

            TextToSpeech ttsForRate = ttsHolder.element;
            if (ttsForRate != null)
                ttsForRate.setSpeechRate(0.8f);
        }


    }
}
