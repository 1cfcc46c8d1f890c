/*
 * Settles a Single from a Firestore document snapshot. It emits the document's welcomeMessage
 * string. It fails with ConfigException when the snapshot is null or missing, or when the field is
 * absent or not a string. The error text comes from the Firestore error when that error has a
 * message, and is a fixed text otherwise.
 */
package app.auth.signin;

import app.animation.ConfigException;

import kotlin.Unit;

public final class WelcomeConfigListener implements com.google.firebase.firestore.EventListener {
    public final /* synthetic */ io.reactivex.SingleEmitter emitter;
    public final /* synthetic */ AuthRepositoryImpl repository;

    public WelcomeConfigListener(AuthRepositoryImpl authRepositoryImpl, io.reactivex.SingleEmitter emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException error) {
        Unit unit;
        io.reactivex.SingleEmitter emitter = this.emitter;
        com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) obj;
        // Firestore passes a null snapshot together with an error. A document that does not exist
        // arrives with no error, so it gets the fixed message.
        if (snapshot == null || !snapshot.exists()) {
            Exception exc = new ConfigException(error == null || error.getMessage() == null ? "Error fetching welcomeMessageConfigRef" : error.getMessage());
            // Once the Single has ended, the emitter ignores later snapshot events. tryOnError
            // then returns false, and the error goes to the global RxJava handler.
            if (!emitter.tryOnError(exc)) {
                io.reactivex.plugins.RxJavaPlugins.onError(exc);
                return;
            }
            return;
        }
        Object c = snapshot.get("welcomeMessage");
        String str = null;
        // The instanceof check turns a missing field, a null value and any non-string value into
        // null, and each of these leads to the error branch below.
        if (c instanceof String) {
            str = (String) c;
        }
        if (str == null) {
            unit = null;
        } else {
            emitter.onSuccess(str);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Exception missingMessageError = new ConfigException(error == null || error.getMessage() == null ? "Error fetching welcomeMessageConfigRef" : error.getMessage());
            if (!emitter.tryOnError(missingMessageError)) {
                io.reactivex.plugins.RxJavaPlugins.onError(missingMessageError);
            }
        }
    }
}
