package app.fragment.util

/**
 * Targets the parents menu activity. The name is a string, so renaming the class won't update it.
 */
object InsightsIntentTarget : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.privoza.PrivoZaActivity"
}
