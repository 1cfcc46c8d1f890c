package app.feature

/**
 * Represents the current status of the SDK.
 */
data class FeatureStatus(
    val isSdkEnabled: Boolean
) {
    val enabled: Boolean get() = isSdkEnabled
    val isEnabled: Boolean get() = isSdkEnabled
}
