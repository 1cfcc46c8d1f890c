// Stand-in for com.google.android.material:material (TextInputEditText): only the members this app calls.
// An EditText (through AppCompatEditText) meant to sit in a TextInputLayout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The real class also overrides getHint to report the enclosing TextInputLayout's hint; this stub
 * keeps AppCompatEditText's getHint.
 */
public class TextInputEditText extends AppCompatEditText {
    public TextInputEditText(Context context) {
        super(context);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
