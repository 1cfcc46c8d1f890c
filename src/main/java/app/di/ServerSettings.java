/*
 * Reads the server base address from a system property and moves service URLs onto it; baseUrl
 * normalizes the setting, and both rebase overloads call it, so they throw IllegalStateException
 * in the same way when it is unset or empty.
 */
package app.di;

import android.net.Uri;

import java.net.URI;

/**
 * The base address of the app's servers, one setting for all of them: the system property
 * "standin.server.url" (for example http://127.0.0.1:8090/), set where the server stand-in is started.
 * Each service keeps its own path under it.
 */
public final class ServerSettings {
    public static final String URL_PROPERTY = "standin.server.url";

    private ServerSettings() {
    }

    /** The base URL, ending in a slash; fails when the setting is missing. */
    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("No server address set: system property " + URL_PROPERTY);
        }
        // A value without a trailing slash gets one, so the path appended by rebase joins with
        // neither a doubled nor a missing slash.
        return url.endsWith("/") ? url : url + "/";
    }

    /** A service URL moved onto the setting: its path stays, its scheme and host become the setting's. */
    public static String rebase(String url) {
        // getRawPath gives null for opaque URIs, hence the empty fallback; a malformed URL makes
        // URI.create throw IllegalArgumentException.
        String path = URI.create(url).getRawPath();
        if (path == null) {
            path = "";
        }
        // A URL with path /v1/items and a query becomes the base plus v1/items; the query and
        // fragment are dropped because only the raw path is kept.
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The same for a URI being built: scheme and authority become the setting's. */
    public static Uri.Builder rebase(Uri.Builder builder) {
        Uri base = Uri.parse(baseUrl());
        return builder.scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority());
    }
}
