/*
 * Sets the minimum Remote Config fetch interval to one hour (3600 seconds) on the supplied
 * settings builder.
 */
package app.zallenor.listeners

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder

/**
 * Remote Config Settings initializer
 */
object RemoteConfigSettingsInitializer : (Builder) -> Unit {

    override fun invoke(settings: Builder) {
        settings.setMinimumFetchIntervalInSeconds(3600L)
    }
}
