/*
 * Maps the string form of each of four insight subjects to an ARGB colour int, parsed from hex
 * when the object is first used.
 */
package app.insights.colors

import android.graphics.Color
import com.ralrorix.core.domain.model.insights.INSIGHT_SUBJECT

object SubjectColors {
    val colors = mapOf(
        INSIGHT_SUBJECT.English.toString() to Color.parseColor("#B388EB"),
        INSIGHT_SUBJECT.Math.toString() to Color.parseColor("#8FC93A"),
        INSIGHT_SUBJECT.GK.toString() to Color.parseColor("#FCBF49"),
        INSIGHT_SUBJECT.Others.toString() to Color.parseColor("#3aa8c1")
    )
}
