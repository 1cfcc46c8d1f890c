/*
 * Selects the first child of an emitted list. CollectionsKt.first throws NoSuchElementException
 * when the list is empty, which fails the stream.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstChildSelector2 implements Function {
    public static final FirstChildSelector2 INSTANCE = new FirstChildSelector2();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return (Child) CollectionsKt.first(list);
    }
}
