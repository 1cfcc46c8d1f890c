package app.fragment.util

/**
 * Resolves to the same activity as LoginRequestOtpActivityAddress.
 */
object ResumeMode : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.login.RequestOtpActivity"
}
