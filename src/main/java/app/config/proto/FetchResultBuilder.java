/*
 * Mutable holder whose public fields collect a fetch result's source, signature, entries, groups
 * and two URIs.
 */
package app.config.proto;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Collects the parts of a {@link FetchResult}. */
public final class FetchResultBuilder {
    public ContentStore source;
    public Signature signature;
    /**
     * Both lists start as empty ArrayLists, so callers can add to them at once.
     */
    public List<ContentEntry> entries = new ArrayList<>();
    public List<ContentGroup> groups = new ArrayList<>();
    public Uri primaryUri;
    public Uri fallbackUri;
}
