/*
 * Maps each timestamp to a new Observable that emits it once after a 250 millisecond delay; it is
 * meant for a flattening operator such as flatMap.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedTimestampMapper implements Function {
    public static final DebouncedTimestampMapper INSTANCE = new DebouncedTimestampMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        Long l2 = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(l2, "timestamp");
        // Example: timestamp 30 comes out as 30 again 250 ms later; delay without a scheduler runs
        // on RxJava's computation scheduler.
        return new ObservableJust<>(l2).delay(250L, TimeUnit.MILLISECONDS);
    }
}
