/*
 * Singleton predicate that passes a Long only if it is at least 10, the same test
 * MinTimestampFilter applies.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackMinimumFilter implements Predicate {
    public static final PlaybackMinimumFilter INSTANCE = new PlaybackMinimumFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(l, "it");
        // The bound is inclusive, so 10 passes and 9 does not; a null value fails the check above
        // before this comparison.
        return l >= 10L;
    }
}
