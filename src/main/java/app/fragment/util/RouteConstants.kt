package app.fragment.util

/**
 * Targets the home activity. The name is a string, so renaming the class won't update it.
 */
object RouteConstants : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.home.HomeActivity"
}
