/*
 * Click listener bound to one InteractiveQuestionModal; every click closes it through safeDismiss,
 * the same call DismissClickListener and both completion listeners make.
 */
package app.modal.question;

import android.view.View;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

public final class CloseClickListener implements View.OnClickListener{
    private final InteractiveQuestionModal modal;

    public CloseClickListener(InteractiveQuestionModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        modal.safeDismiss();
    }
}
