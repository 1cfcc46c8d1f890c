/*
 * Click handler for the second age option. It records AgeGroup.LKG as the view model's selected
 * group, which the continue handler later reads to estimate a date of birth, then highlights
 * optionTwo and clears optionOne and optionThree.
 */
package app.evrilin;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrorix.core.domain.model.AgeGroup;
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;

import app.ui.binding.SelectionCardBinding;

public final class LkgAgeClickListener implements View.OnClickListener {
    public final EvriLinModal modal;
    public final SelectionCardBinding binding;

    public LkgAgeClickListener(EvriLinModal modal, SelectionCardBinding binding) {
        this.modal = modal;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EvriLinModal modal = this.modal;
        SelectionCardBinding binding = this.binding;
        Object viewModel = modal.viewModelLazy.getValue();
        ((EvriLinViewModel) viewModel).selectedAgeGroup = AgeGroup.LKG;
        ConstraintLayout age2Container = binding.optionTwo;
        // Selecting this card and deselecting the other two keeps at most one card highlighted,
        // matching the single stored group.
        EvriLinModal.selectContainer(modal, age2Container);
        ConstraintLayout age1Container = binding.optionOne;
        EvriLinModal.deselectContainer(modal, age1Container);
        ConstraintLayout age3Container = binding.optionThree;
        EvriLinModal.deselectContainer(modal, age3Container);
    }
}
