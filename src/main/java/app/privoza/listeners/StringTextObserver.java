/*
 * Writes each string the observed source emits into observedTextTv, so the view shows the latest
 * value while this observer is registered.
 */
package app.privoza.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentChildProfileBinding;

public final class StringTextObserver implements Observer<String> {
    public final FragmentChildProfileBinding binding;

    public StringTextObserver(FragmentChildProfileBinding fragmentChildProfileBinding) {
        this.binding = fragmentChildProfileBinding;
    }

    @Override
    public final void onChanged(String text) {
        // A null emission clears the view, since TextView treats null text as empty.
        binding.observedTextTv.setText(text);
    }
}
