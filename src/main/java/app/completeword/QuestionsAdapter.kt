/*
 * Shows the questions as slots, fills in the text of solved ones, and works out how much of the
 * list is solved.
 */
package app.completeword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion
import com.ralrorix.zallenor.R
import app.ui.binding3.LabelBinding

class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val questions: MutableList<CompleteWordQuestion> = mutableListOf()

    var listener: QuestionViewHolder.QuestionActionListener? = null

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question_with_dash, parent, false)
        val binding = LabelBinding.bind(view)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            holder.question = questions[position]
            // A solved question shows its text; an unsolved one shows a single space.
            holder.binding.label.text = if (holder.question!!.isSolved) holder.question!!.question else " "
            // The listener is copied when a holder is bound, so a listener set later only reaches
            // holders bound after that.
            holder.listener = listener
        }
    }

    val progressPercent: Long get() {
        val totalQuestions = questions.size
        val solvedCount = questions.filter {it.isSolved }.size
        // The percentage is rounded down: 2 solved out of 3 gives 200 / 3 = 66. The list must hold
        // at least one question, because a size of zero makes this a division by zero.
        return solvedCount * 100L / totalQuestions
    }
}
