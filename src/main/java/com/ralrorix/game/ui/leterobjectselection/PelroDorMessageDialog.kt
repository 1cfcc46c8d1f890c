/*
 * The auto-dismiss is tied to resume. The runnable is posted in onResume and removed in onPause,
 * so a dialog sent to the background does not close while paused and restarts its full two-second
 * countdown when it returns.
 */
package com.ralrorix.game.ui.leterobjectselection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pelrodor.listeners.LetterSelectionDismissClickListener
import app.pelrodor.listeners.LetterSelectionDismissRunnable
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.zallenor.R

/**
 * A short message over the letter and object selection game (the text in the "message" argument):
 * it closes on a tap, or by itself after [DISMISS_DELAY_MS].
 */
class PelroDorMessageDialog : BaseModal() {

    override val modalTag: String
        get() = PelroDorMessageDialog::class.java.name

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One runnable instance, so onPause removes exactly what onResume posted.
     */
    private val dismissTask = LetterSelectionDismissRunnable(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_letter_message, container, false)
        // A missing argument shows empty text.
        view.findViewById<TextView>(R.id.message_text).text = arguments?.getString(ARG_MESSAGE) ?: ""
        // A tap anywhere on the dialog's view closes it.
        view.setOnClickListener(LetterSelectionDismissClickListener(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh 2000 ms countdown.
        handler.postDelayed(dismissTask, DISMISS_DELAY_MS)
    }

    override fun onPause() {
        handler.removeCallbacks(dismissTask)
        super.onPause()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val ARG_MESSAGE = "message"
        const val DISMISS_DELAY_MS = 2000L
    }
}
