/*
 * Wraps the session's SharedPreferences with Moshi adapters for users, children, auth tokens and
 * language lists. On construction it reads the stored entries from sharedPreferences and keeps
 * only the parsed language list in a field. Writes go through setActiveChild and saveBoolean, and
 * both use apply().
 */
package app.session.prefs

import android.content.SharedPreferences
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SessionPrefsStore(
    val sharedPreferences: SharedPreferences,
    val unEncryptedSharedPreferences: SharedPreferences,
    val moshi: Moshi
) {
    /**
     * These are the preference keys. saveBoolean writes under caller keys instead, and those keys
     * must not clash with these.
     */
    companion object {
        private val KEY_EMAIL = "key_email"
        private val KEY_ID = "user_id"
        private val KEY_PHONE = "key_phone"
        private val KEY_USER = "user_key"
        private val KEY_CHILD_ID = "active_child_id"
        private val KEY_CHILD_TOKEN = "active_child_token"
        private val KEY_CHILD_DATA = "child_key"
        private val KEY_LANGUAGE = "key_languages"
        private val KEY_REFERRED_BY = "key_referredBy"
    }
    val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java)
    val childAdapter: JsonAdapter<Child> = moshi.adapter(Child::class.java)
    val authTokensAdapter: JsonAdapter<AuthTokensModel> = moshi.adapter(AuthTokensModel::class.java)
    /**
     * The adapter is built with a parameterized type because List::class alone cannot carry the
     * String element type.
     */
    val languagesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    var languages: List<String>?

    init {
        // The stored values are read here, only the languages are kept
        sharedPreferences.getString(KEY_CHILD_DATA, null)?.takeIf { it.isNotBlank() }?.let { childAdapter.fromJson(it) }
        sharedPreferences.getString(KEY_USER, null)?.takeIf { it.isNotBlank() }?.let { userAdapter.fromJson(it) }
        sharedPreferences.getString(KEY_EMAIL, null)
        sharedPreferences.getString(KEY_REFERRED_BY, null)
        // A missing or blank entry leaves languages null; malformed JSON makes fromJson throw, so
        // construction fails.
        languages = sharedPreferences.getString(KEY_LANGUAGE, null)?.takeIf { it.isNotBlank() }?.let { languagesAdapter.fromJson(it) }
        sharedPreferences.getString(KEY_PHONE, null)
        sharedPreferences.getString(KEY_ID, null)
    }

    fun setActiveChild(activeChildId: String, token: String) {
        // Both keys go through one editor so they are applied together; apply() updates memory at
        // once and writes to disk in the background.
        sharedPreferences.edit().apply {
            putString(KEY_CHILD_ID, activeChildId)
            putString(KEY_CHILD_TOKEN, token)
            apply()
        }
    }

    /** The encrypted preference file (the one the session keys live in), under the name callers use. */
    val encryptedPrefs: SharedPreferences
        get() = sharedPreferences

    /** The name some callers use for setActiveChild. */
    fun saveActiveChild(activeChildId: String, token: String) = setActiveChild(activeChildId, token)

    /** Stores an on/off setting under [key] itself; DataRepository.getBooleanItem reads it back. */
    fun saveBoolean(key: String, value: Boolean) {
        // Writes to the same file as the session keys, in the background through apply().
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

}
