// Stand-in for com.google.firebase:firebase-iid (InstanceIdResult): only the members this app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
