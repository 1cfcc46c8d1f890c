/*
 * Fans analytics out to three sinks held as lazy fields: moEHelper, firebaseAnalytics and
 * webEngage, with localBroadcastManager used for one extra add-to-cart log. Each event method
 * builds a (Bundle) -> Unit filler, usually one of the private bundle classes, and hands it to
 * sendEvent. sendEvent fills a fresh Bundle, logs its keys and passes it to every sink in a fixed
 * order. User-property methods skip sendEvent and write the same key to each sink directly. A
 * single shared instance comes from getInstance, and many public methods only forward to another
 * method under a different name.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.animation.bundleToJson
import app.animation.bundleToParams
import app.animation.formatDateOfBirth
import timber.log.Timber.Forest
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.ralrorix.core.domain.model.AgeGroup
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload
import com.facebook.appevents.AppEventsLogger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.Calendar
import java.util.Locale
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * context is read only when a lazy sink is first created, and sharedPreferences is only returned
 * through preferences.
 */
class AnalyticsTracker(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Created on first read by calling FirebaseAnalyticsProvider; the default lazy mode is
     * synchronized, so concurrent first reads still yield one instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(FirebaseAnalyticsProvider)
    /**
     * Public, and read by every event and user-attribute method, so the first of those calls
     * creates it.
     */
    val moEHelper: MoEHelper by lazy {
        MoEHelper.getInstance(context)
    }
    /**
     * Holds a MixpanelAPI despite its name; events reach it as JSON through track and user
     * properties through people.set.
     */
    private val webEngage: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(context, "YOUR_PROJECT_TOKEN")
    }
    /**
     * Holds an AppEventsLogger; trackEcomAddEvent is the only method that logs to it, and the rest
     * only return it.
     */
    private val localBroadcastManager: AppEventsLogger
            by lazy {
                AppEventsLogger.newLogger(context)
            }

    companion object {

        @Volatile
        private var instance: AnalyticsTracker? = null

        fun getInstance(
            context: Context,
            prefs: SharedPreferences
        ): AnalyticsTracker {
            // Double-checked: the unlocked read covers the common case and the second read inside
            // the lock stops two threads from both constructing. Only the first call's context and
            // prefs are kept, later arguments are ignored, and the context stays referenced for
            // the life of the process.
            return instance ?: synchronized(this) {
                instance ?: AnalyticsTracker(context, prefs).also { instance = it }
            }
        }

        val percentageSteps = listOf(0, 5, 15, 30, 50, 100, 200, 400)

        /**
         * [trackNewEpisodesDialog] with default arguments as the Java callers write it (tracker,
         * arguments, mask): bit 2 of mask set means the user id was left out and its default applies.
         */
        @JvmStatic
        @JvmName("trackNewEpisodesDialog\$default")
        fun trackNewEpisodesDialogDefault(tracker: AnalyticsTracker, open: Boolean, contentId: String, userId: String?, mask: Int) =
            if (mask and 4 != 0) tracker.trackNewEpisodesDialog(open, contentId)
            else tracker.trackNewEpisodesDialog(open, contentId, userId ?: "DEFAULT_USER")
    }


    /**
     * The user is resolved on every access, so a later sign-in or sign-out is seen by this
     * property.
     */
    private val currentUser: com.google.firebase.auth.FirebaseUser?
        get() = UserProvider()


    /**
     * The default userId is evaluated on each call, so it reflects whoever is signed in then, and
     * "DEFAULT_USER" is used when no one is.
     */
    fun trackNewEpisodesDialog(
        open: Boolean,
        contentId: String,
        userId: String = Firebase.auth.currentUser?.uid ?: "DEFAULT_USER"
    ) {
        // The same filler is sent under one of two event names, chosen only by open.
        val eventName = if (open) "new_episodes_dialog_opened" else "new_episodes_dialog_closed"
        val block = TrackContentEvent(contentId, userId)
        sendEvent(eventName, block)
    }

    /**
     * date defaults to null and is passed on unchanged to CourseEnrolledEvent.
     */
    fun trackEnrolClicked(packageType: String, packageName: String, date: String? = null) {
        sendEvent("enrol_clicked", CourseEnrolledEvent(packageType, packageName, date))
    }



    //Shopify
    fun trackShopifyAddToCart(collectionName: String, productName: String) {
        // AddToCartBundle writes the same two keys as ProductClickedBundle, so only the event name
        // tells the two events apart.
        val block = AddToCartBundle(collectionName, productName)
        sendEvent("shopify_add_to_cart", block)
    }

    fun trackShopifyProductClicked(collectionName: String, productName: String) {
        val block = ProductClickedBundle(collectionName, productName)
        sendEvent("shopify_product_clicked", block)
    }

    fun trackChildAgeGroup(ageGroup: AgeGroup) {
        // getAgeGroup is called once per sink; all three receive the same string under the same
        // key.
        moEHelper.setUserAttribute("childAgeGroup", ageGroup.getAgeGroup())
        firebaseAnalytics.setUserProperty("childAgeGroup", ageGroup.getAgeGroup())
        webEngage.people.set("childAgeGroup", ageGroup.getAgeGroup())
    }

    fun trackAnonymousSignInFailure(error: String?) {
        // A null error is stored as a null value under "error", not left out of the bundle.
        val block = AnonymousSignInFailureBundle(error)
        sendEvent("anonymous_sign_in_failure", block)
    }

    fun trackAuthError(phone: String, error: String?) {
        // The error is stored under the key "AUTH_ERROR", which is also the event name.
        val block = AuthErrorBundle(phone, error)
        sendEvent("AUTH_ERROR", block)
    }

    /**
     * Date attributes and the other attributes are handled separately: a date that fails to parse
     * drops only the three childDateOfBirthV2 writes, while name, gender and age group are still
     * sent.
     */
    fun trackChildProfile(childName: String, gender: String, dateOfBirth: String) {
        try {
            // Example: if formatDateOfBirth returns "12-07-2015", lastIndexOf gives 5, yearStart
            // is 6, the month is substring(3, 5) = "07" and the year is "2015".
            val dateWithoutMVC = dateOfBirth.formatDateOfBirth()
            // the month is the two characters before the last '-', the year follows it
            val yearStart = dateWithoutMVC.lastIndexOf('-', ignoreCase = true) + 1
            val monthWithMvc = dateWithoutMVC.substring(yearStart - 3, yearStart - 1)
            // With a one-digit month such as "12-7-2015", yearStart is 5 and substring(2, 4) is
            // "-7". This regex strips the '-' to leave "7", and padStart then makes it "07".
            val monthWithoutMvc = monthWithMvc.replace("[^\\d.]".toRegex(), "")
            val yearMonth = monthWithoutMvc.padStart(2, '0')
            val yearWithMvc = dateWithoutMVC.substring(yearStart)
            val yearWithoutMvc = yearWithMvc.replace("[^\\d.]".toRegex(), "")
            // The day is set to 1 so that today's day, such as the 31st, cannot roll into the next
            // month when a shorter month is set. Fields not set here keep the current time of day.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.YEAR, yearWithoutMvc.toInt())
                set(Calendar.MONTH, yearMonth.toInt() - 1)
            }
            // moEHelper and webEngage receive a Date, while firebaseAnalytics receives the
            // "yyyy-MM-01" string built from the same parts, for example "2015-07-01".
            moEHelper.setUserAttribute("childDateOfBirthV2", calendar.time)
            firebaseAnalytics.setUserProperty(
                "childDateOfBirthV2",
                "$yearWithoutMvc-$yearMonth-01",
            )
            webEngage.people.set("childDateOfBirthV2", calendar.time)
        } catch (throwable: Throwable) {
            Forest.d(throwable, "Error while parsing date")
        }
        moEHelper.setUserAttribute("childName", childName)
        // Locale.ROOT keeps the lowercasing from depending on the device language, for example the
        // Turkish dotless i.
        val genderCopy = gender.lowercase(Locale.ROOT)
        moEHelper.setUserAttribute("childGender", genderCopy)
        // The age group is computed from the raw dateOfBirth, not the formatted one, and
        // recomputed for each of the three sinks.
        moEHelper.setUserAttribute(
            "childAgeGroup", AgeGroup.getGroupForAge(Child.calculateAge(dateOfBirth)).getAgeGroup()
        )
        firebaseAnalytics.setUserProperty("childName", childName)
        firebaseAnalytics.setUserProperty("childGender", genderCopy)
        firebaseAnalytics.setUserProperty(
            "childAgeGroup",
            AgeGroup.getGroupForAge(Child.calculateAge(dateOfBirth)).getAgeGroup(),
        )
        webEngage.people.set("childName", childName)
        webEngage.people.set("childGender", genderCopy)
        webEngage.people.set(
            "childAgeGroup",
            AgeGroup.getGroupForAge(Child.calculateAge(dateOfBirth)).getAgeGroup()
        )
    }

    fun trackDailyChallenge(
        type: String,
        activityId: String,
        percentageCompleted: Int,
        displayPosition: Int,
        totalContent: Int,
        activityName: String
    ) {
        // The type argument ends up under the key "activity_type"; the status key is derived from
        // percentageCompleted inside the bundle class.
        val block = DailyChallengeActivityBundle(type,activityId,percentageCompleted,displayPosition,totalContent,activityName)
        sendEvent("daily_challenge_activity_done", block)
    }

    /**
     * A null block sends the event with an empty bundle; the only difference it makes is whether
     * the keys are logged.
     */
    fun sendEvent(
        eventName: String,
        block: ((Bundle) -> Unit)? = null
    ) {
        val bundle = Bundle()
        // The filler runs before logging and before any sink, so every sink receives the same
        // filled bundle.
        block?.invoke(bundle)
        Forest.d("========================================")
        if (block != null) {
            bundle.keySet().forEach {
                Forest.d("key: $it === ${bundle.get(it)}")
            }
        }
        Forest.d("========================================")
        // moEHelper gets parameters converted by bundleToParams, firebaseAnalytics gets the Bundle
        // itself, and webEngage gets the JSON from bundleToJson.
        moEHelper.trackEvent(eventName, bundle.bundleToParams())
        firebaseAnalytics.logEvent(eventName, bundle)
        webEngage.let {
            val properties = bundle.bundleToJson()
            // The event goes to this third sink only when tracking is not opted out. The other two
            // sinks have already received it by this point.
            if (!it.hasOptedOutTracking()) {
                it.track(eventName, properties)
            }
        }
    }

    fun trackParentInsightsActivityViewed(payload: ActivityAnalyticsPayload) {
        // Destructuring is positional through the payload's component functions, so reordering its
        // properties would silently swap these values.
        val (
            subjectId: String?, subjectName: String?, topicId: String?,
            topicName: String?, activityId: String?, activityName: String?, activityType: String?
        ) = payload

        val block = ParentInsightsActivityBundle(subjectId, subjectName, topicId, topicName, activityId, activityName, activityType)
        sendEvent("PARENT_INSIGHTS_ACTIVITY_VIEWED", block)
    }

    fun trackSubjectSelected(subjectId: String, subjectName: String) {
        val block = ParentInsightsSubjectBundle(subjectId,subjectName)
        sendEvent("PARENT_INSIGHTS_SUBJECT_CLICKED", block)
    }

    fun trackSignedUp(
        sourceId: String?, sourceName: String?, phone: String?,
        signUpVariant: String?, authenticationMode: String?
    ) {
        // The block is kept in a variable because it runs twice: once inside sendEvent and once
        // for the error-level log below, and it reads currentUser each time.
        val block: (Bundle) -> Unit = { bundle ->
            bundle.run {
                putString("userId", currentUser?.uid)
                putString("sourceId", sourceId)
                putString("sourceName", sourceName)
                // Only signUpVariant falls back to an empty string; the other nullable values are
                // stored as null.
                putString("signUpVariant", signUpVariant ?: "")
                putString("phone_number", phone)
                putString("authenticationMode", authenticationMode)
            }
        }
        sendEvent("SignedUp", block)
        // This bundle exists only for logging and is separate from the one sendEvent sends.
        val bundle = Bundle()
        block(bundle)
        Forest.e(bundle.toString())
    }

    fun trackFailedPayment(
        amount: Int,
        productName: String,
        paymentMethod: String,
        error: String?,
        sourceId: String?,
        sourceName: String?
    ) {
        // This bundle is filled only after the event has been sent and is used just for the debug
        // log.
        val bundle = Bundle()
        val block = FailedPaymentBundle(amount, productName, paymentMethod, error, sourceId, sourceName)
        sendEvent("FailedPayment", block)
        block(bundle)
        Forest.d("bundle: $bundle")
    }

    fun trackSignIn(sourceId: String?, sourceName: String?, authenticationMode: String?) {
        val block: (Bundle) -> Unit = { bundle ->
            bundle.run {
                putString("userId", currentUser?.uid)
                putString("sourceId", sourceId)
                putString("sourceName", sourceName)
                putString("authenticationMode", authenticationMode)
            }
        }
        // The bundle is logged before sending here, the reverse of trackSignedUp; the block still
        // runs once more inside sendEvent.
        val bundle = Bundle()
        block(bundle)
        Forest.e(bundle.toString())
        sendEvent("SIGN_IN_COMPLETED", block)
    }

    fun trackVideoWatched(
        content: Content?, totalDuration: Long, percentageCompleted: Int,
        skippedPercentage: Int, themeId: String, themeName: String,
        contentCategoryPosition: Int, source: String
    ) {
        // Dividing by 100.0 keeps the fraction: 10 / 100 in Int would be 0. Example: 10 percent of
        // 40 gives 4.0, which is under 5, so nothing is sent.
        val completedDuration = (percentageCompleted / 100.0) * totalDuration
        if (completedDuration < 5) {
            return
        }
        // Arguments are positional: themeName becomes contentCategory and themeId becomes
        // contentCategoryId in the bundle.
        val block = VideoWatchedBundle(content,themeName,themeId, contentCategoryPosition, skippedPercentage, totalDuration, percentageCompleted, source)
        sendEvent("videoWatched", block)
    }

    fun trackMiroRix(count: Int) {
        // moEHelper receives the count as an Int, while the other two sinks receive its string
        // form.
        moEHelper.setUserAttribute("MiroRix", count)
        firebaseAnalytics.setUserProperty("MiroRix", count.toString())
        webEngage.people.set("MiroRix", count.toString())
    }

    /** The same as sendEvent; the name most screens call. */
    fun trackEvent(eventName: String, block: ((Bundle) -> Unit)? = null) = sendEvent(eventName, block)

    /** The name the parent zone's menu uses for [sendEvent]. */
    fun logEvent(eventName: String, block: ((Bundle) -> Unit)?) = sendEvent(eventName, block)

    /**
     * A receiver lambda Bundle.() -> Unit is accepted where (Bundle) -> Unit is expected, because
     * Kotlin treats the two function types as interchangeable.
     */
    fun trackReferralShare(eventName: String, block: Bundle.() -> Unit) = sendEvent(eventName, block)

    /**
     * This and the aliases below add no behaviour; each forwards to the named method with the same
     * arguments.
     */
    fun trackStars(count: Int) = trackMiroRix(count)

    fun updateMiroRixAttribute(count: Int) = trackMiroRix(count)

    fun setUserAgeGroup(ageGroup: AgeGroup) = trackChildAgeGroup(ageGroup)

    fun updateAgeGroupParam(ageGroup: AgeGroup) = trackChildAgeGroup(ageGroup)

    fun setChildData(childName: String, gender: String, dateOfBirth: String) =
        trackChildProfile(childName, gender, dateOfBirth)

    fun onSubjectSelected(subjectId: String, subjectName: String) = trackSubjectSelected(subjectId, subjectName)

    fun trackAddToCart(collectionName: String, productName: String) =
        trackShopifyAddToCart(collectionName, productName)

    fun trackProductOpened(collectionName: String, productName: String) =
        trackShopifyProductClicked(collectionName, productName)

    /** The add-to-cart event, also logged with its amount to the app events logger, as checkout is. */
    fun trackEcomAddEvent(product: ShopProduct, collectionName: String) {
        // Sends the usual three-sink add-to-cart event first, then logs the same event name
        // separately to localBroadcastManager.
        trackShopifyAddToCart(collectionName, product.title)
        val bundle = Bundle()
        // A product with no minVariantPrice is logged with a total_amount of 0.
        bundle.putFloat("total_amount", product.minVariantPrice ?: 0f)
        localBroadcastManager.logEvent("shopify_add_to_cart", bundle)
    }

    fun trackUserEmail(email: String) {
        sendEvent("email_entered", EmailEnteredEvent(email))
    }

    fun trackVerificationFailure(phone: String, error: String?) {
        sendEvent("USER_VERIFICATION_FAILURE", VerificationFailureBundle(phone, error))
    }

    /**
     * The filler writes through TrackSubscriptionEvent; the extra bundle below exists only for the
     * debug log.
     */
    fun trackSubscriptionCancelled(subscriptionId: String) {
        val bundle = Bundle()
        val block = TrackSubscriptionEvent(subscriptionId)
        // Sent for every response, whether the cancellation was confirmed or not.
        sendEvent("SubscriptionCancelled", block)
        block(bundle)
        Forest.d("bundle: $bundle")
    }

    /**
     * The cart left behind on a screen: names, amounts and quantities as comma-joined strings,
     * with the total amount, the number of items and the screen it was left on.
     */
    fun trackAbandonedCart(
        items: String,
        amounts: String,
        quantities: String,
        total: Float,
        totalQuantity: Int,
        screen: String
    ) {
        // total.toInt() truncates, so 199.99 is recorded as 199.
        val summary = CartSummaryEvent(items, amounts, quantities, total.toInt())
        // These puts run after summary, so they would replace any same-named keys it wrote.
        sendEvent("shopify_abandoned_cart") { bundle ->
            summary(bundle)
            bundle.putInt("total_quantity", totalQuantity)
            bundle.putString("screen", screen)
        }
    }

    /** Identifies the signed-in user to all three sinks. */
    fun setAnalyticsTrackingId(userId: String?, phone: String?, email: String?) {
        // moEHelper receives only the non-null values, while firebaseAnalytics and webEngage below
        // are given nulls as they are.
        userId?.let { moEHelper.setUniqueId(it) }
        phone?.let { moEHelper.setUserAttribute("phone_number", it) }
        email?.let { moEHelper.setUserAttribute("email", it) }
        firebaseAnalytics.setUserProperty("userId", userId)
        webEngage.people.set("userId", userId)
        webEngage.people.set("phone_number", phone)
        webEngage.people.set("email", email)
    }

    fun setLanguages(languages: List<String>) {
        // An empty list yields an empty string, which is still written to all three sinks.
        val joined = languages.joinToString(",")
        moEHelper.setUserAttribute("languages", joined)
        firebaseAnalytics.setUserProperty("languages", joined)
        webEngage.people.set("languages", joined)
    }

    /**
     * The JVM name differs from getCurrentUser so it cannot clash with the private getter
     * generated for the currentUser property.
     */
    @JvmName("currentUserOrNull")
    fun getCurrentUser(): com.google.firebase.auth.FirebaseUser? = currentUser

    /**
     * This and the accessors below return the lazy instances, so calling one creates its sink if
     * it has not been created yet.
     */
    fun userAttributeTracker(): MoEHelper = moEHelper

    fun firebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    fun profileTracker(): MixpanelAPI = webEngage

    fun getAnalyticsSdk(): MixpanelAPI = webEngage

    fun getAppEventsLogger(): AppEventsLogger = localBroadcastManager

    val facebookLogger: AppEventsLogger
        get() = localBroadcastManager

    /**
     * The only place the constructor's SharedPreferences is used.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences


    /**
     * An object implementing a function type, so currentUser can call it like a function; each
     * call reads the current Firebase user anew.
     */
    private object UserProvider : () -> com.google.firebase.auth.FirebaseUser? {
        override fun invoke(): com.google.firebase.auth.FirebaseUser? =
            Firebase.auth.currentUser
    }

    private object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            // The KTX accessor creates the instance once, under a lock, and returns the same one
            // afterwards.
            return Firebase.analytics
        }
    }

    /**
     * Every bundle class implements (Bundle) -> Unit, so an instance can be passed to sendEvent as
     * its block, and invoke only writes the captured values.
     */
    private class AddToCartBundle(private val collectionName: String, private val productName: String) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("collection_name",collectionName);
                putString("product_name", productName)
            }
        }
    }

    private class ProductClickedBundle(private val collectionName: String, private val productName: String) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("collection_name", collectionName)
                putString("product_name", productName)
            }
        }
    }

    private class VerificationFailureBundle(private val phone: String, private val error: String?) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("phoneNumber", phone)
                putString("error", error)
            }
        }
    }

    private class AuthErrorBundle(private val phone: String, private val cause: String?) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("phoneNumber", phone)
                // The cause goes under the key "AUTH_ERROR", not "error" as in the other failure
                // bundles.
                putString("AUTH_ERROR", cause)
            }
        }
    }

    private class AnonymousSignInFailureBundle(private val error: String?) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("error", error)
            }
        }
    }

    private class DailyChallengeActivityBundle(private val activityType: String,private val activityId: String,private val percentageCompleted: Int,
                                               private val displayPosition: Int,private val totalContent: Int,private val activityName: String) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("activity_type", activityType)
                putString("activity_id", activityId)
                putInt("percentage_completed", percentageCompleted)
                // The Int is compared with 90.0, so 90 gives "incomplete" and 91 gives
                // "completed".
                putString("status", if (percentageCompleted > 90.0) "completed" else "incomplete")
                // This key is camelCase while the other keys in this bundle use underscores.
                putInt("displayPosition", displayPosition)
                putInt("total_content", totalContent)
                putString("activity_name", activityName)
            }
        }
    }

    /**
     * Both values are non-null Strings here, unlike the nullable fields of
     * ParentInsightsActivityBundle.
     */
    private class ParentInsightsSubjectBundle(private val subjectId: String, val subjectName: String) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("subjectId", subjectId)
                putString("subjectName", subjectName)
            }
        }
    }

    private class ParentInsightsActivityBundle(private val subjectId: String?,private val subjectName: String?, private val topicId: String?, private val topicName: String?,
        private val activityId: String?, private val activityName: String?, private val activityType: String?) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                putString("subjectId", subjectId)
                putString("subjectName", subjectName)
                putString("topicId", topicId)
                putString("topicName", topicName)
                putString("activityId", activityId)
                putString("activityName", activityName)
                putString("activityType", activityType)
            }
        }
    }


    private class FailedPaymentBundle(private val amount: Int,private val product: String,private val paymentMethod: String,private val error: String?,
                                      private val sourceId: String?,private val sourceName: String?) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            bundle.run {
                // The amount is stored with putInt, so it stays a whole number from the caller.
                putInt("amount", amount)
                putString("product", product)
                putString("paymentMethod", paymentMethod)
                putString("error", error)
                putString("sourceId", sourceId)
                putString("sourceName", sourceName)
            }
        }
    }

    /**
     * contentCategory and contentCategoryId carry the theme name and theme id passed by
     * trackVideoWatched.
     */
    private class VideoWatchedBundle(private val content: Content?,private val contentCategory: String,private val contentCategoryId: String,
                                     private val contentCategoryPosition: Int,private val skippedPercentage: Int,private val totalDuration: Long,
                                     private val percentageCompleted: Int,private val source: String) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.run {
                // A null content stores null for contentId and contentName instead of leaving the
                // keys out.
                putString(
                    "contentId",
                    content?.id
                )
                putString(
                    "contentName",
                    content?.title
                )
                putString(
                    "contentCategory",
                    contentCategory
                )
                putString(
                    "contentCategoryId",
                    contentCategoryId
                )
                putInt(
                    "contentCategoryPosition",
                    contentCategoryPosition
                )
                putInt("skippedPercentage", skippedPercentage)
                // A missing content or displayPosition is recorded as 0L, so it cannot be told
                // apart from a real position of 0.
                putLong(
                    "contentPosition",
                    content?.displayPosition?.toLong() ?: 0L
                )
                putLong("totalDuration", totalDuration)
                putInt("percentageCompleted", percentageCompleted)
                putString("source", source)
            }
        }
    }

}
