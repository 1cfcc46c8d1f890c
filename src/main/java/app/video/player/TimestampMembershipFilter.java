/*
 * Predicate that passes a timestamp only while a list shared by reference with the filter's
 * creator still contains it, so removals made elsewhere take effect immediately.
 */
package app.video.player;

import com.ralrorix.video.ui.VideoPlayerActivity;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampMembershipFilter implements Predicate {
    public final List timeStamps;

    public TimestampMembershipFilter(List list) {
        this.timeStamps = list;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o) {
        List list = this.timeStamps;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(list, "$timeStamps");
        Intrinsics.checkNotNullParameter(l, "timestamp");
        // contains compares Long values with equals, so 42L matches a stored 42L by value, not by
        // identity.
        return list.contains(l);
    }
}
