/*
 * Wraps the app-private SharedPreferences file named pref_moe with typed getters and setters keyed
 * by string. Reads return the stored value, or the given default when the key is absent. Each
 * write opens its own editor and saves with apply, so the change is visible to reads at once and
 * is written to disk in the background.
 */
package app.store.prefs

import android.content.Context
import android.content.SharedPreferences
import app.config.SdkConfig

internal class PreferenceStore(val context: Context, sdkConfig : SdkConfig) {

    private val PREFS_NAME = "pref_moe"
    /**
     * MODE_PRIVATE limits the file to this app's own user id.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A value stored under the same key with a different type makes these reads throw
     * ClassCastException.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long{
        return preferences.getLong(key, defaultValue)
    }

    /**
     * A null default lets callers tell a missing key apart from a stored string.
     */
    fun getString(key: String, defaultValue : String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return preferences.getStringSet(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putStringSet(key: String, stringSet: Set<String>) {
        preferences.edit().putStringSet(key, stringSet).apply()
    }

    /**
     * After removal, reads for this key fall back to the caller's default.
     */
    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
