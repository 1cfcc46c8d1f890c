package app.zallenor.listeners

import g.i.d.k0.q.b

/**
 * Remote Config Settings initializer
 */
object RemoteConfigSettingsInitializer : (b) -> Unit {

    override fun invoke(settings: b) {
        settings.b(3600L)
    }
}
