package app.fragment.util

/**
 * Targets the parents' zone activity by name, as the other addresses here target theirs: the
 * sign-up screens open it this way while it is not in the build (README, sign-in). The name is a
 * string, so renaming the class won't update it.
 */
object PrivoZaActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.privoza.PrivoZaActivity"
}
