/*
 * Observes a title string and sets the packages heading of a LiveClassDetailsFragment to "Packages
 * for" followed by that title.
 */
package app.privoza.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.LiveClassDetailsBinding;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

import kotlin.text.StringsKt;

public final class TitleObserver implements Observer {
    public final LiveClassDetailsFragment fragment;

    public final void onChanged(Object o) {
        String title = (String) o;

        // Null or blank titles are ignored and the previous heading stays: for "Physics" the
        // heading becomes "Packages for Physics", while "   " changes nothing.
        if (title != null && !StringsKt.isBlank(title)) {
            LiveClassDetailsBinding binding = fragment.getBinding();

            // A missing binding or text view skips the update without raising an error.
            if (binding != null) {
                TextView packagesTitle = binding.packagesTitle;

                if (packagesTitle != null) {
                    packagesTitle.setText("Packages for " + title);
                }
            }
        }

    }

    public TitleObserver(LiveClassDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
