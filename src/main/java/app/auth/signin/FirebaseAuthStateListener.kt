/*
 * Waits for Firebase Auth to report that no user is signed in, then starts the anonymous sign-in
 * for the Single that is still waiting.
 */
package app.auth.signin

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.reactivex.SingleEmitter

class FirebaseAuthStateListener (
    val emitter: SingleEmitter<FirebaseUser>,
    val repository: AuthRepositoryImpl
): FirebaseAuth.AuthStateListener {

        override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
            // Firebase also calls this on registration, while the old user is still signed in;
            // that call is skipped.
            if (firebaseAuth.currentUser == null) {
                // It is removed first, so the anonymous sign-in's own state change is not handled
                // here.
                Firebase.auth.removeAuthStateListener(this)
                AuthRepositoryImpl.signInWithFirebaseUser(repository, emitter)
            }
        }

    }
