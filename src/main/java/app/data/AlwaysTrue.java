/*
 * Maps any non-null GenericCDSResponse to true without reading its content, so only the arrival of
 * a response matters.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrue implements Function {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((GenericCDSResponse) obj, "it");
        return Boolean.TRUE;
    }
}
