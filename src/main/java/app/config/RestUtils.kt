package app.config

/**
 * The SDK's request helpers (base URL, request with the app key, base request of the device) are
 * those of [PushUtils].
 */
typealias RestUtils = PushUtils
