/*
 * Drops songs meant for older children, as an RxJava function applied to a list of songs. The
 * first age entry decides for lists of one or two entries, and lists of other sizes pass.
 */
package app.content.sync

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Song
import io.reactivex.functions.Function

class SongAgeFilter(
    val repository: ContentRepository,
    val child: Child,
) : Function<List<Song>, List<Song>> {

    override fun apply(t: List<Song>): List<Song> {
        val childAge = child.getChildAge()
        // Children of users who have not signed up get an age band; only its upper bound is checked.
        val ageRules = if (child.userNotSignedUp()) {
            // Truncation picks the band. A not-signed-up child aged 3.9 gets 2.5 to 4.0, so songs
            // starting at 3.5 stay and songs starting at 4.0 go. At age 6 or 2 there is no band,
            // and the minimum-age rule applies.
            when (childAge.toInt()) {
                3 -> doubleArrayOf(2.5, 4.0)
                4 -> doubleArrayOf(4.0, 5.0)
                5 -> doubleArrayOf(5.0, 6.0)
                else -> null
            }
        } else {
            null
        }
        return t.filter { song ->
            when (song.age.size) {
                1 -> (ageRules?.let { it[1] > (song.age[0] as Number).toDouble() }
                    ?: (childAge >= (song.age[0] as Number).toDouble()))
                2 -> (ageRules?.let { it[1] > (song.age[0] as Number).toDouble() }
                    ?: (childAge >= (song.age[0] as Number).toDouble()))
                else -> true
            }
        }
    }
}
