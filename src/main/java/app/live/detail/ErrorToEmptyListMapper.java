/*
 * Maps any Throwable to an empty session list and discards the error, so a stream that uses it as
 * a fallback emits an empty result instead of failing.
 */
package app.live.detail;

import com.ralrorix.core.domain.model.Session;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Mapper that converts throwable to empty list.
 */
public final class ErrorToEmptyListMapper implements Function<Throwable, List<? extends Session>> {
    public static final ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper();

    @Override
    public final List<Session> apply(Throwable it) {
        return CollectionsKt.emptyList();
    }
}
