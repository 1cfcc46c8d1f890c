package app.completeword

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.LabelBinding
import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion

/**
 * Drop target for one question. The handler defaults to the main looper so that resetTask runs on
 * the UI thread.
 */
class QuestionViewHolder(val binding: LabelBinding, val handler: Handler = Handler(Looper.getMainLooper())) : RecyclerView.ViewHolder(binding.root) {
    var question : CompleteWordQuestion? = null
    var listener: QuestionActionListener? = null
    /**
     * resetTask is meant to be posted after a wrong drop, to restore the holder afterwards.
     */
    var resetTask: Runnable = WrongAnswerResetRunnable(this)

    init {
        binding.root.setOnDragListener(DragHandler(this))
    }
    interface QuestionActionListener {
        fun onDropped(question: CompleteWordQuestion)
        fun onDragStarted(question: CompleteWordQuestion)
    }
}
