package app.config2

internal class GeofenceConfig {
  /**
   * Property used to enable/disable geofence monitoring
   */
  private val isGeofenceEnabled = false

  /**
   * Property used to enable disable geofence monitoring on device reboot
   */
  private val isBackgroundSyncEnabled = false

  constructor()
  /**
   * Neither argument is stored, so both flags stay false whatever is passed.
   */
  constructor(isGeofenceEnabled: Boolean, isBackgroundSyncEnabled: Boolean)

  override fun toString(): String {
    return "(" +
        "isGeofenceEnabled=" + isGeofenceEnabled +
        ", isBackgroundSyncEnabled=" + isBackgroundSyncEnabled +
        ")"
  }
}
