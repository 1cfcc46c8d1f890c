/*
 * Orders songs by ascending display position.
 */
package app.content.sync

import com.ralrorix.core.domain.model.Song

class SongPositionComparator : Comparator<Song> {
    override fun compare(o1: Song, o2: Song): Int = compareValues(o1.displayPosition, o2.displayPosition)
}
