/*
 * Stateless singleton predicate that passes a Long only when it is at least 10.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class MinTimestampFilter implements Predicate {
    public static final MinTimestampFilter INSTANCE = new MinTimestampFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(l, "it");
        // The bound is inclusive: 9 is dropped, while 10 and 11 pass.
        return l >= 10L;
    }
}
