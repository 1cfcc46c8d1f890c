/*
 * Listener registered with FirebaseAuth that, whenever the sign-in state changes, checks its owner
 * and the FirebaseAuth instance and then queries the current user.
 */
package app.auth.listener;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateCallback implements FirebaseAuth.AuthStateListener {
    public final AuthHeaderInterceptor owner;

    public AuthStateCallback(AuthHeaderInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth it) {
        // Both checks throw if the listener was built with a null owner or is called with a null
        // instance.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        it.getCurrentUser();
    }
}
