package app.zallenor.listeners;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

public final class PresenceAuthListener implements FirebaseAuth.AuthStateListener {
    public final PresenceManager presenceManager;

    public PresenceAuthListener(PresenceManager presenceManager) {
        this.presenceManager = presenceManager;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        PresenceManager presenceManager = this.presenceManager;
        String uid = firebaseAuth.getUid();
        // Register the presence listener on the reference once a user is signed in.
        if (uid != null && !kotlin.text.StringsKt.isBlank(uid)) {
            Query query = PresenceManager.reference.getValue();
            // Each call adds one more registration; the database then delivers the current value
            // and every later change to presenceManager.
            query.addValueEventListener(presenceManager);
        }
    }
}
