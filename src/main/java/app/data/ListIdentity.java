package app.data;

import java.util.List;

/**
 * Returns the list unchanged, for operators that need a mapping function.
 */
public final class ListIdentity implements io.reactivex.functions.Function {
    public static final ListIdentity INSTANCE = new ListIdentity();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
