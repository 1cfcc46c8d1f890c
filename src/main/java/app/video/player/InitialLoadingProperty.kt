/*
 * Reference to VideoPlayerState.initialLoading, for reading that single field from a state.
 */
package app.video.player

import kotlin.reflect.KProperty1

val InitialLoadingProperty: KProperty1<VideoPlayerState, Boolean> = VideoPlayerState::initialLoading
