/*
 * Answer handler for an interactive question. On click it reads the value of the question's first
 * choice and tells the modal whether that value equals the expected value fixed at construction.
 */
package app.modal.question;

import android.view.View;

import com.ralrorix.core.domain.model.Choice;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceAnswerClickListener implements View.OnClickListener{
    private final InteractiveQuestionModal modal;
    private final InteractiveQuestion question;
    private final String expectedValue;

    public ChoiceAnswerClickListener(InteractiveQuestionModal modal,
                                     InteractiveQuestion question,String expectedValue) {
        this.modal = modal;
        this.question = question;
        this.expectedValue = expectedValue;
    }

    @Override
    public final void onClick(View view){
        // Stays null when the question is missing, the choice list is null or empty, or the first
        // choice is null.
        String choiceValue = null;
        if(question != null){
            List choiceMutableList = question.getChoices();
            if(choiceMutableList != null){
                Choice choice = (Choice) kotlin.collections.CollectionsKt.firstOrNull(choiceMutableList);
                if(choice != null){
                    choiceValue = choice.getValue();
                }
            }
        }
        // areEqual treats two nulls as equal, so a null expectedValue counts as correct when no
        // first choice exists. For example, choices b, c against expected a pass false.
        modal.handleAnswer(Intrinsics.areEqual(choiceValue, expectedValue));
    }
}
