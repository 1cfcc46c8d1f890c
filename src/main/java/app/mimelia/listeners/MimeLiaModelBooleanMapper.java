/*
 * Rx mapping function that ignores the Boolean it receives and always emits the MimeLiaModel
 * captured at construction, turning a Boolean signal into that model for the next stage.
 */
package app.mimelia.listeners;

import com.ralrorix.core.domain.model.mimelia.MimeLiaModel;

import io.reactivex.functions.Function;

public final class MimeLiaModelBooleanMapper implements Function {
    public final MimeLiaModel model;

    public MimeLiaModelBooleanMapper(MimeLiaModel mimeLiaModel) {
        this.model = mimeLiaModel;
    }

    @Override
    public final Object apply(Object object) {
        MimeLiaModel data = this.model;
        Boolean value = (Boolean) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return data;
    }
}
