package app.evrilin;

import android.content.Context;
import android.view.View;

import com.ralrorix.core.domain.model.AgeGroup;
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.ui.binding.SelectionCardBinding;
import app.data.AppRepository;
import app.ui.input.DimensionUtils;
import app.fragment.util.MonthNames;
import app.fragment.util.DateUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.Date;

/**
 * Saves an approximate date of birth for the chosen age group. If no group has been chosen yet, it
 * shows a toast instead.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final EvriLinModal modal;
    public final SelectionCardBinding binding;

    public ContinueClickListener(EvriLinModal modal, SelectionCardBinding binding) {
        this.modal = modal;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EvriLinModal modal = this.modal;
        Object viewModel = modal.viewModelLazy.getValue();
        AgeGroup selectedAgeGroup = ((EvriLinViewModel) viewModel).selectedAgeGroup;
        // A result that stays null means no group was selected, which sends the flow to the toast
        // branch below.
        Unit result = null;
        if (selectedAgeGroup != null) {
            EvriLinViewModel evriLinViewModel = modal.viewModelLazy.getValue();
            Function0 onFinish = new DismissModalAction(modal);
            float[] ageRange = selectedAgeGroup.getAgeRangeValues();
            float sum = 0.0F;
            for (float age : ageRange) {
                sum += age;
            }
            // Rough date of birth from the middle of the age range, in months
            Calendar roughDob = Calendar.getInstance();
            // The range values are summed and then halved. This is the midpoint only when the
            // range holds exactly two values. For example, {3, 4} gives 3.5 years, which is 42
            // months back from now.
            roughDob.add(Calendar.MONTH, -kotlin.math.MathKt.roundToInt(sum / 2 * 12));
            AppRepository dataRepository = evriLinViewModel.dataRepository;
            DateUtils companion = DateUtils.INSTANCE;
            Date time = roughDob.getTime();
            // The work runs on the io scheduler and results are handled on the main thread.
            // doFinally runs the finish action on both success and error. The analytics age group
            // is updated only on success.
            // The date is the home screen's child's: the one whose missing date of birth raised this question.
            String childId = ((HomeActivity) modal.requireActivity()).getViewModel().childLiveData.getValue().getId();
            Disposable disposable = dataRepository.updateChildDOB(
                            DateUtils.format(companion, time, DateUtils.Template.ISO, null, 4), childId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new FinishRunnable(onFinish))
                    .doOnSuccess(new AgeGroupSaveConsumer(evriLinViewModel, selectedAgeGroup))
                    .subscribe(value -> { }, throwable -> { });
            // The view model holds the subscription so it can be disposed with the view model.
            evriLinViewModel.addDisposable(disposable);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            Context context = modal.getContext();
            if (context != null) {
                // A null context means the modal is detached, so the toast is skipped.
                DimensionUtils.showToast(context, "Please select one of the options to proceed", null, null, null, 0, 22);
            }
        }
    }
}
