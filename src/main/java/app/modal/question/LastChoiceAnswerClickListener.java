/*
 * Answer handler that compares the value of the question's last choice with the expected value
 * fixed at construction and passes the result to the modal's handleAnswer. It mirrors
 * ChoiceAnswerClickListener except for which end of the list it reads.
 */
package app.modal.question;

import android.view.View;

import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LastChoiceAnswerClickListener implements View.OnClickListener{
    private final InteractiveQuestionModal modal;
    private final InteractiveQuestion question;
    private final String expectedValue;

    public LastChoiceAnswerClickListener(InteractiveQuestionModal modal,
                                         InteractiveQuestion question,String expectedValue) {
        this.modal = modal;
        this.question = question;
        this.expectedValue = expectedValue;
    }

    @Override
    public final void onClick(View view){
        // Stays null when the question is missing, the choice list is null or empty, or the last
        // choice is null.
        String choiceValue = null;
        if(question != null){
            List choiceValueList = question.getChoices();
            if(choiceValueList != null){
                Choice choice = (Choice) kotlin.collections.CollectionsKt.lastOrNull(choiceValueList);
                if(choice != null){
                    choiceValue = choice.getValue();
                }
            }
        }
        // Two nulls compare equal, so a null expectedValue matches an absent choice. With choices
        // a, b, c, the value of c is compared.
        modal.handleAnswer(Intrinsics.areEqual(choiceValue, expectedValue));
    }
}
