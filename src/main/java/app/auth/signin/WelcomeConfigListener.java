package app.auth.signin;

import app.animation.ConfigException;

import kotlin.Unit;

public final class WelcomeConfigListener implements g.i.d.a0.m {
    public final /* synthetic */ io.reactivex.SingleEmitter emitter;
    public final /* synthetic */ AuthRepositoryImpl repository;

    public WelcomeConfigListener(AuthRepositoryImpl authRepositoryImpl, io.reactivex.SingleEmitter emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override // g.i.d.a0.m
    public final void a(Object obj, g.i.d.a0.r error) {
        Unit unit;
        io.reactivex.SingleEmitter emitter = this.emitter;
        g.i.d.a0.l snapshot = (g.i.d.a0.l) obj;
        if (snapshot == null || !snapshot.a()) {
            Exception exc = new ConfigException(error == null || error.getMessage() == null ? "Error fetching welcomeMessageConfigRef" : error.getMessage());
            // If the emitter no longer accepts the error, it goes to the global error hook so it
            // is not lost.
            if (!((io.reactivex.SingleEmitter) emitter).tryOnError(exc)) {
                io.reactivex.plugins.RxJavaPlugins.onError(exc);
                return;
            }
            return;
        }
        // Only a String value counts; any other type or a missing key falls through to the error
        // path.
        Object c = snapshot.c("welcomeMessage");
        String str = null;
        if (c instanceof String) {
            str = (String) c;
        }
        if (str == null) {
            unit = null;
        } else {
            ((io.reactivex.SingleEmitter) emitter).onSuccess(str);
            unit = Unit.INSTANCE;
        }
        // A missing or non-String message reuses the fetch error text, which is usually the
        // fallback since error is typically null here.
        if (unit == null) {
            Exception missingMessageError = new ConfigException(error == null || error.getMessage() == null ? "Error fetching welcomeMessageConfigRef" : error.getMessage());
            if (!((io.reactivex.SingleEmitter) emitter).tryOnError(missingMessageError)) {
                io.reactivex.plugins.RxJavaPlugins.onError(missingMessageError);
            }
        }
    }
}
