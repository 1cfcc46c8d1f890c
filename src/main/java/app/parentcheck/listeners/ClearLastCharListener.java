/*
 * Click listener acting as a backspace for the control panel's message text: when the text is not
 * blank it is replaced by the same text minus its last character.
 */
package app.parentcheck.listeners;

import android.view.View;

import app.ui.binding2.ControlPanelBinding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;

public final class ClearLastCharListener implements android.view.View.OnClickListener {
    public final ControlPanelBinding binding;

    @Override
    public final void onClick(android.view.View view) {
        ControlPanelBinding binding = this.binding;
        CharSequence current = binding.messageText.getText();
        // Empty and whitespace-only text are both blank, so this button leaves a whitespace-only
        // entry untouched.
        if (!StringsKt.isBlank(current)) {
            // Drop the last character of the entered text
            MaterialTextView result = binding.messageText;
            CharSequence text = result.getText();
            // For "1234" the count is 3, and subSequence(0, 3) leaves "123"; the zero clamp only
            // matters for empty text.
            int count = text.length() - 1;
            if (count < 0) {
                count = 0;
            }
            if (count < 0) {
                String message = "Requested character count " + count + " is less than zero.";
                throw new IllegalArgumentException(message.toString());
            }
            int length = text.length();
            result.setText(text.subSequence(0, count > length ? length : count));
        }
    }

    public ClearLastCharListener(ControlPanelBinding controlPanelBinding) {
        this.binding = controlPanelBinding;
    }
}
