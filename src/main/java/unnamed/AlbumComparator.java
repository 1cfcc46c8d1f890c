/*
 * Orders Album objects by display position through Kotlin's compareValues, which ranks a null
 * position before any non-null one. Ids 0 and 1 compare the same way; any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.ralrorix.core.domain.model.Album;

import java.util.Comparator;

public final class AlbumComparator<T> implements Comparator<T> {
    public final int id;

    @Override // java.util.Comparator
    public final int compare(Object album, Object album2) {
        switch (this.id) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Album) album).getDisplayPosition(), ((Album) album2).getDisplayPosition());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Album) album).getDisplayPosition(), ((Album) album2).getDisplayPosition());
            default:
                throw null;
        }
    }

    public AlbumComparator(int i) {
        this.id = i;
    }
}
