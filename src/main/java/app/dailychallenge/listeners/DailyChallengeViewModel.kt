/*
 * Holds the daily challenge screen's state: the active child, the day's activities with their
 * completion percentages, and an image model. On creation it subscribes to the repository's daily
 * challenges and its active child. It also starts a Firebase Remote Config fetch whose completion
 * goes to RemoteConfigListener. Each emitted challenge list is enriched by a second request for
 * today's completions before it is posted to activitiesLD. Every subscription's disposable is
 * passed to trackDisposable.
 */
package app.dailychallenge.listeners

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import app.analytics.AnalyticsTracker
import app.data.DataRepository
import app.fragment.util.MonthNames.DateUtils
import app.viewmodel.BaseViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralrorix.core.DailyChallengeImageUrlModel
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.Avatar
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class DailyChallengeViewModel(
    @JvmField val dataRepository: DataRepository,
    trackEventHelper: AnalyticsTracker
) : BaseViewModel() {

    val childLD = MutableLiveData<Child>()
    val activitiesLD = MutableLiveData<List<Activity>>()
    @JvmField
    val dailyChallengeImageLiveData = MutableLiveData<DailyChallengeImageUrlModel>()

    /** The child and the activities under the names the screen and the Java steps read. */
    @JvmField
    val childLiveData = childLD
    @JvmField
    val activitiesLiveData = activitiesLD

    init {
        // map is used only for its side effect: each emitted list starts a completion lookup on
        // the main thread.
        var dis = dataRepository.getDailyChallenges()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                updateActivitiesWithCompletion(it)
            }
            .subscribe()
        trackDisposable(dis)

        dis = dataRepository.getActiveChildObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Mutates the emitted Child so that observers see the avatar from the repository's
                // selected avatar id, not the one it arrived with.
                it.avatar = Avatar.fromAvatarId(dataRepository.getSelectedAvatarId())
                childLD.value = it
            }
            .subscribe()
        trackDisposable(dis)


        // 86400 seconds is 24 hours, the shortest gap Remote Config allows between fetches. fetch
        // below passes the same value as its cache expiry.
        val configSettings: FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(86400L)
                .build()

        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            // activate runs only after a successful fetch. The listener receives the activate
            // task's result, and FailureLogger receives a failure from either step.
            fetch(86400L)
                .onSuccessTask { activate() }
                .addOnCompleteListener(RemoteConfigListener(this, this@DailyChallengeViewModel) as OnCompleteListener<Boolean>)
                .addOnFailureListener(FailureLogger.INSTANCE)
        }
    }

    /** The name the screen and its Java steps call updateActivitiesWithCompletion by. */
    fun loadActivitiesWithCompletion(activities: List<Activity>) = updateActivitiesWithCompletion(activities)

    fun updateActivitiesWithCompletion(activities: List<Activity>) {
        // Today's date, formatted with the DAILY_CHALLENGE template, selects which day's
        // completions are requested.
        val dis = dataRepository.getDailyChallengeCompletedFromApi(
            DateUtils.format(Date(), DateUtils.Template.DAILY_CHALLENGE)
        )
            .map { completedActivities ->
                activities.map { activity ->
                    activity.percentageCompleted =
                        completedActivities.find { it.id == activity.id }?.percentageCompleted?.toLong()
                            ?: 0L
                    // Each activity object is mutated in place and returned. It takes the
                    // percentage of the completed entry with the same id as a Long, or 0 when no
                    // entry matches. For example, an id missing from the response gets 0.
                    activity
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Posts the list on the main thread, after observeOn.
                activitiesLD.value = it
            }
            .doOnError {
                // On error an empty list replaces the previous value. subscribe's empty error
                // handler then absorbs the error, so it is not rethrown.
                activitiesLD.value = listOf()
            }
            .subscribe({}, {})
        trackDisposable(dis)
    }
}
