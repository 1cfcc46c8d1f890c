/*
 * Supplies the RequestOtpActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object LoginRequestOtpActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.login.RequestOtpActivity"
}
