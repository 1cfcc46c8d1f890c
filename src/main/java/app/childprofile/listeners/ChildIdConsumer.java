/*
 * Takes the list of children returned by an upstream step and keeps the first child's id in the
 * view model's childName field.
 */
package app.childprofile.listeners;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChildIdConsumer implements Consumer<List<Child>> {
    public final OnboardingViewModel viewModel;

    /**
     * Save the created child id for subsequent steps
     */
    @Override
    public final void accept(List<Child> children) {
        // Only index 0 is read, so an empty list makes get(0) throw instead of setting the field.
        viewModel.childName = children.get(0).getId();
    }

    public ChildIdConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
