/*
 * Supplies the ReferralDetailActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object ReferralDetailActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.referral.ReferralDetailActivity"
}
