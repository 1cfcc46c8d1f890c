/*
 * Singleton consumer that takes a Long emission and has no effect, so a stream subscribed with it
 * runs only for the side effects of its upstream operators.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Consumer;

public final class NoOpTimestampConsumer implements Consumer {
    public static final NoOpTimestampConsumer INSTANCE = new NoOpTimestampConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
    }
}
