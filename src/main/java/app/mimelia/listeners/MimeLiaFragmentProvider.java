package app.mimelia.listeners;

import android.speech.tts.TextToSpeech;

import app.analytics.AnalyticsTracker;

import com.ralrorix.game.ui.tapletter.MimeLiaFragment;

/**
 * Creates a fresh fragment on each get(). The view-model provider is passed on, so the view model
 * is resolved inside the fragment, not here.
 */
public final class MimeLiaFragmentProvider implements x.a.a {
    public final x.a.a<AnalyticsTracker> analyticsProvider;
    public final x.a.a<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider;
    public final x.a.a<MimeLiaViewModel> presenterProvider;
    public final x.a.a<TextToSpeech> ttsProvider;

    public MimeLiaFragmentProvider(x.a.a<MimeLiaViewModel> presenterProvider, x.a.a<TextToSpeech> ttsProvider, x.a.a<com.google.android.play.core.assetpacks.AssetPackManager> imageLoaderProvider, x.a.a<AnalyticsTracker> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.ttsProvider = ttsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new MimeLiaFragment(this.presenterProvider, this.ttsProvider.get(), this.imageLoaderProvider.get(), this.analyticsProvider.get());
    }
}
