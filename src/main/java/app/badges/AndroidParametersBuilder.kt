package app.badges

/**
 * Leaves the Android parameters at their defaults.
 */
object AndroidParametersBuilder : (g.i.d.w.a) -> Unit {
  override fun invoke(receiver: g.i.d.w.a) {
  }
}
