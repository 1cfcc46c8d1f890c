package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that lets only the digits 0 to 9 through; one shared instance.
 */
public final class DigitsOnlyInputFilter implements InputFilter {
    public static final DigitsOnlyInputFilter INSTANCE = new DigitsOnlyInputFilter();

    // rejects the whole input as soon as one character is not a digit
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // Each character is checked alone, so "12a" inserts nothing at all.
            if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                return "";
            }
        }
        // Null keeps the typed text unchanged, as InputFilter defines.
        return null;
    }
}
