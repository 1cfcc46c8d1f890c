/*
 * Addresses HomeActivity. HOME, DEFAULT_ROUTE, route and HOME_ACTIVITY all refer to this one
 * object, so each yields an identical addressed intent.
 */
package app.fragment.util

object RouteConstants : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.home.HomeActivity"

    /** This target, under the names its callers use. */
    @JvmField
    val HOME: RouteConstants = this
    @JvmField
    val DEFAULT_ROUTE: RouteConstants = this
    @JvmField
    val route: RouteConstants = this
    @JvmField
    val HOME_ACTIVITY: RouteConstants = this
}
