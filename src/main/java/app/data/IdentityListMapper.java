/*
 * Identity step that returns the emitted list unchanged and only rejects null, letting a list pass
 * through a map slot in a chain.
 */
package app.data;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityListMapper implements Function {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
