package app.preferences

import io.reactivex.Observable
import java.util.Date

/**
 * The app's own settings kept on the device: the active child and its token, sync times, the
 * new-episode dialog date, the avatar and per-key flags.
 */
interface AppPreferences {
    fun isFixCacheWorker(): Boolean
    fun setFixCacheWorker(done: Boolean)

    /** The last content sync time that the timer limit counts from (epoch millis, 0 if never). */
    fun getTimerLimit(): Long
    fun setTimerLimit(lastSyncDate: Long)

    /** The active child's id, "" when none was chosen. */
    fun getActiveChildId(): String
    /** Emits the active child's id now and again whenever it changes. */
    fun getActiveChildIdObservable(): Observable<String>
    fun setActiveChild(activeChildId: String, token: String)

    fun isFlagOn(key: String): Boolean
    fun setFlag(key: String, enabled: Boolean)

    fun isFlagEnabled(): Boolean
    fun setFlagEnabled(enabled: Boolean)

    fun isItemFlagged(id: String): Boolean
    fun setItemFlagged(id: String, flagged: Boolean)

    /** [date] in MonthNames.DateFormats.STRING_DAY_MONTH_YEAR. */
    fun setNewEpisodeDialogShownDate(date: String)
    fun getNewEpisodeDialogShownDate(): Date?

    fun getAvatarId(): Int
    fun setAvatarId(avatarId: Int)

    /** Forgets every stored setting (sign-out). */
    fun clearData()
}
