/*
 * Contract for the app's settings stored on the device, mostly as getter and setter pairs. The
 * default methods give other names to existing calls, so an implementation supplies only the base
 * methods.
 */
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

    /** The daily usage limit in minutes that the parent set; -1 when there is none. */
    fun getTimerLimit(): Long
    fun setTimerLimit(minutes: Long)
    /** The name the child profile's timer uses for getTimerLimit. */
    fun getTimerDuration(): Long = getTimerLimit()

    /** The active child's id, "" when none was chosen. */
    fun getActiveChildId(): String
    /** Emits the active child's id now and again whenever it changes. */
    fun getActiveChildIdObservable(): Observable<String>
    /**
     * The id and the token are written together.
     */
    fun setActiveChild(activeChildId: String, token: String)
    /** The name some callers use for getActiveChildId. */
    fun getSelectedChildId(): String = getActiveChildId()

    /**
     * One on/off value per key.
     */
    fun isFlagOn(key: String): Boolean
    fun setFlag(key: String, enabled: Boolean)

    /**
     * A single on/off value, apart from the per-key ones.
     */
    fun isFlagEnabled(): Boolean
    fun setFlagEnabled(enabled: Boolean)

    /**
     * One on/off mark per item id.
     */
    fun isItemFlagged(id: String): Boolean
    fun setItemFlagged(id: String, flagged: Boolean)

    /** [date] in MonthNames.DateFormats.STRING_DAY_MONTH_YEAR. */
    fun setNewEpisodeDialogShownDate(date: String)
    /**
     * Null when nothing is stored or the stored text does not parse.
     */
    fun getNewEpisodeDialogShownDate(): Date?

    fun getAvatarId(): Int
    /**
     * Replaces the stored avatar id.
     */
    fun setAvatarId(avatarId: Int)

    /** An on/off setting stored under [key] itself, as SessionPrefsStore.saveBoolean writes it. */
    fun getBooleanItem(key: String): Boolean
    /**
     * Stored under the key exactly as given.
     */
    fun setBooleanItem(key: String, value: Boolean)
    /** The name the games read such a setting by (the runner's tutorial-seen flags). */
    fun getBoolean(key: String): Boolean = getBooleanItem(key)

    /** Whether the background music is on (on until turned off). */
    fun isMusicOn(): Boolean
    /**
     * Turning it off is kept until it is turned on again.
     */
    fun setMusicOn(on: Boolean)

    /** Records that the child has seen the tutorial whose flag is stored under [key]. */
    fun markTutorialSeen(key: String) = setBooleanItem(key, true)

    /** Forgets every stored setting (sign-out). */
    fun clearData()
}
