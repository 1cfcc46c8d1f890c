package app.fragment.util

/**
 * Targets the insights activity. The name is a string, so renaming the class won't update it.
 */
object IntentTarget : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.insights.InsightsActivity"

    /** This target, under the names its callers use. */
    @JvmField
    val Main: IntentTarget = this
}
