/*
 * Holds the outcome of a sync: a success flag and an optional list of campaign maps, which is null
 * when the one-argument constructor is used. Equality compares both fields, and two null lists
 * count as equal.
 */
package app.pushamp.sync;

import java.util.List;
import java.util.Map;

public class SyncResult {
  public final boolean success;
  public final List<Map<String, String>> campaigns;

  public SyncResult(final boolean success) {
    this.success = success;
    this.campaigns = null;
  }

  public SyncResult(final boolean success, List<Map<String, String>> campaigns) {
    this.success = success;
    this.campaigns = campaigns;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || SyncResult.class != obj.getClass()) {
      return false;
    }
    SyncResult other = (SyncResult) obj;
    // following comparisons are null safe
    return success == other.success && ((campaigns != null) ? campaigns.equals(other.campaigns)
        : (other.campaigns == null));
  }
}
