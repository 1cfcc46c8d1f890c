/*
 * Ignores its input list and always returns the list captured at construction. Every call hands
 * back that same instance.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesConstantMapper<T, R> implements Function<List<String>, List<String>> {
    public final List<String> favorites;

    public FavoritesConstantMapper(List<String> list) {
        this.favorites = list;
    }

    public final List<String> apply(List<String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.favorites;
    }
}
