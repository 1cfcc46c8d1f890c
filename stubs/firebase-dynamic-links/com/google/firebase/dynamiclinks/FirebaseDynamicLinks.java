// Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks): only the members this app calls.
// getDynamicLink resolves a long dynamic link in the intent's data (its "link" query parameter, with the
// link's Google Analytics utm_* parameters appended, as the service hands them on); an intent without one
// has no pending link (a null result).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    };

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    /**
     * A short link carries no link query parameter, so it gives a null result here, whereas the
     * library resolves such a link through the service.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        String link = dynamicLinkUri == null || dynamicLinkUri.isOpaque() ? null : dynamicLinkUri.getQueryParameter("link");
        if (link == null) {
            return Tasks.forResult(null);
        }
        Uri.Builder deepLink = Uri.parse(link).buildUpon();
        for (String key : new String[] {"utm_source", "utm_medium", "utm_campaign"}) {
            if (dynamicLinkUri.getQueryParameter(key) != null) {
                deepLink.appendQueryParameter(key, dynamicLinkUri.getQueryParameter(key));
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink.build()));
    }
}
