package app.config.util.remoteconfig

/**
 * Holds the SDK's remote configuration, as the push-amp repositories name it.
 */
typealias RemoteConfigProvider = app.sdk.core.internal.remoteconfig.RemoteConfigProvider
