/*
 * Getter that reads the subscription Async out of a VideoPlayerState.
 */
package app.video.player

internal object SubscriptionProperty {
    fun get(state: VideoPlayerState) = state.subscription
}
