/*
 * Holds one question slot that takes drops: drag events on the card go to a DragHandler built with
 * this holder, and resetTask is a WrongAnswerResetRunnable for it. By default, handler posts to
 * the main looper.
 */
package app.completeword

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.LabelBinding
import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion

class QuestionViewHolder(@JvmField val binding: LabelBinding, @JvmField val handler: Handler = Handler(Looper.getMainLooper())) : RecyclerView.ViewHolder(binding.root) {
    @JvmField var question : CompleteWordQuestion? = null
    @JvmField var listener: QuestionActionListener? = null
    @JvmField var resetTask: Runnable = WrongAnswerResetRunnable(this)

    init {
        binding.root.setOnDragListener(DragHandler(this))
    }
    /**
     * The adapter gives its listener to each holder as it is bound.
     */
    interface QuestionActionListener {
        fun onDropped(question: CompleteWordQuestion)
        fun onDragStarted(question: CompleteWordQuestion)
    }
}
