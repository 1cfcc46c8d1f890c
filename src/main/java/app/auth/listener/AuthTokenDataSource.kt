package app.auth.listener

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import app.fragment.util.MonthNames.DateUtils
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.RefreshAccessTokensModel
import com.ralrorix.core.workManager.worker.AuthTokenRefreshWorker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Stores auth tokens as JSON in shared preferences and schedules their refresh.
 */
class AuthTokenDataSource(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi,
    private val context: Context
) {
    companion object {
        @Volatile
        var instance: AuthTokenDataSource? = null

        /** The one token store of the process, made on the first call (later arguments are not used). */
        fun getInstance(sharedPreferences: SharedPreferences, moshi: Moshi, context: Context): AuthTokenDataSource =
            instance ?: synchronized(this) {
                instance ?: AuthTokenDataSource(sharedPreferences, moshi, context).also { instance = it }
            }
    }

    private val authTokensAdapter: JsonAdapter<AuthTokensModel> = moshi.adapter(AuthTokensModel::class.java)

    /**
     * WorkManager is only obtained when a refresh is first scheduled.
     */
    private val workManagerLazy = lazy {
        WorkManager.getInstance(context)
    }

    fun getAccessToken(): String? {
        return getStoredTokens()?.accessToken
    }

    /**
     * Prefers signed-in tokens and falls back to anonymous tokens; returns null when neither is
     * stored or parsing fails.
     */
    fun getStoredTokens(): AuthTokensModel? {
        try {
            val tokens = sharedPreferences.getString("auth_tokens", "")
            val anonymousModel = sharedPreferences.getString(
                "anonymous_auth_tokens",
                ""
            )
            // The forced unwrap throws when the stored JSON has no access token; an empty
            // "auth_tokens" falls through to the anonymous tokens.
            if (tokens != null && tokens.isNotEmpty() &&
                authTokensAdapter.fromJson(tokens)?.accessToken?.isNotEmpty()!!
            ) {
                return authTokensAdapter.fromJson(tokens)!!
            } else if (anonymousModel != null && anonymousModel.isNotEmpty()) {
                return authTokensAdapter.fromJson(anonymousModel)!!
            } else throw Exception()
        } catch (ex: Exception) {
        }

        return null
    }

    /**
     * Returns false when no tokens are stored.
     */
    fun isRefreshExpired(): Boolean {
        val storedAuthTokens = getStoredTokens()
        return if (storedAuthTokens == null)
            false
        else {
            val isExpired = DateUtils.parseDate(
                storedAuthTokens.refreshExpireAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ).time.let {
                DateUtils.isPast(it)
            }
            isExpired
        }
    }

    /**
     * Stores the tokens of a sign-in or sign-up (they take the place of anonymous ones, which
     * getStoredTokens reads only while these are empty) and schedules their refresh.
     */
    fun saveAuthTokens(authTokens: AuthTokensModel) {
        sharedPreferences.edit().putString("auth_tokens", authTokensAdapter.toJson(authTokens)).apply()
        scheduleTokenRefresh()
    }

    /**
     * Returns null and writes nothing when no tokens are stored yet.
     */
    fun saveRefreshedTokens(authTokens: RefreshAccessTokensModel): Operation? {
        return getStoredTokens()?.let { currentTokens ->
            with(sharedPreferences.edit()) {
                // save access token only, rest should remain same
                putString(
                    "auth_tokens",
                    authTokensAdapter.toJson(
                        currentTokens.copy(
                            accessToken = authTokens.accessToken,
                            accessExpireAt = authTokens.accessExpireAt
                        )
                    )
                )
                // apply writes asynchronously, but the in-memory preferences already hold the new
                // value for the reschedule below.
                apply()
            }

            // reschedule the alarm
            scheduleTokenRefresh()
        }
    }

    /**
     * Calculate remaining time for access token from current time and then schedule refresh for 2 days before that
     * */
    fun scheduleTokenRefresh() = with(workManagerLazy.value) {
        // Delay is the minutes until access expiry minus 2880, i.e. 2 days; for 3 days left that
        // gives 1440 minutes.
        val timeToRefreshInMinutes = getStoredTokens()?.let { authTokensModel ->
            DateUtils.let {
                val expiryDate = it.parseDate(
                    authTokensModel.accessExpireAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                // subtract to trigger worker 2 days before expiry
                it.minutesBetween(Calendar.getInstance(), expiryDate) - (24.times(60).times(2))
            }
        }

        // A negative delay is passed straight to setInitialDelay when expiry is under 2 days away.
        timeToRefreshInMinutes?.let {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val authTokenRefreshWorker =
                OneTimeWorkRequest.Builder(AuthTokenRefreshWorker::class.java)
                    .setInitialDelay(it, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()

            // REPLACE keeps a single pending refresh, so each reschedule cancels the earlier one.
            enqueueUniqueWork(
                "AuthTokenRefreshWorker",
                ExistingWorkPolicy.REPLACE,
                authTokenRefreshWorker
            )
        }
    }
}
