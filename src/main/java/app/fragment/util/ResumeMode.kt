package app.fragment.util

/**
 * Resolves to the same activity as LoginRequestOtpActivityAddress.
 */
object ResumeMode : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.login.RequestOtpActivity"

    /** This target, under the names its callers use. */
    @JvmField
    val RESUME: ResumeMode = this
    @JvmField
    val ACTIVITY: ResumeMode = this
}
