/*
 * Keeps AppPreferences in one SharedPreferences. Every setter uses apply, which changes the
 * in-memory values at once and writes to disk in the background, so a read right after a write
 * sees the new value. Getters supply a default when a key was never written. Per-key flags and
 * flagged items put a prefix before the caller's key, while getBooleanItem and setBooleanItem
 * store under the key as given.
 */
package app.preferences

import android.content.SharedPreferences
import app.fragment.util.MonthNames
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * [AppPreferences] in the app's preferences file. The active child's id and token use the keys
 * that SessionPrefsStore and ChildTokenInterceptor read.
 */
class SharedPreferencesStore(
    private val sharedPreferences: SharedPreferences,
    val moshi: Moshi
) : AppPreferences {

    /**
     * Key names as stored on the device; renaming one leaves values already stored unread.
     */
    companion object {
        private const val KEY_FIX_CACHE_WORKER = "key_fix_cache_worker"
        private const val KEY_TIMER_LIMIT = "key_timer_limit"
        private const val KEY_CHILD_ID = "active_child_id"
        private const val KEY_CHILD_TOKEN = "active_child_token"
        /**
         * For example, setFlag("a", true) writes "key_flag_a".
         */
        private const val KEY_FLAG_PREFIX = "key_flag_"
        private const val KEY_FLAG_ENABLED = "key_flag_enabled"
        private const val KEY_ITEM_FLAGGED_PREFIX = "key_item_flagged_"
        private const val KEY_NEW_EPISODE_DIALOG_DATE = "key_new_episode_dialog_date"
        private const val KEY_AVATAR_ID = "key_avatar_id"
        private const val KEY_MUSIC_ON = "key_music_on"
    }

    /**
     * False until first written.
     */
    override fun isFixCacheWorker(): Boolean = sharedPreferences.getBoolean(KEY_FIX_CACHE_WORKER, false)

    override fun setFixCacheWorker(done: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_FIX_CACHE_WORKER, done).apply()

    /**
     * -1 when never set, the interface's value for no limit.
     */
    override fun getTimerLimit(): Long = sharedPreferences.getLong(KEY_TIMER_LIMIT, -1L)

    override fun setTimerLimit(minutes: Long) =
        sharedPreferences.edit().putLong(KEY_TIMER_LIMIT, minutes).apply()

    /**
     * A missing id reads as empty text.
     */
    override fun getActiveChildId(): String = sharedPreferences.getString(KEY_CHILD_ID, null) ?: ""

    /**
     * Emits the current id on subscribe, then again on each change of the id key; changes to other
     * keys are ignored.
     */
    override fun getActiveChildIdObservable(): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_CHILD_ID) emitter.onNext(getActiveChildId())
        }
        // Registered before the first emission, so a change right after subscribing is not lost.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Disposing the subscription unregisters the listener.
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(getActiveChildId())
    }

    /**
     * One edit, so the id and the token are stored together.
     */
    override fun setActiveChild(activeChildId: String, token: String) =
        sharedPreferences.edit().putString(KEY_CHILD_ID, activeChildId).putString(KEY_CHILD_TOKEN, token).apply()

    override fun isFlagOn(key: String): Boolean = sharedPreferences.getBoolean(KEY_FLAG_PREFIX + key, false)

    override fun setFlag(key: String, enabled: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_FLAG_PREFIX + key, enabled).apply()

    override fun isFlagEnabled(): Boolean = sharedPreferences.getBoolean(KEY_FLAG_ENABLED, false)

    override fun setFlagEnabled(enabled: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_FLAG_ENABLED, enabled).apply()

    /**
     * For example, isItemFlagged("7") reads "key_item_flagged_7".
     */
    override fun isItemFlagged(id: String): Boolean = sharedPreferences.getBoolean(KEY_ITEM_FLAGGED_PREFIX + id, false)

    override fun setItemFlagged(id: String, flagged: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_ITEM_FLAGGED_PREFIX + id, flagged).apply()

    override fun setNewEpisodeDialogShownDate(date: String) =
        sharedPreferences.edit().putString(KEY_NEW_EPISODE_DIALOG_DATE, date).apply()

    /**
     * Null when never stored; a parse failure also gives null instead of an exception.
     */
    override fun getNewEpisodeDialogShownDate(): Date? =
        sharedPreferences.getString(KEY_NEW_EPISODE_DIALOG_DATE, null)?.let {
            try {
                // Parsed with the same pattern the date is meant to be written in.
                SimpleDateFormat(MonthNames.DateFormats.STRING_DAY_MONTH_YEAR.pattern, Locale.getDefault()).parse(it)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * 0 when never set.
     */
    override fun getAvatarId(): Int = sharedPreferences.getInt(KEY_AVATAR_ID, 0)

    override fun setAvatarId(avatarId: Int) = sharedPreferences.edit().putInt(KEY_AVATAR_ID, avatarId).apply()

    /**
     * No prefix: the caller's key is the stored name.
     */
    override fun getBooleanItem(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    override fun setBooleanItem(key: String, value: Boolean) =
        sharedPreferences.edit().putBoolean(key, value).apply()

    /**
     * Defaults to true, so music plays until it is turned off.
     */
    override fun isMusicOn(): Boolean = sharedPreferences.getBoolean(KEY_MUSIC_ON, true)

    override fun setMusicOn(on: Boolean) = sharedPreferences.edit().putBoolean(KEY_MUSIC_ON, on).apply()

    /**
     * Removes every key in this preferences file, including the active child's token.
     */
    override fun clearData() = sharedPreferences.edit().clear().apply()
}
