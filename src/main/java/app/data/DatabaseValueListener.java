package app.data;

public final class DatabaseValueListener implements com.google.firebase.firestore.EventListener {
    public final Class type;
    public final io.reactivex.ObservableEmitter emitter;
    public final com.google.firebase.firestore.DocumentReference reference;

    public DatabaseValueListener(Class cls, io.reactivex.ObservableEmitter emitter, com.google.firebase.firestore.DocumentReference reference) {
        this.type = cls;
        this.emitter = emitter;
        this.reference = reference;
    }

    // Emits the document converted to the type, or an error when it is missing or the listener failed
    @Override
    public final void onEvent(Object obj, com.google.firebase.firestore.FirebaseFirestoreException error) {
        Class cls = this.type;
        io.reactivex.ObservableEmitter emitter = this.emitter;
        com.google.firebase.firestore.DocumentReference reference = this.reference;
        com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "$type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "$this_getObservable");
        // A null snapshot together with a null error produces nothing at all.
        if (snapshot != null) {
            if (snapshot.exists()) {
                try {
                    Object value = snapshot.toObject(cls);
                    // A conversion that yields null emits nothing, because RxJava rejects null
                    // items.
                    if (value != null) {
                        emitter.onNext(value);
                    }
                } catch (Exception exc) {
                    emitter.onError(exc);
                }
            } else {
                // A missing document is reported with its path as an error, instead of emitting an
                // empty value.
                String path = reference.getPath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "this.path");
                DocumentNotFoundException documentNotFoundException = new DocumentNotFoundException(path);
                emitter.onError(documentNotFoundException);
            }
        }
        // This check is separate from the snapshot branch, so a listener failure is forwarded
        // whether or not a snapshot arrived.
        if (error != null) {
            emitter.onError(error);
        }
    }
}
