// Stand-in for com.google.android.material:material (TextInputLayout): only the members this app calls.
// A vertical LinearLayout around an EditText: its hint (android:hint) goes to the EditText, and an error set
// with setError is shown in a red text line below the field until it is cleared with null.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.StandInAttrs;

public class TextInputLayout extends LinearLayout {
    private static final int ERROR_COLOR = 0xFFB00020;

    private EditText mEditText;
    private CharSequence mHint;
    private boolean mErrorEnabled;
    private CharSequence mError;
    private TextView mErrorView;
    private CharSequence mHelperText;
    private TextView mHelperView;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mHint = StandInAttrs.text(context, attrs, "hint", true);
        mErrorEnabled = StandInAttrs.bool(attrs, "errorEnabled", false);
        CharSequence helper = StandInAttrs.text(context, attrs, "helperText", false);
        if (helper != null) {
            setHelperText(helper);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText falls through to a plain addView here, whereas the real class throws
        // IllegalArgumentException because it allows only one.
        if (child instanceof EditText && mEditText == null) {
            mEditText = (EditText) child;
            // The hint stays on the EditText as its own hint here; the real class, with hints
            // enabled, shows it as a floating label and clears the EditText's hint.
            if (mHint != null && TextUtils.isEmpty(mEditText.getHint())) {
                mEditText.setHint(mHint);
            } else if (mHint == null) {
                mHint = mEditText.getHint();
            }
            // The field comes first, above the error and helper lines.
            super.addView(child, 0, params);
            return;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
    }

    public void setHint(int resId) {
        setHint(getContext().getText(resId));
    }

    public CharSequence getHint() {
        return mHint;
    }

    public void setErrorEnabled(boolean enabled) {
        if (mErrorEnabled == enabled) {
            return;
        }
        mErrorEnabled = enabled;
        if (!enabled) {
            mError = null;
            if (mErrorView != null) {
                mErrorView.setText(null);
                mErrorView.setVisibility(GONE);
            }
        }
    }

    public boolean isErrorEnabled() {
        return mErrorEnabled;
    }

    /** Shows the error below the field (enabling errors if needed); null or empty text hides it. */
    public void setError(CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            mError = null;
            if (mErrorView != null) {
                mErrorView.setText(null);
                mErrorView.setVisibility(GONE);
            }
            return;
        }
        if (!mErrorEnabled) {
            setErrorEnabled(true);
        }
        mError = errorText;
        TextView errorView = ensureErrorView();
        errorView.setText(errorText);
        errorView.setVisibility(VISIBLE);
    }

    public CharSequence getError() {
        return mErrorEnabled ? mError : null;
    }

    private TextView ensureErrorView() {
        if (mErrorView == null) {
            mErrorView = new TextView(getContext());
            // Colour and size are fixed here, while the real class takes them from the
            // errorTextColor and errorTextAppearance attributes.
            mErrorView.setTextColor(ERROR_COLOR);
            mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mErrorView.setVisibility(GONE);
            super.addView(mErrorView, mEditText == null ? getChildCount() : indexOfChild(mEditText) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return mErrorView;
    }

    public void setHelperText(CharSequence helperText) {
        mHelperText = helperText;
        if (mHelperView == null) {
            mHelperView = new TextView(getContext());
            mHelperView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            super.addView(mHelperView, getChildCount(),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHelperView.setText(helperText);
        mHelperView.setVisibility(TextUtils.isEmpty(helperText) ? GONE : VISIBLE);
    }

    public CharSequence getHelperText() {
        return mHelperText;
    }
}
