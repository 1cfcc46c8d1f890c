/*
 * Reference to VideoPlayerState.isFavoriteLoading, for reading that single field from a state.
 */
package app.video.player

import kotlin.reflect.KProperty1

val IsFavoriteLoadingProperty: KProperty1<VideoPlayerState, Boolean> = VideoPlayerState::isFavoriteLoading
