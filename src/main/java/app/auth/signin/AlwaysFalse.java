/*
 * Stateless error mapper that turns any throwable into false, so an RxJava onErrorReturn gives a
 * false result instead of an error; share INSTANCE.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysFalse implements Function<Throwable, Boolean> {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
    }

    @Override
    public final Boolean apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return Boolean.FALSE;
    }
}
