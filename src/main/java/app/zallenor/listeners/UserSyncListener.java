/*
 * Auth-state listener that forwards the current Firebase uid to the injected CrashlyticsLogTree on
 * every auth change, including null after sign-out, since no null check guards the call.
 */
package app.zallenor.listeners;

import com.google.firebase.auth.FirebaseAuth;
import com.ralrorix.zallenor.ZallenorApp;

import app.animation.CrashlyticsLogTree;

import java.util.Map;

public final class UserSyncListener implements FirebaseAuth.AuthStateListener {
    public final CrashlyticsLogTree logTree;

    public UserSyncListener(CrashlyticsLogTree crashlyticsLogTree) {
        this.logTree = crashlyticsLogTree;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        Map companion = ZallenorApp.Companion;
        logTree.setUserId(firebaseAuth.getUid());
    }
}
