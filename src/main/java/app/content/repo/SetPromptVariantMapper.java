/*
 * Writes the captured variant string into each PromptModalModel it maps and returns the same
 * object. The incoming model is changed in place rather than copied.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.PromptModalModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SetPromptVariantMapper<T, R> implements Function<PromptModalModel, PromptModalModel> {
    public final String $variant;

    public SetPromptVariantMapper(String str) {
        this.$variant = str;
    }

    public final PromptModalModel apply(PromptModalModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setVariant(this.$variant);
        return it;
    }
}
