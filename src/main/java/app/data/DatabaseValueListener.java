package app.data;

/**
 * Bridges a document listener to an emitter that can emit many values over time.
 */
public final class DatabaseValueListener implements g.i.d.a0.m {
    public final Class type;
    public final io.reactivex.ObservableEmitter emitter;
    public final g.i.d.a0.k reference;

    public DatabaseValueListener(Class cls, io.reactivex.ObservableEmitter emitter, g.i.d.a0.k reference) {
        this.type = cls;
        this.emitter = emitter;
        this.reference = reference;
    }

    // Emits the document converted to the type, or an error when it is missing or the listener failed
    @Override
    public final void a(Object obj, g.i.d.a0.r error) {
        Class cls = this.type;
        io.reactivex.ObservableEmitter emitter = this.emitter;
        g.i.d.a0.k reference = this.reference;
        g.i.d.a0.l snapshot = (g.i.d.a0.l) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "$type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "$this_getObservable");
        // A null snapshot skips emission but still reaches the error check below.
        if (snapshot != null) {
            if (snapshot.a()) {
                try {
                    Object value = snapshot.h(cls);
                    // A null conversion emits nothing, since reactive streams reject null values.
                    if (value != null) {
                        ((io.reactivex.ObservableEmitter) emitter).onNext(value);
                    }
                } catch (Exception exc) {
                    ((io.reactivex.ObservableEmitter) emitter).onError(exc);
                }
            } else {
                String path = reference.g();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "this.path");
                // The error names the path that was missing.
                DocumentNotFoundException documentNotFoundException = new DocumentNotFoundException(path);
                ((io.reactivex.ObservableEmitter) emitter).onError(documentNotFoundException);
            }
        }
        // Checked even after an emission, so an error is still forwarded.
        if (error != null) {
            ((io.reactivex.ObservableEmitter) emitter).onError(error);
        }
    }
}
