package app.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Ref

/**
 * Initializer for Firebase Remote Config settings.
 *
 * This initializer configures the remote config settings with a specified
 * minimum fetch interval.
 *
 * @param intervalRef The LongRef that holds the fetch interval value in seconds
 */
class RemoteConfigSettingsInit(private val intervalRef: Ref.LongRef) :
    Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    /**
     * The ref is read at call time, so a change made to it after construction still takes effect.
     */
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(intervalRef.element)
    }
}
