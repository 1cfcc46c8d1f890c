/*
 * An Rx map step that narrows daily challenge progress to the given ids.
 */
package app.data

import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress

class DailyChallengeIdFilter(private val ids: List<String>) :
    io.reactivex.functions.Function<List<DailyChallengeProgress>, List<DailyChallengeProgress>?> {
    /**
     * For example, ids [a] with entries a at 40.0 and b yields only a, now at 100.0.
     */
    override fun apply(t: List<DailyChallengeProgress>): List<DailyChallengeProgress>? =
        t.filter { it.id in ids }.map { it.copy(percentageCompleted = 100.0) }
}
