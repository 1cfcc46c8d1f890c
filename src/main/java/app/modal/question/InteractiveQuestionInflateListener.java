/*
 * When the stars view stub inflates, binds the inflated view and starts observing the repository's
 * child list, reduced to its first child by FirstChildMapper, so StarsCountBinder can update that
 * binding.
 */
package app.modal.question;

import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ui.binding2.StarsDialogBinding;
import app.core.observer.LiveDataObserver;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

public final class InteractiveQuestionInflateListener implements ViewStub.OnInflateListener{
    private final InteractiveQuestionModal modal;

    public InteractiveQuestionInflateListener(InteractiveQuestionModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onInflate(ViewStub viewStub,View inflated){
        StarsDialogBinding binding = StarsDialogBinding.bind(inflated);
        LiveData liveData = Transformations.map(modal.getViewModel().dataRepository.getChildListLiveData(),
                FirstChildMapper.INSTANCE);
        // The modal is the lifecycle owner, so LiveData stops delivering updates once the modal is
        // destroyed.
        liveData.observe(modal, new LiveDataObserver<>(new StarsCountBinder(binding)));
    }

}
