/*
 * Handles the digit keys of the parent check. Each press appends the button's text, shows it
 * padded to two characters, and judges the entry once it has two or more. A match with the operand
 * product dismisses after 300 ms; otherwise the modal's listener is told and a toast shows.
 */
package app.parentcheck.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.ui.binding2.ControlPanelBinding
import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal
import com.ralrorix.zallenor.R

class ParentCheckKeyListener(
    private val binding: ControlPanelBinding,
    private val modal: ParentCheckModal,
) : View.OnClickListener {


    override fun onClick(view: View) {
        val data = binding.messageText.text.toString().trim() + (view as Button).text
        // padStart(2) shows one digit as " 4", and the trim on the next press drops that space.
        binding.messageText.setText(data.padStart(2))

        if (data.length >= 2) {
            // Operands 6 and 7 give 42, so pressing 4 then 2 matches.
            val correctAns = modal.firstOperand.times(modal.secondOperand)
            if (data.toIntOrNull() == correctAns) {
                //answered correctly
                Handler(Looper.getMainLooper()).postDelayed(
                    ParentCheckDismissTask(
                        modal
                    ), 300
                )
            } else {
                // The entered text stays as it is after a wrong answer.
                modal.listener?.onFailure()
                Toast.makeText(
                    binding.root.context, R.string.incorrect_result, Toast.LENGTH_LONG
                ).show()
            }
        }
    }


}
