package app.config.util.remoteconfig

/**
 * The SDK's remote configuration, as the push-amp repositories name it.
 */
typealias RemoteConfig = app.sdk.core.internal.remoteconfig.RemoteConfig
