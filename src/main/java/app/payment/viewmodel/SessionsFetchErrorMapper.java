/*
 * Turns a session fetch error into an empty list after recording it through logExceptionNote.
 * ChildSessionsCombiner uses it with onErrorReturn, so the stream continues with no sessions
 * instead of failing.
 */
package app.payment.viewmodel;

import app.animation.ViewExtensionsKt;

import kotlin.collections.EmptyList;

import io.reactivex.functions.Function;

public final class SessionsFetchErrorMapper implements Function {
    public static final SessionsFetchErrorMapper INSTANCE = new SessionsFetchErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        ViewExtensionsKt.logExceptionNote(th, "sessions fetch error");
        return EmptyList.INSTANCE;
    }
}
