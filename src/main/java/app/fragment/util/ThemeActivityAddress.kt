/*
 * Supplies the ThemeActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object ThemeActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.home.theme.ThemeActivity"
}
