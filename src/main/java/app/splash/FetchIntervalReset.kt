package app.splash

import kotlin.jvm.internal.Ref

/**
 * Lambda that sets the remote config fetch interval to 1 second.
 *
 * @param intervalRef The LongRef that holds the fetch interval value
 */
class FetchIntervalReset(private val intervalRef: Ref.LongRef) : Function0<Unit> {
    /**
     * Setting the shared ref changes the interval any later RemoteConfigSettingsInit reads from
     * it.
     */
    override fun invoke() {
        intervalRef.element = 1
    }
}
