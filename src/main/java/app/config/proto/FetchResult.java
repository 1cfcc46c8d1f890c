/*
 * Holds a fetch's store, signature, entries, groups and primary and fallback URIs, all taken once
 * from a FetchResultBuilder at construction.
 */
package app.config.proto;

import android.net.Uri;

import java.util.List;

public final class FetchResult {
    public final List<ContentEntry> entries;
    public final Uri fallbackUri;
    public final List<ContentGroup> groups;
    public final ContentStore source;
    public final Signature signature;
    public final Uri primaryUri;

    public FetchResult(FetchResultBuilder fetchResultBuilder) {
        this.source = fetchResultBuilder.source;
        this.signature = fetchResultBuilder.signature;
        this.entries = fetchResultBuilder.entries;
        this.groups = fetchResultBuilder.groups;
        this.primaryUri = fetchResultBuilder.primaryUri;
        this.fallbackUri = fetchResultBuilder.fallbackUri;
    }

    /**
     * Expects entries to be non-null; if the builder left entries null, this throws a
     * NullPointerException.
     */
    public final boolean hasEntries() {
        return !this.entries.isEmpty();
    }
}
