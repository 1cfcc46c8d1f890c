/*
 * Singleton consumer that accepts a Boolean emission and does nothing with it, so a subscription
 * can supply a success handler without any side effect.
 */
package app.video.player;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Boolean bool = (Boolean) o;
        int i = VideoPlayerViewModel.loading;
    }
}
