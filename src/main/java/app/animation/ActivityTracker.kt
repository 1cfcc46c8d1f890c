/*
 * Turns activity lifecycle callbacks into one LiveData that holds the last activity and its event,
 * so observers see starts, resumes and pauses. Values are posted, so they reach observers later on
 * the main thread, and a quick run of posts may surface only the last one.
 */
package app.animation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Null means no tracked activity. It starts as null and goes back to null when a matching
     * activity stops.
     */
    private val mutableActivityEvents = MutableLiveData<Pair<Activity, Lifecycle.Event>?>(null)
    val activityEvents: LiveData<Pair<Activity, Lifecycle.Event>?> = mutableActivityEvents

    override fun onActivityPaused(activity: Activity) {
        mutableActivityEvents.postValue((activity to Lifecycle.Event.ON_PAUSE))
    }

    override fun onActivityResumed(activity: Activity) {
        mutableActivityEvents.postValue(activity to Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.e("Activity started" + activity::class.java.name)
        mutableActivityEvents.postValue(activity to Lifecycle.Event.ON_START)
    }

    override fun onActivityStopped(activity: Activity) {
        // Compares classes, not instances, so stopping any activity of the held activity's class
        // clears the stream.
        if (mutableActivityEvents.value?.first != null && mutableActivityEvents.value?.first!!::class.java == activity::class.java) {
            mutableActivityEvents.postValue(null)
        }
    }
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }
}
