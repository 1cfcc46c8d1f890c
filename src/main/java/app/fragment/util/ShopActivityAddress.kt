/*
 * Supplies the ShopActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object ShopActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.shop.ShopActivity"
}
