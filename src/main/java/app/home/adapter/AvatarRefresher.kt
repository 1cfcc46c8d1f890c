package app.home.adapter

/**
 * Reloads the stored avatar id into the receiver's LiveData, e.g. after the avatar dialog closes.
 */
internal class AvatarRefresher(private val receiver: ThemeScreenViewModel) : () -> Unit {
  override fun invoke() {
    receiver.miroRixLiveData.value = receiver.repository.getCartCount()
  }
}
