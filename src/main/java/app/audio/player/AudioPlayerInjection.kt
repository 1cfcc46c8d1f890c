/*
 * Runs as an extension on the video player component and sets the activity's fields directly, so
 * it must run before the activity reads them.
 */
package app.audio.player

import app.di2.DataSourceProvider
import app.di2.VideoPlayerComponent
import com.ralrorix.video.ui.audio.AudioPlayerActivity

/**
 * Fills the audio player's fields from the video player's graph, which holds the same modals,
 * tracker and repositories: its fragment factory, its analytics tracker and a view model over its
 * content and data repositories.
 */
fun VideoPlayerComponent.injectMembers(instance: AudioPlayerActivity) {
    // The activity uses the component's own fragment factory.
    instance.fragmentFactory = getFragmentFactory()
    instance.trackEventHelper = DataSourceProvider.createDataRepository(activity, sharedPreferencesProvider.get())
    // Each call builds a new view model from whatever the two repository providers return.
    instance.viewModel = SpotlightViewModel(contentRepositoryProvider.get(), dataRepositoryProvider.get())
}
