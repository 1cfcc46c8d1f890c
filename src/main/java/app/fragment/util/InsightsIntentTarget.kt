package app.fragment.util

/**
 * Targets the parents menu activity. The name is a string, so renaming the class won't update it.
 */
object InsightsIntentTarget : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.privoza.PrivoZaActivity"

    /** This target, under the names its callers use. */
    @JvmField
    val INSIGHTS: InsightsIntentTarget = this
    @JvmField
    val DEFAULT_TARGET: InsightsIntentTarget = this
}
