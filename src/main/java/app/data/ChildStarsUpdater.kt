/*
 * Adds a fixed star delta to the result of t.copy() and reports level milestones to analytics when
 * the new total lands on a threshold. It runs as an RxJava Function on Child and reads levels and
 * trackEventHelper from the owning repository. It always sets shouldSync on the child it returns.
 */
package app.data

import app.analytics.AnalyticsTracker
import com.ralrorix.core.domain.model.Child
import android.os.Bundle
import io.reactivex.functions.Function

internal class ChildStarsUpdater(
    private val starsDelta: Int,
    private val owner: DataRepositoryImpl
) : Function<Child, Child> {
    override fun apply(t: Child): Child = t.copy().also {
        it.miroRix += starsDelta
        if (owner.levels.contains(it.miroRix)) {
            val trackEventHelper = owner.trackEventHelper
            // Only exact totals map to a level. Adding 3 to 12 gives 15, which is level 2 and
            // sends LEVEL_2. Going from 14 to 16 skips 15 and reports nothing.
            val level: Int? = when (it.miroRix) {
                5 -> 1
                15 -> 2
                30 -> 3
                50 -> 4
                100 -> 5
                200 -> 6
                400 -> 7
                else -> null
            }

            if (AnalyticsTracker.percentageSteps.contains(it.miroRix)) {
                level?.let {
                    val levelStr = "LEVEL_$level"
                    val params = Bundle()
                    if (level == 4){
                        val fbParams = Bundle()
                        fbParams.putString("fb_level", levelStr)
                        trackEventHelper.facebookLogger.logEvent("fb_mobile_level_achieved", fbParams)}
                    trackEventHelper.sendEvent(levelStr, null)
                    params.putString("af_level", levelStr)
                }
            }
        }
        it.shouldSync = true
    }

}
