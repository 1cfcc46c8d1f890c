/*
 * Supplies the SongActivity class name for an addressed ACTION_VIEW intent.
 */
package app.fragment.util

object SongActivityAddress : AddressableActivity {
    override val className: String
        get() = "com.ralrorix.zallenor.ui.home.song.SongActivity"
}
