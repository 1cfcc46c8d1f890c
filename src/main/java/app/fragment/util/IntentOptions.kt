package app.fragment.util

/**
 * Targets the badges activity. The class name is a plain string, so it is not checked at compile
 * time.
 */
object IntentOptions : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.badges.BadgesActivity"

    /** This target, under the names its callers use. */
    @JvmField
    val DEFAULT: IntentOptions = this
}
