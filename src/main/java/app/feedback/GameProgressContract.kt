/*
 * Gives the shared extension helpers the page count, the page on screen, and the repository
 * through which they save progress.
 */
package app.feedback

import app.data.DataRepository

/**
 * A game's progress through its pages (tasks): how many there are, which one is on screen, and the
 * repository its progress and finished activity are saved through. The helpers of
 * app.ui.extensions.CompleteWordUtils (isAtLastPage, updateProgress, updateDailyChallengeProgress)
 * work on it.
 */
interface GameProgressContract {
    var pageCount: Int
    val currentPage: Int
    val dataRepository: DataRepository
}
