/*
 * Stateless mapper that returns true for any non-null boolean, so a false input still becomes
 * true. WatchHistorySyncer applies it on its success path.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TrueBooleanMapper implements Function<Boolean, Boolean> {
    public static final TrueBooleanMapper INSTANCE = new TrueBooleanMapper();

    public TrueBooleanMapper() {
    }

    @Override
    public final Boolean apply(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        return Boolean.TRUE;
    }
}
