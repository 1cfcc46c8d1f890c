package app.home.adapter

/**
 * Starts observing the stars-earned LiveData through the receiver's repository.
 */
internal class AvatarRefresher(private val receiver: ThemeScreenViewModel) : () -> Unit {
  override fun invoke() {
    receiver.repository.observe(receiver.miroRixLiveData)
  }
}
