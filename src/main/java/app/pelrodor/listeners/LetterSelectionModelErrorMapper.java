/*
 * Rx mapping function that turns any Throwable into the PelroDorModel captured at construction. An
 * upstream error therefore yields that model downstream, and the throwable itself is never
 * inspected.
 */
package app.pelrodor.listeners;

import com.ralrorix.core.domain.model.pelrodor.PelroDorModel;

import io.reactivex.functions.Function;

public final class LetterSelectionModelErrorMapper implements Function {
    public final PelroDorModel model;

    public LetterSelectionModelErrorMapper(PelroDorModel pelroDorModel) {
        this.model = pelroDorModel;
    }

    @Override
    public final Object apply(Object object) {
        PelroDorModel data = this.model;
        Throwable throwable = (Throwable) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
        return data;
    }
}
