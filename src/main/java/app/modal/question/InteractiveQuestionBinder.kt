/*
 * Binds a loaded question into the modal: its text, the first and last choice images, and a click
 * listener for each side carrying the correct answer. It then starts the question-time sound,
 * whose completion callback gets this binding, the modal and the question. Nothing is bound while
 * the modal's binding is null.
 */
package app.modal.question

import app.image.loadImageResized
import app.animation.rawResourceUri
import com.ralrorix.core.domain.model.InteractiveQuestion
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal
import com.ralrorix.zallenor.R
import app.modal.question.AudioCompletionListener as QuestionTimeSoundCallback

class InteractiveQuestionBinder(private val modal: InteractiveQuestionModal) :
    Function1<InteractiveQuestion?, Unit> {
    override fun invoke(question: InteractiveQuestion?) {
        modal.binding?.run {
            subtitleText.text = question?.question
            val correctAnswer = question?.correctAnswer
            // With a single choice, the left and right options show the same image.
            leftOption.loadImageResized(question?.choices?.firstOrNull()?.imageURL)
            rightOption.loadImageResized(question?.choices?.lastOrNull()?.imageURL)
            leftOption.setOnClickListener(
                ChoiceAnswerClickListener(
                    modal, question, correctAnswer
                )
            )
            rightOption.setOnClickListener(
                LastChoiceAnswerClickListener(
                    modal, question, correctAnswer
                )
            )
            modal.playSound(
                modal.requireContext().rawResourceUri(R.raw.its_question_time),
                QuestionTimeSoundCallback(this, modal, question)
            )
        }
    }
}
