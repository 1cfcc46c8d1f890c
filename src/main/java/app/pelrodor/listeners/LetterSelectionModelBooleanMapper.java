/*
 * Rx mapping function that discards the incoming Boolean and always emits the PelroDorModel
 * captured at construction, so a Boolean-producing step continues with that model.
 */
package app.pelrodor.listeners;

import com.ralrorix.core.domain.model.pelrodor.PelroDorModel;

import io.reactivex.functions.Function;

public final class LetterSelectionModelBooleanMapper implements Function {
    public final PelroDorModel model;

    public LetterSelectionModelBooleanMapper(PelroDorModel pelroDorModel) {
        this.model = pelroDorModel;
    }

    @Override
    public final Object apply(Object object) {
        PelroDorModel data = this.model;
        Boolean value = (Boolean) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return data;
    }
}
