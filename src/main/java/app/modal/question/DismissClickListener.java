/*
 * Click listener that calls safeDismiss on the InteractiveQuestionModal given at construction; its
 * body matches CloseClickListener, so a change to one leaves the other behind.
 */
package app.modal.question;

import android.view.View;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

public final class DismissClickListener implements View.OnClickListener{
    private final InteractiveQuestionModal modal;

    public DismissClickListener(InteractiveQuestionModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onClick(View view){
        modal.safeDismiss();
    }
}
