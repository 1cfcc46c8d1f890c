/*
 * Keeps only content suited to the child's age, as an RxJava function for a map step. Items whose
 * age list has one or two entries are judged by the first entry, and a list of any other size is
 * kept. Without a band, that first entry is a minimum age the child must reach.
 */
package app.content.sync

import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Content
import io.reactivex.functions.Function

class ContentAgeFilter(
    val repository: ContentRepository,
    val child: Child,
) : Function<List<Content>, List<Content>> {

    override fun apply(t: List<Content>): List<Content> {
        val childAge = child.getChildAge()
        // Children of users who have not signed up get an age band; only its upper bound is checked.
        val ageRules = if (child.userNotSignedUp()) {
            when (childAge.toInt()) {
                3 -> doubleArrayOf(2.5, 4.0)
                4 -> doubleArrayOf(4.0, 5.0)
                5 -> doubleArrayOf(5.0, 6.0)
                else -> null
            }
        } else {
            null
        }
        return t.filter { content ->
            when (content.age.size) {
                // Example: a child aged 4.5 whose user has not signed up gets the band 4.0 to 5.0,
                // so [4.9] stays and [5.0] is dropped. A signed-up child aged 4.5 keeps [4.0] and
                // drops [5.0].
                1 -> (ageRules?.let { it[1] > (content.age[0] as Number).toDouble() }
                    ?: (childAge >= (content.age[0] as Number).toDouble()))
                2 -> (ageRules?.let { it[1] > (content.age[0] as Number).toDouble() }
                    ?: (childAge >= (content.age[0] as Number).toDouble()))
                else -> true
            }
        }
    }
}
