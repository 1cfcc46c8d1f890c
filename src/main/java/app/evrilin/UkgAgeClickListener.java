/*
 * Click handler for the third age option. It records AgeGroup.UKG as the view model's selected
 * group, which the continue handler later reads to estimate a date of birth, then highlights
 * optionThree and clears optionTwo and optionOne.
 */
package app.evrilin;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrorix.core.domain.model.AgeGroup;
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;

import app.ui.binding.SelectionCardBinding;

public final class UkgAgeClickListener implements View.OnClickListener {
    public final EvriLinModal modal;
    public final SelectionCardBinding binding;

    public UkgAgeClickListener(EvriLinModal modal, SelectionCardBinding binding) {
        this.modal = modal;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EvriLinModal modal = this.modal;
        SelectionCardBinding binding = this.binding;
        Object viewModel = modal.viewModelLazy.getValue();
        ((EvriLinViewModel) viewModel).selectedAgeGroup = AgeGroup.UKG;
        ConstraintLayout age3Container = binding.optionThree;
        // Selecting this card and deselecting the other two keeps at most one card highlighted,
        // matching the single stored group.
        EvriLinModal.selectContainer(modal, age3Container);
        ConstraintLayout age2Container = binding.optionTwo;
        EvriLinModal.deselectContainer(modal, age2Container);
        ConstraintLayout age1Container = binding.optionOne;
        EvriLinModal.deselectContainer(modal, age1Container);
    }
}
