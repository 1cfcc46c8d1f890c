package app.favorites.ui

import com.ralrorix.core.domain.model.Content

import java.util.Comparator

/** Orders content items by their title. */
class TitleComparator<T> : Comparator<T> {
    /**
     * Both arguments must be Content, or the cast throws ClassCastException; null titles sort
     * first.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Content).title, (o2 as Content).title)
    }
}
