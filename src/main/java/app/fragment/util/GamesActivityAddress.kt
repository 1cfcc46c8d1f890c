/*
 * Supplies the GamesActivity class name that createAddressedIntent puts into an ACTION_VIEW
 * intent.
 */
package app.fragment.util

object GamesActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.game.ui.gamelist.GamesActivity"
}
