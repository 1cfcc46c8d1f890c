/*
 * Ignores the emitted Boolean's value and returns the owner's getUserSingleWithChildren(), so each
 * emission, true or false, leads to a new call to it.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTrigger implements Function {
    public final DataRepositoryImpl owner;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl owner = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(bool, "it");
        return owner.getUserSingleWithChildren();
    }

    public RefreshTrigger(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }
}
