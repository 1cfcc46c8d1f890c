/*
 * Enumerates two sections of the activity. Each one bundles a menu item id, a normal and a
 * selected icon, a title, an order value, the fragment class to show and a tag string. The order
 * values are 0 and 3, so they are not consecutive.
 */
package app.privoza

import androidx.fragment.app.Fragment
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

enum class PrivoZaSection(
    val menuId: Int,
    val iconRes: Int,
    val selectedIconRes: Int,
    val title: String,
    val order: Int,
    val fragmentClass: Class<out Fragment>,
    val sectionTag: String
) {
    CHILD_PROFILE(
        R.id.parent_menu_profile,
        R.drawable.ic_profile_active,
        R.drawable.ic_profile_navigation,
        "Your Child's Progress",
        0,
        ChildProfileFragment::class.java,
        "section_profile"
    ),
    SUBSCRIPTION(
        R.id.parent_menu_subscription,
        R.drawable.ic_cart_active,
        R.drawable.ic_cart,
        "Plans",
        3,
        SubscriptionFragment::class.java,
        "section_subscription"
    );

    /**
     * An empty companion that gives the enum a Companion receiver for extension members.
     */
    companion object
}
