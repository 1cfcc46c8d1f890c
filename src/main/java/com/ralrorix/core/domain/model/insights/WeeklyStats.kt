/*
 * Holds completion counts and per-subject stats and turns them into chart arc sections.
 * arcSections gives each subject its completed-activity count divided by
 * uniqueActivitiesCompleted, assigns the remainder to Others, and lets computeFinalRatios lift
 * zero shares before building one section per subject.
 */
package com.ralrorix.core.domain.model.insights

import androidx.annotation.Keep
import com.ralrorix.core.model.ArcSection
import com.squareup.moshi.Json

@Keep
data class WeeklyStats(
    @Json(name = "badgesEarned") val badgesEarned: Int = 0,
    @Json(name = "uniqueActivitiesCompleted") val uniqueActivitiesCompleted: Int = 0,
    @Json(name = "screenTime") val screenTime: Long = 0L,
    @Json(name = "uniqueLessonsCompleted") val uniqueLessonsCompleted: Int = 0,
    @Json(name = "subjectStats") val subjectStats: List<SubjectStats> = listOf(SubjectStats()),
) {

    /**
     * Counts completed activities over every topic of the given subject; a null subject or null or
     * empty topics gives 0, and null activities count as none. Reads nothing from this object.
     */
    fun computeCountOfActivitiesCompletedBySubject(subject: SubjectStats?): Int {
        var count = 0
        if (subject == null)
            return count
        if (subject.topics.isNullOrEmpty())
            return count
        subject.topics.forEach {
            (it.activities ?: emptyList()).forEach { activity ->
                if (activity.isCompleted) {
                    count++
                }
            }
        }
        return count
    }

    /**
     * This Method returns Ratio of Sections.
     * This calculates the others by summing the ratios of all other subjects and then
     * subtracting that sum from 1 (Ensuring total % is 100%)
     */

    val arcSections: List<ArcSection> get() {
        val arcSections = mutableListOf<ArcSection>()
        // With nothing completed the divisions below would be by zero, so four equal 0.25 sections
        // are returned instead.
        if (uniqueActivitiesCompleted == 0) {
            //Return default Ratios
            return listOf(
                ArcSection("DEFAULT_ENGLISH_ID", INSIGHT_SUBJECT.English.toString(),
                    0.25f, 0L),
                ArcSection("DEFAULT_MATH_ID", INSIGHT_SUBJECT.Math.toString(),
                    0.25f, 0L),
                ArcSection("DEFAULT_GK_ID", INSIGHT_SUBJECT.GK.toString(),
                    0.25f, 0L),
                ArcSection("DEFAULT_OTHERS_ID", INSIGHT_SUBJECT.Others.toString(),
                    0.25f, 0L),
            ).filter { arcSection -> arcSection.ratio > 0 }
        }
        // Each subject's share, other than "Others", is its completed count divided by the total,
        // clamped to 0..1. For example, 3 of 10 gives 0.3.
        val ratios = this.subjectStats.filterNot { subjectStats -> subjectStats.title == "Others" }.map { subject ->
            subject.title to (computeCountOfActivitiesCompletedBySubject(subject).toFloat() / this.uniqueActivitiesCompleted).coerceIn(
                minimumValue = 0f,
                maximumValue = 1f
            )
        }.toMutableList()
        // An empty list sums to 0.
        val sum = ratios.map { it.second }.fold(0f) { acc, fl -> acc + fl }
        // If the subject shares reach 1 or more, Others gets 0, which computeFinalRatios then
        // raises to 0.05.
        val value = 1f - sum.coerceIn(
            minimumValue = 0f,
            maximumValue = 1f
        )
        // Others is added even when subjectStats has no Others entry; its share then counts in the
        // final ratios but gets no section.
        ratios += "Others" to value
        // For English 3, Math 0 and GK 2 of 10, the shares are 0.3, 0, 0.2 and Others 0.5; Math
        // becomes 0.05 and the other three lose about 0.0167 each.
        val finalRatios = computeFinalRatios(ratios)
        timber.log.Timber.d("getArcSections -> final Ratios -> $finalRatios")
        // Sections follow subjectStats order; every title is in finalRatios, and duplicate titles
        // all take the first match.
        this.subjectStats.map { subjectStats ->
            arcSections += ArcSection(
                subjectStats.id,
                subjectStats.title,
                ratio = finalRatios.find { it.first == subjectStats.title }!!.second,
                subjectStats.screenTime
            )
        }
        // A share smaller than the amount taken in computeFinalRatios turns negative and is
        // dropped here.
        return arcSections.filter { arcSection -> arcSection.ratio > 0 }
    }

    /**
     * Gives every zero ratio a share of 0.05 and takes that share evenly from the non-zero ratios.
     */
    fun computeFinalRatios(ratios: List<Pair<String, Float>>): List<Pair<String, Float>> {
        val zeroBasedRatios = ratios.filter { it.second == 0f }
        val filledWithZeroOfSize = zeroBasedRatios.size
        if (filledWithZeroOfSize == 0)
            return ratios
        // Each non-zero ratio gives up an equal part of 0.05 times the zero count, so the total is
        // unchanged; one zero among four gives 0.05 / 3.
        val updatedRatio = (0.05f * filledWithZeroOfSize) / (ratios.size - filledWithZeroOfSize)
        val finalRatios = mutableListOf<Pair<String, Float>>()

        ratios.map {
            if (it.second == 0f) {
                finalRatios += it.first to 0.05f
            } else {
                finalRatios += it.first to (it.second - updatedRatio)
            }
        }
        return finalRatios
    }

}
