package app.config2

internal class PeriodicSyncConfig {
  /**
   * Interval at which the SDK performs periodic syncing.
   */
  private val periodicSyncInterval = -1

  /**
   * Enables periodic syncing
   *
   * <para>Default - true</para>
   */
  private val isPeriodicSyncEnabled = true

  /**
   * Enables background syncing.
   *
   * <para>
   * Default - true
   * </para>
   */
  private val isBackgroundSyncEnabled = true
  /**
   * Prints all three fields, including the fixed interval.
   */
  override fun toString(): String {
    return "(" +
        "isPeriodicSyncEnabled=" + isPeriodicSyncEnabled +
        ", periodicSyncInterval=" + periodicSyncInterval +
        ", isBackgroundSyncEnabled=" + isBackgroundSyncEnabled + ")"
  }
}
