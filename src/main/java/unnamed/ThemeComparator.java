/*
 * Orders Theme objects by display position with Kotlin's compareValues, so a null position sorts
 * before a set one. Ids 0 and 1 give the same ordering; any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.ralrorix.core.domain.model.Theme;

import java.util.Comparator;

public final class ThemeComparator<T> implements Comparator<T> {
    public final int id;

    @Override // java.util.Comparator
    public final int compare(Object theme, Object theme2) {
        switch (this.id) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Theme) theme).getDisplayPosition(), ((Theme) theme2).getDisplayPosition());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Theme) theme).getDisplayPosition(), ((Theme) theme2).getDisplayPosition());
            default:
                throw null;
        }
    }

    public ThemeComparator(int i) {
        this.id = i;
    }
}
