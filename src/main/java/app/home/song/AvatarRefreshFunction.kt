/*
 * Asks the song view model to reload its avatar count when invoked.
 */
package app.home.song

class AvatarRefreshFunction(private val receiver: SongViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getAvatar()
    }
}
