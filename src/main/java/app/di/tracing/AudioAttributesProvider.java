/*
 * Builds a new AudioAttributes object on each call.
 */
package app.di.tracing;

import android.media.AudioAttributes;

public final class AudioAttributesProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        // Usage 1 is media playback, content type 2 is music.
        return new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
    }

    /**
     * One shared provider object; TracingComponent wraps it in DoubleCheck, so the attributes are
     * built once per component.
     */
    public static final class InstanceHolder {
        public static final AudioAttributesProvider INSTANCE = new AudioAttributesProvider();
    }
}
