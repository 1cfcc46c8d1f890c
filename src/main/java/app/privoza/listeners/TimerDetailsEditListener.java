/*
 * Puts the child profile timer section into edit mode. The timer container and save button fade
 * in, the read-only value and the edit button are hidden, and the two spinners are preset from the
 * stored timer duration. The spinners are looked up again through fragment.getBinding() rather
 * than the captured binding, and each binding and spinner is null-checked.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.FragmentChildProfileBinding;
import kotlin.collections.CollectionsKt;

public final class TimerDetailsEditListener implements View.OnClickListener {
    public final FragmentChildProfileBinding binding;
    public final ChildProfileFragment fragment;

    public TimerDetailsEditListener(FragmentChildProfileBinding fragmentChildProfileBinding, ChildProfileFragment childProfileFragment) {
        this.binding = fragmentChildProfileBinding;
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentChildProfileBinding binding = this.binding;
        ChildProfileFragment fragment = this.fragment;
        LinearLayoutCompat timerContainer = binding.timerContainer;
        ViewExtensionsKt.fadeIn(timerContainer).subscribe();
        TextView timerValueTv = binding.timerValueTv;
        ViewExtensionsKt.hide(timerValueTv);
        TextView timerDetailsSaveBtn = binding.timerDetailsSaveBtn;
        ViewExtensionsKt.fadeIn(timerDetailsSaveBtn).subscribe();
        AppCompatImageView timerDetailsEditBtn = binding.timerDetailsEditBtn;
        ViewExtensionsKt.hide(timerDetailsEditBtn);
        long duration = fragment.getProfileViewModel().preferences.getTimerDuration();
        // A stored duration of -1 skips the preset, so setSelection is not called and the spinners
        // keep their last position.
        if (duration != -1L) {
            long divisor = 60;
            // The duration is split into whole sixties and a remainder: 125 gives minutes 2 and
            // seconds 5.
            int minutes = (int) (duration / divisor);
            long remainder = duration % divisor;
            // floor modulo: keeps the remainder non-negative
            int seconds = (int) (remainder + (divisor & ((remainder ^ divisor) & (-remainder | remainder)) >> 63));
            FragmentChildProfileBinding minutesBinding = fragment.getBinding();
            if (minutesBinding != null) {
                Spinner spinner = minutesBinding.hourSpinner;
                if (spinner != null) {
                    // indexOf returns the value's position in the key order of minuteOptions, or
                    // -1 if it is not a key. That position is what gets selected, so the right row
                    // is picked only if the spinner's entries follow the same key order.
                    spinner.setSelection(CollectionsKt.indexOf(fragment.minuteOptions.keySet(), Integer.valueOf(minutes)));
                }
            }
            FragmentChildProfileBinding secondsBinding = fragment.getBinding();
            if (secondsBinding != null) {
                Spinner spinner = secondsBinding.minSpinner;
                if (spinner != null) {
                    spinner.setSelection(CollectionsKt.indexOf(fragment.secondOptions.keySet(), Integer.valueOf(seconds)));
                }
            }
        }
    }
}
