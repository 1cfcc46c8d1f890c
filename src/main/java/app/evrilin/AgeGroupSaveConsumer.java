/*
 * Success callback for saving a child's date of birth. It updates the analytics age-group
 * parameter with the group chosen when the save started and ignores the saved result.
 */
package app.evrilin;

import com.ralrorix.core.domain.model.AgeGroup;

import io.reactivex.functions.Consumer;

public final class AgeGroupSaveConsumer implements Consumer {
    public final EvriLinViewModel viewModel;
    public final AgeGroup ageGroup;

    public AgeGroupSaveConsumer(EvriLinViewModel viewModel, AgeGroup ageGroup) {
        this.viewModel = viewModel;
        this.ageGroup = ageGroup;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.trackEventHelper.updateAgeGroupParam(ageGroup);
    }
}
