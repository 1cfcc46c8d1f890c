/*
 * Stateless mapper that maps any non-null list of content to true regardless of its size, so an
 * empty list also gives true; share INSTANCE.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListPresenceTrue implements Function<List<Content>, Boolean> {
    public static final ListPresenceTrue INSTANCE = new ListPresenceTrue();

    public ListPresenceTrue() {
    }

    @Override
    public final Boolean apply(List<Content> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Boolean.TRUE;
    }
}
