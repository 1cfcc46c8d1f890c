/*
 * Runs the app's sign-in and session steps over a remote auth API, Firebase Auth, Firestore, an
 * encrypted preferences store and analytics, and returns most results as RxJava Singles. The OTP,
 * sign-up and Firebase validation calls first load the stored user. They then pass it through step
 * objects, each built with this repository and the values it needs. saveUser records tracking ids,
 * crash-report keys, the active child and a UTC login time, then chains child, stars, favourites,
 * history and challenge steps. saveDefaultUser makes sure no Firebase user is signed in before it
 * signs in anonymously.
 */
package app.auth.signin

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrorix.core.AuthTokensModel
import com.ralrorix.core.domain.model.GenericCDSResponse
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.core.domain.model.User
import com.ralrorix.zallenor.domain.login.OTPResponseData
import com.ralrorix.zallenor.domain.login.SignUpRequest
import com.ralrorix.zallenor.domain.login.SigninResponse
import app.presence.network.AuthApi
import app.session.prefs.SessionPrefsStore
import app.login.AuthService
import app.analytics.AnalyticsTracker
import app.data.AppRepository as DataRepository
import core.data.error.FireStoreDataError
import app.animation.UserNotSignedUpException as UserNotSignedUp
import app.auth.listener.AuthTokenDataSource
import app.auth.listener.CdsApi
import app.auth.listener.RewardsActivityApi
import app.content.repo.FirestoreDataSource
import app.content.repo.UserRepository
import app.animation.safeWith
import core.util.Iso8601Utils
import io.reactivex.Single
import androidx.lifecycle.MutableLiveData
import com.ralrorix.core.domain.model.AgeGroup
import com.ralrorix.core.domain.model.Child
import io.reactivex.SingleEmitter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class AuthRepositoryImpl (
    @JvmField val context: Context,
    @JvmField val service: AuthApi,
    val prefManager: SessionPrefsStore,
    @JvmField val databaseManager: UserRepository,
    val dataFirestoreDb: FirestoreDataSource,
    dataRepository: DataRepository,
    val trackEventHelper: AnalyticsTracker,
    val authTokenDataSource: AuthTokenDataSource,
    @JvmField val cdsService: CdsApi,
    val awsService: RewardsActivityApi
) : AuthService() {

    /**
     * Firestore is fetched only on first use, and the welcome-config reference below reaches it
     * only through this lazy.
     */
    private val firestore = lazy { Firebase.firestore }

    /**
     * The Lazy itself is public, so other code can check or force it. The delegated property below
     * reads the same instance, so both share one document reference.
     */
    @JvmField
    val welcomeConfigRefLazy = lazy { firestore.value.document("appConfiguration/welcomeMessageConfig") }
    private val welcomeMessageConfigRef by welcomeConfigRefLazy

    // The stores and services under the names the Java steps of the chains below read them by.
    @JvmField val userRepository: UserRepository = databaseManager
    @JvmField val childRepository: FirestoreDataSource = dataFirestoreDb
    @JvmField val dataSource: CdsApi = cdsService
    @JvmField val rewardsActivityApi: RewardsActivityApi = awsService
    @JvmField val sessionPrefs: SessionPrefsStore = prefManager
    @JvmField val sessionPrefsStore: SessionPrefsStore = prefManager

    /** Crash reports' log, for the steps of the anonymous sign-in that fail without an exception. */
    @JvmField val errorLogger: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** The last sign-in failure's message, for a screen to show. */
    val errorLiveData = MutableLiveData<String>()

    /**
     * Tells analytics the age group of the child born on [dateOfBirth]; false when there is no
     * date (no child yet).
     */
    fun getAgeGroupFromDob(dateOfBirth: String?): Single<Boolean> {
        // With no date nothing is tracked and false is emitted. A non-null date is tracked at
        // once, during this call, because the work runs before the Single is built and not when it
        // is subscribed.
        if (dateOfBirth == null) return Single.just(false)
        trackEventHelper.trackChildAgeGroup(AgeGroup.getGroupForAge(Child.calculateAge(dateOfBirth)))
        return Single.just(true)
    }


    override fun signIn(phone: String): Single<SigninResponse> {
        return service.getStaticOtp(phone)
    }

    override fun getSavedAppVersionCode(): Int? {
        // When no version was saved this gives -1, so the result is never null even though the
        // type allows it.
        return prefManager.encryptedPrefs.getInt("existing_app_version", -1)
    }

    override fun checkLoggedIn(): Single<Boolean> {
        // A loaded user gives true. On error the result is true only when the error is
        // UserNotSignedUp; any other error gives false.
        return databaseManager.getUser()
            .map { true }
            .onErrorReturn { e -> e is UserNotSignedUp }
    }

    override fun fetchOnboardingCarousel(): Single<OnboardingFlowCarousel> {
        // A null carousel fails the Single with the IllegalStateException from checkNotNull, so
        // subscribers never receive null.
        return dataFirestoreDb.getOnboardingFlowCarousel().map { checkNotNull(it) }
    }

    override fun getWelcomeMessage(): Single<String> {
        // The snapshot listener is removed once the Single ends or is disposed.
        return Single.create<String> { emitter ->
            val registration = welcomeMessageConfigRef.addSnapshotListener { documentSnapshot, error ->
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    // If the field is missing or is not a String, the value is null and the
                    // onError branch below is taken.
                    val welcomeMessage = documentSnapshot.get("welcomeMessage") as? String
                    welcomeMessage?.let(emitter::onSuccess)
                        ?: emitter.onError(
                            FireStoreDataError(
                                error?.message ?: "Error fetching welcomeMessageConfigRef"
                            )
                        )
                } else {
                    // Here the snapshot is absent or the document does not exist. The listener's
                    // error message is used when there is one, otherwise a fixed text.
                    emitter.onError(
                        FireStoreDataError(
                            error?.message ?: "Error fetching welcomeMessageConfigRef"
                        )
                    )
                }
            }
            emitter.setCancellable { registration.remove() }
        }
    }

    override fun hasActiveSession(): Boolean {
        // Returns the negated refresh-expiry check, so true here means the refresh token is
        // still valid.
        return !authTokenDataSource.isRefreshExpired()
    }

    override fun saveUser(user: User, flag: Boolean): Single<Boolean> {
        // A null email becomes an empty string before it reaches analytics and Crashlytics.
        var email = user.email

        if (email == null) {
            email = ""
        }

        trackEventHelper.setAnalyticsTrackingId(
            Firebase.auth.uid,
            user.phone,
            email
        )

        // Only the first child is sent to analytics. Inside the block, name, gender, dateOfBirth
        // and languages belong to that child, since safeWith runs the block with it as receiver.
        user.children.firstOrNull().safeWith {
            trackEventHelper.setChildData(
                name,
                gender,
                dateOfBirth.trim()
            )
            trackEventHelper.setLanguages(languages)
        }

        // Crash reports sent after this point carry the user's id, email and phone.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setUserId(user.id)
        crashlytics.setCustomKey("userEmail", email)
        crashlytics.setCustomKey("userPhone", user.phone)

        // The first child, if there is one, becomes the active child. With no children this code
        // does not change the stored active child.
        user.children.firstOrNull()?.let {
            prefManager.saveActiveChild(it.id, it.token)
        }

        // The sign-up flag and the login time are written in one edit, saved by a single
        // asynchronous apply.
        val editor = prefManager.encryptedPrefs.edit()
        editor.putBoolean("is_user_sign_up", flag)
        // Login time as an ISO 8601 timestamp with milliseconds
        val calendar = GregorianCalendar(Iso8601Utils.TIMEZONE_UTC, Locale.US)
        calendar.time = Date()
        // 24 is exactly the finished length: 4+1+2+1+2+1+2+1+2+1+2+1+3+1.
        val builder = StringBuilder(24)
        Iso8601Utils.padInt(builder, calendar.get(Calendar.YEAR), 4)
        builder.append('-')
        // Calendar months start at 0, so 1 is added; month index 0 is written as 01.
        Iso8601Utils.padInt(builder, calendar.get(Calendar.MONTH) + 1, 2)
        builder.append('-')
        Iso8601Utils.padInt(builder, calendar.get(Calendar.DAY_OF_MONTH), 2)
        builder.append('T')
        Iso8601Utils.padInt(builder, calendar.get(Calendar.HOUR_OF_DAY), 2)
        builder.append(':')
        Iso8601Utils.padInt(builder, calendar.get(Calendar.MINUTE), 2)
        builder.append(':')
        Iso8601Utils.padInt(builder, calendar.get(Calendar.SECOND), 2)
        builder.append('.')
        // Milliseconds are padded to three digits, so 7 ms is written as 007.
        Iso8601Utils.padInt(builder, calendar.get(Calendar.MILLISECOND), 3)
        editor.putString("login_date", builder.append('Z').toString())
        editor.apply()

        // Each step runs only after the one before it succeeds, and any failure fails the whole
        // Single. The Boolean emitted is the one returned by DailyChallengeSyncer.
        return databaseManager.getChildren()
            .flatMap(ChildFirstMapper(this))
            .flatMap(ChildStarsUpdater(user, this))
            .doOnSuccess(ActivitySyncScheduler(this))
            .flatMap(FavoriteVideoSaver(user, this))
            .flatMap(UserChildFavoritesMapper(this, user))
            .flatMap(UserFavoritesFlow(this, user))
            .flatMap(WatchHistorySyncer(this, user))
            .flatMap(DailyChallengeSyncer(this, user))
    }

    override fun refreshSession(): Single<Boolean> {
        // UserToTrue maps the loaded user and ErrorPassThrough turns an error into a value, which
        // SignUpStatusMapper then receives. SpotlightPrefClearer runs on success without changing
        // the result.
        return databaseManager.getUser()
            .map(UserToTrue.INSTANCE)
            .onErrorReturn(ErrorPassThrough.INSTANCE)
            .flatMap(SignUpStatusMapper(this))
            .doOnSuccess(SpotlightPrefClearer(this))
    }

    override fun saveAuthTokens(authTokens: AuthTokensModel) {
        authTokenDataSource.saveAuthTokens(authTokens)
    }

    /**
     * Emits whatever FirebaseUserSignInMapper produces for the signed-in Firebase user, given
     * childDob. AnonymousErrorLogger sees any failure, and the failure still reaches the
     * subscriber.
     */
    override fun saveDefaultUser(childDob: String?): Single<Boolean> {
        // A signed-in user is signed out first; the listener signs in anonymously once no user is left
        return Single.create<FirebaseUser> { emitter ->
            Firebase.auth.currentUser?.let {
                // The listener is added before signOut so that it sees the change to no user. It
                // then removes itself and starts the anonymous sign-in with this same emitter.
                Firebase.auth.addAuthStateListener(FirebaseAuthStateListener(emitter, this))
                Firebase.auth.signOut()
            } ?: signInWithFirebaseUser(this, emitter)
        }
            .flatMap(FirebaseUserSignInMapper(this, childDob))
            .doOnError(AnonymousErrorLogger.INSTANCE)
    }

    /**
     * The value goes under key_avatar_id and not existing_app_version, so getSavedAppVersionCode
     * does not return it.
     */
    override fun markVersionSeen(versionCode: Int) {
        // The callers (AvatarIdMapper, AvatarSelector) pass the chosen avatar's id, so it is
        // stored under key_avatar_id, where the avatar id is read from.
        prefManager.encryptedPrefs.edit().putInt("key_avatar_id", versionCode).apply()
    }

    override fun saveAppVersionCode(versionCode: Int) {
        // getSavedAppVersionCode reads this same key.
        prefManager.encryptedPrefs.edit().putInt("existing_app_version", versionCode).apply()
    }


    override fun signUp(request: SignUpRequest): Single<GenericCDSResponse<OTPResponseData>> {
        return service.signUp(request)
    }

    override fun validateFirebase(
        phoneNumber: String,
        uid: String,
        firebaseToken: String,
        learningLevel: String?,
    ): Single<GenericCDSResponse<OTPResponseData>> {
        // The stored user is loaded first and then passed to SignInEndpointMapper along with the
        // phone, uid, Firebase token and learning level.
        return databaseManager.getUserOr {}
            .flatMap(SignInEndpointMapper(this, phoneNumber, uid, firebaseToken, learningLevel))
    }

    override fun resendOtp(phoneNumber: String, token: String): Single<GenericCDSResponse<OTPResponseData>> {
        // resendOtp and verifyOtp both load the user and then run UserChildPairLoader; only their
        // last verifier step differs.
        return databaseManager.getUserOr {}
            .flatMap(UserChildPairLoader(this))
            .flatMap(OtpLessTokenVerifier(this, phoneNumber, token))
    }

    override fun verifyOtp(
        phoneNumber: String,
        otp: String,
        learningLevel: String?,
    ): Single<GenericCDSResponse<OTPResponseData>> {
        return databaseManager.getUserOr {}
            .flatMap(UserChildPairLoader(this))
            .flatMap(StaticOtpVerifier(this, phoneNumber, otp, learningLevel))
    }

    companion object {

        /**
         * Volatile, so a value written on one thread is seen by readers on other threads. No code
         * in this class assigns it.
         */
        @JvmField
        @Volatile
        var instance: AuthService? = null

        @JvmStatic
        fun signInWithFirebaseUser(repository: AuthRepositoryImpl, emitter: SingleEmitter<FirebaseUser>) {
            // Success and failure go to two listener objects, each given this repository and the
            // same emitter.
            Firebase.auth.signInAnonymously()
                .addOnSuccessListener(AnonymousSignInListener(repository, emitter))
                .addOnFailureListener(AnonymousSigninFailureListener(repository, emitter))
        }

    }


}
