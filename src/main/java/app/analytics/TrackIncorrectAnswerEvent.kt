/*
 * Writes four strings and the wrong-answer count into the event bundle. The keys are camelCase
 * except "incorrect_attempts", which holds an int, so three misses are stored as 3.
 */
package app.analytics

import android.os.Bundle

/**
 * The interactive question of a video, with the number of wrong answers given to it.
 */
class TrackIncorrectAnswerEvent(
    private val question: String,
    private val questionText: String,
    private val videoId: String,
    private val videoName: String,
    private val incorrectAttempts: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("question", question)
        bundle.putString("questionText", questionText)
        bundle.putString("videoId", videoId)
        bundle.putString("videoName", videoName)
        bundle.putInt("incorrect_attempts", incorrectAttempts)
    }
}
