/*
 * Orders a song list with SongPositionComparator and stamps each song with its position in that
 * order. It returns a new list holding the same songs in sorted order. Because the Song objects
 * themselves are changed, anything else that holds them also sees the new positions.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Song;

import java.util.ArrayList;
import java.util.List;

public final class SongDisplayPositionAssigner implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public SongDisplayPositionAssigner(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.repository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        List<Song> sorted = kotlin.collections.CollectionsKt.sortedWith(list, new SongPositionComparator());
        // The capacity is the input size, because sortedWith returns a List; the default of 10
        // applies only to non-collection input.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
        int i = 0;
        // Positions are 1-based in sorted order
        for (Song song : sorted) {
            int nextIndex = i + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE. Normally each song gets
            // i + 1, so the third sorted song gets 3.
            if (i >= 0) {
                song.setDisplayPosition(((long) i) + 1);
                arrayList.add(song);
                i = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }
}
