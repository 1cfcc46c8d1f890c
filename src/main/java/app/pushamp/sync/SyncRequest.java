/*
 * Sync request carrying the base SDK metadata, plus a last sync time and an app-open flag.
 */
package app.pushamp.sync;

import sdk.data.SdkMeta;

public class SyncRequest extends SdkMeta {
  public final long lastSyncTime;
  public final boolean fromAppOpen;

  public SyncRequest(final SdkMeta meta, long lastSyncTime, boolean fromAppOpen) {
    super(meta);
    this.lastSyncTime = lastSyncTime;
    this.fromAppOpen = fromAppOpen;
  }
}
