/*
 * Builds a TrafficSource from a launch Uri or from an intent's extras. Both methods read the six
 * utm_ parameters into fixed fields, then copy each filter key that has a non-empty value into
 * extras. Only parseUri records the source address.
 */
package app.analytics2;

import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

import sdk.data.TrafficSource;

/**
 * Reads where a launch came from: the UTM parameters of the launching link or of the intent's
 * extras, and the further parameters the remote config names (its traffic params) as extras.
 */
public class SourceParser {

    public TrafficSource parseUri(Uri uri, Set<String> filter) {
        TrafficSource source = new TrafficSource();
        // getQueryParameter throws on an opaque Uri, such as one with the tel scheme, so an empty
        // source is returned first.
        if (uri.isOpaque()) {
            return source;
        }
        source.source = uri.getQueryParameter("utm_source");
        source.medium = uri.getQueryParameter("utm_medium");
        source.campaignName = uri.getQueryParameter("utm_campaign");
        source.campaignId = uri.getQueryParameter("utm_id");
        source.content = uri.getQueryParameter("utm_content");
        source.term = uri.getQueryParameter("utm_term");
        if (filter != null) {
            for (String key : filter) {
                String value = uri.getQueryParameter(key);
                // A null filter adds no extras, and empty values are skipped, so "?ref=" adds
                // nothing.
                if (value != null && !value.isEmpty()) {
                    source.extras.put(key, value);
                }
            }
        }
        // A Uri with no matching parameters leaves sourceUrl unset.
        if (!TrafficSource.isEmpty(source)) {
            source.sourceUrl = uri.toString();
        }
        return source;
    }

    /**
     * extras must not be null; with no Uri to record, sourceUrl is never set here.
     */
    public TrafficSource parseExtras(Bundle extras, Set<String> filter) {
        TrafficSource source = new TrafficSource();
        source.source = string(extras, "utm_source");
        source.medium = string(extras, "utm_medium");
        source.campaignName = string(extras, "utm_campaign");
        source.campaignId = string(extras, "utm_id");
        source.content = string(extras, "utm_content");
        source.term = string(extras, "utm_term");
        if (filter != null) {
            for (String key : filter) {
                String value = string(extras, key);
                if (value != null && !value.isEmpty()) {
                    source.extras.put(key, value);
                }
            }
        }
        return source;
    }

    private static String string(Bundle extras, String key) {
        // Any value type becomes text, so an int 5 gives "5"; a missing key gives null.
        Object value = extras.get(key);
        return value == null ? null : value.toString();
    }
}
