/*
 * Dependency-injection provider that builds a new TracingVideoPlayerFragment on every get() call.
 * The view-model provider itself is passed to the fragment, while the media player and analytics
 * tracker are resolved from their providers at creation time. Each fragment therefore gets
 * whatever instances those two providers return at that moment, and callers receive an Object
 * because of the raw Provider type.
 */
package app.tracing.carousel;

import android.media.MediaPlayer;

import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment;

import app.analytics.AnalyticsTracker;
import app.tracing.ui.TracingViewModel;

import javax.inject.Provider;

public final class TracingVideoPlayerFragmentFactory implements Provider {
    public final Provider<TracingViewModel> viewModelProvider;
    public final Provider<MediaPlayer> mediaPlayerProvider;
    public final Provider<AnalyticsTracker> dataSourceProvider;

    public TracingVideoPlayerFragmentFactory(Provider<TracingViewModel> viewModel, Provider<MediaPlayer> mediaPlayer, Provider<AnalyticsTracker> dataSource) {
        this.viewModelProvider = viewModel;
        this.mediaPlayerProvider = mediaPlayer;
        this.dataSourceProvider = dataSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TracingVideoPlayerFragment(this.viewModelProvider, this.mediaPlayerProvider.get(), this.dataSourceProvider.get());
    }
}
