/*
 * Mapping function for LiveData transformations that logs the incoming child list at debug level
 * and returns its first Child, or null when the list is empty.
 */
package app.modal.question;

import androidx.arch.core.util.Function;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FirstChildMapper implements Function{
    public static final FirstChildMapper INSTANCE = new FirstChildMapper();
    @Override
    public final Object apply(Object value){
        timber.log.Timber.d(Intrinsics.stringPlus("Transformations Interactive ",
                (List<Child>) value), new Object[0]);
        return (Child) kotlin.collections.CollectionsKt.firstOrNull((List) value);
    }
}
