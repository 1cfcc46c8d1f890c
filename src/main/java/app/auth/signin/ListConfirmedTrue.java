/*
 * Stateless mapper that turns any non-null list of strings into true. DailyChallengeSyncer uses it
 * to reduce the fetched result to a success flag.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListConfirmedTrue implements Function<List<String>, Boolean> {
    public static final ListConfirmedTrue INSTANCE = new ListConfirmedTrue();

    public ListConfirmedTrue() {
    }

    @Override
    public final Boolean apply(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.TRUE;
    }
}
