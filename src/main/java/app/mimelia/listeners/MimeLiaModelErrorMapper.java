/*
 * Rx mapping function that turns any Throwable into the MimeLiaModel captured at construction. An
 * upstream error therefore yields that same model downstream, and the throwable's content is never
 * read.
 */
package app.mimelia.listeners;

import com.ralrorix.core.domain.model.mimelia.MimeLiaModel;

import io.reactivex.functions.Function;

public final class MimeLiaModelErrorMapper implements Function {
    public final MimeLiaModel model;

    public MimeLiaModelErrorMapper(MimeLiaModel mimeLiaModel) {
        this.model = mimeLiaModel;
    }

    @Override
    public final Object apply(Object object) {
        MimeLiaModel data = this.model;
        Throwable throwable = (Throwable) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        return data;
    }
}
