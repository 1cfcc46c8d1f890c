package app.badges

/**
 * Fills in the iOS parameters of the share link with a fixed store id.
 */
object IosParametersBuilder : (g.i.d.w.d) -> Unit {
  override fun invoke(receiver: g.i.d.w.d) {
    receiver.a.putString("isi", "APP_STORE_ID")
  }
}
